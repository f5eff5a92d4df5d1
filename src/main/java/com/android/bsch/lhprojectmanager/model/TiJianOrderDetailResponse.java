/*
 * Serializable detail record for one order: eleven String fields covering vehicle, shop, contact,
 * times, code image and status, each with a getter and setter and no validation. Every field is a
 * String, so Java serialization of an instance needs nothing beyond this class. With no declared
 * serialVersionUID the JVM computes one from the class shape, so adding or removing a field makes
 * older serialized copies fail to deserialize.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 体检订单详情
 */
public class TiJianOrderDetailResponse implements Serializable {
    private String lube;//车辆信息
    private String licence;//车牌
    private String company_addr;//公司地址
    /**
     * company_area and add_time have no comment here; like the rest, they are stored and returned
     * exactly as given.
     */
    private String company_area;
    private String contacts;//联系人
    private String shop_name;//店铺名称
    private String add_time;
    /**
     * appointment_time and add_time are text, so sorting or comparing them needs parsing into a
     * date type first.
     */
    private String appointment_time;//预约时间
    private String tradesn;//编号
    private String ewm_image;//二维码
    /**
     * status is a String and this class lists no allowed values, so callers compare raw text.
     */
    private String status;//状态

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEwm_image() {
        return ewm_image;
    }

    public void setEwm_image(String ewm_image) {
        this.ewm_image = ewm_image;
    }

    public String getTradesn() {
        return tradesn;
    }

    public void setTradesn(String tradesn) {
        this.tradesn = tradesn;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getCompany_area() {
        return company_area;
    }

    public void setCompany_area(String company_area) {
        this.company_area = company_area;
    }

    public String getCompany_addr() {
        return company_addr;
    }

    public void setCompany_addr(String company_addr) {
        this.company_addr = company_addr;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getLube() {
        return lube;
    }

    public void setLube(String lube) {
        this.lube = lube;
    }
}
