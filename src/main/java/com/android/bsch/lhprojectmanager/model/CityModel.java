/*
 * Mutable city node in the parsed area tree: a name plus its districts, set separately through
 * setters. The district list is stored as given, not copied.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

/**
 * 市（province.xml 解析结果）
 */
public class CityModel {

    private String name;
    private List<DistrictModel> districtList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
