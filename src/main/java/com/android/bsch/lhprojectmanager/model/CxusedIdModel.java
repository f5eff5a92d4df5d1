package com.android.bsch.lhprojectmanager.model;

/**
 * 维真 wz_cxusedid 返回的记录 id
 */
public class CxusedIdModel {

    private String id;

    public String getId() {
        return id;
    }
}
