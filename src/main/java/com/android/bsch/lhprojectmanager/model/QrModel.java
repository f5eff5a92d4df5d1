/*
 * Serializable scan record with identifiers, a time and a type, plus three quantity fields: overs
 * as an int, and shows and recons as strings. No method here sets overs to 1 or copies values
 * between the three. The counting rule in the field comments holds only if callers apply it.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

public class QrModel implements Serializable{

    private String add_time;
    private String type;
    private String allocation_id;
    private String scan_id;
    //数量：正常情况下，不接受程序接口传递过来的原始数值，按1匹数量
    private int overs;
//    显示：放原始数据
    private String shows;
    //还原：放1数据，隐藏模式下使用
    private String recons;

    public String getRecons() {
        return recons;
    }

    public void setRecons(String recons) {
        this.recons = recons;
    }

    public String getShows() {
        return shows;
    }

    public void setShows(String shows) {
        this.shows = shows;
    }

    public int getOvers() {
        return overs;
    }

    /**
     * The parameter is named over but writes overs. An instance whose overs was never set reports
     * 0, not 1, because int fields default to zero.
     */
    public void setOvers(int over) {
        this.overs = over;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAllocation_id() {
        return allocation_id;
    }

    public void setAllocation_id(String allocation_id) {
        this.allocation_id = allocation_id;
    }

    public String getScan_id() {
        return scan_id;
    }

    public void setScan_id(String scan_id) {
        this.scan_id = scan_id;
    }
}
