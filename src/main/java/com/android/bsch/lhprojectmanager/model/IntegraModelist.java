package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 积分明细（IntegraModel.list 的元素）
 */
public class IntegraModelist implements Serializable {
}
