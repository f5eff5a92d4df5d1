/*
 * Shows one wallet entry in detail. onCreateView stores the ID extra. onInit then looks up eight
 * text views and calls search, which requests profitDetail for that id and, on success, copies the
 * reply into the views through setDate. search uses mListId, so the base class must call
 * onCreateView before onInit, and a missing extra sends null. Back closes the screen.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.IncomeDetailsModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

/**
 * 钱包详情
 */

public class IncomeDetails extends BaseActivity {
    private TextView type;
    private TextView order_id;
    private TextView pet_name;
    private TextView phone;
    private TextView income;
    private TextView time;
    private TextView left;
    private TextView desc;
    private String mListId;
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mListId = getIntent().getStringExtra("ID");
    }

    @Override
    protected void onInit() {
        type = (TextView) findViewById(R.id.type);
        order_id = (TextView) findViewById(R.id.order_id);
        pet_name = (TextView) findViewById(R.id.pet_name);
        phone = (TextView) findViewById(R.id.phone);
        income = (TextView) findViewById(R.id.income);
        time = (TextView) findViewById(R.id.time);
        left = (TextView) findViewById(R.id.left);
        desc = (TextView) findViewById(R.id.desc);
        search();
    }

    private void search() {
        // Only success is handled here. Errors fall to the default handling in OnResponseListener.
        // The token, account id and device fields go with the request, as on the other wallet
        // screens.
        ApiService.newInstance().getApiInterface().profitDetail(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mListId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<IncomeDetailsModel>>(IncomeDetails.this) {
                    @Override
                    public void onSuccess(ResultModel<IncomeDetailsModel> model) {
                        setDate(model.getInfo());
                    }
                });
    }

    /**
     * Each reply field fills one view. For example, typels goes to type, tradesn to order_id,
     * username to pet_name, myamount to left and note to desc. Values are shown exactly as
     * received, without the two-decimal formatting IncomeAcount applies. The views must already be
     * found, which onInit does before it calls search.
     */
    private void setDate(IncomeDetailsModel model) {

        type.setText(model.getTypels());
        order_id.setText(model.getTradesn());
        pet_name.setText(model.getUsername());
        phone.setText(model.getPhone());
        income.setText(model.getAmount());
        time.setText(model.getAdd_time());
        left.setText(model.getMyamount());
        desc.setText(model.getNote());
    }

    @Override
    protected int getRootViewId() {
        return R.layout.income_details;
    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;


        }
    }

}
