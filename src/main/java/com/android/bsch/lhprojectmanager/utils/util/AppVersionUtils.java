/*
 * Reads this app's version name from the package manager, returning an empty string when the
 * lookup throws NameNotFoundException.
 */
package com.android.bsch.lhprojectmanager.utils.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 读取本app的版本名
 */
public class AppVersionUtils {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
