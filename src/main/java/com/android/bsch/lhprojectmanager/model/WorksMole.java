/*
 * One workstation entry, read-only except type, which callers can change to track selection
 * locally. It declares no serialVersionUID, so Java derives one from the class shape, and adding
 * or removing fields changes it.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 工位/工位类型；经 Intent 传递，故可序列化。type "1" 为选中
 */
public class WorksMole implements Serializable {

    private String id;
    private String name;
    private String sn;
    private String description;
    private String work_time;
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getDescription() {
        return description;
    }

    public String getWork_time() {
        return work_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
