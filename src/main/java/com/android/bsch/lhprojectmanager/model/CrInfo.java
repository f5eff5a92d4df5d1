/*
 * Serializable holder for seventeen private fields: fifteen strings and two Image values,
 * image_url and dash_board_url. The accessors pass references in and out unchanged, so a returned
 * Image is the very object held here. Java serialization writes every field, so both Image values
 * must be of serializable types whenever they are non-null, or writing throws
 * NotSerializableException. No serialVersionUID is declared, so the JVM computes one from the
 * class shape, and adding or removing a field stops older serialized copies from being read back.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

public class CrInfo implements Serializable {

    private String add_time;
    private String car_age;
    private String car_level;
    private String driving_image;
    private String engine_mode;
    private String grow_stage;
    private String id;
    /**
     * image_url and dash_board_url hold Image objects, while driving_image and dash_board are
     * plain strings. Each is set on its own, and nothing keeps a string and its Image counterpart
     * in step.
     */
    private Image image_url;
    private String is_checked;
    private String licence;
    private String mileage;
    private String model;
    private String modify_time;
    private String name;
    private String user_id;
    private String dash_board;
    private Image dash_board_url;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCar_age() {
        return car_age;
    }

    public void setCar_age(String car_age) {
        this.car_age = car_age;
    }

    /**
     * is_checked is a String, not a boolean, so test it by string comparison and allow for null.
     */
    public String getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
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

    /**
     * mileage and car_age are stored as text and must be parsed before any arithmetic.
     */
    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getGrow_stage() {
        return grow_stage;
    }

    public void setGrow_stage(String grow_stage) {
        this.grow_stage = grow_stage;
    }

    public String getCar_level() {
        return car_level;
    }

    public void setCar_level(String car_level) {
        this.car_level = car_level;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public Image getImage_url() {
        return image_url;
    }

    public void setImage_url(Image image_url) {
        this.image_url = image_url;
    }

    public Image getDash_board_url() {
        return dash_board_url;
    }

    public void setDash_board_url(Image dash_board_url) {
        this.dash_board_url = dash_board_url;
    }

    public String getDash_board() {
        return dash_board;
    }

    public void setDash_board(String dash_board) {
        this.dash_board = dash_board;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
