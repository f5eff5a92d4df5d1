package com.android.bsch.lhprojectmanager.view.listener.wheelview;

/**
 * 类名: MyOnWheelChangedListener.java
 * 描述: 监听Wheel当前Item改变的Listener
 */
public interface MyOnWheelChangedListener {
	
	/**
	 * 方法名: onChanged
	 * 描    述：滚动时的回调方法
	 * @param wheel
	 * @param oldValue
	 * @param newValue
	 */
	void onChanged(MyWheelView wheel, int oldValue, int newValue);
}
