/*
 * Wraps one image address filled by parsing; there is no setter.
 */
package com.android.bsch.lhprojectmanager.model.safa;

/**
 * 图片项
 */
public class Cs1 {

    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }
}
