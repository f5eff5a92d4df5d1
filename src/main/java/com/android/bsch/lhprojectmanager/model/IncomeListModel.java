/*
 * One earnings line with id, type, note, two amounts and time, all text.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 收益明细列表项；type "0" 为收入
 */
public class IncomeListModel {

    private String id;
    /**
     * Compare with "0".equals(getType()) so a null type gives false instead of throwing.
     */
    private String type;
    private String note;
    private String amount;
    private String myamount;
    private String add_time;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getNote() {
        return note;
    }

    public String getAmount() {
        return amount;
    }

    public String getMyamount() {
        return myamount;
    }

    public String getAdd_time() {
        return add_time;
    }
}
