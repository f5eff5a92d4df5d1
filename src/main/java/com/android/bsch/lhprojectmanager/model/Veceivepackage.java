/*
 * Holds one vehicle check-up appointment as string fields, times and status included, so callers
 * parse them themselves. Nothing in the class assigns its fields, so they get values only from
 * reflection-based parsing, such as the Gson converter that ServiceBuilder installs, and callers
 * can only read them.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 车辆体检预约
 */
public class Veceivepackage {

    /**
     * Gson matches JSON keys to these field names as written, so renaming a field, e.g. car_id to
     * carId, leaves it null after parsing.
     */
    private String id;
    private String car_id;
    private String user_id;
    private String user_name;
    private String name;
    private String phone;
    private String licence;
    private String tradesn;
    private String appointment_time;
    private String complete_time;
    private String lube_type;
    private String lube_name;
    private String status;
    private String states;
    private String exam_id;
    private String exam_img;

    public String getId() {
        return id;
    }

    public String getCar_id() {
        return car_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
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

    public String getTradesn() {
        return tradesn;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public String getLube_type() {
        return lube_type;
    }

    public String getLube_name() {
        return lube_name;
    }

    public String getStatus() {
        return status;
    }

    public String getStates() {
        return states;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getExam_img() {
        return exam_img;
    }
}
