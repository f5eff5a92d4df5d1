/*
 * Shows the confirmation screen after a cash-out request. onCreateView reads the bank name, card
 * number and amount from the launching Intent. onInit then fills two time views with the current
 * moment and slices the card number, so onCreateView must run before onInit. Back and done both
 * just close the screen.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 提交账户成功
 */

public class CashSuccess extends BaseActivity {
    /**
     * 取得银行名称
     */
    private String mBankName;
    /**
     * 取得银行卡号
     */
    private String mCardNum;
    /**
     * 取得提现金额
     */
    private String mCahsAmount;
    TextView time1;
    TextView time2;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBankName = getIntent().getStringExtra("CARD_NAME");
        mCardNum = getIntent().getStringExtra("CARD_NUM");
        mCahsAmount = getIntent().getStringExtra("CASH_AMOUNT");
    }

    @Override
    protected void onInit() {
        time1 = (TextView) findViewById(R.id.time1);
        time2 = (TextView) findViewById(R.id.time2);


        // Needs a card number of at least 14 characters, or substring throws. For example,
        // "6222021234567890123" gives "62220212345678" here and "5678" on the next line.
        String num=mCardNum.substring(0,14);

        String num2=num.substring(num.length()-4,num.length());
        // Puts three spaces between the date and the time, and uses the device's default time
        // zone.
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        String time = format.format(new Date(System.currentTimeMillis()));
time1.setText(time);
time2.setText(time);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.cash_success;
    }


    @OnClick({R.id.back, R.id.done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.done:
                finish();
                break;
        }
    }

}
