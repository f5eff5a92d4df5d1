/*
 * Formats a millisecond timestamp through TimeUtils and tells whether the active network is Wi-Fi.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 时间显示与网络类型
 */
public class Time {

    /**
     * 毫秒时间戳（字符串）按 format 格式化；空值返回 ""
     */
    public static String getDateTimeByMillisecond(String millisecond, String format) {
        return TimeUtils.timeStamp2Date(millisecond, format);
    }

    /**
     * 当前是否连着 wifi
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service or no active network the info is null and the answer is
        // false; a connected mobile network also gives false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
