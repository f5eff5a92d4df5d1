/*
 * Returns the display height in pixels from the context's DisplayMetrics.
 */
package com.android.bsch.lhprojectmanager.view.listener.wheelview;

import android.content.Context;

/**
 * 类名: Utils.java
 * 描述: 屏幕尺寸
 */
public class Utils {

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
