/*
 * Holds one shared compile-time integer constant, WEATHER_TAG, equal to 1.
 */
package com.android.bsch.lhprojectmanager.vollyutil;

public class Constant {
    // 天气分类
    public static final int WEATHER_TAG = 1;
}
