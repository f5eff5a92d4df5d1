/*
 * Read-only update data filled by parsing. Field names must match the JSON keys, and content
 * expects a JSON array of strings.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

/**
 * 版本信息：version 如 "1.2.3"，isNecessary 是否强制更新，content 为更新说明各行，url 为安装包地址
 */
public class VersionModel {

    private String version;
    private String isNecessary;
    private List<String> content;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getIsNecessary() {
        return isNecessary;
    }

    public List<String> getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
