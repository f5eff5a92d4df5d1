package com.android.bsch.lhprojectmanager.view.listener.wheelview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 类名: MyWheelViewAdapter.java
 * 描述: WheelView的Adapter接口
 */
public interface MyWheelViewAdapter {
	
	/**
	 * 方法名: getItem
	 * 描    述：Get a View that displays the data at the specified position in the data set
	 * @param index
	 * @param convertView
	 * @param parent
	 * @return
	 */
	View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * 方法名: getItemsCount
	 * 描    述：获取Item的总数
	 * @return
	 */
	int getItemsCount();

	/**
	 * 方法名: getEmptyItem
	 * 描    述：获取为空的View
	 * @param convertView
	 * @param parent
	 * @return
	 */
	View getEmptyItem(View convertView, ViewGroup parent);
	
	/**
	 * 方法名: registerDataSetObserver
	 * 描    述：注册一个观察集合数据的敏感位置
	 * @param observer
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 方法名: unregisterDataSetObserver
	 * 描    述：取消注册观察集合数据的敏感位置
	 * @param observer
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
}
