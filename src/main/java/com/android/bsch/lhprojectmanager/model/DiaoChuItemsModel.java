/*
 * Read-only pair of a user id and a user name for one side of a transfer.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 调出/调入方（仓库用户）
 */
public class DiaoChuItemsModel {

    private String user_id;
    private String user_name;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }
}
