/*
 * Bank detail row whose only state is the type string, which setType can change.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 银行明细列表项，type 为 "1" 或 "0"
 */
public class BanlDetailsModel {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
