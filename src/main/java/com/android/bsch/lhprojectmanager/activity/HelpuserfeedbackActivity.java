/*
 * Presents a help screen with six topic rows, each of which opens its own activity through launch.
 * onCreateView sets a fixed title, onClick maps row ids one-to-one to target classes, and onInit
 * does nothing.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

public class HelpuserfeedbackActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView title_tv;

    @Bind(R.id.second_level)
    LinearLayout second_level;
    @Bind(R.id.quhuo_id)
    LinearLayout quhuo_id;
    @Bind(R.id.pay_id)
    LinearLayout pay_id;
    @Bind(R.id.shouhou_id)
    LinearLayout shouhou_id;
    @Bind(R.id.ts_id)
    LinearLayout ts_id;
    @Bind(R.id.cj_id)
    LinearLayout cj_id;


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // title_tv must already be bound when this runs, or the call fails with a null reference.
        title_tv.setText("使用帮助(用户反馈)");
    }

    /**
     * The id list matches the six listeners the binder installs, and each listed id has its own
     * case below.
     */
    @OnClick(value = {R.id.second_level, R.id.quhuo_id, R.id.pay_id, R.id.shouhou_id, R.id.ts_id, R.id.cj_id})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.second_level:
                launch(ShoppingDirectoryActivity.class);
                break;
            case R.id.quhuo_id:
                launch(PickupGuideActivity.class);
                break;
            case R.id.pay_id:
                launch(PaymentmethodActivity.class);
                break;
            case R.id.shouhou_id:
                launch(AftersaleserviceActivity.class);
                break;
            case R.id.ts_id:
                launch(CharacteristicfunctionActivity.class);
                break;
            case R.id.cj_id:
                launch(CommonproblemActivity.class);
                break;

        }
    }

    @Override
    protected int getRootViewId() {
        // help_user_feedback must contain title_tv and all six row ids for binding to succeed.
        return R.layout.help_user_feedback;
    }

    @Override
    protected void onInit() {

    }
}
