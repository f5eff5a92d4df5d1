/*
 * Carries five String values, type, unread_msg_num, isActivity, need_login and web_url, through
 * plain getters and setters; it does not implement Serializable.
 */
package com.android.bsch.lhprojectmanager.model;

public class JpushType {
    /**
     * The flags and the unread count are text, not boolean or int, and nothing here converts or
     * validates them. Package access also lets same-package code set them directly.
     */
    String type;
    String unread_msg_num;
    String isActivity;
    String need_login;
    String web_url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnread_msg_num() {
        return unread_msg_num;
    }

    public void setUnread_msg_num(String unread_msg_num) {
        this.unread_msg_num = unread_msg_num;
    }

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
}
