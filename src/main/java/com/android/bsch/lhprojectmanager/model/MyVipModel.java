/*
 * Plain holder for one membership-card record: twelve String fields, each null until its setter is
 * called and each read back unchanged by its getter. No field is checked or converted, so values
 * that look numeric, such as point and car_point, stay text and must be parsed by the caller.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 会员卡请求结果封装
 */
public class MyVipModel {
    private String car_id;
    private String licence;
    private String id;
    private String hjuser_id;
    private String username;
    private String phone;
    private String point;
    private String car_area;
    private String url;
    private String car_point;
    /**
     * tag and rand have package access rather than private, so other classes in this model package
     * can read or write them directly, bypassing getTag/setTag and getRand/setRand.
     */
    String tag;
    String rand;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getRand() {
        return rand;
    }

    public void setRand(String rand) {
        this.rand = rand;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHjuser_id() {
        return hjuser_id;
    }

    public void setHjuser_id(String hjuser_id) {
        this.hjuser_id = hjuser_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns point exactly as stored. Any arithmetic needs parsing first, and Integer.parseInt
     * throws NumberFormatException on null or non-numeric text.
     */
    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getCar_area() {
        return car_area;
    }

    public void setCar_area(String car_area) {
        this.car_area = car_area;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCar_point() {
        return car_point;
    }

    public void setCar_point(String car_point) {
        this.car_point = car_point;
    }
}
