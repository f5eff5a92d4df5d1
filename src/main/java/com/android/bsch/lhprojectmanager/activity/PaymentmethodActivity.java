/*
 * Shows a fixed page on the supported payment methods: onInit fills the title and two text views
 * with constant text, and nothing here reads input or changes state.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

public class PaymentmethodActivity extends BaseActivity {
    @Bind(R.id.text_count)
    TextView text_count;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.text_count1)
    TextView text_count1;

    @Override
    protected void onInit() {
        text_count1.setText("支付方式:");
        title_tv.setText("支付方式");
        text_count.setText("　　目前支持的支付方式:微信支付与支付宝支付，后期会推出其它支付方式，敬请等待！");
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected int getRootViewId() {
        // Uses the same layout as the pickup guide page, which fills the same three text view ids.
        return R.layout.shop_directory_item;
    }
}
