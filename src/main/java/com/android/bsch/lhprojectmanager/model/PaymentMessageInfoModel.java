/*
 * Bean holding one package-visible status string with a getter and setter.
 */
package com.android.bsch.lhprojectmanager.model;

public class PaymentMessageInfoModel {
    String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
