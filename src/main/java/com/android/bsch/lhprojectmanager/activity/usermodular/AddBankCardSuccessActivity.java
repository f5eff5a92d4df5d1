/*
 * Ends the add-card flow: onInit sets the title and reveals the submit text view, and a tap on it
 * simply finishes this activity.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

/**
 * 添加银行卡成功界面，点完成返回
 */
public class AddBankCardSuccessActivity extends BaseActivity {

    TextView titleTv;
    TextView sumbitTv;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_add_bank_card_success;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        titleTv = (TextView) findViewById(R.id.title_tv);
        sumbitTv = (TextView) findViewById(R.id.sumbit_tv);
    }

    @Override
    protected void onInit() {
        titleTv.setText("添加成功");
        // The view is made visible here whatever the layout sets, because its click is this
        // screen's own way to close.
        sumbitTv.setVisibility(View.VISIBLE);
        sumbitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
