/*
 * Mutable district entry in the parsed area tree: a name and a zip code. They are set either
 * through the two-argument constructor, in name then zipcode order, or through setters after the
 * empty constructor.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 区/县及其邮编（province.xml 解析结果）
 */
public class DistrictModel {

    private String name;
    private String zipcode;

    public DistrictModel() {
    }

    public DistrictModel(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
