/*
 * Holds three private strings: materialid, qty and unitname. qty is text, so callers parse it
 * before arithmetic, and all three are null until set.
 */
package com.android.bsch.lhprojectmanager.model;

public class CurrentKucun {
    private String materialid,qty;
    private String unitname;

    public String getMaterialid() {
        return materialid;
    }

    public void setMaterialid(String materialid) {
        this.materialid = materialid;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
