/*
 * Supplies device details for requests: a fixed system name, this app's version name and the phone
 * model from Build.MODEL.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.content.Context;
import android.os.Build;

import com.android.bsch.lhprojectmanager.utils.util.AppVersionUtils;

/**
 * 每个接口都带的设备信息：系统类型、app版本、手机型号
 */
public class VersionCode {

    /**
     * 系统类型（app_system）
     */
    public static String getsystemtype() {
        return "android";
    }

    /**
     * app版本名（app_version）
     */
    public static String getversion(Context context) {
        // Empty when the package manager cannot find this app.
        return AppVersionUtils.getAppVersionName(context);
    }

    /**
     * 手机型号（app_phone_device）
     */
    public static String getphonetype() {
        return Build.MODEL;
    }
}
