/*
 * Serializable wrapper for the logged-in user's info. Serialising it also serialises adminInfo, so
 * UserInfo must be Serializable as well.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 每个返回都带的公共参数：当前登录用户信息
 */
public class CommonParams implements Serializable {

    private UserInfo adminInfo;

    public UserInfo getAdminInfo() {
        return adminInfo;
    }

    public void setAdminInfo(UserInfo adminInfo) {
        this.adminInfo = adminInfo;
    }
}
