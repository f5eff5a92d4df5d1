/*
 * One feedback entry: id, description, status, and response time and type, all read-only text.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 意见反馈记录
 */
public class SuggestionRecordModel {

    private String id;
    private String describle;
    /**
     * Status is text; compare by content with equals.
     */
    private String status;
    private String response_time;
    private String response_type;

    public String getId() {
        return id;
    }

    public String getDescrible() {
        return describle;
    }

    public String getStatus() {
        return status;
    }

    public String getResponse_time() {
        return response_time;
    }

    public String getResponse_type() {
        return response_type;
    }
}
