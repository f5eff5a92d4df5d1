/*
 * Feeds paged server results into an XRecyclerView, taking the refresh flag and page size from
 * NewPageModle. onSuccess accepts a ResultModel whose info is a List, replaces the adapter rows on
 * refresh or appends them otherwise, and then calls success. A response that is not a ResultModel,
 * or whose info is not a List, goes straight to success. Each failure callback runs the base
 * handling first, then stops both indicators and disables load-more.
 */
package com.android.bsch.lhprojectmanager.net;

import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.model.NewPageModle;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import retrofit2.Call;

public class NewListResponseListener<Entity> extends OnResponseListener<Entity> {

        XRecyclerView recyclerView;

        /**
         * isRefresh and getPageSize are read when the response arrives, so they must still match
         * the request in flight.
         */
        protected NewPageModle page;

        public NewListResponseListener(XRecyclerView recyclerView, NewPageModle page) {
            // 列表所在界面：错误码100 时由它打开登录页
            super(recyclerView.getContext());
            this.recyclerView = recyclerView;
            this.page = page;
        }

        @Override
        protected void dealError(Entity o) {
            super.dealError(o);
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
            recyclerView.setLoadingMoreEnabled(false);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
            recyclerView.setLoadingMoreEnabled(false);
        }

        @Override
        public void onFailure(Call<Entity> call, Throwable t) {
            super.onFailure(call, t);
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
            recyclerView.setLoadingMoreEnabled(false);
        }

        @Override
        public void onSuccess(Entity response) {
            // 判空
            if (!(response instanceof ResultModel)) {
                success(response);
                return;
            }

            ResultModel result;
            result = (ResultModel) response;

            // A null info stops the indicators and returns without calling success.
            if (result.getInfo() == null) {
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                return;
            }

            if (!(result.getInfo() instanceof List)) {
                success(response);
                return;
            }

            List list = (List) result.getInfo();

            // The recycler's adapter is unwrapped here, and the inner adapter must be a
            // BaseRecyAdapter or the cast fails.
            BaseRecyAdapter adapter = (BaseRecyAdapter) recyclerView.getAdapter().getInnerAdapter();

            if (page.isRefresh()) {
                adapter.refresh(list);
                recyclerView.refreshComplete();
                recyclerView.setLoadingMoreEnabled(true);
                if(list.size() < page.getPageSize()) {
                    recyclerView.setLoadingMoreEnabled(false);
                }
            } else {
                // Example: with pageSize 20, a page of 20 rows is appended and load-more stays on,
                // while a page of 12 rows is appended and load-more is disabled because the end
                // has been reached.
                if (list.size() < page.getPageSize()) {

                    adapter.loadMore(list);
                    recyclerView.setLoadingMoreEnabled(false);
                } else {
                    adapter.loadMore(list);
                }
                recyclerView.loadMoreComplete();
            }
            success(response);
        }

        @Override
        protected boolean needLoadingDialog() {
            return false;
        }

        protected void success(Entity response) {
            // 对网络请求产生的结果进行UI刷新
        }
    }
