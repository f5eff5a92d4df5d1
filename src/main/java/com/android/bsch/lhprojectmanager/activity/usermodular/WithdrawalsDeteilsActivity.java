/*
 * A withdrawal details screen that sets its title from the withdrawals_deteils string and shows a
 * submit text view. Its fields and clicks are wired by ButterKnife.bind in onCreate, and onInit
 * relies on both fields already being bound. Clicks go to one onClick(View) that switches on the
 * view id.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

public class WithdrawalsDeteilsActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.sumbit_tv)
    TextView sumbitTv;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_withdrawals_deteils;
    }

    @Override
    protected void onInit() {
        titleTv.setText(getString(R.string.withdrawals_deteils));
        // The submit view is made visible here, whatever its visibility in the layout.
        sumbitTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.linear, R.id.sumbit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear:
                break;
            // Submitting finishes this screen, returning to the activity beneath it in the back
            // stack.
            case R.id.sumbit_tv:
                finish();
                break;
        }
    }
}
