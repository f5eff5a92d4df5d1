/*
 * Shows usage statistics for one car as a line chart plus four total counts, loading them from the
 * server by carid and a selectable tag. onInit reads the intent extras, sets up the chart and
 * fires the first request with tag "1". Tapping text3 opens a popup of four options. Each option
 * sets tag, recolours the choice and calls getLibao again. getLibao clears yVals, turns each list
 * item into an Entry at x = its index, and hands the list to addDataSet, which replaces the
 * chart's single data set. It also stores up to twelve dates in mMonths for the x-axis formatter
 * to read.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.MyVipTagManageModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

public class MemberstatisticsActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView title_tv;

    @Bind(R.id.line_chart1)
    LineChart mChart;

    @Bind(R.id.car_bg)
    RelativeLayout car_bg;

    @Bind(R.id.pay_number)
    TextView pay_number;

    /**
     * Taken from the "carid" extra. It is sent with every statistics request and passed on when
     * opening the vehicle list.
     */
    private String carid;

    @Bind(R.id.shop_user)
    TextView shop_user;

    @Bind(R.id.apay_number)
    TextView apay_number;

    @Bind(R.id.yu_number_s)
    TextView yu_number_s;

    @Bind(R.id.text3)
    TextView text3;

    @Bind(R.id.report)
    TextView report;

    @Bind(R.id.citaoc)
    TextView citaoc;

    /**
     * Read from the "userid" extra, but the request below uses BaseApplication.getId() instead.
     */
    private String userid;

    /**
     * Built lazily on the first text3 tap and reused on later taps.
     */
    private PopupWindow popPriceWindow;
    /**
     * Reused list of chart points. getLibao clears it and refills it on each successful response.
     */
    private ArrayList<Entry> yVals;
    /**
     * Sent with every request next to tag. No code in this class reassigns it.
     */
    private String code = "1";
    /**
     * Selects which statistic the server returns. It starts at "1" and is set to "1" through "4"
     * by the popup options.
     */
    private String tag = "1";
    /**
     * Views inside the popup. They stay null until showPriceSelect first inflates it, so show() is
     * only safe from the popup's own listener.
     */
    private TextView order_number, price, price_down, shop_jd;


    @Override
    protected void onInit() {
        yVals = new ArrayList<>();
        title_tv.setText("车辆数据统计");

        // The extras must be read before getLibao, because the request sends carid.
        userid = getIntent().getStringExtra("userid");
        carid = getIntent().getStringExtra("carid");

        mChart.getAxisRight().setEnabled(false);
        mChart.getAxisLeft().setEnabled(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setGridColor(getResources().getColor(R.color.transparent));
        // initChartView installs an empty LineData before getLibao runs, so addDataSet finds
        // non-null data when the response arrives.
        initChartView();
        getLibao();
    }

    /**
     * car_bg and report do the same thing: open the vehicle list with the current carid. text3
     * opens the statistic picker.
     */
    @OnClick({R.id.car_bg, R.id.report, R.id.text3})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.car_bg:
                Intent intent = new Intent(MemberstatisticsActivity.this, VehiclelistAcyivity.class);
                intent.putExtra("carid", carid);
                startActivity(intent);
                break;
            case R.id.report:
                Intent intent1 = new Intent(MemberstatisticsActivity.this, VehiclelistAcyivity.class);
                intent1.putExtra("carid", carid);
                startActivity(intent1);
                break;
            case R.id.text3:
                showPriceSelect();
                break;
        }
    }

    /**
     * The lint suppression covers the four-argument showAsDropDown, which takes a gravity and
     * needs API 19.
     */
    @SuppressLint("NewApi")
    private void showPriceSelect() {
        // All four options share clickListener, which tells them apart by view id.
        if (popPriceWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popWindow_view = inflater.inflate(R.layout.condition_xml, null);
            order_number = (TextView) popWindow_view.findViewById(R.id.order_number);
            shop_jd = (TextView) popWindow_view.findViewById(R.id.shop_jd);
            price = (TextView) popWindow_view.findViewById(R.id.price);
            price_down = (TextView) popWindow_view.findViewById(R.id.price_down);
            order_number.setOnClickListener(clickListener);
            shop_jd.setOnClickListener(clickListener);
            price.setOnClickListener(clickListener);
            price_down.setOnClickListener(clickListener);
            popPriceWindow = new PopupWindow(popWindow_view,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popPriceWindow.setFocusable(true);
        popPriceWindow.setOutsideTouchable(true);

        // A non-null background is what lets outside touches dismiss the popup on older platform
        // versions, together with setOutsideTouchable.
        popPriceWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchors the popup below text3, shifted 10 px horizontally.
        popPriceWindow.showAsDropDown(text3, 10, 0, 3);

    }

    // tag: 1 产品购买数量, 2 已使用产品支数, 3 套餐购买数量, 4 预约取货数量
    private View.OnClickListener clickListener = new View.OnClickListener() {

        // Every option repeats the same order of steps: reset all four colours, highlight the
        // chosen one, relabel text3, set tag, reload, then dismiss. tag must be set before
        // getLibao, because the request reads the field.
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.order_number:
                    show();
                    order_number.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("产品购买数量");
                    tag = "1";
                    getLibao();

                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }

                    break;
                case R.id.shop_jd:
                    show();
                    shop_jd.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("已使用产品支数");
                    tag = "2";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.price:
                    show();
                    text3.setText("套餐购买数量");
                    price.setTextColor(getResources().getColor(R.color.cc));
                    tag = "3";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.price_down:
                    show();
                    price_down.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("预约取货数量");
                    tag = "4";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
            }

        }
    };

    /**
     * Resets all four popup options to the unselected colour before one is highlighted again.
     */
    private void show() {
        order_number.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price_down.setTextColor(getResources().getColor(R.color.user_tv_gray));
        shop_jd.setTextColor(getResources().getColor(R.color.user_tv_gray));
    }
    /**
     * Holds one colour, so count % 1 picks index 0 whatever the number of data sets.
     */
    private int[] mColors = new int[]{
            Color.parseColor("#5abdfc")
    };

    /**
     * Starts as twelve nulls. getLibao replaces it, and the x-axis formatter reads this field on
     * every call, so new labels appear at the next redraw.
     */
    protected String[] mMonths = new String[12];

    @Override
    protected int getRootViewId() {
        return R.layout.member_statistics_activity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    /**
     * Only the x axis is drawn. Pinch zoom and drag are enabled so that more points than the
     * six-unit visible window can be scrolled into view.
     */
    private void initChartView() {
        // no description text
        mChart.setDrawGridBackground(false); //表格
        mChart.setDescription(null);
        mChart.setDrawBorders(false);
        mChart.setBorderWidth(0.5f);
        mChart.setBorderColor(Color.parseColor("#b3b3b3"));
        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setPinchZoom(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularityEnabled(true);
        // With granularity 1, labels fall only on whole x values, which match the integer indexes
        // getLibao uses for entries.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float is truncated, then wrapped by the array length. For example, 13.0
                // gives 13 % 12 = 1, which is mMonths[1].
                return mMonths[(int) value % mMonths.length];
            }
        });
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(mMonths.length);
        xAxis.setTextColor(Color.parseColor("#b3b3b3"));
        xAxis.setTextSize(8);
        mChart.getAxisLeft().setEnabled(false);
        // An empty LineData keeps mChart.getData() non-null, which addDataSet depends on.
        mChart.setData(new LineData());
    }

    /**
     * The colour is chosen from the data-set count taken before clearValues. The old sets are then
     * removed, so the chart always holds exactly this one set.
     */
    private void addDataSet(ArrayList<Entry> values, String label) {
        LineData data = mChart.getData();
        if (data != null) {
            int count = (data.getDataSetCount());
            LineDataSet set1;
            // create a dataset
            set1 = new LineDataSet(values, label);
            set1.setLineWidth(1.5f);
            set1.setCircleRadius(3.5f);

            int color = mColors[count % mColors.length];

            set1.setColor(color);
            set1.setCircleColor(color);
            set1.setHighLightColor(color);

            set1.setValueTextSize(10f);
            set1.setDrawValues(true);
            set1.setValueTextColor(color);
            set1.enableDashedHighlightLine(10f, 5f, 0);
            set1.setDrawFilled(false);
            set1.setFillColor(color);
            set1.setDrawHorizontalHighlightIndicator(false);
            data.clearValues();
            data.addDataSet(set1);
            data.notifyDataChanged();
            mChart.notifyDataSetChanged();
            // This must come after notifyDataSetChanged, so that the window applies to the new x
            // range. At most six x units are shown at once.
            mChart.setVisibleXRangeMaximum(6f);
            mChart.invalidate();
        }
    }

    /**
     * Entries come from getDate_num and labels from getDate of the same list items. The four text
     * fields come from getTag1 to getTag4 of the response data.
     */
    private void getLibao() {
        if (yVals.size() > 0) {
            yVals.clear();
        }
        // Sends the token, the app id, carid, code and tag, plus device details from VersionCode.
        // The callback runs with this activity as its context.
        ApiService.newInstance().getApiInterface().getnumsss1(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), carid, code, tag, VersionCode.getsystemtype(), VersionCode.getversion(MemberstatisticsActivity.this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<MyVipTagManageModel>>(MemberstatisticsActivity.this) {
            @Override
            public void onSuccess(ResultModel<MyVipTagManageModel> body) {

                if (body.getInfo().getListdata() != null && body.getInfo().getListdata().size() > 0) {
                    // Labels are the dates of entries 0 to 11 in list order. Slots without an
                    // entry stay empty. Label i belongs to the point plotted at x = i below.
                    String[] months = new String[12];
                    for (int i = 0; i < Math.min(body.getInfo().getListdata().size(), 12); i++) {
                        months[i] = body.getInfo().getListdata().get(i).getDate();
                    }
                    // The labels are replaced only when the list is non-empty. An empty list keeps
                    // the previous labels.
                    mMonths = months;
                }
                // A null list leaves the chart and all four counts unchanged. An empty list skips
                // the chart but still updates the counts.
                if (body.getInfo().getListdata() != null) {
                    if (body.getInfo().getListdata().size() > 0) {
                        yVals.clear();
                        for (int i = 0; i < body.getInfo().getListdata().size(); i++) {
                            String num = body.getInfo().getListdata().get(i).getDate_num();

                            // A missing value, or the literal text "null", is plotted as 0. Any
                            // other text that is not numeric makes parseFloat throw.
                            if (num == null || num.equals("null")) {
                                num = "0";
                            }
                            // The x value is the list index. For example, the third item, with
                            // date_num "12", becomes Entry(2, 12f).
                            yVals.add(new Entry(i, Float.parseFloat(num)));
                        }

                        // The same yVals list object is handed over on each call, and the next
                        // getLibao clears it before refilling.
                        addDataSet(yVals, "");
                        Legend l = mChart.getLegend();
                        l.setForm(Legend.LegendForm.LINE);
                        l.setXEntrySpace(40f);
                    }
                    // A null tag shows as an empty string rather than the text "null".
                    pay_number.setText(body.getInfo().getData().getTag1() != null ? body.getInfo().getData().getTag1() : "");
                    shop_user.setText(body.getInfo().getData().getTag2() != null ? body.getInfo().getData().getTag2() : "");
                    citaoc.setText(body.getInfo().getData().getTag3() != null ? body.getInfo().getData().getTag3() : "");
                    yu_number_s.setText(body.getInfo().getData().getTag4() != null ? body.getInfo().getData().getTag4() : "");

                }
            }
        });
    }
}
