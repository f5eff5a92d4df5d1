/*
 * Shows the workspace list screen. getRootViewId supplies the workspace_main_activity layout.
 * onInit sets up the pull-to-refresh list and attaches a new adapter, then requests the station
 * types and hooks the image to open the station type settings screen. Rows appear only when the
 * station type response succeeds, because that callback is what hands the list to the adapter.
 * workspace_list and img must already be bound when onInit runs, since it uses both at once.
 */
package com.android.bsch.lhprojectmanager.activity.workplacemanege;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.Stationtypesetting;
import com.android.bsch.lhprojectmanager.adapter.SpaceItemDecoration;
import com.android.bsch.lhprojectmanager.adapter.WorkspaceListAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.WorksMole;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 工作台
 */
public class WorkspaceMainListActivity extends BaseActivity {

    /**
     * Created in onInit and refreshed by the station type response; it stays null until onInit
     * runs.
     */
    private WorkspaceListAdapter mAdpter;
    @Bind(R.id.rv_frag)
    XRecyclerView workspace_list;
    @Bind(R.id.img)
    ImageView img;


    @Override
    protected int getRootViewId() {
        return R.layout.workspace_main_activity;
    }

    @Override
    protected void onInit() {


        // A LinearLayoutManager built from only a context lays the rows out as a vertical list.
        workspace_list.setLayoutManager(new LinearLayoutManager(this));
        workspace_list.setRefreshProgressStyle(22);
        workspace_list.setLoadingMoreProgressStyle(7);

        workspace_list.setArrowImageView(R.drawable.iconfont_downgrey);
        // The spacing is read in pixels, so the gap between rows follows the screen density.
        int space = getResources().getDimensionPixelSize(R.dimen.space);
        workspace_list.addItemDecoration(new SpaceItemDecoration(space));
        mAdpter = new WorkspaceListAdapter();
        workspace_list.setAdapter(mAdpter);
        mAdpter.setWorkspaceListonclic(new WorkspaceListAdapter.WorkspaceListonclic() {
            @Override
            public void workspaceListonclic(String content) {
            }
        });


        workspace_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                //刷新完成
                workspace_list.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                workspace_list.loadMoreComplete();

            }
        });

        // Called only after mAdpter is assigned, because the success callback refreshes it.
        StationType();
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launch(Stationtypesetting.class);
                }
            });

    }

    /**
     * Sends the saved token, the app id and the system type, version and phone type values to the
     * station type endpoint. On success, the list in the result's info is passed to the adapter's
     * refresh.
     */
    private void StationType() {
        ApiService.newInstance().getApiInterface()
                .stationType(SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<List<WorksMole>>>(this) {
                    @Override
                    public void onSuccess(ResultModel<List<WorksMole>> listResultModel) {

                        // 列表数据
                       List<WorksMole> mData = listResultModel.getInfo();
                        mAdpter.refresh(mData);

                    }
                });
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }



}
