/*
 * Serializable record of one entry: an id, lube, tradesn, licence, add_time, shop_name, ctel,
 * appointment_time, company_area and company_addr, all Strings passed through plain accessors.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

public class MyCheckLists implements Serializable{
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLube() {
        return lube;
    }

    public void setLube(String lube) {
        this.lube = lube;
    }

    /**
     * lube alone has package access, so same-package code can change it without setLube; every
     * other field is private.
     */
    String lube;
    private String tradesn;

    public String getTradesn() {
        return tradesn;
    }

    public void setTradesn(String tradesn) {
        this.tradesn = tradesn;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    private String licence;

    /**
     * add_time and appointment_time are plain text. No date parsing or time zone handling happens
     * here, so their format is whatever the setter received.
     */
    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    private String add_time;
    private String shop_name;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getCtel() {
        return ctel;
    }

    public void setCtel(String ctel) {
        this.ctel = ctel;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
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

    /**
     * These fields are declared below the accessors; unset fields return null, including ctel and
     * the two company fields.
     */
    private String ctel;
    private String appointment_time;
    private String company_area;
    private String company_addr;
}
