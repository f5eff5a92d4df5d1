/*
 * Holds today's time string and a list of sign times, both null until set; the setter keeps the
 * given List reference, not a copy.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

/**
 * 签到列表封装类
 */
public class SignListModel {
    private String today_time;
    private List<String> sign_time;

    public String getToday_time() {
        return today_time;
    }

    public void setToday_time(String today_time) {
        this.today_time = today_time;
    }

    public List<String> getSign_time() {
        return sign_time;
    }

    public void setSign_time(List<String> sign_time) {
        this.sign_time = sign_time;
    }
}
