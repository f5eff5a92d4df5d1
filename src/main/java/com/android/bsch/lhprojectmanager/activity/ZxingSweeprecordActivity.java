/*
 * Shows the scan records for one QR code, whose id arrives as the "qrcode_id" extra. onCreateView
 * sets the title and configures the XRecyclerView with a layout manager, an adapter and blue
 * one-dp dividers. It then calls getZing, which asks the server for the code's details and passes
 * the returned list to the adapter. Pull-to-refresh and load-more only end their indicators after
 * a delay; they do not request data again.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.ZxingSweeprecordAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.CodeDetail;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class ZxingSweeprecordActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.transfer_order_recycler)
    XRecyclerView transfer_order_recycler;

    /**
     * Read once in onCreateView and sent as the code id in the codeDetail request.
     */
    private String qrcode_id;
    private ZxingSweeprecordAdapter zxingSweeprecordAdapter;


    @Override
    protected void onInit() {

    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        title_tv.setText("扫码记录");
        qrcode_id = getIntent().getStringExtra("qrcode_id");


        transfer_order_recycler.setVisibility(View.VISIBLE);
        transfer_order_recycler.setLayoutManager(new LinearLayoutManager(this));
        zxingSweeprecordAdapter = new ZxingSweeprecordAdapter();
        transfer_order_recycler.setAdapter(zxingSweeprecordAdapter);
        transfer_order_recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .positionInsideItem(true)
                .colorResId(R.color.light_blue)
                .sizeResId(R.dimen.dp_1)
                .build());
        // Each callback only posts refreshComplete or loadMoreComplete after 1000 ms, so the
        // indicator shows for about a second while the adapter keeps its current rows.
        transfer_order_recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                transfer_order_recycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        transfer_order_recycler.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                transfer_order_recycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        transfer_order_recycler.loadMoreComplete();
                    }
                }, 1000);


            }
        });

        // Runs after the adapter is set, because onSuccess passes the result to
        // zxingSweeprecordAdapter.
        getZing();


    }

    private void getZing() {

        ApiService.newInstance().getApiInterface().codeDetail(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), qrcode_id,
                VersionCode.getsystemtype(), VersionCode.getversion(this),
                VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<List<CodeDetail>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<CodeDetail>> model) {

                // A non-empty or empty list is passed to refresh. A null list leaves the adapter
                // untouched and, like an empty list, shows the "暂无数据" toast.
                if (model.getInfo() != null) {
                    zxingSweeprecordAdapter.refresh(model.getInfo());
                }
                if (model.getInfo() == null || model.getInfo().size() <= 0) {
                    ToastUtils.showToastShort(ZxingSweeprecordActivity.this, "暂无数据");
                }

            }
        });

    }

    @Override
    protected int getRootViewId() {
        return R.layout.zxing_item;
    }

}
