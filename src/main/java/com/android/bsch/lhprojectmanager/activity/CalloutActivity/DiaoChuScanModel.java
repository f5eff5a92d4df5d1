/*
 * Plain data holder for one scanned item: the code, material code and name, batch number,
 * quantity, out warehouse name and two date-like strings. It has no explicit constructor, so every
 * field starts null until its setter is called, and the getters return whatever was set without
 * any checks.
 */
package com.android.bsch.lhprojectmanager.activity.CalloutActivity;

public class DiaoChuScanModel {
    String code;
    String mat_cod;
    String mat_name;
    String batch_number;
    String num;
    String out_name;
    String MFD;
    String Exp;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMFD() {
        return MFD;
    }

    public void setMFD(String MFD) {
        this.MFD = MFD;
    }

    public String getExp() {
        return Exp;
    }

    /**
     * The field is named Exp and the parameter exp, so the assignment needs no this qualifier.
     */
    public void setExp(String exp) {
        Exp = exp;
    }

    public String getOut_name() {
        return out_name;
    }

    public void setOut_name(String out_name) {
        this.out_name = out_name;
    }
}
