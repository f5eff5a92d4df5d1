/*
 * Holds seven private strings (name, status, out_name, fbillno, into_name, opt_name and time),
 * each with one getter and one setter and no checks.
 */
package com.android.bsch.lhprojectmanager.model;

public class CalloutModel {

    private String name,status,out_name,fbillno,into_name,opt_name,time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * status is free text with no default. Callers must null-check it before comparing it against
     * expected values.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOut_name() {
        return out_name;
    }

    public void setOut_name(String out_name) {
        this.out_name = out_name;
    }

    public String getFbillno() {
        return fbillno;
    }

    public void setFbillno(String fbillno) {
        this.fbillno = fbillno;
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

    /**
     * time is kept as an unparsed string, so ordering records by it depends on the text format the
     * data uses.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
