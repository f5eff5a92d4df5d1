/*
 * Holds the app's custom push message permission name as a constant.
 */
package com.android.bsch.lhprojectmanager;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.android.bsch.lhprojectmanager.permission.JPUSH_MESSAGE";
    }
}
