/*
 * Bean with one package-visible appoint_id string, reachable directly in the package or through
 * its accessors.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 既有周期未有想法时的返回
 */

public class DoAppointModel {
    String appoint_id;

    public String getAppoint_id() {
        return appoint_id;
    }

    public void setAppoint_id(String appoint_id) {
        this.appoint_id = appoint_id;
    }
}
