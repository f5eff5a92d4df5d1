/*
 * A second-level category given as id, parent_id and name, read only through getters.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 服务分类（二级）
 */
public class GoodsCateDeta {

    private String id;
    private String parent_id;
    private String name;

    public String getId() {
        return id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getName() {
        return name;
    }
}
