/*
 * One earnings record: type, trade number, payer name and phone, two amounts, time and note, all
 * text read through getters.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 收益详情
 */
public class IncomeDetailsModel {

    private String typels;
    private String tradesn;
    private String username;
    private String phone;
    /**
     * amount and myamount are separate values and neither is derived from the other here, so show
     * or parse each on its own.
     */
    private String amount;
    private String add_time;
    private String myamount;
    private String note;

    public String getTypels() {
        return typels;
    }

    public String getTradesn() {
        return tradesn;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getAmount() {
        return amount;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getMyamount() {
        return myamount;
    }

    public String getNote() {
        return note;
    }
}
