/*
 * Read-only holder of a real name and an ID card number, with getters only.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 实名信息（myBankDetail 使用）
 */
public class AccountCheckResponse {

    private String true_name;
    private String id_card;

    public String getTrue_name() {
        return true_name;
    }

    public String getId_card() {
        return id_card;
    }
}
