/*
 * One service image as an id and its address, both text with getters.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 服务图片
 */
public class Listimage {

    private String image_id;
    private String image_url;

    public String getImage_id() {
        return image_id;
    }

    public String getImage_url() {
        return image_url;
    }
}
