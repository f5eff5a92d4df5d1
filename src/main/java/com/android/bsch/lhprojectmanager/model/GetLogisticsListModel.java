/*
 * Shipping data bundles two addresses of the same AddrInfo shape, receiver and sender, with the
 * list of courier choices.
 */
package com.android.bsch.lhprojectmanager.model;

import java.util.List;

/**
 * 发货信息：收货人地址、发货地址和可选的物流公司
 */
public class GetLogisticsListModel {

    /**
     * Receiver and sender share AddrInfo, so one address formatter serves both.
     */
    private AddrInfo receiverAddrInfo;
    private AddrInfo sender;
    private List<LogisticList> logisticList;

    public AddrInfo getReceiverAddrInfo() {
        return receiverAddrInfo;
    }

    public AddrInfo getSender() {
        return sender;
    }

    /**
     * Returns the stored list itself, which is null when never set, so check it before iterating.
     */
    public List<LogisticList> getLogisticList() {
        return logisticList;
    }

    /**
     * 地址：联系人、电话、详细地址
     */
    public static class AddrInfo {
        private String name;
        private String tel;
        private String addInfo;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getAddInfo() {
            return addInfo;
        }
    }

    /**
     * 物流公司：名称与编码
     */
    public static class LogisticList {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
