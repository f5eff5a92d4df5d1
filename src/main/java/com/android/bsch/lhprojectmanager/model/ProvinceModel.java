/*
 * A province name and its city list, both settable and read back as stored.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

/**
 * 省（province.xml 解析结果）
 */
public class ProvinceModel {

    private String name;
    /**
     * Null until setCityList is called; the getter returns the stored list itself.
     */
    private List<CityModel> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
