/*
 * Holds one row of a list as six string fields with paired getters and setters; nothing is
 * validated or converted, so status and time stay in whatever text form the caller set.
 */
package com.android.bsch.lhprojectmanager.model;

public class diaoRuListModel {
    /**
     * All six fields are package-private and stay null until a setter or a same-package class
     * assigns them.
     */
    String fbillno,out_name,into_name,opt_name,status,time;

    public String getFbillno() {
        return fbillno;
    }

    public void setFbillno(String fbillno) {
        this.fbillno = fbillno;
    }

    public String getOut_name() {
        return out_name;
    }

    public void setOut_name(String out_name) {
        this.out_name = out_name;
    }

    public String getInto_name() {
        return into_name;
    }

    public void setInto_name(String into_name) {
        this.into_name = into_name;
    }

    public String getOpt_name() {
        return opt_name;
    }

    public void setOpt_name(String opt_name) {
        this.opt_name = opt_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
