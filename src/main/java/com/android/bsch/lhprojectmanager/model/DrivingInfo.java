/*
 * Gathers twelve private fields: ten strings, one DrivingImageUrl and one List of CheckLists. Each
 * is read and replaced through its own getter and setter, with no checks and no link between
 * fields.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

public class DrivingInfo {

    private String name;
    private String licence;
    private String driving_image;
    private String engine_mode;
    private String mileage;
    private String username;
    private String phone;
    /**
     * driving_image_url has its own type while driving_image is a plain string. The two are stored
     * separately and are not kept in step.
     */
    private DrivingImageUrl driving_image_url;
    /**
     * The list is null, not empty, until setCheckLists runs, so null-check it before iterating.
     * getCheckLists returns the stored list itself and the setter keeps the caller's list, so a
     * change made through either reference shows in both.
     */
    private List<CheckLists> checkLists;
    /**
     * Here dash_board_url is a String, whereas the field of the same name in CrInfo holds an
     * Image. Values cannot pass between the two models without converting.
     */
    private String dash_board_url, dash_board;
    private String model;

    public String getDash_board() {
        return dash_board;
    }

    public void setDash_board(String dash_board) {
        this.dash_board = dash_board;
    }

    public String getDash_board_url() {
        return dash_board_url;
    }

    public void setDash_board_url(String dash_board_url) {
        this.dash_board_url = dash_board_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getDriving_image() {
        return driving_image;
    }

    public void setDriving_image(String driving_image) {
        this.driving_image = driving_image;
    }

    public String getEngine_mode() {
        return engine_mode;
    }

    public void setEngine_mode(String engine_mode) {
        this.engine_mode = engine_mode;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public DrivingImageUrl getDriving_image_url() {
        return driving_image_url;
    }

    public void setDriving_image_url(DrivingImageUrl driving_image_url) {
        this.driving_image_url = driving_image_url;
    }

    public List<CheckLists> getCheckLists() {
        return checkLists;
    }

    public void setCheckLists(List<CheckLists> checkLists) {
        this.checkLists = checkLists;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
