package com.android.bsch.lhprojectmanager.activity.camera;

/**
 * 百度 OCR 的 access token 返回
 */
public class AccessTokenBean {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
