/*
 * Brand entry with an id and a name; the brand wheel shows the name.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 服务品牌
 */
public class BrandList {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
