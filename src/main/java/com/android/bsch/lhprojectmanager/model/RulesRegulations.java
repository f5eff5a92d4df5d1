package com.android.bsch.lhprojectmanager.model;

/**
 * 违章查询（聚合 862-2）的返回
 */
public class RulesRegulations {
}
