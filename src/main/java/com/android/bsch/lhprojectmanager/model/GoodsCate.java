/*
 * A top-level category with its children, each GoodsCateDeta carrying its own parent_id alongside
 * the list held here.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

/**
 * 服务分类（一级），goodsCateDeta 为其子分类
 */
public class GoodsCate {

    private String id;
    private String parent_id;
    private String name;
    /**
     * Returned as stored; null if never set.
     */
    private List<GoodsCateDeta> goodsCateDeta;

    public String getId() {
        return id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getName() {
        return name;
    }

    public List<GoodsCateDeta> getGoodsCateDeta() {
        return goodsCateDeta;
    }
}
