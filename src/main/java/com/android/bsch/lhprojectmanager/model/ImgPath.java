/*
 * A read-only picture address; unlike Image, not serializable.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 图片地址
 */
public class ImgPath {

    private String url;

    public String getUrl() {
        return url;
    }
}
