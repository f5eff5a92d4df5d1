/*
 * Read-only scan record row made of allocation name, type and add time strings, with getters only.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 扫码记录项
 */
public class CodeDetailListModel {

    private String allocation_name;
    private String type;
    private String add_time;

    public String getAllocation_name() {
        return allocation_name;
    }

    public String getType() {
        return type;
    }

    public String getAdd_time() {
        return add_time;
    }
}
