/*
 * Response callback for paged XRecyclerView lists. It unwraps a ResultModel whose info is a List
 * and either replaces the adapter's rows or appends to them, depending on whether the PageModel
 * marks the request as a refresh. Every error path stops both indicators and turns load-more off.
 * A page with fewer rows than the page size also turns load-more off. Subclasses override success
 * for extra UI work, which runs after the list update.
 */
package com.android.bsch.lhprojectmanager.net;

import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.model.PageModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import retrofit2.Call;

/**
 * 请求返回成功监听，做列表的刷新或加载数据
 *
 * @param <Entity>
 */

public class ListResponseListener<Entity> extends OnResponseListener<Entity> {

    XRecyclerView recyclerView;

    /**
     * Read only when the response arrives, so the caller must set its refresh flag before issuing
     * the request.
     */
    protected PageModel page;

    public ListResponseListener(XRecyclerView recyclerView, PageModel page) {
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

        // A null info stops both indicators but skips success, so subclasses see nothing for an
        // empty result.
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

        // getInnerAdapter unwraps the recycler's adapter, and the cast requires the inner one to
        // be a BaseRecyAdapter.
        BaseRecyAdapter adapter = (BaseRecyAdapter) recyclerView.getAdapter().getInnerAdapter();

        if (page.isRefresh()) {
            adapter.refresh(list);
            recyclerView.refreshComplete();
            recyclerView.setLoadingMoreEnabled(true);

            // Example: with pageSize 10, a refresh returning 7 rows means there is no next page,
            // so load-more is disabled right after being enabled.
            if(list.size() < page.getPageSize()) {
                recyclerView.setLoadingMoreEnabled(false);
            }
        } else {
            System.out.println("++++++++++++++++++++++++++++++"+list.size()+"+++"+page.getPageSize());
            if (list.size() < page.getPageSize()) {

                adapter.loadMore(list);
                recyclerView.setLoadingMoreEnabled(false);
            } else {
                System.out.println("++++++++++++++++++++++++++++++"+list.size()+"+++"+page.getPageSize());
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
