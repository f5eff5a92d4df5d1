/*
 * A serializable holder for one picture address that can be both read and replaced.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 图片地址；CrInfo 可序列化，故此类也须可序列化
 */
public class Image implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
