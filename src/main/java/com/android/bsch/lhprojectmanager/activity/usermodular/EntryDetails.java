/*
 * Pages through the flow details of one order. BaseListActivity calls getAdapter to install the
 * adapter and divider on the XRecyclerView, then getData for each page number. getData requests
 * that page for the stored order id and hands the reply to ListResponseListener together with the
 * shared pageModel. The order id comes from the ORDERID extra. It is read in onCreate and again in
 * getAdapter, and getData sends whatever the field holds, which is null if the extra is absent.
 * Back closes the screen.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.EntryDetailsAdapter;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.EntryDetailsModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.ListResponseListener;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 流水明细
 */
public class EntryDetails extends BaseListActivity {
    String mOrderId;
    private EntryDetailsAdapter mEntryDetailsAdapter;

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;


        }

    }
    @Override
    protected void getAdapter(XRecyclerView xRecyclerView) {

        mOrderId = getIntent().getStringExtra("ORDERID");
        mEntryDetailsAdapter = new EntryDetailsAdapter();
        mEntryDetailsAdapter.setContext(this);
        // The divider is drawn inside each item in light blue, dp_1 thick, with insets of dp_24
        // and dp_5 converted to pixels.
        xRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).positionInsideItem(true).colorResId(R.color.light_blue).margin(getResources().getDimensionPixelSize(R.dimen.dp_24),getResources().getDimensionPixelSize(R.dimen.dp_5)).sizeResId(R.dimen.dp_1).build());
        xRecyclerView.setAdapter(mEntryDetailsAdapter);
    }

    @Override
    protected void getData(int pageNum, XRecyclerView xRecyclerView) {


        // The page number goes out as a string. The anonymous listener overrides nothing, so
        // ListResponseListener handles the whole reply, including filling xRecyclerView and
        // updating pageModel.
        ApiService.newInstance().getApiInterface().diaoboMinxiList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),pageNum+"",mOrderId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new ListResponseListener<ResultModel<List<EntryDetailsModel>>>(xRecyclerView, pageModel) {
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_entry_details;
    }

    @Override
    protected void onInit() {

    }


    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOrderId = getIntent().getStringExtra("ORDERID");
        // Binds the back click. findRequiredView needs the layout already in place, so this call
        // must follow super.onCreate.
        ButterKnife.bind(this);
    }
}
