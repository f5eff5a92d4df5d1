/*
 * Shows a paged list of records for one month and one tab filter, fetched from the server, and
 * opens a detail screen when a row is tapped. The selected month (mNowDate) and the selected tab's
 * label text (click_btn) are the shared state that every request in getData sends. The tabs and
 * the month picker in setpops change that state and then call headRefresh. getData picks one of
 * two endpoints by the stored user identity, handles both responses the same way, and keeps
 * allList in step with the adapter so row clicks can look up the tapped item.
 */
package com.android.bsch.lhprojectmanager.activity.CalloutActivity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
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
import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.adapter.CalloutAdapter;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.CalloutModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.view.NodayDateTimePicker;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 调拨明细
 */

public class CalloutDetailsActivity extends BaseListActivity {

    @Bind(R.id.back_button)
    ImageView back_button;

    @Bind(R.id.user_birthday_linear)
    LinearLayout user_birthday_linear;

    @Bind(R.id.user_birthday_tv)
    TextView user_birthday_tv;

    @Bind(R.id.alltxt)
    TextView alltxt;

    @Bind(R.id.ingtxt)
    TextView ingtxt;

    @Bind(R.id.rutxt)
    TextView rutxt;

    @Bind(R.id.view1)
    View view1;

    @Bind(R.id.view2)
    View view2;

    @Bind(R.id.view3)
    View view3;

    /**
     * The picker, popup and its two buttons are created together on the first setpops call and
     * reused after that.
     */
    NodayDateTimePicker dateTimePicker;
    PopupWindow popupWindow;
    Button button;
    Button cancel;

    /**
     * Year, month and day strings read from Time in onInit; setpops uses them as the picker's
     * starting date.
     */
    String year;
    String month;
    String date;
    String dateString;
    /**
     * Month sent with each request, in "yyyy-MM" form at start and in the picker's "year-month"
     * form after a choice.
     */
    String mNowDate;
    /**
     * Tab filter sent with each request; it always holds the visible label text of the last chosen
     * tab, not a code.
     */
    String click_btn = "全部";
    /**
     * Holds only the most recent page returned by the server.
     */
    List<CalloutModel> list = new ArrayList<>();
    /**
     * Every item currently shown in the adapter, in display order.
     */
    List<CalloutModel> allList = new ArrayList<>();
    public CalloutAdapter mAdapter;

    /**
     * Sets the starting state: the third tab's label, the first tab's indicator, today's date
     * parts for the picker, the first tab as filter, and the current month.
     */
    @Override
    protected void onInit() {
        // The label is set here, before any click reads it, so the text sent as the filter for
        // this tab is the one set in code.
        rutxt.setText("出库");

        // reset hides all three indicators, so exactly one is visible after the next line.
        reset();
        view1.setVisibility(View.VISIBLE);

        final Time time = new Time();
        time.setToNow();
        year = time.year + "";
        month = time.month + "";
        date = time.monthDay + "";

        // Reading the first tab's text makes the starting filter match the tab whose indicator is
        // shown.
        click_btn=alltxt.getText().toString().trim();

        // This local Date shadows the date field, so the field keeps the day-of-month string set
        // above.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String mChooseDate = sdf.format(date);
        mNowDate = mChooseDate;
        user_birthday_tv.setText(mChooseDate);

    }

    /**
     * Requests one page for the current month and tab filter and feeds it to the adapter,
     * replacing the list on refresh and appending on load-more. Both branches send the same
     * arguments and share identical response handling, so a change to one must be copied to the
     * other.
     */
    @Override
    protected void getData(int page, final XRecyclerView recyclerView) {

        // The identity "area", read from shared preferences, selects the area endpoint; any other
        // value, including none, uses the general one.
        if ("area".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))){
            // The arguments are the token, the user id (passed twice), the month, the tab label,
            // the page number as a string, and system, app version and phone type values.
            ApiService.newInstance().getApiInterface().getCalloutDetailListArea(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mNowDate, click_btn, BaseApplication.getId(), page + "",VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype()).enqueue(new Callback<ResultModel<List<CalloutModel>>>() {
                @Override
                public void onResponse(Call<ResultModel<List<CalloutModel>>> call, Response<ResultModel<List<CalloutModel>>> response) {
                    // Retrofit gives a null body for unsuccessful HTTP responses; both loading
                    // indicators are stopped and the list hidden.
                    if (response.body() == null) {
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        recyclerView.setVisibility(View.GONE);
                        return;
                    }
                    // Only the status string "success" counts as data; any other status shows the
                    // server's message.
                    if (response.body().getStatus().equals("success")){
                        recyclerView.setVisibility(View.VISIBLE);
                        list = response.body().getInfo();
                        // allList is cleared on refresh and appended otherwise, so its order
                        // follows the adapter's for position lookups.
                        if (pageModel.isRefresh()) allList.clear();
                        if (list != null) allList.addAll(list);
                        // A null or empty page clears the adapter on refresh, ends load-more
                        // otherwise, and disables further loading.
                        if (list != null && list.size() != 0){
                            // Refresh re-enables loading more, then turns it off for a short page:
                            // with page size 10, a full page of 10 keeps it on and 7 items turn it
                            // off.
                            if (pageModel.isRefresh()) {
                                mAdapter.refresh(list);
                                recyclerView.refreshComplete();
                                recyclerView.setLoadingMoreEnabled(true);
                                if (list.size() < pageModel.getPageSize()){
                                    recyclerView.setLoadingMoreEnabled(false);
                                }
                            } else {
                                // On load-more the same cutoff applies: with page size 10, nine
                                // items or fewer turn loading off.
                                if (list.size() < pageModel.getPageSize()){
                                    mAdapter.loadMore(list);
                                    recyclerView.setLoadingMoreEnabled(false);
                                }else{
                                    mAdapter.loadMore(list);
                                }
                                recyclerView.loadMoreComplete();
                            }
                        }else{
                            // An empty refresh shows an empty list rather than leaving the
                            // previous month's or tab's rows in place.
                            if (pageModel.isRefresh()) {
                                mAdapter.refresh(new ArrayList<CalloutModel>());
                                recyclerView.refreshComplete();
                            } else {
                                recyclerView.loadMoreComplete();
                            }
                            recyclerView.setLoadingMoreEnabled(false);
                        }

                    }else{
                        // A non-success status hides the list and shows the server's message in a
                        // short toast.
                        recyclerView.setVisibility(View.GONE);
                        ToastUtils.showToastShort(CalloutDetailsActivity.this,response.body().getMessage());
                    }

                }

                @Override
                public void onFailure(Call<ResultModel<List<CalloutModel>>> call, Throwable t) {
                    // A network or parsing failure stops both indicators and hides the list, with
                    // no message shown.
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();
                    recyclerView.setVisibility(View.GONE);
                }
            });
        }else{
            // The general endpoint gets the same arguments as the area one above.
            ApiService.newInstance().getApiInterface().getCalloutDetailList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mNowDate, click_btn, BaseApplication.getId(), page + "",VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype()).enqueue(new Callback<ResultModel<List<CalloutModel>>>() {
                @Override
                public void onResponse(Call<ResultModel<List<CalloutModel>>> call, Response<ResultModel<List<CalloutModel>>> response) {
                    if (response.body() == null) {
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        recyclerView.setVisibility(View.GONE);
                        return;
                    }
                    if (response.body().getStatus().equals("success")){
                        recyclerView.setVisibility(View.VISIBLE);
                        list = response.body().getInfo();
                        if (pageModel.isRefresh()) allList.clear();
                        if (list != null) allList.addAll(list);
                        // Same rule as above: a null or empty page clears the adapter on refresh,
                        // ends load-more otherwise, and disables further loading.
                        if (list != null && list.size() != 0){
                            if (pageModel.isRefresh()) {
                                mAdapter.refresh(list);
                                recyclerView.refreshComplete();
                                recyclerView.setLoadingMoreEnabled(true);
                                if (list.size() < pageModel.getPageSize()){
                                    recyclerView.setLoadingMoreEnabled(false);
                                }
                            } else {
                                if (list.size() < pageModel.getPageSize()){
                                    mAdapter.loadMore(list);
                                    recyclerView.setLoadingMoreEnabled(false);
                                }else{
                                    mAdapter.loadMore(list);
                                }
                                recyclerView.loadMoreComplete();
                            }
                        }else{
                            if (pageModel.isRefresh()) {
                                mAdapter.refresh(new ArrayList<CalloutModel>());
                                recyclerView.refreshComplete();
                            } else {
                                recyclerView.loadMoreComplete();
                            }
                            recyclerView.setLoadingMoreEnabled(false);
                        }

                    }else{
                        recyclerView.setVisibility(View.GONE);
                        ToastUtils.showToastShort(CalloutDetailsActivity.this,response.body().getMessage());
                    }

                }

                @Override
                public void onFailure(Call<ResultModel<List<CalloutModel>>> call, Throwable t) {
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();
                    recyclerView.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Creates the adapter, adds a divider between rows, wires row taps to the detail screen, and
     * sets the current month as the request month.
     */
    @Override
    protected void getAdapter(XRecyclerView xRecyclerView) {
        mAdapter = new CalloutAdapter(this);
        // The divider uses the primary color and the dp_10 dimension for its thickness.
        xRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.colorPrimary)
                .sizeResId(R.dimen.dp_10).build());
        xRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail list with empty TYPE and ID extras, the tapped item's bill
                // number as "djid", and a fixed FLAG.
                Intent mIntent = new Intent(CalloutDetailsActivity.this, SellingTreasuryListActivity.class);
                mIntent.putExtra("TYPE","");
                mIntent.putExtra("ID","");
                // Looks up the bill number by position in allList, which holds every shown item.
                mIntent.putExtra("djid",allList.get(position).getFbillno());
                mIntent.putExtra("FLAG","DIAOBOCHU");
                startActivity(mIntent);
            }
        });

        // Like onInit, this sets mNowDate to the current month, so either one leaves the same
        // starting value.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        dateString = sdf.format(date);
        mNowDate = dateString;

    }

    @Override
    protected int getRootViewId() {
        return R.layout.callout_details_activity;
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }


    /**
     * Single handler for the five views bound in the ViewBinder; it branches on the view id.
     */
    @OnClick({R.id.back_button,R.id.user_birthday_linear,R.id.alltxt,R.id.ingtxt,R.id.rutxt})
    public void onClick(View view){

        switch (view.getId()){
            case R.id.back_button:
                finish();
                break;
            case R.id.user_birthday_linear:

                // The picker starts from the date read in onInit, not from the month currently
                // shown.
                setpops(year, month, date);

                break;
            // Each tab stores its own label as the filter, shows only its indicator, and calls
            // headRefresh, so the next getData request sends that label.
            case R.id.alltxt://全部

                click_btn=alltxt.getText().toString().trim();

                reset();
                view1.setVisibility(View.VISIBLE);
                headRefresh();

                break;

            case R.id.ingtxt:

                click_btn=ingtxt.getText().toString().trim();

                reset();
                view2.setVisibility(View.VISIBLE);
                headRefresh();
                break;


            case R.id.rutxt://出库

                click_btn=rutxt.getText().toString().trim();

                reset();
                view3.setVisibility(View.VISIBLE);
                headRefresh();


                break;
        }

    }

    /**
     * Shows a bottom popup month picker. The popup is built once; later calls reuse it and reset
     * the picker to the given date. Confirm applies a choice that is not after today, and cancel
     * only closes the popup.
     */
    public void setpops(String bir_year, String bir_month, String bir_day) {
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_main, null);
            button = (Button) view.findViewById(R.id.button);
            cancel = (Button) view.findViewById(R.id.cancel);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout);
            dateTimePicker = new NodayDateTimePicker(this);
            linearLayout.removeAllViews();
            linearLayout.addView(dateTimePicker);
            WindowManager wm = getWindowManager();
            // The popup is full width and 40 percent of the display height: a height of 1920
            // pixels gives 768.
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            int mhight = (int) (height * 0.4);

            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, mhight);

        }
        // This runs on every call, so reopening the popup discards the previous unconfirmed
        // choice.
        dateTimePicker.setCurrentDate(bir_year, bir_month, bir_day);
        View parent = new View(this);
        // These settings are applied on every show; the popup takes focus and accepts touches
        // outside itself.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
        // The listeners are replaced on every call, so they capture this call's bir_year,
        // bir_month and bir_day arguments.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // The chosen "year-month" becomes both the shown label and the request month.
                String final_string = dateTimePicker.getYear() + "-" + dateTimePicker.getMonth();
                String last_string = new SimpleDateFormat("yyyyMMdd").format(new Date());
                // The year, month and day strings are joined and read as one number, then compared
                // with today's yyyyMMdd number; the order is only correct when month and day are
                // two digits.
                double final_date = Double.parseDouble(dateTimePicker.getYear() + dateTimePicker.getMonth() + dateTimePicker.getDay());
                double last_date = Double.parseDouble(last_string);
                // a date after today resets the picker instead of being applied
                if (final_date > last_date) {
                    // A choice after today puts the picker back to the date this call started with
                    // and keeps the popup open.
                    dateTimePicker.setCurrentDate(bir_year, bir_month, bir_day);
                } else {
                    // A valid choice closes the popup, shows and stores the month, then calls
                    // headRefresh.
                    popupWindow.dismiss();
                    user_birthday_tv.setText(final_string);

                    mNowDate = final_string;

                    headRefresh();
                }

            }
        });
        // Cancel closes the popup without touching the label or mNowDate.
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }



    /**
     * Hides all tab indicators.
     */
    public void reset() {
        // INVISIBLE keeps each indicator's space, so the tab row's layout does not shift when the
        // selection changes.
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
    }

}
