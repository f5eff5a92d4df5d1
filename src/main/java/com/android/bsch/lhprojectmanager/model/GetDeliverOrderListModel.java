/*
 * One manufacturer shipment order: identifiers, title, address text, status, courier id and
 * per-item quantities, read through getters only.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

/**
 * 厂商发货订单；status "WAIT_SELLER_SEND_GOODS" 为待发货，num 为各商品数量
 */
public class GetDeliverOrderListModel {

    private String id;
    private String ordersn;
    private String title;
    private String trl;
    private String createTime;
    private String addInfo;
    /**
     * Compare by content, e.g. "WAIT_SELLER_SEND_GOODS".equals(getStatus()), which yields false
     * rather than throwing when status is null.
     */
    private String status;
    private String logistics_id;
    private List<String> num;

    public String getId() {
        return id;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public String getTitle() {
        return title;
    }

    public String getTrl() {
        return trl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAddInfo() {
        return addInfo;
    }

    public String getStatus() {
        return status;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this order's quantities.
     */
    public List<String> getNum() {
        return num;
    }
}
