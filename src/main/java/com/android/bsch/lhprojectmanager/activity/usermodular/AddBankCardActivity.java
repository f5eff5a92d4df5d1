/*
 * Shows the add-card form: onCreateView sets up the bank-type countdown button, onClick reacts to
 * the three bound views by id, and onDestroy passes teardown on to the countdown button after the
 * base class. The confirm button opens AddBankCardSuccessActivity.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.ui.ForgetTimeButton;
import com.android.bsch.lhprojectmanager.utils.Constants;

/**
 * 添加银行卡填写信息界面
 */
public class AddBankCardActivity extends BaseActivity {

    @Bind(R.id.bank_time_bt)
    ForgetTimeButton bankTimeBt;
    @Bind(R.id.bank_linear_6)
    LinearLayout bankLinear6;
    @Bind(R.id.agreement_img)
    ImageView agreementImg;
    @Bind(R.id.title_tv)
    TextView titleTv;


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankTimeBt.setType("bank");
        bankTimeBt.onCreate(savedInstanceState);
        bankTimeBt.setLenght(Constants.time);
    }

    @Override
    protected void onInit() {
        titleTv.setText(getString(R.string.add_bank_card));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the countdown button release what it holds; its state was restored from
        // savedInstanceState in onCreateView.
        bankTimeBt.onDestroy();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_add_bank_card;
    }


    @OnClick({R.id.bank_linear_6, R.id.bank_time_bt, R.id.vehicle_information_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank_time_bt:
                // Starts the countdown at once; no request is sent from this screen.
                bankTimeBt.stratTime();

                break;
            case R.id.bank_linear_6:
                // Sets the agreement image to the opened state; another tap sets the same image
                // again rather than switching it back.
                agreementImg.setImageResource(R.mipmap.bank_open);
                break;
            case R.id.vehicle_information_bt:
                launch(AddBankCardSuccessActivity.class);
                break;
        }
    }
}
