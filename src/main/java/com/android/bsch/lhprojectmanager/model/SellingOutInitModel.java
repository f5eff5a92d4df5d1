/*
 * Holds two Strings, needScan and num, set and read back unchanged; needScan is text, so callers
 * compare its value instead of testing a boolean.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 零售包装数量
 */
public class SellingOutInitModel {
    String needScan;
    String num;

    public String getNeedScan() {
        return needScan;
    }

    public void setNeedScan(String needScan) {
        this.needScan = needScan;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
