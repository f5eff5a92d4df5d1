/*
 * Serializable holder of a single photo URL string, with a getter only.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 法人证件照片
 */
public class Corporatecardurl implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
