/*
 * One service list entry with id, title, price, link and creation time, all stored as text and
 * read only through getters.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 服务列表项
 */
public class FuliseModle {

    private String id;
    private String title;
    /**
     * Price is text, so totals need parsing first.
     */
    private String price;
    private String url;
    private String add_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public String getAdd_time() {
        return add_time;
    }
}
