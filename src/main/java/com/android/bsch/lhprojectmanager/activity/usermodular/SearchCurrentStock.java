/*
 * Lets the user pick a goods item from a server-supplied list shown in a bottom popup, then
 * fetches and shows that item's current stock. initControls builds the popup once around a
 * ListView whose adapter reads the shared listData. Tapping the selector calls searchGoods, which
 * refills listData and opens the popup; picking a row stores the item's sn and shows its name.
 * Tapping search calls searchDetails with that sn and fills name, num or msg from the reply. The
 * stored ident preference chooses between two sets of endpoints for both requests.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.GoodsAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.CurrentKucun;
import com.android.bsch.lhprojectmanager.model.GetGoods;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询库存
 */
public class SearchCurrentStock extends BaseActivity {
    /**
     * selece_goods shows the picked item's name, and its text decides whether a search may run;
     * name, num and msg show a stock result or a server error message.
     */
    private TextView selece_goods, name, num, msg;
    private PopupWindow popupWindow;
    private LinearLayout down_layout;
    /**
     * Backing list for the popup adapter, refilled in place by searchGoods, so the adapter and the
     * row-click handler read the same contents.
     */
    ArrayList<GetGoods> listData = new ArrayList<>();
    /**
     * The view clicked most recently; searchGoods uses it as the anchor whose window the popup is
     * shown in.
     */
    View anchorView;
    private ListView listView;
    /**
     * sn of the item picked in the popup; it stays null until a row is chosen and is sent as the
     * item key by searchDetails.
     */
    String sn;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_search_current_stock;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initControls();
    }

    @Override
    protected void onInit() {
        selece_goods = (TextView) findViewById(R.id.selece_goods);
        down_layout = (LinearLayout) findViewById(R.id.down_layout);
        name = (TextView) findViewById(R.id.name);
        num = (TextView) findViewById(R.id.num);
        msg = (TextView) findViewById(R.id.msg);
    }

    /**
     * Builds the popup and adapter once; later loads change only listData, not the popup or
     * adapter.
     */
    private void initControls() {
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getHeight();
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.search_stock_pop, null);
        GoodsAdapter adapter = new GoodsAdapter(this, listData);
        listView = (ListView) contentView.findViewById(R.id.listview);
        listView.setAdapter(adapter);
        // Full width and as tall as its list, so it spans the bottom of the screen when shown.
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // 设置动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that touches outside the popup dismiss it, which older
        // platform versions only do when a background is present.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                popupWindow.dismiss();
                // The displayed name comes from the row's item TextView, while sn comes from
                // listData at the same position. The two stay matched only while listData holds
                // what the adapter displays.
                TextView view2 = (TextView) view.findViewById(R.id.item);
                selece_goods.setText(view2.getText().toString());
                sn = listData.get(i).getSn();
            }
        });
    }

    @OnClick({R.id.back, R.id.selece_goods, R.id.search_btn})
    public void onClick(View view) {
        // Stored on every click, so a later searchGoods response anchors the popup to the selector
        // that was tapped.
        anchorView = view;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.selece_goods:
                searchGoods();
                break;
            case R.id.search_btn:
                // Empty selector text means no item was picked, so a toast prompts the user
                // instead of sending a request.
                if (!TextUtils.isEmpty(selece_goods.getText().toString())) {
                    // Clears any earlier error and shows the result area at once, before the reply
                    // arrives; name and num keep the previous result until onSuccess overwrites
                    // them.
                    msg.setText("");
                    searchDetails();
                    down_layout.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "请选择商品", Toast.LENGTH_LONG).show();
                }

                break;
        }
    }

    /**
     * 查询库存信息
     */
    private void searchDetails() {
        System.out.println("+++++++++++++++++++++++++++++" + sn);
        // Only the exact ident values city or province use the ProCit endpoint; any other value,
        // including a missing one, falls to getCurrentGoodsNum below.
        if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {//省市级别请求接口
            ApiService.newInstance().getApiInterface()
                    .getCurrentGoodsNumProCit(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(), sn,
                            VersionCode.getsystemtype(),
                            VersionCode.getversion(this),
                            VersionCode.getphonetype())
                    .enqueue(new OnResponseListener<ResultModel<CurrentKucun>>(this) {
                        @Override
                        public void onSuccess(ResultModel<CurrentKucun> data) {
                            name.setText(selece_goods.getText().toString());
                            // qty arrives as text and is formatted with no decimals, rounding half
                            // to even. For example, "12.6" with unit name "box" shows "13box", and
                            // "2.5" shows "2". A null qty empties num, while name is still set.
                            if (data.getInfo().getQty() != null) {
                                double aa = Double.parseDouble(data.getInfo().getQty());
                                DecimalFormat df = new DecimalFormat("#");
                                String str = df.format(aa);
                                num.setText(str + data.getInfo().getUnitname());
                            } else {
                                num.setText("");
                            }
                        }

                        @Override
                        protected void dealError(ResultModel<CurrentKucun> resultModel) {
                            // Base error handling runs first, then the server message is shown in
                            // msg inside the already visible result area.
                            super.dealError(resultModel);
                            msg.setText(resultModel.getMessage());
                        }
                    });
        } else {
            // Same display logic as the city and province branch, but against the general
            // endpoint.
            ApiService.newInstance().getApiInterface()
                    .getCurrentGoodsNum(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(), sn,
                            VersionCode.getsystemtype(),
                            VersionCode.getversion(this),
                            VersionCode.getphonetype())
                    .enqueue(new OnResponseListener<ResultModel<CurrentKucun>>(this) {
                        @Override
                        public void onSuccess(ResultModel<CurrentKucun> data) {
                            name.setText(selece_goods.getText().toString());
                            if (data.getInfo().getQty() != null) {
                                double aa = Double.parseDouble(data.getInfo().getQty());
                                DecimalFormat df = new DecimalFormat("#");
                                String str = df.format(aa);
                                num.setText(str + data.getInfo().getUnitname());
                            } else {
                                num.setText("");
                            }
                        }

                        @Override
                        protected void dealError(ResultModel<CurrentKucun> resultModel) {
                            super.dealError(resultModel);
                            msg.setText(resultModel.getMessage());
                        }
                    });
        }


    }


    /**
     * Loads the goods the current user may select and opens the popup on success; on error the
     * popup stays closed and only the base error handling runs.
     */
    private void searchGoods() {
        // Same ident split as searchDetails: city or province go to the ProCit list endpoint.
        if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {//省市级别请求接口
            ApiService.newInstance().getApiInterface()
                    .getCurrentGoodsListProCit(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                            VersionCode.getsystemtype(),
                            VersionCode.getversion(this),
                            VersionCode.getphonetype())
                    .enqueue(new OnResponseListener<ResultModel<List<GetGoods>>>(this) {
                        @Override
                        public void onSuccess(ResultModel<List<GetGoods>> data) {
                            // The list is replaced rather than appended, so tapping the selector
                            // again does not duplicate rows.
                            if (listData.size() > 0) {
                                listData.clear();
                            }
                            listData.addAll(data.getInfo());
                            // Skips showing when the popup is already visible. Gravity.BOTTOM with
                            // zero offsets pins the popup to the bottom of the screen, using
                            // anchorView only for its window.
                            if (!popupWindow.isShowing()) {
                                popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
                            }
                        }

                        @Override
                        protected void dealError(ResultModel<List<GetGoods>> resultModel) {
                            super.dealError(resultModel);
                        }
                    });
        } else {
            // Same as the branch above, for identities other than city or province.
            ApiService.newInstance().getApiInterface()
                    .getCurrentGoodsList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                            VersionCode.getsystemtype(),
                            VersionCode.getversion(this),
                            VersionCode.getphonetype())
                    .enqueue(new OnResponseListener<ResultModel<List<GetGoods>>>(this) {
                        @Override
                        public void onSuccess(ResultModel<List<GetGoods>> data) {
                            if (listData.size() > 0) {
                                listData.clear();
                            }
                            listData.addAll(data.getInfo());
                            if (!popupWindow.isShowing()) {
                                popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
                            }
                        }

                        @Override
                        protected void dealError(ResultModel<List<GetGoods>> resultModel) {
                            super.dealError(resultModel);
                        }
                    });
        }


    }
}
