/*
 * Generic wheel adapter backed by a List. The item count comes from the list size, and elements
 * are read with a bounds check, so subclasses only need to turn an element into text.
 */
package com.android.bsch.lhprojectmanager.view.listener.wheelview;

import android.content.Context;

import java.util.List;

/**
 * 类名: BaseWheelAdapter.java
 * 描述: 基本的WheelAdapter
 */
public abstract class BaseWheelAdapter<T> extends AbstractWheelTextAdapter {
	
	public static final int DEFAULT_LENGTH = -1;
	
	protected List<T> mList = null;
	
	/**
	 * 构造函数
	 */
	public BaseWheelAdapter(Context context, List<T> list, int length) {
		super(context);
		this.mList = list;
	}
	
	public BaseWheelAdapter(Context context, List<T> list) {
		this(context, list, DEFAULT_LENGTH);
	}

	/**
	 * <p>方法名：getItemsCount</p>
	 * <p>描述：获取Item的总数</p>
	 * @return
	 */
	@Override
	public int getItemsCount() {
		return mList.size();
	}
	
	/**
	 * Returns null instead of throwing. For a list of 3, both index 3 and index -1 give null.
	 */
	public T getItemData(int index) {
		if (index < 0 || index >= mList.size()) {
			return null;
		} else {
			return mList.get(index);
		}
	}
}
