/*
 * Plain holder for one row shown by DiaoChuListAdapter. It has seven string fields covering
 * material code and name, product number, warehouse name, and the actual, difference and source
 * quantities. The constructor fills all seven at once, and the getters return them to the adapter
 * unchanged.
 */
package com.android.bsch.lhprojectmanager.activity.CalloutActivity;

public class DiaochuScanListModel {

    String mat_cod;
    String mat_name;
    String pro_num;
    String warehouse_name;
    String actual_num;
    String differ_num;
    String from_num;

    /**
     * All seven parameters are Strings, so passing them in the wrong order still compiles and
     * silently shows values in the wrong columns. The order is material code, material name,
     * pro_num, warehouse name, actual, difference and source quantity.
     */
    public DiaochuScanListModel(String mat_cod, String mat_name, String pro_num, String warehouse_name, String actual_num, String differ_num, String from_num) {
        this.mat_cod = mat_cod;
        this.mat_name = mat_name;
        this.pro_num = pro_num;
        this.warehouse_name = warehouse_name;
        this.actual_num = actual_num;
        this.differ_num = differ_num;
        this.from_num = from_num;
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

    public String getFrom_num() {
        return from_num;
    }

    public void setFrom_num(String from_num) {
        this.from_num = from_num;
    }
}
