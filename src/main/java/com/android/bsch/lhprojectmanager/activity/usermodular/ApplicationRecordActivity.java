/*
 * Shows a paged list of application records from the server in an XRecyclerView, built on
 * BaseListActivity. onInit wires pull-to-refresh and load-more to getData, and onResume reloads
 * page 1 whenever the screen comes back. getData's callback either replaces the adapter's rows or
 * appends to them, depending on pageModel's refresh flag. Set that flag and mPage before each
 * getData call, because the callback reads the flag when the response arrives, not when the
 * request was made.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.ApplicationRecordAdapter;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.ApplicationRecordModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class ApplicationRecordActivity extends BaseListActivity {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.xrecycler_view)
    XRecyclerView xrecyclerView;
    private ApplicationRecordAdapter mAdapter;
    /**
     * Last page requested. It is reset to 1 on refresh and resume and pre-incremented on each
     * load-more, so two load-mores after a fresh start leave it at 3.
     */
    private int mPage = 1;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_application_record;
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.xrecycler_view;
    }

    @Override
    protected void onInit() {
        titleTv.setText("申请记录");
        // Shows the refresh indicator at start; a later refreshComplete, from the listener or the
        // response callback, clears it.
        xrecyclerView.setRefreshing(true);
        xrecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Switches to replace mode and reloads from the first page; the response then
                // replaces the list instead of appending.
                pageModel.setRefresh(true);
                mPage = 1;
                getData(mPage, xrecyclerView);
                // Runs as soon as the request is queued; the response callback calls
                // refreshComplete again when the result or error arrives.
                xrecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                pageModel.setRefresh(false);
                // The pre-increment makes the request ask for the next page, for example page 2
                // right after the first page loads.
                getData(++mPage, xrecyclerView);
                xrecyclerView.refreshComplete();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets paging each time the screen returns, so the list is reloaded from page 1 and
        // replaces any pages appended earlier.
        mPage = 1;
        pageModel.setRefresh(true);
        getData(1,xrecyclerView);
    }

    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        // Override hook that builds the adapter; mAdapter must be set before any getData response
        // arrives, since onSuccess writes into it.
        mAdapter = new ApplicationRecordAdapter(this);
        // Separates rows with a divider in colorPrimary, dp_10 thick.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.colorPrimary)
                .sizeResId(R.dimen.dp_10)
                .build());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void getData(int page, final XRecyclerView recyclerView) {
        // The page sent to the server is taken from the page argument, as a string.
        ApiService.newInstance().getApiInterface().getApplicationRecordList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), page + "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<ApplicationRecordModel>>(this) {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Stops the refresh indicator on a failed request, after the base listener's own
                // error handling.
                recyclerView.refreshComplete();
            }

            @Override
            public void onSuccess(ResultModel<ApplicationRecordModel> model) {
                // getInfo() is dereferenced directly; a null or empty list leaves the adapter
                // unchanged and only stops the refresh indicator.
                List<ApplicationRecordModel.ListBean> list = model.getInfo().getList();
                if (null != list && list.size() != 0) {
                    // Refresh mode replaces the rows and turns load-more back on, then turns it
                    // off again if the first page is short: with a page size of 10, a first page
                    // of 7 rows disables further paging.
                    if (pageModel.isRefresh()) {
                        mAdapter.refresh(list);
                        recyclerView.refreshComplete();
                        recyclerView.setLoadingMoreEnabled(true);
                        if (list.size() < pageModel.getPageSize()) {
                            recyclerView.setLoadingMoreEnabled(false);
                        }
                    } else {
                        // Here the cut-off is pageSize: with a page size of 10, a page of 9 or
                        // fewer stops paging, and 10 keeps it on.
                        if (list.size() < pageModel.getPageSize()) {
                            mAdapter.loadMore(list);
                            recyclerView.setLoadingMoreEnabled(false);
                        } else {
                            mAdapter.loadMore(list);
                        }
                        recyclerView.loadMoreComplete();
                    }
                } else {
                    // For a null or empty result only refreshComplete is called, in either mode.
                    recyclerView.refreshComplete();
                }
            }
        });
    }

}
