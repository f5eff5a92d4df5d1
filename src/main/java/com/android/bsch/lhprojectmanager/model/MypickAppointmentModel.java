/*
 * A pickup reservation line with subtitle, order number, customer name and phone, time, quantity
 * and image link, all text.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 预约取货列表项
 */
public class MypickAppointmentModel {

    private String sub_title;
    private String ordersn;
    private String username;
    private String phone;
    private String add_time;
    /**
     * Quantity is text; Integer.parseInt("2") gives 2, while null or "" throws.
     */
    private String num;
    private String url;

    public String getSub_title() {
        return sub_title;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getNum() {
        return num;
    }

    public String getUrl() {
        return url;
    }
}
