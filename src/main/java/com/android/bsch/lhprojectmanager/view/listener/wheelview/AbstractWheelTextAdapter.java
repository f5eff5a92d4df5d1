/*
 * Base for wheel adapters that show each item as a TextView. Subclasses give the item count and
 * getItemText. getItem reuses a TextView convertView or builds one with a fixed style, and sets
 * the item's text on it. Data set observers are kept in a list that register and unregister add to
 * and remove from.
 */
package com.android.bsch.lhprojectmanager.view.listener.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名: AbstractWheelTextAdapter.java
 * 描述: 以文字显示Item的WheelAdapter，子类只提供每个Item的文字
 */
public abstract class AbstractWheelTextAdapter implements MyWheelViewAdapter {

	protected Context context;

	/**
	 * Duplicates are allowed. remove() drops only the first matching registration.
	 */
	private final List<DataSetObserver> observers = new ArrayList<>();

	protected AbstractWheelTextAdapter(Context context) {
		this.context = context;
	}

	/**
	 * 方法名: getItemText
	 * 描    述：返回Item的文字
	 */
	protected abstract CharSequence getItemText(int index);

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		// An index outside 0 to getItemsCount() - 1 returns null instead of a view.
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		// Only a TextView convertView is reused; any other view type is replaced with a new styled
		// TextView.
		TextView textView = convertView instanceof TextView ? (TextView) convertView : newTextView();
		CharSequence text = getItemText(index);
		// A null text is shown as an empty string, so the reused view never keeps its previous
		// item's text.
		textView.setText(text != null ? text : "");
		return textView;
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		// An empty slot reuses any convertView as it is, without clearing its text.
		return convertView != null ? convertView : newTextView();
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		observers.add(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		observers.remove(observer);
	}

	private TextView newTextView() {
		TextView view = new TextView(context);
		view.setGravity(Gravity.CENTER);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		view.setTextColor(0xff585858);
		// 8dp is converted to pixels for this screen; for example, at density 2.0 it is 16 px
		// above and below.
		int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
		view.setPadding(0, pad, 0, pad);
		view.setLines(1);
		return view;
	}
}
