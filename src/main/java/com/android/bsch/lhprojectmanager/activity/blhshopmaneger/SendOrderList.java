/*
 * Lists delivery orders page by page in an XRecyclerView, filtered by a type string that the two
 * buttons switch between "0" and "1". getData requests one page from getDeliverOrderList, sending
 * the stored token, the user id, device details and the current type. On success it first passes
 * the response to ListResponseListener's own onSuccess, then makes the recycler visible and
 * appends the rows to mGetDeliverOrderListModel. onResume and each tab click call headRefresh.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.GetDeliverOrderListModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.ListResponseListener;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SendOrderList extends BaseListActivity {
    ShopManagerAdapter mShopManagerAdapter;
    @Bind(R.id.transfer_order_recycler)
    XRecyclerView transfer_order_recycler;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.button2)
    Button button2;
    /**
     * Rows from every successful page are appended here; nothing in this class clears the list, so
     * rows from both types build up in it.
     */
    List<GetDeliverOrderListModel> mGetDeliverOrderListModel = new ArrayList<>();
    /**
     * Order filter sent with every page request: "0" for the first button and "1" for the second,
     * starting at "0".
     */
    String type = "0";

    @Override
    protected void onInit() {

    }

    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }

    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        mShopManagerAdapter = new ShopManagerAdapter();
        mShopManagerAdapter.setContext(this);
        // Adds a white divider of dp_10 height between rows before the adapter is attached.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.white).sizeResId(R.dimen.dp_10).build());
        recyclerView.setAdapter(mShopManagerAdapter);
    }

    @Override
    protected void getData(int page, XRecyclerView xRecyclerView) {
        ApiService.newInstance().getApiInterface().getDeliverOrderList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId()
                , page, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()
                , type).enqueue(new ListResponseListener<ResultModel<List<GetDeliverOrderListModel>>>(xRecyclerView, pageModel) {
            @Override
            public void onSuccess(ResultModel<List<GetDeliverOrderListModel>> model) {
                // super.onSuccess runs first, so ListResponseListener's processing of the response
                // comes before this class shows the recycler.
                super.onSuccess(model);
                transfer_order_recycler.setVisibility(View.VISIBLE);
                mGetDeliverOrderListModel.addAll(model.getInfo());

            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.shop_manager_list;
    }

    @OnClick({R.id.button, R.id.button2})
    public void onClick(View v) {
        switch (v.getId()) {
           // Highlights the first button, sets type to "0", requests page 1, hides the recycler
           // until a response makes it visible again, then calls headRefresh.
           case R.id.button:
               button2.setBackgroundResource(R.drawable.white);
               button.setBackgroundResource(R.drawable.diogbutton);
               button.setTextColor(getResources().getColor(R.color.black));
               button2.setTextColor(getResources().getColor(R.color.black));
               type = "0";
               getData(1,recyclerView);
               transfer_order_recycler.setVisibility(View.GONE);
               headRefresh();
                break;
            case R.id.button2:
                // Same sequence as the first button, with the highlight reversed and type "1".
                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setBackgroundResource(R.drawable.white);
                button.setTextColor(getResources().getColor(R.color.black));
                button2.setTextColor(getResources().getColor(R.color.black));
                type = "1";
                getData(1,recyclerView);
                transfer_order_recycler.setVisibility(View.GONE);
                headRefresh();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls headRefresh on every resume; whichever type was last chosen stays in effect for
        // the requests that follow.
        headRefresh();

    }
}
