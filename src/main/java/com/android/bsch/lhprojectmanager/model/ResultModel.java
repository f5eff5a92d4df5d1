/*
 * Generic response wrapper; T fixes the type returned by getInfo, and every field declared here
 * can be read and set.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 服务器返回的通用外层：status 为 "success" 时成功，info 为具体数据，
 * errorCode 为 "100" 时登录失效；commonParams（继承自 BaseModel）带登录用户信息 adminInfo。
 */
public class ResultModel<T> extends BaseModel {

    /**
     * Test "success".equals(getStatus()), which is false instead of throwing when status is null.
     */
    private String status;
    private String message;
    private String errorCode;
    /**
     * Nothing here ties info to status, so check status before trusting info.
     */
    private T info;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }
}
