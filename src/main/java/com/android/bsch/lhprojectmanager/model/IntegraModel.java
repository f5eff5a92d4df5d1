/*
 * Serializable holder pairing a total_point string with a list of IntegraModelist entries. The
 * total is not computed from the list, so the two can disagree.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;
import java.util.List;

public class IntegraModel implements Serializable {

    private String total_point;
    private List<IntegraModelist> list;

    public String getTotal_point() {
        return total_point;
    }

    public void setTotal_point(String total_point) {
        this.total_point = total_point;
    }

    public List<IntegraModelist> getList() {
        return list;
    }

    public void setList(List<IntegraModelist> list) {
        this.list = list;
    }


}
