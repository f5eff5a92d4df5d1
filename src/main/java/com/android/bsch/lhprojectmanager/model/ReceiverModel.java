/*
 * Holds three String fields describing a page to open and whether login is required, and toString
 * prints all three.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 登录接收
 */

public class ReceiverModel {
    /**
     * isActivity and need_login are Strings rather than booleans, so callers compare their text;
     * nothing in this class defines which values mean yes.
     */
    String isActivity;//是否是H5页面
    String need_login;//是否需要登录
    String web_url;//URL

    public String getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public String getNeed_login() {
        return need_login;
    }

    public void setNeed_login(String need_login) {
        this.need_login = need_login;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    @Override
    public String toString() {
        return "ReceiverModel{" +
                "isActivity='" + isActivity + '\'' +
                ", need_login='" + need_login + '\'' +
                ", web_url='" + web_url + '\'' +
                '}';
    }
}
