/*
 * Serializable pair of an int, if_show, and a list of Invents. if_show reads 0 when never set, and
 * the list stays null until setInvents is called. The getter returns that same list object.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;
import java.util.List;

public class EndInventoryModle implements Serializable {

    private int if_show;
    private List<Invents> invents;

    public int getIf_show() {
        return if_show;
    }

    public void setIf_show(int if_show) {
        this.if_show = if_show;
    }

    public List<Invents> getInvents() {
        return invents;
    }

    public void setInvents(List<Invents> invents) {
        this.invents = invents;
    }
}
