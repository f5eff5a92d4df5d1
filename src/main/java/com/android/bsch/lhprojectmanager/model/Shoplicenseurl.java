/*
 * Serializable holder for one licence photo address, readable but not settable.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 营业执照照片
 */
public class Shoplicenseurl implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
