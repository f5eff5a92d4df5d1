/*
 * Bank card entry. Because it is Serializable for passing through an Intent, every field it holds
 * must stay serializable too.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 银行卡列表项；随 IncomeAcountModel 经 Intent 传递，故可序列化。status 为 "1" 时正常
 */
public class CardListModel implements Serializable {

    private String bankId;
    private String bank_name;
    private String bank_info;
    private String name;
    /**
     * Held as text, not a number, so compare it with "1" using equals.
     */
    private String status;

    public String getBankId() {
        return bankId;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_info() {
        return bank_info;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
