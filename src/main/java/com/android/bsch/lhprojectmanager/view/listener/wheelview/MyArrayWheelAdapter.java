/*
 * Wheel adapter over a fixed array. The item count is the array length, and each element's text is
 * built from the element itself.
 */
package com.android.bsch.lhprojectmanager.view.listener.wheelview;

import android.content.Context;

/**
 * 类名: MyArrayWheelAdapter.java
 * 描述: 数组的WheelAdapter
 */
public class MyArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
	
	// items
	private T items[];
	
	public MyArrayWheelAdapter(Context context, T items[]) {
		super(context);
		this.items = items;
	}

	/**
	 * <p>方法名：getItemText</p>
	 * <p>描述：返回Item的文字，越界时返回null</p>
	 * @param index
	 * @return
	 */
	@Override
	public CharSequence getItemText(int index) {
		// CharSequence elements are returned as they are, which keeps any styling. Other types use
		// toString, so Integer 5 shows as "5". An index outside the array gives null.
		if (index >= 0 && index < items.length) {
			T item = items[index];
			if (item instanceof CharSequence) {
				return (CharSequence) item;
			}
			return item.toString();
		}
		return null;
	}

	/**
	 * <p>方法名：getItemsCount</p>
	 * <p>描述：获取Item的总数</p>
	 * @return
	 */
	@Override
	public int getItemsCount() {
		return items.length;
	}
}
