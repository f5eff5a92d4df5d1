/*
 * Pairs two private strings, image_id and imgurl, both null until set. Nothing checks that they
 * belong together.
 */
package com.android.bsch.lhprojectmanager.model;

public class CartImages {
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

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
