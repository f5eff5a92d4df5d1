/*
 * Read-only location result: province and city names plus longitude and latitude as doubles, which
 * read 0.0 if never set.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 定位结果：省、市、经纬度
 */
public class BaiduPositioning {

    private String province;
    private String city;
    private double longitude;
    private double latitude;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
