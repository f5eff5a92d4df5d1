/*
 * Lists the user's members in a paged XRecyclerView, sorted by one of four columns and optionally
 * filtered by a keyword. getAdapter installs the adapter and row divider. getData requests one
 * page using the current tag, sort and keywords together with the token, user id and device
 * values. It then marks each returned item with the tag and either replaces or extends the
 * adapter's contents, depending on pageModel.isRefresh. onClick changes tag, sort or keywords and
 * then calls headRefresh to request the list again. resert returns the four headers to their
 * unselected look and drops the keyword, so the three fields are the state that every request
 * reads.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.DatastatisticsActiviuty;
import com.android.bsch.lhprojectmanager.adapter.MyVipListAdapter;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.MyVipModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的会员
 */

public class MyVip extends BaseListActivity {
    @Bind(R.id.order)
    TextView  order;
    @Bind(R.id.usedproduct)
    TextView  usedproduct;
    @Bind(R.id.money)
    TextView  money;
    @Bind(R.id.tcbuy)
    TextView  tcbuy;
    @Bind(R.id.orderimg)
    ImageView orderimg;
    @Bind(R.id.usedproductimg)
    ImageView usedproductimg;
    @Bind(R.id.moneyimg)
    ImageView moneyimg;
    @Bind(R.id.tcbuyimg)
    ImageView tcbuyimg;
    @Bind(R.id.keywordedit)
    EditText  keywordedit;
    @Bind(R.id.search_right_btn)
    ImageView search_right_btn;
    private MyVipListAdapter mMyVipAdapter;
    /**
     * The sort direction sent with each request, either "1" or "2". Every header click flips it,
     * even when the header differs from the last one. For example, starting at "1", clicking order
     * sends "2" and then clicking money sends "1".
     */
    String sort = "1";
    /**
     * Selects the column: "1" to "4" stand for order, usedproduct, money and tcbuy. The value is
     * also stored on every item returned.
     */
    String tag = "1";
    /**
     * The search text sent with requests. It is null until search is pressed, and resert sets it
     * back to null.
     */
    String keywords = null;

    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        // The adapter is created here and reused by getData for both refresh and load-more.
        mMyVipAdapter = new MyVipListAdapter();
        mMyVipAdapter.setContext(MyVip.this);
        recyclerView
                .addItemDecoration(
                        new HorizontalDividerItemDecoration.Builder(MyVip.this)
                                .colorResId(R.color.line_color)
                                .sizeResId(R.dimen.dp_4)
                                .build());
        recyclerView.setAdapter(mMyVipAdapter);
    }

    @Override
    protected void getData(int page, final XRecyclerView recyclerView) {
        // The page number is sent as a string; for example, page 2 becomes "2".
        ApiService.newInstance()
                .getApiInterface()
                .gethuijiList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                        tag, sort,keywords, page + "", VersionCode.getsystemtype(), VersionCode.getversion(this)
                        ,VersionCode.getphonetype()
                )
                .enqueue(new Callback<ResultModel<List<MyVipModel>>>() {
                    @Override
                    public void onResponse(Call<ResultModel<List<MyVipModel>>> call, Response<ResultModel<List<MyVipModel>>> response) {
                        // A null body or any status other than "success" goes to the else branch
                        // below, which leaves the adapter's items unchanged.
                        if(response.body() != null && response.body().getStatus().equals("success"))
                        {
                            // Shows the list again in case a failed refresh hid it.
                            recyclerView.setVisibility(View.VISIBLE);
                            // The field list is replaced by the response's list. Each item gets
                            // the current tag and is collected into models, and list is then
                            // refilled from models with the same items in the same order.
                            List<MyVipModel> models=new ArrayList<MyVipModel>();
                            list= response.body().getInfo();
                            if (list != null) {
                                for (MyVipModel myVipModel:list) {
                                   myVipModel.setTag(tag);
                                   models.add(myVipModel);
                                }
                                list.clear();
                                list.addAll(models);
                            }
                            // An empty page stops the indicator. On a refresh the adapter is
                            // emptied too.
                            if (list == null || list.size() == 0) {
                                recyclerView.refreshComplete();
                                if (pageModel.isRefresh()) {
                                    mMyVipAdapter.refresh(new ArrayList<MyVipModel>());
                                } else {
                                    recyclerView.loadMoreComplete();
                                }
                            } else {
                                // On refresh, the adapter's contents are replaced and loading more
                                // is switched back on, then off again if the page is short. For
                                // example, with a page size of 10, a first page of 7 items
                                // disables loading more.
                                if (pageModel.isRefresh()) {
                                    mMyVipAdapter.refresh(list);
                                    recyclerView.refreshComplete();
                                    recyclerView.setLoadingMoreEnabled(
                                            true);
                                    if (list.size() < pageModel.getPageSize()) {
                                        recyclerView
                                                .setLoadingMoreEnabled(false);
                                    }
                                } else {

                                    // A page shorter than the page size turns loading more off.
                                    if (list.size() < pageModel.getPageSize()) {
                                        mMyVipAdapter.loadMore(list);
                                        recyclerView
                                                .setLoadingMoreEnabled(false);
                                    } else {
                                        mMyVipAdapter.loadMore(list);
                                    }
                                    recyclerView.loadMoreComplete();
                                }
                            }
                        }else
                        {recyclerView.refreshComplete();
                            if (!pageModel.isRefresh()) {
                                recyclerView.loadMoreComplete();
                            }
                            if (response.body() != null) {
                                ToastUtils.showToastShort(MyVip.this,response.body().getMessage());
                            }}
                    }

                    @Override
                    public void onFailure(Call<ResultModel<List<MyVipModel>>> call, Throwable t) {

                        // refreshComplete runs for every failure; loadMoreComplete runs only when
                        // a later page failed.
                        recyclerView.refreshComplete();
                        // On a failed refresh the whole list is hidden, and only a later successful
                        // response shows it again.
                        if (pageModel.isRefresh()) {
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            recyclerView.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.myvip_list;
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }

    /**
     * Holds the last page received. getData reassigns it to the response's list, so this initial
     * empty list is replaced after the first successful response.
     */
    List<MyVipModel> list=new ArrayList<MyVipModel>();
    @Override
    protected void onInit() {
        // Starts with order highlighted and its down arrow shown, matching sort "1" and tag "1".
        order.setTextColor(getResources().getColor(R.color.deep_blue));
        orderimg.setImageResource(R.mipmap.myvip_down_icon);
        sort = "1";
        tag = "1";
    }

    @OnClick({R.id.usedproduct, R.id.money, R.id.order, R.id.tcbuy,R.id.tjimgh, R.id.search_right_btn, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order:
                // resert clears the keyword, so choosing a column removes any search filter before
                // reloading.
                resert();
                tag = "1";
                order.setTextColor(getResources().getColor(R.color.deep_blue));
                orderimg.setImageResource(R.mipmap.myvip_up_icon);
                // Flips the shared sort. When it was "1", it sends "2" with the up arrow; when it
                // was "2", it sends "1" with the down arrow.
                if (sort.equals("1")) {
                    sort = "2";
                    orderimg.setImageResource(R.mipmap.myvip_up_icon);
                } else {
                    sort = "1";
                    orderimg.setImageResource(R.mipmap.myvip_down_icon);
                }
                headRefresh();
                break;
            case R.id.usedproduct:
                resert();
                // Follows the same steps as order, for column tag "2".
                tag = "2";
                usedproduct.setTextColor(getResources().getColor(R.color.deep_blue));
                usedproductimg.setImageResource(R.mipmap.myvip_up_icon);
                if (sort.equals("1")) {
                    sort = "2";
                    usedproductimg.setImageResource(R.mipmap.myvip_up_icon);
                } else {
                    sort = "1";
                    usedproductimg.setImageResource(R.mipmap.myvip_down_icon);
                }

                headRefresh();
                break;
            case R.id.money:
                resert();
                // Follows the same steps as order, for column tag "3".
                tag = "3";
                money.setTextColor(getResources().getColor(R.color.deep_blue));
                moneyimg.setImageResource(R.mipmap.myvip_up_icon);
                if (sort.equals("1")) {
                    sort = "2";
                    moneyimg.setImageResource(R.mipmap.myvip_up_icon);
                } else {
                    sort = "1";
                    moneyimg.setImageResource(R.mipmap.myvip_down_icon);
                }
                headRefresh();
                break;
            case R.id.tcbuy:
                resert();
                // Follows the same steps as order, for column tag "4".
                tag = "4";
                tcbuy.setTextColor(getResources().getColor(R.color.deep_blue));
                tcbuyimg.setImageResource(R.mipmap.myvip_up_icon);
                if (sort.equals("1")) {
                    sort = "2";
                    tcbuyimg.setImageResource(R.mipmap.myvip_up_icon);
                } else {
                    sort = "1";
                    tcbuyimg.setImageResource(R.mipmap.myvip_down_icon);
                }
                headRefresh();
                break;
            case R.id.search_right_btn:
                // keywords is set before the empty check, so pressing search with an empty field
                // still stores that empty text for later requests, but it does not reload. A
                // search keeps the current tag and sort.
                keywords = keywordedit.getText().toString();
                if (TextUtils.isEmpty(keywordedit.getText().toString())) {
                Toast.makeText(MyVip.this,"请输入要查询手机号或者车牌号",Toast.LENGTH_SHORT).show();

                } else {
                    headRefresh();
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tjimgh:
                launch(DatastatisticsActiviuty.class);

                break;
        }
    }


    /**
     * Sets all four headers back to black with the neutral arrow and clears both the keyword field
     * and keywords. Each header case then highlights its own header after calling this.
     */
    public void resert() {
        order.setTextColor(getResources().getColor(R.color.black));
        usedproduct.setTextColor(getResources().getColor(R.color.black));
        money.setTextColor(getResources().getColor(R.color.black));
        tcbuy.setTextColor(getResources().getColor(R.color.black));
        orderimg.setImageResource(R.mipmap.myvip_nosele_icon);
        usedproductimg.setImageResource(R.mipmap.myvip_nosele_icon);
        moneyimg.setImageResource(R.mipmap.myvip_nosele_icon);
        tcbuyimg.setImageResource(R.mipmap.myvip_nosele_icon);
        keywordedit.setText("");
        keywords = null;
    }
}
