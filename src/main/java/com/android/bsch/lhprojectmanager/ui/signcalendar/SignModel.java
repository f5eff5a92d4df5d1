/*
 * Holds one sign-in calendar cell. state and date are fixed when the cell is built; sign starts
 * false and is the only field setSign can change.
 */
package com.android.bsch.lhprojectmanager.ui.signcalendar;

/**
 * 签到日历的一格：state 为该日状态（"0" 非本月、"1" 未签到、"2" 已签到、"3" 今天未签、"4" 今天已签），date 为日期数字，sign 是否已签到
 */
public class SignModel {

    private String state;
    private String date;
    private boolean sign;

    public SignModel(String state, String date) {
        this.state = state;
        this.date = date;
    }

    public String getState() {
        return state;
    }

    public String getDate() {
        return date;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }
}
