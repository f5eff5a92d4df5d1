/*
 * Shows a paged server list of diaoRuListModel records and lets the user open each one. onResume
 * clears the adapter and requests the first page. Pull-to-refresh and load-more set pageModel's
 * refresh flag and mPage before calling getData. The response handler uses that flag to either
 * replace or append rows, and it turns load-more off when a page comes back short. Which endpoint
 * is called depends on the stored "ident" value. Tapping a row opens the scan screen or the
 * selling list depending on its status, and the header buttons open a web view or set a result and
 * finish.
 */
package com.android.bsch.lhprojectmanager.activity.allocation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.region.RegionWebView;
import com.android.bsch.lhprojectmanager.activity.usermodular.SellingTreasuryListActivity;
import com.android.bsch.lhprojectmanager.adapter.AllocationInAdapter;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.diaoRuListModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.ListResponseListener;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 调入列表
 */

public class AllocationInActivity extends BaseListActivity {

    /**
     * Bound as a TextView, and its clicks go to onClick.
     */
    @Bind(R.id.iv_massess_img)
    TextView iv_massess_img;
    @Bind(R.id.transfer_order_recycler)
    XRecyclerView transfer_order_recycler;
    private AllocationInAdapter mAllocationInAdapter;
    /**
     * Page number sent to the server as text. It is set to 1 on resume and refresh and incremented
     * on each load-more, so after two load-mores it is 3.
     */
    private int mPage = 1;
    @Bind(R.id.back_button)
    ImageView back_button;
    /**
     * Holds only the most recent page from the server, not all rows shown. Each response
     * overwrites it, and it may become null.
     */
    List<diaoRuListModel> list = new ArrayList<>();

    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        // Creates the adapter that onResume, onInit and both response handlers use, so they need
        // this to have run first. Rows are separated by a divider in line_color, dp_10 high.
        mAllocationInAdapter = new AllocationInAdapter();
        mAllocationInAdapter.setContext(this);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.line_color)
                .sizeResId(R.dimen.dp_10)
                .build());
        recyclerView.setAdapter(mAllocationInAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // list may have been replaced by a null server result
        list = new ArrayList<>();
        // Clearing the adapter first makes old rows vanish before the new first page arrives.
        mAllocationInAdapter.refresh(list);
        mAllocationInAdapter.notifyDataSetChanged();
        mPage = 1;
        // Reloads page one whenever the activity comes back to the foreground.
        getData(1, transfer_order_recycler);
    }

    @Override
    protected void getData(int page, final XRecyclerView recyclerView) {
        // Users whose stored "ident" is "city" or "province" go to diaoRuListProCit. Everyone
        // else, including users with no ident stored, goes to diaoRuList with the same arguments.
        if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))
                || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
            // Arguments are the token, BaseApplication.getId() twice, the ident, mPage as a
            // string, then the system type, app version and phone type.
            ApiService.newInstance().getApiInterface().diaoRuListProCit(SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), BaseApplication.getId(), SharedPreferenceUtil.getInstance().getUserSharedPre("ident"), "" + mPage,
                    VersionCode.getsystemtype(), VersionCode.getversion(AllocationInActivity.this), VersionCode.getphonetype())
                    .enqueue(new ListResponseListener<ResultModel<List<diaoRuListModel>>>(recyclerView, pageModel) {
                        @Override
                        public void onSuccess(ResultModel<List<diaoRuListModel>> model) {
                            super.onSuccess(model);
                            // info may be null, and list is reassigned here so it reflects this
                            // response only.
                            list = model.getInfo();
                            // A null or empty page ends the refresh spinner and leaves the adapter
                            // as it was. When appending, it also ends the load-more spinner and
                            // turns load-more off.
                            if (list == null || list.size() == 0) {
                                recyclerView.refreshComplete();
                                if (!pageModel.isRefresh()) {
                                    recyclerView.loadMoreComplete();
                                    recyclerView.setLoadingMoreEnabled(false);
                                }
                                return;
                            }
                            // The flag was set by the loading listener and decides whether the
                            // rows replace the adapter's content or are appended to it.
                            if (pageModel.isRefresh()) {
                                mAllocationInAdapter.refresh(list);
                                recyclerView.refreshComplete();
                                recyclerView.setLoadingMoreEnabled(true);
                                // Load-more is enabled and then turned straight off when the first
                                // page is short. With a page size of 10, 4 rows leave it off, but
                                // 10 rows leave it on.
                                if (list.size() < pageModel.getPageSize()) {
                                    recyclerView.setLoadingMoreEnabled(false);

                                }
                            } else {
                                // When appending, a page shorter than the page size stops further
                                // loading. With a page size of 10, 9 rows stops it, but 10 rows
                                // keeps it on.
                                if (list.size() < pageModel.getPageSize()) {
                                    mAllocationInAdapter.loadMore(list);
                                    recyclerView.setLoadingMoreEnabled(false);
                                } else {
                                    mAllocationInAdapter.loadMore(list);
                                }
                                recyclerView.loadMoreComplete();
                            }

                        }
                    });
        } else {
            ApiService.newInstance().getApiInterface().diaoRuList(SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), BaseApplication.getId(), SharedPreferenceUtil.getInstance().getUserSharedPre("ident"), "" + mPage,
                    VersionCode.getsystemtype(), VersionCode.getversion(AllocationInActivity.this), VersionCode.getphonetype())
                    .enqueue(new ListResponseListener<ResultModel<List<diaoRuListModel>>>(recyclerView, pageModel) {
                        @Override
                        public void onSuccess(ResultModel<List<diaoRuListModel>> model) {
                            super.onSuccess(model);
                            list = model.getInfo();
                            if (list == null || list.size() == 0) {
                                recyclerView.refreshComplete();
                                if (!pageModel.isRefresh()) {
                                    recyclerView.loadMoreComplete();
                                    recyclerView.setLoadingMoreEnabled(false);
                                }
                                return;
                            }
                            if (pageModel.isRefresh()) {
                                mAllocationInAdapter.refresh(list);
                                recyclerView.refreshComplete();
                                recyclerView.setLoadingMoreEnabled(true);
                                if (list.size() < pageModel.getPageSize()) {
                                    recyclerView.setLoadingMoreEnabled(false);

                                }
                            } else {
                                if (list.size() < pageModel.getPageSize()) {
                                    mAllocationInAdapter.loadMore(list);
                                    recyclerView.setLoadingMoreEnabled(false);
                                } else {
                                    mAllocationInAdapter.loadMore(list);
                                }
                                recyclerView.loadMoreComplete();
                            }

                        }
                    });
        }

    }

    @Override
    protected void onInit() {
        transfer_order_recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // Marks the next response as a refresh so its rows replace the adapter's content.
                pageModel.setRefresh(true);
                mPage = 1;
                getData(1, transfer_order_recycler);
                transfer_order_recycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {

                // Marks the next response as an append. Starting from page 1, this requests page
                // 2.
                pageModel.setRefresh(false);
                mPage++;
                getData(mPage, transfer_order_recycler);
                transfer_order_recycler.refreshComplete();
            }
        });

        // Row taps are routed by the record's status.
        mAllocationInAdapter.setOnClickOrderItem(new AllocationInAdapter.OnClickOrderItem() {
            @Override
            public void nextDeatils(diaoRuListModel diaoRuListModel) {
                //在途进入到扫描页面 //入库进去到详情待入库
                if (diaoRuListModel.getStatus().equals("在途")) {
                    // A record whose status is "在途" opens the scan screen with its bill number and
                    // its into and out names.
                    Intent intent = new Intent(AllocationInActivity.this, AllocationInScanActivity.class);
                    intent.putExtra("BID", diaoRuListModel.getFbillno());
                    intent.putExtra("NAME", diaoRuListModel.getInto_name());
                    intent.putExtra("OUTNAME", diaoRuListModel.getOut_name());

                    startActivity(intent);
                } else {
                    // Any other status opens SellingTreasuryListActivity.
                    Intent intent = new Intent(AllocationInActivity.this, SellingTreasuryListActivity.class);
                    // TYPE and ID are sent empty. The transfer is identified by fbillno (under "linsid",
                    // the key the list reads) with FLAG "DIAOBO".
                    intent.putExtra("TYPE", "");
                    intent.putExtra("ID", "");
                    intent.putExtra("linsid", diaoRuListModel.getFbillno());
                    intent.putExtra("FLAG", "DIAOBO");
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected int getRootViewId() {
        // Layout resource for this screen.
        return R.layout.diaoru_lisy_activity;
    }

    @Override
    protected int getxRecyclerView() {
        // Id of the recycler inside that layout.
        return R.id.transfer_order_recycler;
    }

    @OnClick({R.id.iv_massess_img, R.id.back_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_massess_img:
                // Opens RegionWebView with FLAG set to "diaoru".
                startActivity(new Intent(AllocationInActivity.this, RegionWebView.class).putExtra("FLAG", "diaoru"));
                break;
            case R.id.back_button:
                // Sets result code 1001 with "success" set to "111111" before finishing.
                Intent intent = new Intent();
                intent.putExtra("success", "111111");
                setResult(1001, intent);
                finish();
                break;
        }
    }
}
