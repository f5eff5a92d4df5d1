/*
 * Mutable bean of string fields, each with a plain getter and setter. Every value, num included,
 * is kept as a String, so callers parse numbers themselves. Nothing is validated, and fields that
 * are never set stay null.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 扫描出库时用于展示列表
 */

public class CalloutQrInfoinsModel {
//    mat_cod	String	原料代码
//    mat_name String    原料名称
//    num            原料数量
//    pro_num            批号
//    warehouse_name String 仓库名称

    private String QRcode;
    private String mat_cod;
    private String mat_name;
    /**
     * Kept as text exactly as given. An empty or non-numeric value is accepted here and only fails
     * when some caller parses it.
     */
    private String num;
    private String pro_num;
    private String warehouse_name;
    private String ordersn_num;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrdersn_num() {
        return ordersn_num;
    }

    public void setOrdersn_num(String ordersn_num) {
        this.ordersn_num = ordersn_num;
    }

    public String getQRcode() {
        return QRcode;
    }

    public void setQRcode(String QRcode) {
        this.QRcode = QRcode;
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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }
}
