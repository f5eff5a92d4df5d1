/*
 * Serializable holder for an account's true_name, several amount figures and a list of
 * CardListModel entries, with plain getters and setters.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;
import java.util.List;

public class IncomeAcountModel implements Serializable {
    /**
     * Amounts are kept as Strings and stored exactly as set; nothing here parses, sums or compares
     * them.
     */
    String true_name;
    String max_amount;
    String total_earnings;
    String withdrawn;
    String withdrawing;
    String amount;
    /**
     * Serializing this object also writes the list and each CardListModel in it, so both must be
     * serializable at runtime or writeObject throws NotSerializableException. The list is held by
     * reference, not copied.
     */
    List<CardListModel> bankLists;

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getTotal_earnings() {
        return total_earnings;
    }

    public void setTotal_earnings(String total_earnings) {
        this.total_earnings = total_earnings;
    }

    public String getWithdrawn() {
        return withdrawn;
    }

    public void setWithdrawn(String withdrawn) {
        this.withdrawn = withdrawn;
    }

    public String getWithdrawing() {
        return withdrawing;
    }

    public void setWithdrawing(String withdrawing) {
        this.withdrawing = withdrawing;
    }

    public List<CardListModel> getBankLists() {
        return bankLists;
    }

    public void setBankLists(List<CardListModel> bankLists) {
        this.bankLists = bankLists;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
