/*
 * Holds one string, ewm_img, behind a plain getter and setter, and it stays null until set.
 */
package com.android.bsch.lhprojectmanager.model;

public class AboutCodeModel {
    String ewm_img;

    public String getEwm_img() {
        return ewm_img;
    }

    public void setEwm_img(String ewm_img) {
        this.ewm_img = ewm_img;
    }
}
