/*
 * Shows a fixed title. When the status extra is "3", it also shows a message that the review did
 * not pass and the user should contact the alliance service provider. Any other status leaves
 * infoText with the layout's own text.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

/**
 * Des: 预约订单状态页面
 */
public class TijianOrderInfoActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.info_text)
    TextView infoText;
    /**
     * This is the key of the status string the caller puts in the intent; onInit reads it once.
     */
    public static final String EXTRA_STATUS = "extra_status";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInit() {
        titleTv.setText("体检预约订单");
        String status = getIntent().getStringExtra(EXTRA_STATUS);
        // The comparison is made on the literal, so a missing extra behaves like any status other
        // than "3".
        if ("3".equals(status)) {
            infoText.setText("审核未通过，请联系联盟服务商");
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_tijian_order_info;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }
}
