/*
 * Upload result with an image id that can be replaced through its setter and a read-only address.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 上传图片的返回：图片 id 与地址
 */
public class Picparams {

    private String image_id;
    private String imgurl;

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getImgurl() {
        return imgurl;
    }
}
