/*
 * Holds thirteen string values behind plain getters and setters: car_id, exam_id, exam_img, statu,
 * appoint_id, appointment_time, is_scan, is_upload, is_free, licence, phone, tradesn and user_id.
 * No method reads any field other than its own, so the class enforces no rule linking one value to
 * another.
 */
package com.android.bsch.lhprojectmanager.model;

public class CarExamOrderListModel {

    /**
     * The fields are package-private and declared together, so same-package code can touch them
     * directly. All of them start null.
     */
    String car_id, exam_id,exam_img, statu, appoint_id, appointment_time, is_scan, is_upload, is_free, licence, phone, tradesn, user_id;

    public String getExam_img() {
        return exam_img;
    }

    public void setExam_img(String exam_img) {
        this.exam_img = exam_img;
    }

    /**
     * is_scan, is_upload and is_free are Strings, not booleans, so callers test them by string
     * equality. Calling equals on one that is still null throws NullPointerException, so compare
     * with the literal on the left.
     */
    public String getIs_scan() {
        return is_scan;
    }

    public void setIs_scan(String is_scan) {
        this.is_scan = is_scan;
    }

    public String getIs_upload() {
        return is_upload;
    }

    public void setIs_upload(String is_upload) {
        this.is_upload = is_upload;
    }

    public String getStatu() {
        return statu;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    public String getIs_free() {
        return is_free;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getAppoint_id() {
        return appoint_id;
    }

    public void setAppoint_id(String appoint_id) {
        this.appoint_id = appoint_id;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTradesn() {
        return tradesn;
    }

    public void setTradesn(String tradesn) {
        this.tradesn = tradesn;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
