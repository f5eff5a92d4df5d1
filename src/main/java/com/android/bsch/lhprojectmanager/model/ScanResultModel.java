/*
 * Row model for one scanned material, built either empty and filled through setters or all at once
 * through the seven-argument constructor; toString prints all seven fields. No arithmetic happens
 * here: differ_num is stored as given, not derived from from_num and actual_num, so a caller that
 * changes either quantity must set differ_num itself.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 扫码添加后的模型封装（物料代码，使用数量，积存库位，库存总量，车间需求数量，差异数量）
 */
public class ScanResultModel {
    String mat_cod;//物料编号
    String mat_name;//物料名称
    String pro_num;//使用数量
    String warehouse_name;//库位
    String from_num;//车间需求数量
    String actual_num;//实领库存总数

    /**
     * Arguments go to the fields in exactly this order, ending with differ_num; all seven are
     * Strings, so swapping two still compiles and silently puts values in the wrong fields.
     */
    public ScanResultModel(String mat_cod, String mat_name, String pro_num, String warehouse_name, String from_num, String actual_num, String differ_num) {
        this.mat_cod = mat_cod;
        this.mat_name = mat_name;
        this.pro_num = pro_num;
        this.warehouse_name = warehouse_name;
        this.from_num = from_num;
        this.actual_num = actual_num;
        this.differ_num = differ_num;
    }

    /**
     * Declared after the constructor, but that placement has no effect because the field has no
     * initializer and the constructor assigns it.
     */
    String differ_num;//差异数量

    /**
     * Leaves every field null, for code that fills the row step by step through the setters.
     */
    public ScanResultModel() {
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

    public String getFrom_num() {
        return from_num;
    }

    public void setFrom_num(String from_num) {
        this.from_num = from_num;
    }

    public String getActual_num() {
        return actual_num;
    }

    public void setActual_num(String actual_num) {
        this.actual_num = actual_num;
    }

    public String getDiffer_num() {
        return differ_num;
    }

    public void setDiffer_num(String differ_num) {
        this.differ_num = differ_num;
    }

    @Override
    public String toString() {
        return "ScanResultModel{" +
                "mat_cod='" + mat_cod + '\'' +
                ", mat_name='" + mat_name + '\'' +
                ", pro_num='" + pro_num + '\'' +
                ", warehouse_name='" + warehouse_name + '\'' +
                ", from_num='" + from_num + '\'' +
                ", actual_num='" + actual_num + '\'' +
                ", differ_num='" + differ_num + '\'' +
                '}';
    }
}
