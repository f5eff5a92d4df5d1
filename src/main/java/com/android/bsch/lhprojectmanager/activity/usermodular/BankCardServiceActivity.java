/*
 * Displays a static bank-card service screen: it inflates its layout, finds the title view in
 * onCreateView and sets the title text in onInit, and it loads no data and handles no clicks.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

/**
 * 银行卡服务（收款账户里点一张卡进入）
 */
public class BankCardServiceActivity extends BaseActivity {

    TextView titleTv;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_bank_card_service;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        titleTv = (TextView) findViewById(R.id.title_tv);
    }

    @Override
    protected void onInit() {
        titleTv.setText("银行卡服务");
    }
}
