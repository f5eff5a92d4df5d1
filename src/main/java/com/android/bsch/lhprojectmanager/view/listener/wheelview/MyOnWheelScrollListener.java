package com.android.bsch.lhprojectmanager.view.listener.wheelview;

/**
 * 类名: MyOnWheelScrollListener.java
 * 描述: Wheel滚动开始和结束的Listener
 */
public interface MyOnWheelScrollListener {

	/**
	 * 方法名: onScrollingStarted
	 * 描    述：滚动开始
	 * @param wheel
	 */
	void onScrollingStarted(MyWheelView wheel);

	/**
	 * 方法名: onScrollingFinished
	 * 描    述：滚动结束
	 * @param wheel
	 */
	void onScrollingFinished(MyWheelView wheel);
}
