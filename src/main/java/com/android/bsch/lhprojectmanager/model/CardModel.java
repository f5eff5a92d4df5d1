/*
 * Mutable holder for a chosen province, city and area. It can be built empty and filled through
 * setters, or set in one step through the three-argument constructor, whose arguments go in the
 * order province, city, area.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 选中的省、市、区
 */
public class CardModel {

    private String province;
    private String city;
    private String area;

    public CardModel() {
    }

    public CardModel(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
