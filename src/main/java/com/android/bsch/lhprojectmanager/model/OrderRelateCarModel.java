/*
 * Links one owner vehicle to an order by holding three Strings; nothing is validated and each
 * stays null until set.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 订单关联车辆
 */
public class OrderRelateCarModel {
    String car_id;//车主车辆ID
    String carAppointmentId;//对应到订单的ID
    String licence;//车牌号

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    /**
     * The accessor pair is named appoint_id although it reads and writes carAppointmentId, so
     * callers must use getAppoint_id and setAppoint_id for that value.
     */
    public String getAppoint_id() {
        return carAppointmentId;
    }

    public void setAppoint_id(String carAppointmentId) {
        this.carAppointmentId = carAppointmentId;
    }
}
