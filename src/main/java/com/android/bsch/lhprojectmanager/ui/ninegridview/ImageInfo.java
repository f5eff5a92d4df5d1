package com.android.bsch.lhprojectmanager.ui.ninegridview;

import java.io.Serializable;

/**
 * One picture of a picture grid: its address.
 */
public class ImageInfo implements Serializable {

    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
