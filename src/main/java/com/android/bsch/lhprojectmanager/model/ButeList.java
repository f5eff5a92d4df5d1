/*
 * Attribute entry with an id and a name; the attribute wheel shows the name.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 服务属性
 */
public class ButeList {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
