/*
 * Workstation details as four text fields with getters only; no setters exist, so nothing in this
 * class changes them.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 工位详情；add_time 为时间戳文本
 */
public class GWmodle {

    private String name;
    private String sn;
    /**
     * Being text, the timestamp needs parsing before any date formatting.
     */
    private String add_time;
    private String description;

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getDescription() {
        return description;
    }
}
