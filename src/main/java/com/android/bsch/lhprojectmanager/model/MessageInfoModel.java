/*
 * Message detail carrying only a car user id and a type, both text.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 消息详情
 */
public class MessageInfoModel {

    private String car_user_id;
    private String type;

    public String getCar_user_id() {
        return car_user_id;
    }

    public String getType() {
        return type;
    }
}
