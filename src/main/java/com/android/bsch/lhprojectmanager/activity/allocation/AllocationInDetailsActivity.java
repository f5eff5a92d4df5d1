/*
 * Shows a paged list of inbound transfer orders, filtered by a status tab and a chosen month.
 * getAdapter installs the adapter and seeds the month; onInit dereferences that adapter, so it
 * must run afterwards. getData sends one Retrofit request per page, choosing between two endpoints
 * by the stored user identity. It replaces or appends the adapter's rows according to pageModel's
 * refresh flag. Tapping a tab or confirming a month in the popup picker updates click_btn or
 * mNowDate and calls headRefresh. Tapping a row opens the scan screen for orders in transit, or
 * the warehouse list for any other status.
 */
package com.android.bsch.lhprojectmanager.activity.allocation;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.usermodular.SellingTreasuryListActivity;
import com.android.bsch.lhprojectmanager.adapter.AllocationInAdapter;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.diaoRuListModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.view.NodayDateTimePicker;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Desc:调入列表
 */


public class AllocationInDetailsActivity extends BaseListActivity {
    /**
     * Created in getAdapter; onInit and both response callbacks use it, so they depend on
     * getAdapter having run first.
     */
    private AllocationInAdapter mAllocationInAdapter;
    @Bind(R.id.back_button)
    ImageView back_button;
    @Bind(R.id.user_birthday_linear)
    LinearLayout user_birthday_linear;
    @Bind(R.id.user_birthday_tv)
    TextView user_birthday_tv;
    /**
     * The popup is built on the first tap of the date row and reused after that, together with
     * dateTimePicker, button and cancel.
     */
    PopupWindow popupWindow;
    /**
     * Set in onInit from the system clock. month comes from Time.month, which counts from 0, so
     * March is stored as "2". The picker is reset to these values each time it opens and whenever
     * a future month is rejected.
     */
    String month, date, year;//日期
    NodayDateTimePicker dateTimePicker;
    Button button;
    Button cancel;
    @Bind(R.id.alltxt)
    TextView alltxt;//全部
    @Bind(R.id.ingtxt)
    TextView ingtxt;//在途
    @Bind(R.id.rutxt)
    TextView rutxt;//入库
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;

    /**
     * Sent unchanged as the status filter of every request; onInit starts it at "0".
     */
    String click_btn;//筛选状态：0全部 1在途 2入库
    /**
     * Only written in getAdapter; requests use mNowDate instead.
     */
    String dateString;//日期
    /**
     * In yyyy-MM form and sent with every request. Only onInit, getAdapter and a confirmed picker
     * choice change it.
     */
    String mNowDate;//按月搜索所需时间

    @Override
    protected void getAdapter(XRecyclerView mRecyclerView) {
        mAllocationInAdapter = new AllocationInAdapter();
        mAllocationInAdapter.setContext(this);
        // Separates rows with a divider in the primary colour, whose thickness comes from the
        // dp_10 dimension resource.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.colorPrimary)
                .sizeResId(R.dimen.dp_10)
                .build());
        mRecyclerView.setAdapter(mAllocationInAdapter);
        // mNowDate is seeded here as well, and onInit recomputes it the same way.
        Date date = new Date();
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM");
        dateString = simple.format(date);//当前年月
        mNowDate = dateString;
    }

    @Override
    protected void getData(int pageIndex, final XRecyclerView recyclerView) {
        // A stored ident of city or province selects the ProCit endpoint. Any other value,
        // including a missing one, selects the other endpoint with the same arguments.
        if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
            // The arguments are the token, the user id twice, the status filter, the ident, the
            // month, the page index as text, then three VersionCode values.
            ApiService.newInstance().getApiInterface().diaoRuDetailListProCit(
                    SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), BaseApplication.getId(),
                    click_btn, SharedPreferenceUtil.getInstance().getUserSharedPre("ident"), mNowDate,
                    "" + pageIndex, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                    .enqueue(new Callback<ResultModel<List<diaoRuListModel>>>() {
                        @Override
                        public void onResponse(Call<ResultModel<List<diaoRuListModel>>> call, Response<ResultModel<List<diaoRuListModel>>> response) {
                            // A null body or any status other than success hides the list. A toast
                            // shows the server message only when a body exists.
                            if (response.body() != null && "success".equals(response.body().getStatus())) {
                                recyclerView.setVisibility(View.VISIBLE);
                                List<diaoRuListModel> result = response.body().getInfo();
                                // A null or empty page leaves the adapter's rows as they are and
                                // only ends the refresh and load-more indicators.
                                if (result != null && result.size() != 0) {
                                    // A refresh replaces the adapter's rows and turns load-more
                                    // back on. It turns load-more off again when the first page is
                                    // short: with a page size of 10, 7 rows disable it.
                                    if (pageModel.isRefresh()) {
                                        mAllocationInAdapter.refresh(result);
                                        recyclerView.refreshComplete();
                                        recyclerView.setLoadingMoreEnabled(true);
                                        if (result.size() < pageModel.getPageSize()) {
                                            recyclerView.setLoadingMoreEnabled(false);
                                        }
                                    } else {
                                        // Later pages stop loading more below pageSize rows: with
                                        // a page size of 10, 9 rows stop it, 10 leave it on.
                                        if (result.size() < pageModel.getPageSize()) {
                                            mAllocationInAdapter.loadMore(result);
                                            recyclerView.setLoadingMoreEnabled(false);
                                        } else {
                                            mAllocationInAdapter.loadMore(result);
                                        }
                                        // Load-more is only marked complete after the new rows
                                        // have been appended.
                                        recyclerView.loadMoreComplete();
                                    }
                                } else {
                                    recyclerView.refreshComplete();
                                    recyclerView.loadMoreComplete();
                                }
                            } else {
                                // Hiding the list on a failed status leaves the adapter's old rows
                                // in place; they show again after the next successful response.
                                recyclerView.setVisibility(View.GONE);
                                if (response.body() != null) ToastUtils.showToastShort(AllocationInDetailsActivity.this, response.body().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResultModel<List<diaoRuListModel>>> call, Throwable t) {
                            // A network failure ends the refresh and load-more indicators and
                            // hides the list until the next successful load.
                            recyclerView.refreshComplete();
                            recyclerView.loadMoreComplete();
                            recyclerView.setVisibility(View.GONE);
                        }
                    });
        }else {
            // Same request, response handling and failure handling as the branch above, sent to
            // the non-ProCit endpoint.
            ApiService.newInstance().getApiInterface().diaoRuDetailList(
                    SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), BaseApplication.getId(),
                    click_btn, SharedPreferenceUtil.getInstance().getUserSharedPre("ident"), mNowDate,
                    "" + pageIndex, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                    .enqueue(new Callback<ResultModel<List<diaoRuListModel>>>() {
                        @Override
                        public void onResponse(Call<ResultModel<List<diaoRuListModel>>> call, Response<ResultModel<List<diaoRuListModel>>> response) {
                            if (response.body() != null && "success".equals(response.body().getStatus())) {
                                recyclerView.setVisibility(View.VISIBLE);
                                List<diaoRuListModel> result = response.body().getInfo();
                                if (result != null && result.size() != 0) {
                                    if (pageModel.isRefresh()) {
                                        mAllocationInAdapter.refresh(result);
                                        recyclerView.refreshComplete();
                                        recyclerView.setLoadingMoreEnabled(true);
                                        if (result.size() < pageModel.getPageSize()) {
                                            recyclerView.setLoadingMoreEnabled(false);
                                        }
                                    } else {
                                        if (result.size() < pageModel.getPageSize()) {
                                            mAllocationInAdapter.loadMore(result);
                                            recyclerView.setLoadingMoreEnabled(false);
                                        } else {
                                            mAllocationInAdapter.loadMore(result);
                                        }
                                        recyclerView.loadMoreComplete();
                                    }
                                } else {
                                    recyclerView.refreshComplete();
                                    recyclerView.loadMoreComplete();
                                }
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                if (response.body() != null) ToastUtils.showToastShort(AllocationInDetailsActivity.this, response.body().getMessage());
                            }
                        }

                        // Same as the failure handler in the first branch: it stops both
                        // indicators and hides the list.
                        @Override
                        public void onFailure(Call<ResultModel<List<diaoRuListModel>>> call, Throwable t) {
                            recyclerView.refreshComplete();
                            recyclerView.loadMoreComplete();
                            recyclerView.setVisibility(View.GONE);
                        }
                    });
        }

    }

    @Override
    protected int getRootViewId() {
        return R.layout.diaoru_details_activity;
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }

    @Override
    protected void onInit() {
        // Hides all underlines, then shows view1 so the All tab starts selected, matching
        // click_btn "0" below.
        reset();
        view1.setVisibility(View.VISIBLE);
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        // Kept as text because setpops and the picker's setCurrentDate take strings.
        year = t.year + "";
        month = t.month + "";
        date = t.monthDay + "";
        // This local Date shadows the date field; the field keeps the day of month set just above.
        Date date = new Date();
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM");
        mNowDate = simple.format(date);//当前年月
        user_birthday_tv.setText(mNowDate);
        click_btn = "0";
        // Row taps choose the next screen by the order's status text. Orders "在途" open the scan
        // screen with the bill number and both warehouse names. Every other status opens the
        // warehouse list with empty TYPE and ID, the bill number as linsid and FLAG DIAOBO.
        mAllocationInAdapter.setOnClickOrderItem(new AllocationInAdapter.OnClickOrderItem() {
            @Override
            public void nextDeatils(diaoRuListModel info) {
                if (info.getStatus().equals("在途")) {
                    Intent intent = new Intent(AllocationInDetailsActivity.this, AllocationInScanActivity.class);
                    intent.putExtra("BID", info.getFbillno());
                    intent.putExtra("NAME", info.getInto_name());
                    intent.putExtra("OUTNAME", info.getOut_name());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AllocationInDetailsActivity.this, SellingTreasuryListActivity.class);
                    intent.putExtra("TYPE", "");
                    intent.putExtra("ID", "");
                    intent.putExtra("linsid", info.getFbillno());
                    intent.putExtra("FLAG", "DIAOBO");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each tab sets click_btn, moves the underline by clearing all three and showing its own, then
     * reloads through headRefresh. The date row opens the month picker seeded with the values from
     * onInit.
     */
    @OnClick({R.id.back_button, R.id.user_birthday_linear, R.id.alltxt, R.id.ingtxt, R.id.rutxt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.user_birthday_linear:
                setpops(year, month, date);
                break;
            case R.id.alltxt:
                click_btn = "0";
                reset();
                view1.setVisibility(View.VISIBLE);
                headRefresh();
                break;
            case R.id.ingtxt:
                click_btn = "1";
                reset();
                view2.setVisibility(View.VISIBLE);
                headRefresh();
                break;
            case R.id.rutxt:
                click_btn = "2";
                reset();
                view3.setVisibility(View.VISIBLE);
                headRefresh();
                break;
            default:
                break;
        }


    }

    /**
     * Builds the popup only on the first call. Every call resets the picker to the given year,
     * month and day, reapplies the window settings and shows the popup at the bottom of the
     * screen.
     */
    public void setpops(String year, String month, String date) {
        if (popupWindow == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View pop = layoutInflater.inflate(R.layout.pop_main, null);
            button = (Button) pop.findViewById(R.id.button);
            cancel = (Button) pop.findViewById(R.id.cancel);
            LinearLayout linear = (LinearLayout) pop.findViewById(R.id.layout);
            dateTimePicker = new NodayDateTimePicker(AllocationInDetailsActivity.this);
            linear.removeAllViews();
            linear.addView(dateTimePicker);
            WindowManager wm = getWindowManager();
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            // Truncating cast: a 1920-pixel-high display gives 768. The -1 width below is
            // MATCH_PARENT, so the popup spans the screen.
            int heights = (int) (height * 0.4);
            //构造弹出窗体
            popupWindow = new PopupWindow(pop, -1, heights);
        }
        //设置显示的时间
        dateTimePicker.setCurrentDate(year, month, date);
        View parent = new View(AllocationInDetailsActivity.this);
        //设置点击周围取消pop
        popupWindow.setOutsideTouchable(true);
        //设置窗体进入动画、
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // update applies the settings changed so far to a popup that is already showing.
        popupWindow.update();
        //设置窗体接受点击事件，不然没法响应点击事件
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //第一个参数是依附于的parent，自己随便弄个就行了
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //设置窗体消失的监听、
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
        //完成后消失popwindow并给当前时间
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // date1 joins the picker's year and month with a dash, the form mNowDate and the
                // requests expect.
                String date1 = dateTimePicker.getYear() + "-" + dateTimePicker.getMonth();
                // The picker's year, month and day strings are concatenated and parsed as one
                // number, then compared with today's yyyyMMdd value. The comparison relies on the
                // picker giving a two-digit month and day, like that format.
                double date2 = Double.parseDouble(dateTimePicker.getYear() + dateTimePicker.getMonth() + dateTimePicker.getDay());//选择的日期
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                String timeStr = sdf.format(new Date());
                double date3 = Double.parseDouble(timeStr);//点击选择日期时当前日期
                if (date2 > date3) {//选择的日期晚于当前日期不能请求,重新设置当前时间
                    // The popup stays open, so the user can pick again.
                    dateTimePicker.setCurrentDate(year, month, date);
                } else {//选择的日期不晚于当前日期可请求,并赋值
                    // Only a day no later than today updates the label and mNowDate and reloads;
                    // the status tab stays as it was.
                    popupWindow.dismiss();
                    user_birthday_tv.setText(date1);
                    mNowDate = date1;
                    headRefresh();
                }
            }
        });
        //取消
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel closes the popup without changing mNowDate or reloading.
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Hides all three underlines; each caller then shows the one for the selected tab. INVISIBLE
     * keeps their space, so the tab row keeps its layout.
     */
    public void reset() {
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
    }
}
