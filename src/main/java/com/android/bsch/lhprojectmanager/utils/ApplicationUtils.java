/*
 * Checks connectivity through the application context from BaseApplication, so no Activity is
 * needed.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.bsch.lhprojectmanager.BaseApplication;

/**
 * 应用级工具
 */
public class ApplicationUtils {

    /**
     * 当前是否有可用网络
     */
    public static boolean isOpenNetwork() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
