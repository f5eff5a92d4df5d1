/*
 * Read-only stock movement record of five strings with getters only. type tells the direction as
 * text, so compare it using equals, not ==.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 出入库明细；type 为 "出库" 或 "入库"
 */
public class EntryDetailsModel {

    private String opt_name;
    private String code;
    private String type;
    private String unit;
    private String add_time;

    public String getOpt_name() {
        return opt_name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getAdd_time() {
        return add_time;
    }
}
