/*
 * Plain holder for one scanned inbound-transfer record. This class has no setters, and every
 * value, including the quantity, is kept as a string.
 */
package com.android.bsch.lhprojectmanager.activity.allocation;

/**
 * 调入扫码结果：物料编码、名称、调拨数量、批号
 */
public class DiaoRuScanModle {

    private String mat_code;
    private String mat_name;
    private String transport_num;
    private String batch_number;

    public String getMat_code() {
        return mat_code;
    }

    public String getMat_name() {
        return mat_name;
    }

    public String getTransport_num() {
        return transport_num;
    }

    public String getBatch_number() {
        return batch_number;
    }
}
