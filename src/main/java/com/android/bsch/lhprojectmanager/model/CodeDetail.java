/*
 * Read-only scan record: operator name, add time and scanned code, all strings.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 条码扫描记录
 */
public class CodeDetail {

    private String opt_name;
    private String add_time;
    private String code;

    public String getOpt_name() {
        return opt_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getCode() {
        return code;
    }
}
