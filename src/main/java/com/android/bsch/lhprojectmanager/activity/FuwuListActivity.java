/*
 * Shows a list of service entries fetched from the server in a pull-to-refresh list, and opens a
 * detail screen for a tapped entry. onInit configures xrcivew, attaches the adapter, and fetches
 * the list through getApplyList once and again on each pull-down. Each successful response
 * replaces the adapter's contents. The adapter reports a tapped item's id through its callback,
 * which starts FuwuCountListactivity with that id.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.FuwulistAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.FuliseModle;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public  class FuwuListActivity extends BaseActivity {
    private FuwulistAdapter   fuwulistAdapter;
    @Override
    protected void onInit() {
        // The adapter is created before setAdapter and before the first request, because the
        // response callback writes into it.
        fuwulistAdapter=new FuwulistAdapter();
        xrcivew.setLayoutManager(new LinearLayoutManager(this));
        xrcivew.setRefreshProgressStyle(22);//设置下拉刷新样式
        xrcivew.setLoadingMoreProgressStyle(7);//设置脚步加载样式
        xrcivew.setArrowImageView(R.drawable.iconfont_downgrey);
        xrcivew.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.transparent).sizeResId(R.dimen.dp_10).build());
        xrcivew.setAdapter(fuwulistAdapter);
        getApplyList();

        // Pull-down re-runs the same request, while onLoadMore fetches nothing and only ends the
        // footer's loading state.
        xrcivew.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getApplyList();
                xrcivew.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                xrcivew.loadMoreComplete();
            }
        });
        // The id passed by the adapter goes on unchanged as the "id" extra.
        fuwulistAdapter.setCallback1(new FuwulistAdapter.Callback() {
            @Override
            public void callback(String id) {
                Intent intent=new Intent(FuwuListActivity.this,FuwuCountListactivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
    }
    /**
     * Package-private so that the view binder can assign it before onInit uses it.
     */
    @Bind(R.id.xrcivew)XRecyclerView xrcivew;
    private void getApplyList() {
        // The request carries the stored token, the application's id and three device values from
        // VersionCode. enqueue runs it asynchronously, and onSuccess hands the response's info
        // list to refresh, which replaces the rows.
        ApiService.newInstance().getApiInterface().serviceList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(),  VersionCode.getversion(this),VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<List<FuliseModle>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<FuliseModle>> model) {
                fuwulistAdapter.refresh(model.getInfo());
            }
        });
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected int getRootViewId() {
        return R.layout.fuwulist_iten_activity;
    }
}
