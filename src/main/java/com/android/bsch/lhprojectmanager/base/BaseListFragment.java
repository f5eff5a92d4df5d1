/*
 * Fragment counterpart of the list base class. It wires an XRecyclerView found in the root view
 * for paged loading with pull-to-refresh and load-more, and subclasses provide the view id,
 * adapter and data fetch. pageModel records the page and refresh flag before each getData call.
 * ButterKnife binds the fragment's annotated fields to the view returned by the superclass's
 * onCreateView and unbinds them in onDestroyView.
 */
package com.android.bsch.lhprojectmanager.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.PageModel;
import com.android.bsch.lhprojectmanager.ui.RecycleViewDivider;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * fragment添加列表封装
 */
public abstract class BaseListFragment extends BaseFragment {

    protected boolean autoRefresh = true;
    protected PageModel pageModel=new PageModel();

    protected abstract int getxRecyclerView();

    protected abstract void getAdapter(XRecyclerView recyclerView);

    protected abstract void getData(int page, XRecyclerView recyclerView);
    protected XRecyclerView recyclerView;

    @Override
    protected void onInitView(Bundle savedInstanceState, View rootView) {

        recyclerView = (XRecyclerView)rootView. findViewById(getxRecyclerView());
        if(addItem()){
            recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.split_line));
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
                // Load-more clears the refresh flag and asks for the next page, for example page 3
                // after pages 1 and 2.
                pageModel.setRefresh(false);
                pageModel.setPage(pageModel.getPage() + 1);
                getData(pageModel.getPage(), recyclerView);
            }
        });
        // A subclass must set autoRefresh to false before onInitView runs to skip the initial
        // refresh.
        if (autoRefresh) {
            recyclerView.setRefreshing(true);
        }
    }


    /**
     * Resets paging to page 1 with the refresh flag set before fetching.
     */
    protected void headRefresh() {
        pageModel.setRefresh(true);
        pageModel.setPage(1);
        getData(pageModel.getPage(), recyclerView);
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

/**
 * Returns null until onInitView has assigned the view.
 */
public XRecyclerView getRecyclerView(){
    return recyclerView;
}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens after super.onCreateView so the annotated fields resolve against the
        // view that method returns.
        View view= super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields so the fragment holds no references to the
        // destroyed view.
        ButterKnife.unbind(this);
    }

    protected boolean addItem(){
        return false;
    }
}
