/*
 * Customer service contacts held as phone, wx and email strings, readable through getters only.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 客服联系方式
 */
public class CallServiceModel {

    private String phone;
    private String wx;
    private String email;

    public String getPhone() {
        return phone;
    }

    public String getWx() {
        return wx;
    }

    public String getEmail() {
        return email;
    }
}
