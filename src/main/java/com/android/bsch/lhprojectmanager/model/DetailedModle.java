/*
 * Holds five private strings, matNum, mat_cod, ware_name, num and numcount, each with a plain
 * getter and setter and null until set.
 */
package com.android.bsch.lhprojectmanager.model;

public class DetailedModle {

    private String matNum, mat_cod, ware_name, num, numcount;

    public String getMat_cod() {
        return mat_cod;
    }

    public void setMat_cod(String mat_cod) {
        this.mat_cod = mat_cod;
    }

    public String getWare_name() {
        return ware_name;
    }

    public void setWare_name(String ware_name) {
        this.ware_name = ware_name;
    }

    public String getMatNum() {
        return matNum;
    }

    public void setMatNum(String matNum) {
        this.matNum = matNum;
    }

    /**
     * numcount and num are separate fields, and nothing here derives one from the other. Both are
     * text that must be parsed before use as numbers.
     */
    public String getNumcount() {
        return numcount;
    }

    public void setNumcount(String numcount) {
        this.numcount = numcount;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
