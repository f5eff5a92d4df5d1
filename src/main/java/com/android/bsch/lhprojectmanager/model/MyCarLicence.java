/*
 * Bean with car_level, licence and num strings and a vm_id list of strings. Nothing here links num
 * to vm_id, so the count is not kept equal to the list size.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

public class MyCarLicence {
    String car_level;
    String licence;
    String num;
    List<String> vm_id;

    public String getCar_level() {
        return car_level;
    }

    public void setCar_level(String car_level) {
        this.car_level = car_level;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<String> getVm_id() {
        return vm_id;
    }

    public void setVm_id(List<String> vm_id) {
        this.vm_id = vm_id;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }
}
