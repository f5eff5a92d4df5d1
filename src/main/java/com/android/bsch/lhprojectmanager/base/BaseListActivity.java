/*
 * Base activity that wires an XRecyclerView for paged lists with pull-to-refresh and load-more.
 * Subclasses supply the view id, attach the adapter and fetch data. onCreateView looks up the
 * view, lets the subclass set the adapter, configures the layout manager and progress visuals, and
 * registers a loading listener. Both loading paths record the page and a refresh flag in pageModel
 * before each getData call.
 */
package com.android.bsch.lhprojectmanager.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.PageModel;
import com.android.bsch.lhprojectmanager.ui.RecycleViewDivider;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class BaseListActivity extends BaseActivity{

    protected boolean autoRefresh = true;
    protected PageModel pageModel=new PageModel();
    public XRecyclerView recyclerView;

    protected abstract int getxRecyclerView();

    protected abstract void getAdapter(XRecyclerView recyclerView);

    protected abstract void getData(int page, XRecyclerView recyclerView);

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        recyclerView = (XRecyclerView) findViewById(getxRecyclerView());
        // The divider is added only when a subclass overrides addItem to return true.
        if(addItem()){
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,  R.drawable.split_line));
        }

        getAdapter(recyclerView);
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                headRefresh();
            }

            @Override
            public void onLoadMore() {
                // Load-more clears the refresh flag and advances the page, so after page 1 the
                // next call requests page 2.
                pageModel.setRefresh(false);
                pageModel.setPage(pageModel.getPage() + 1);
                getData(pageModel.getPage(), recyclerView);
            }
        });
        // A subclass must set autoRefresh to false before onCreateView runs to skip the initial
        // refresh.
        if (autoRefresh) {
            recyclerView.setRefreshing(true);
        }
    }


    /**
     * Resets paging to page 1 with the refresh flag set, then fetches; pull-to-refresh comes
     * through here.
     */
    protected void headRefresh() {
        pageModel.setRefresh(true);
        pageModel.setPage(1);
        getData(pageModel.getPage(), recyclerView);
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected boolean addItem(){
        return false;
    }
}
