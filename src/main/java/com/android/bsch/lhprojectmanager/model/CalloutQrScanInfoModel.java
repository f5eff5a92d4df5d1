/*
 * Groups seven package-private strings behind plain accessors: code, mat_cod, mat_name,
 * batch_number, num, out_name and ordersn_num. Any value not yet set reads as null.
 */
package com.android.bsch.lhprojectmanager.model;

public class CalloutQrScanInfoModel {

    String code, mat_cod, mat_name, batch_number, num, out_name, ordersn_num;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMat_cod() {
        return mat_cod;
    }

    public void setMat_cod(String mat_cod) {
        this.mat_cod = mat_cod;
    }

    public String getMat_name() {
        return mat_name;
    }

    public void setMat_name(String mat_name) {
        this.mat_name = mat_name;
    }

    public String getBatch_number() {
        return batch_number;
    }

    public void setBatch_number(String batch_number) {
        this.batch_number = batch_number;
    }

    /**
     * num is a String, so counts must be parsed before they are added or compared. An empty or
     * non-numeric value fails at that parse, not here.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOut_name() {
        return out_name;
    }

    public void setOut_name(String out_name) {
        this.out_name = out_name;
    }

    public String getOrdersn_num() {
        return ordersn_num;
    }

    public void setOrdersn_num(String ordersn_num) {
        this.ordersn_num = ordersn_num;
    }
}
