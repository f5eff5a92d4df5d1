/*
 * Serializable record of four Strings, ware_name, code, mat_cod and num, each stored and returned
 * unchanged by its getter and setter.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

public class InventoryModle implements Serializable {
    private String ware_name;

    public String getWare_name() {
        return ware_name;
    }

    public void setWare_name(String ware_name) {
        this.ware_name = ware_name;
    }
    private String code;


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

    private String mat_cod;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * num is a String, so a count such as "12" is never converted here. Any arithmetic needs the
     * caller to parse it, and parsing fails on empty or non-numeric text.
     */
    private String num;

}
