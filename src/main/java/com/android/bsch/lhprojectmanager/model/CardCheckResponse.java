package com.android.bsch.lhprojectmanager.model;

/**
 * 银行卡四要素验证（聚合 1072-5）的返回
 */
public class CardCheckResponse {
}
