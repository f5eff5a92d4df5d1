/*
 * Shows the rows of one scan result as a table. onInit reads the scan id from the launching intent
 * and requests the matching ScanResultModel rows, sending the stored token, the user id and device
 * details. When the response arrives, it puts a label row in front of the server rows and gives
 * the list to a SellingTreasuryListAdapter on the non-scrolling list view. The back button
 * finishes the activity.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.CalloutActivity.DiaochuScanListModel;
import com.android.bsch.lhprojectmanager.activity.allocation.DiaoRuScanListAdapter;
import com.android.bsch.lhprojectmanager.activity.allocation.DiaoRuScanListModel;
import com.android.bsch.lhprojectmanager.adapter.SellingTreasuryListAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.ScanResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.NoScrollListView;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

public class OrderTreasuryListActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title_tv)
    TextView title_tv;
    /**
     * Rows shown in the table: index 0 holds the label row and the server rows start at index 1.
     */
    private List<ScanResultModel> detailedModleList;
    private List<DiaoRuScanListModel> diaoRuScanListModel;
    private List<DiaochuScanListModel> diaoChuScanListModel;
    SellingTreasuryListAdapter mAdapter;
    String linsId;
    String danjId;
    @Bind(R.id.gridview_presentation)
    NoScrollListView gridview_presentation;
    DiaoRuScanListAdapter mDiaoRuScanListAdapter;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        title_tv.setText("销售出库");

        getIntent().getStringExtra("TYPE");
        // The ID extra selects which scan result is fetched; if the intent has no such extra,
        // getStringExtra returns null and null is sent as the id.
        String scanId = getIntent().getStringExtra("ID");
        linsId = getIntent().getStringExtra("linsid");
        danjId = getIntent().getStringExtra("djid");

        detailedModleList = new ArrayList<>();
        diaoRuScanListModel = new ArrayList<>();
        diaoChuScanListModel = new ArrayList<>();

        ApiService.newInstance().getApiInterface().scanResult1(SharedPreferenceUtil.getInstance().getToken()
                , BaseApplication.getId(), scanId,
                VersionCode.getsystemtype(), VersionCode.getversion(OrderTreasuryListActivity.this)
                , VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<List<ScanResultModel>>>(OrderTreasuryListActivity.this) {
                    @Override
                    public void onSuccess(ResultModel<List<ScanResultModel>> model) {
                        // Server rows are appended first and the label row is inserted at index 0
                        // afterwards, so three rows from the server give a four-entry list with
                        // the labels first.
                        detailedModleList.addAll(model.getInfo());
                        // header row of the table
                        detailedModleList.add(0, new ScanResultModel("物料编码", "物料名称", "生产批号",
                                "仓库名称", "来源数量", "实发数量", "差异数量"));
                        // A new adapter is built on each success, and it reads the same list
                        // object that this callback filled.
                        mAdapter = new SellingTreasuryListAdapter(OrderTreasuryListActivity.this, detailedModleList);
                        gridview_presentation.setAdapter(mAdapter);
                    }

                    @Override
                    protected void dealError(ResultModel<List<ScanResultModel>> model) {
                        // Error handling is left entirely to OnResponseListener's default
                        // behaviour.
                        super.dealError(model);

                    }
                });
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        // Only the back id is handled; any other view passed in does nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.stock_check_list;
    }
}
