package com.android.bsch.lhprojectmanager.model;

/**
 * 车牌号归属地查询（聚合 862-2）的返回
 */
public class CarnameChaxunModle {
}
