/*
 * One pickup appointment: ids, contact phone, two addresses, goods title, quantity, order number,
 * image link and lube text, all read-only Strings.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 我的预约（取货）列表项
 */
public class MypickAppointment {

    private String id;
    private String type;
    private String phone;
    private String add_time;
    /**
     * addree and company_addr are two separate addresses, and the getters keep these spellings, so
     * callers must use them as written.
     */
    private String addree;
    private String company_addr;
    private String title;
    /**
     * num is text; parse it before totals.
     */
    private String num;
    private String ordersn;
    private String url;
    private String lube;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAddree() {
        return addree;
    }

    public String getCompany_addr() {
        return company_addr;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public String getUrl() {
        return url;
    }

    public String getLube() {
        return lube;
    }
}
