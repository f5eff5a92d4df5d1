/*
 * Bean holding one package-visible formatted_address string behind a getter and setter.
 */
package com.android.bsch.lhprojectmanager.model;

public class LocDetilsModel {
    String formatted_address;

    public String getFormatted_address() {
        return formatted_address;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }
}
