/*
 * Feedback detail: the description, the reply and its time, response time and type, plus attached
 * pictures.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

/**
 * 意见反馈详情，url 为图片列表
 */
public class SuggestionRetroactionModel {

    private String describle;
    private String reply_content;
    private String reply_time;
    private String response_time;
    private String response_type;
    /**
     * The getter returns this list itself; it is null when never set, so check before iterating.
     */
    private List<SuggestionRetroactionUrlModel> url;

    public String getDescrible() {
        return describle;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getReply_time() {
        return reply_time;
    }

    public String getResponse_time() {
        return response_time;
    }

    public String getResponse_type() {
        return response_type;
    }

    public List<SuggestionRetroactionUrlModel> getUrl() {
        return url;
    }
}
