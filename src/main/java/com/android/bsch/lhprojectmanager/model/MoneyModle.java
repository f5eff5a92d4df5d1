/*
 * Serializable summary for a period: revenue and expenditure totals, start and end times, and a
 * list of Infodata rows, all with plain accessors. The totals and times are strings and are not
 * derived from the list, so they are only as consistent as whatever filled them.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;
import java.util.List;

/**
 * 资金流水
 */

public class MoneyModle  implements Serializable {
    private String revenue_sum;
    private String expenditure_sum;
    private String start_time;
    private String end_time;
    private List<Infodata> infodata;

    public String getExpenditure_sum() {

        return expenditure_sum;
    }

    public void setExpenditure_sum(String expenditure_sum) {
        this.expenditure_sum = expenditure_sum;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getRevenue_sum() {

        return revenue_sum;
    }

    public void setRevenue_sum(String revenue_sum) {
        this.revenue_sum = revenue_sum;
    }

    public List<Infodata> getInfodata() {
        return infodata;
    }

    public void setInfodata(List<Infodata> infodata) {
        this.infodata = infodata;
    }
}
