/*
 * Immutable payment-result event holding a status code, a message and extra data, all fixed at
 * construction and exposed only through getters.
 */
package com.android.bsch.lhprojectmanager.event;

public class WXPayEvent {
    private final int status;
    private final String msg;

    /**
     * 扩展字段
     */
    private final String extData;

    public WXPayEvent(int status, String message, String extData) {
        super();
        this.status = status;
        this.msg = message;
        this.extData = extData;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtData() {
        return extData;
    }

    /**
     * Static factory equivalent to the constructor; it creates a new instance on each call.
     */
    public static WXPayEvent create(int status, String message, String extData) {
        return new WXPayEvent(status, message, extData);
    }
}
