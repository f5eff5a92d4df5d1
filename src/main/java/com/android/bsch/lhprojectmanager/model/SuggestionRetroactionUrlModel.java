/*
 * Holds a single image_url String, returned unchanged and null until set.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 图片地址
 */
public class SuggestionRetroactionUrlModel {
    String image_url;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
