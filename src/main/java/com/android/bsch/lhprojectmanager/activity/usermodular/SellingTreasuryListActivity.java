/*
 * Shows the scanned line items of one document as a table, in one of three flows picked by the
 * FLAG extra: "SELLING", "DIAOBOCHU", or any other value. onInit reads the extras, sets the title,
 * then sends one request chosen by FLAG and, for the transfer flows, by the stored "ident" value.
 * Each success handler appends the returned rows, inserts a header row at index 0 and installs a
 * new adapter on gridview_presentation. All setup happens in onInit, which needs the bound views
 * to be set already.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.CalloutActivity.DiaoChuListAdapter;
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

import retrofit2.Call;

//销售出库、调拨出库及调拨入库的扫码列表
public class SellingTreasuryListActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.gridview_presentation)
    NoScrollListView gridview_presentation;
    /**
     * There is one row list per flow. Only the list matching mFlag is filled, and once loaded it
     * holds a header row at index 0.
     */
    private List<ScanResultModel> detailedModleList;
    SellingTreasuryListAdapter mAdapter;
    private List<DiaoRuScanListModel> diaoRuScanListModel;
    DiaoRuScanListAdapter mDiaoRuScanListAdapter;
    private List<DiaochuScanListModel> diaoChuScanListModel;
    /**
     * mFlag picks the flow, while linsId and danjId come from the "linsid" and "djid" extras and
     * feed the transfer requests.
     */
    String mFlag, linsId, danjId;

    @Override
    protected int getRootViewId() {
        return R.layout.stock_check_list;
    }

    /**
     * Left empty because all setup happens in onInit.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        // equals is called on FLAG directly, so the extra has to be present. Any value other than
        // "SELLING" or "DIAOBOCHU" falls into the last branch.
        mFlag = getIntent().getStringExtra("FLAG");
        if (mFlag.equals("SELLING")) {
            title_tv.setText("销售出库");
        } else if (mFlag.equals("DIAOBOCHU")) {
            title_tv.setText("调拨出库");

        } else {
            title_tv.setText("调拨入库");
        }
        String mType = getIntent().getStringExtra("TYPE");
        // ID feeds only the sales request; the transfer requests use danjId and linsId instead.
        String mId = getIntent().getStringExtra("ID");
        linsId = getIntent().getStringExtra("linsid");
        danjId = getIntent().getStringExtra("djid");

        // Each list starts empty, so after a success it holds the header plus exactly the returned
        // rows.
        detailedModleList = new ArrayList<>();
        diaoRuScanListModel = new ArrayList<>();
        diaoChuScanListModel = new ArrayList<>();
        if (mFlag.equals("SELLING")) { //销售出库
            // The sales flow sends the token, the user id, the ID extra and the device details.
            ApiService.newInstance().getApiInterface().scanResult(SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), mId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                    .enqueue(new OnResponseListener<ResultModel<List<ScanResultModel>>>(this) {
                        @Override
                        public void onSuccess(ResultModel<List<ScanResultModel>> model) {
                            // Server rows are added first and the header is then inserted in
                            // front, so row 0 is always the column titles and data starts at 1.
                            // Example: 3 returned items give a 4-row list.
                            detailedModleList.addAll(model.getInfo());
                            detailedModleList.add(0, new ScanResultModel("物料编码",
                                    "物料名称", "生产批号", "仓库名称", "来源数量", "实发数量", "差异数量"));

                            mAdapter = new SellingTreasuryListAdapter(SellingTreasuryListActivity.this, detailedModleList);
                            gridview_presentation.setAdapter(mAdapter);
                        }

                        @Override
                        protected void dealError(ResultModel<List<ScanResultModel>> model) {
                            super.dealError(model);
                        }
                    });
        } else if (mFlag.equals("DIAOBOCHU")) { //调拨出库的列表
            //区域的链接不同
            Call<ResultModel<List<DiaochuScanListModel>>> queryDiaoDanList;

            // Comparing from the literal means an unset ident still selects the non-area request
            // instead of failing.
            if ("area".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                // Only the endpoint differs between the two branches; both take danjId and linsId
                // in the same order and share the callback below.
                queryDiaoDanList = ApiService.newInstance().getApiInterface().diaoChuScanListArea(
                        SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                        danjId, linsId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            } else {
                queryDiaoDanList = ApiService.newInstance().getApiInterface().diaoChuScanList(
                        SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                        danjId, linsId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());

            }

            // One listener handles whichever Call was chosen above.
            queryDiaoDanList.enqueue(new OnResponseListener<ResultModel<List<DiaochuScanListModel>>>(this) {
                @Override
                public void onSuccess(ResultModel<List<DiaochuScanListModel>> model) {
                    diaoChuScanListModel.addAll(model.getInfo());
                    // Uses the same header-first layout as the sales flow, with this flow's column
                    // titles.
                    diaoChuScanListModel.add(0, new DiaochuScanListModel("物料编码",
                            "物料名称", "批号", "调出仓库", "实发数量", "差异数量", "来源数量"));

                    DiaoChuListAdapter adapter = new DiaoChuListAdapter(SellingTreasuryListActivity.this, diaoChuScanListModel);
                    gridview_presentation.setAdapter(adapter);

                }

                @Override
                protected void dealError(ResultModel<List<DiaochuScanListModel>> model) {
                    super.dealError(model);
                }
            });


        } else { //调拨入库的列表
            // City and province identities use a separate endpoint, and every other ident,
            // including none, takes diaoRuScanList. Example: FLAG "X" with ident "city" calls
            // diaoRuScanListProCit.
            if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))
                    || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                // Inbound requests pass linsId but not danjId.
                ApiService.newInstance().getApiInterface().diaoRuScanListProCit(
                        SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                        linsId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                        .enqueue(new OnResponseListener<ResultModel<List<DiaoRuScanListModel>>>(this) {
                            @Override
                            public void onSuccess(ResultModel<List<DiaoRuScanListModel>> model) {
                                diaoRuScanListModel.addAll(model.getInfo());
                                diaoRuScanListModel.add(0, new DiaoRuScanListModel("物料编码",
                                        "物料名称", "批号", "调入仓库", "实发数量", "差异数量", "来源数量"));

                                mDiaoRuScanListAdapter = new DiaoRuScanListAdapter(SellingTreasuryListActivity.this, diaoRuScanListModel);
                                gridview_presentation.setAdapter(mDiaoRuScanListAdapter);

                            }

                            @Override
                            protected void dealError(ResultModel<List<DiaoRuScanListModel>> model) {
                                super.dealError(model);
                            }
                        });
            } else {
                ApiService.newInstance().getApiInterface().diaoRuScanList(
                        SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                        linsId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                        .enqueue(new OnResponseListener<ResultModel<List<DiaoRuScanListModel>>>(this) {
                            @Override
                            public void onSuccess(ResultModel<List<DiaoRuScanListModel>> model) {
                                // Handled the same way as the city and province branch; the two
                                // differ only in the endpoint called.
                                diaoRuScanListModel.addAll(model.getInfo());
                                diaoRuScanListModel.add(0, new DiaoRuScanListModel("物料编码",
                                        "物料名称", "批号", "调入仓库", "实发数量", "差异数量", "来源数量"));

                                mDiaoRuScanListAdapter = new DiaoRuScanListAdapter(SellingTreasuryListActivity.this, diaoRuScanListModel);
                                gridview_presentation.setAdapter(mDiaoRuScanListAdapter);

                            }

                            @Override
                            protected void dealError(ResultModel<List<DiaoRuScanListModel>> model) {
                                super.dealError(model);
                            }
                        });
            }


        }
    }

    /**
     * back is the only bound click, and it closes the screen.
     */
    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
