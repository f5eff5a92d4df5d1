/*
 * Selectable bank card held as three strings (id, type and info), readable through getters only.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 可选银行卡
 */
public class ChooseBankCardListModel {

    private String bank_id;
    private String bank_type;
    private String bank_info;

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_type() {
        return bank_type;
    }

    public String getBank_info() {
        return bank_info;
    }
}
