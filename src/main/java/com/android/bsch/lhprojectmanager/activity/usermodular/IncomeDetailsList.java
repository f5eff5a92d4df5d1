/*
 * Paged list of wallet entries. BaseListActivity calls getAdapter to create the adapter and
 * divider, and getData to fetch each page from shareDetails. Each reply goes to
 * ListResponseListener along with pageModel. onInit sets the row click handler, which opens
 * IncomeDetails with the chosen entry's id as the ID extra. onInit dereferences the adapter, so
 * getAdapter must run before it. Back closes the screen.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.IncomeDetailsListAdapter;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.IncomeListModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.ListResponseListener;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 账目
 */

public class IncomeDetailsList extends BaseListActivity {
    private IncomeDetailsListAdapter mIncomeDetailsListAdapter;

    @Override
    protected void getAdapter(XRecyclerView xRecyclerView) {
        mIncomeDetailsListAdapter = new IncomeDetailsListAdapter();
        mIncomeDetailsListAdapter.setContext(this);
        // Draws a full-width colorPrimary band dp_10 thick between rows, with no margins.
        xRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.colorPrimary).sizeResId(R.dimen.dp_10).build());
        xRecyclerView.setAdapter(mIncomeDetailsListAdapter);
    }

    @Override
    protected void getData(int pageNum, XRecyclerView xRecyclerView) {
        // The page number goes out as a string. The empty anonymous subclass leaves all reply
        // handling, including filling xRecyclerView and updating pageModel, to
        // ListResponseListener.
        ApiService.newInstance().getApiInterface().shareDetails(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), pageNum + "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new ListResponseListener<ResultModel<List<IncomeListModel>>>(xRecyclerView, pageModel) {
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.income_details_list;
    }

    @Override
    protected void onInit() {

        // The adapter reports the id of the tapped entry. IncomeDetails then sends that id to
        // profitDetail to load the entry's fields.
        mIncomeDetailsListAdapter.setOnClickOrderItem(new IncomeDetailsListAdapter.OnClickOrderItem() {
            @Override
            public void nextDeatils(String id) {

                Intent intent = new Intent(IncomeDetailsList.this, IncomeDetails.class);
                intent.putExtra("ID", id);
                startActivity(intent);
            }
        });
    }


    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the back click. findRequiredView needs the layout in place, so this must come
        // after super.onCreate.
        ButterKnife.bind(this);
    }
}
