/*
 * One vehicle inspection request: request and report ids, owner and car details, booking and
 * creation times, status and two image fields. Every value is a private String exposed by a
 * getter.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 体检申请列表项；status "0"/"1"/"2"/"3"
 */
public class PhysicalListModel {

    private String id;
    private String exam_id;
    private String user_id;
    private String car_id;
    private String name;
    private String phone;
    private String licence;
    /**
     * The capitalised name gives the getter getVIN rather than getVin.
     */
    private String VIN;
    private String car_name;
    private String car_model;
    /**
     * Mileage is text, so numeric comparison needs parsing first.
     */
    private String car_mileage;
    private String model;
    private String engine_mode;
    /**
     * Booking time is plain text with no format enforced here.
     */
    private String appointment_time;
    private String add_time;
    /**
     * Status values are text; compare with equals rather than ==, which checks identity of String
     * objects.
     */
    private String status;
    private String exam_img;
    private String ewm_image;

    public String getId() {
        return id;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCar_id() {
        return car_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getLicence() {
        return licence;
    }

    public String getVIN() {
        return VIN;
    }

    public String getCar_name() {
        return car_name;
    }

    public String getCar_model() {
        return car_model;
    }

    public String getCar_mileage() {
        return car_mileage;
    }

    public String getModel() {
        return model;
    }

    public String getEngine_mode() {
        return engine_mode;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getStatus() {
        return status;
    }

    public String getExam_img() {
        return exam_img;
    }

    public String getEwm_image() {
        return ewm_image;
    }
}
