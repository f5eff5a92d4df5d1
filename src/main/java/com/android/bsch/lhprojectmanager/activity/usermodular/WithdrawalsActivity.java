/*
 * A withdrawals screen that titles itself with the withdrawals_bank string and opens
 * WithdrawalsDeteilsActivity when vehicle_information_bt is tapped. onInit reads titleTv, which is
 * filled only by the ButterKnife.bind call in onCreate, so it relies on that binding having
 * already happened.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

public class WithdrawalsActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    protected void onInit() {
        titleTv.setText(getString(R.string.withdrawals_bank));
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated binder on this activity, which assigns titleTv and attaches the click
        // listener.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.vehicle_information_bt)
    public void onClick() {
        launch(WithdrawalsDeteilsActivity.class);
    }
}
