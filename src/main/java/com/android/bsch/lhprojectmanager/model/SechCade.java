package com.android.bsch.lhprojectmanager.model;

/**
 * 银行卡查询（聚合 30-7）的返回
 */
public class SechCade {
}
