/*
 * Holds one unread-message count as a String, which is null until set and never converted to a
 * number here.
 */
package com.android.bsch.lhprojectmanager.model;

public class MsgNumModel {
    String unread_msg_num;

    public String getUnread_msg_num() {
        return unread_msg_num;
    }

    public void setUnread_msg_num(String unread_msg_num) {
        this.unread_msg_num = unread_msg_num;
    }
}
