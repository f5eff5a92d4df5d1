package com.android.bsch.lhprojectmanager.model;

/**
 * 合同信息
 */
public class ContractModle {
}
