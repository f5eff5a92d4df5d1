/*
 * A surplus barcode with production and packing times, all Strings, so serializing it needs no
 * further serializable types.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 盘盈条码；列表经 Intent 传递，故可序列化
 */
public class Invents implements Serializable {

    private String code;
    private String pro_time;
    private String pack_time;

    public String getCode() {
        return code;
    }

    public String getPro_time() {
        return pro_time;
    }

    public String getPack_time() {
        return pack_time;
    }
}
