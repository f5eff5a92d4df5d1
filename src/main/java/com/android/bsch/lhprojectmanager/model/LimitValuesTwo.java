package com.android.bsch.lhprojectmanager.model;

/**
 * 单车限制
 */

public class LimitValuesTwo {
    /**
     * Flags and limits are Strings, so compare them with equals, not numerically.
     */
    private String Judge = "0";//是否开启单车限制0=关闭 1=开启
    private String IdleRev = "100";//设置怠速转速
    private String Klimit = "80";//设置K值限制
}
