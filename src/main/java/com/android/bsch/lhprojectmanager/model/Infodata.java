/*
 * One fund movement: type code, amount, note and last-modified time, all text.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 资金明细项；type "0" 在线收益，"3" 等
 */
public class Infodata {

    /**
     * Compare type by content with equals, since it is a String.
     */
    private String type;
    private String amount;
    private String note;
    private String modify_time;

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getNote() {
        return note;
    }

    public String getModify_time() {
        return modify_time;
    }
}
