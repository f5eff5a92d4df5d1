package com.android.bsch.lhprojectmanager.adapter;

import com.android.bsch.lhprojectmanager.model.AddCardTwiceCheckModel;

/**
 * 聚合 1072-2（银行卡验证）的 showapi_res_body，与 AddCardTwiceCheckModel.ApiModel 相同
 */
public class Showapiresbody extends AddCardTwiceCheckModel.ApiModel {
}
