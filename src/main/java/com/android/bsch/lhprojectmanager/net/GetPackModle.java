/*
 * One message-list entry filled by parsing. form is the only field with a setter, so an adapter
 * can track expansion per item without a second list.
 */
package com.android.bsch.lhprojectmanager.net;

/**
 * 消息列表项；status "0" 为未读，form "1" 为已展开
 */
public class GetPackModle {

    private String id;
    private String title;
    private String content;
    private String add_time;
    private String status;
    private String deal;
    private String form;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getStatus() {
        return status;
    }

    public String getDeal() {
        return deal;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }
}
