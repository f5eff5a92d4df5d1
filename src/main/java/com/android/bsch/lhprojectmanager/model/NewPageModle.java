/*
 * Fixed paging values: no setters exist, so pageSize stays 10 and refresh stays true.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * NewListResponseListener 用的分页状态，同 PageModel
 */
public class NewPageModle {

    private int pageSize = 10;
    private boolean refresh = true;

    public int getPageSize() {
        return pageSize;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
