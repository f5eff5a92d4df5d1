/*
 * Shows one stock check record. onInit reads the "mactcod" extra, requests that record from the
 * server, and on success wraps the single returned info object in a list for the adapter on the
 * non-scrolling list view. The back button closes the screen.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.StockCheckListAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.DetailedModle;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.NoScrollListView;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

public class StockCheckList extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.gridview_presentation)
    NoScrollListView gridview_presentation;
    StockCheckListAdapter mAdapter;
    /**
     * Created fresh in each onInit, so it holds at most the record from that request.
     */
    private List<DetailedModle> detailedModleList;
    @Override
    protected void onInit() {
        String mactcod = getIntent().getStringExtra("mactcod");
        detailedModleList = new ArrayList<>();
        // The request carries the token, user id, the mactcod extra and device and version
        // details. Nothing is shown until the response arrives.
        ApiService.newInstance().getApiInterface().inventoryDan(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),mactcod,VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<DetailedModle>>(this) {
            @Override
            public void onSuccess(ResultModel<DetailedModle> model) {
                // The response holds one DetailedModle, so the list gets exactly one entry, and a
                // new adapter is built and set on every success.
                detailedModleList.add(model.getInfo());
                mAdapter = new StockCheckListAdapter(StockCheckList.this,detailedModleList);
                gridview_presentation.setAdapter(mAdapter);
            }

            @Override
            protected void dealError(ResultModel<DetailedModle> model) {
                // Errors get only the base listener's handling, and the list stays without an
                // adapter.
                super.dealError(model);
            }
        });

    }
    /**
     * Back is the only handled click, and it closes this screen.
     */
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.stock_check_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }
}
