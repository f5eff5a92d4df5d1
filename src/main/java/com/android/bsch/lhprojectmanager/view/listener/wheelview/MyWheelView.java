/*
 * Puts a MyWheelViewAdapter on WheelView. setViewAdapter gives the wheel the list of indexes 0 to
 * n-1 as its data, and a BaseWheelAdapter builds each row by asking the MyWheelViewAdapter for
 * that index's view. When WheelView reports a change of the current item through onCurrentChanged,
 * every MyOnWheelChangedListener added is told, in the order they were added. getCurrentItem and
 * setCurrentItem map to WheelView's position calls.
 */
package com.android.bsch.lhprojectmanager.view.listener.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.android.bsch.lhprojectmanager.ui.wheelview.adapter.BaseWheelAdapter;
import com.android.bsch.lhprojectmanager.ui.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名: MyWheelView.java
 * 描述: 滚轮选择器，显示MyWheelViewAdapter的Item；选中项改变时通知MyOnWheelChangedListener。
 * The scrolling and selecting are those of ui.wheelview.widget.WheelView.
 */
public class MyWheelView extends WheelView {

	/**
	 * Listeners can be added but not removed, and the same listener added twice is told twice.
	 */
	private final List<MyOnWheelChangedListener> changingListeners = new ArrayList<>();

	public MyWheelView(Context context) {
		super(context);
	}

	public MyWheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 显示的Item数; an even count shows one row more, so that one row is in the middle. */
	public void setVisibleItems(int count) {
		// An even count is raised by one, for example 4 becomes 5, while 5 stays 5.
		setWheelSize(count % 2 == 0 ? count + 1 : count);
	}

	public void addChangingListener(MyOnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void setViewAdapter(final MyWheelViewAdapter adapter) {
		// The item count is read once here. If the adapter's count changes later, setViewAdapter
		// must be called again for the wheel to show it.
		List<Integer> indexes = new ArrayList<>();
		for (int i = 0; i < adapter.getItemsCount(); i++) {
			indexes.add(i);
		}
		setWheelAdapter(new BaseWheelAdapter<Integer>() {
			@Override
			protected View bindView(int position, View convertView, ViewGroup parent) {
				// The wheel position is the adapter index, because the data set is exactly the
				// indexes 0 to n-1.
				return adapter.getItem(position, convertView, parent);
			}
		});
		setWheelData(indexes);
	}

	public int getCurrentItem() {
		return getCurrentPosition();
	}

	public void setCurrentItem(int index) {
		setSelection(index);
	}

	@Override
	protected void onCurrentChanged(int oldIndex, int newIndex) {
		// Each listener gets this wheel with the old and new index.
		for (MyOnWheelChangedListener listener : changingListeners) {
			listener.onChanged(this, oldIndex, newIndex);
		}
	}
}
