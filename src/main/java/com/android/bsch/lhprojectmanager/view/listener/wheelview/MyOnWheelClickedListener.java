package com.android.bsch.lhprojectmanager.view.listener.wheelview;

/**
 * 类名: MyOnWheelClickedListener.java
 * 描述: 监听Item被点击的Listener
 */
public interface MyOnWheelClickedListener {
	
	/**
	 * 方法名: onItemClicked
	 * 描    述：单击的回调方法
	 * @param wheel
	 * @param itemIndex
	 */
	void onItemClicked(MyWheelView wheel, int itemIndex);
}
