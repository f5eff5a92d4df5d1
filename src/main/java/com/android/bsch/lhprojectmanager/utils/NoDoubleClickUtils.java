/*
 * Reports whether a click comes within 500 ms of the previous call, using one static timestamp
 * shared by every caller.
 */
package com.android.bsch.lhprojectmanager.utils;

public class NoDoubleClickUtils{
    private static long lastClickTime;
    private static final int SPACE_TIME = 500; // 两次点击间隔

    public static void initLastClickTime(){
        lastClickTime = 0;
    }

    public static synchronized boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        //判断是否在两次点击间隔内
        if (currentTime - lastClickTime <= SPACE_TIME) {
            //在两次点击间隔内
            isClick2 = true;
        } else {
            //超出两次点击间隔
            isClick2 = false;
        }
        // Updated on every call, so taps at 0, 400 and 800 ms after a first tap all count as
        // double.
        lastClickTime = currentTime;
        return isClick2;
    }
}
