/*
 * Paging state: page and refresh can be changed, while pageSize has no setter and stays 10.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 列表分页状态：当前页（从 1 开始）、每页条数、本次是刷新还是加载更多
 */
public class PageModel {

    /**
     * Counted from 1, so page 3 at 10 per page covers items 21 to 30.
     */
    private int page = 1;
    private int pageSize = 10;
    private boolean refresh = true;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
