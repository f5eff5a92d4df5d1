/*
 * Groups three package-private strings, car_id, vo_id and licence, behind plain accessors. Each is
 * null until set, and same-package code can also reach the fields directly.
 */
package com.android.bsch.lhprojectmanager.model;

public class DoIdModel {

    String car_id, vo_id, licence;

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getVo_id() {
        return vo_id;
    }

    public void setVo_id(String vo_id) {
        this.vo_id = vo_id;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }
}
