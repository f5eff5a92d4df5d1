/*
 * Shows a statistics screen: a line chart of one chosen metric over dated points, plus five
 * summary counts. onInit prepares the chart and fetches the default metric. Tapping text3 opens a
 * popup of six options, built on first use; each option sets tag, relabels text3 and calls
 * getLibao again. getLibao sends the request with code and tag, then its success callback fills
 * mMonths with x-axis labels, turns the values into Entry points for addDataSet, which replaces
 * the chart's series, and writes the summary texts. mMonths and yVals are shared by the request
 * callback, the axis formatter and the chart.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.GetnumsssModel;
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

/*
 *数据统计
 */
public class DatastatisticsActiviuty extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.line_chart1)
    LineChart mChart;
    @Bind(R.id.car_bg)
    RelativeLayout car_bg;
    @Bind(R.id.pay_number)
    TextView pay_number;
    @Bind(R.id.shop_user)
    TextView shop_user;
    @Bind(R.id.apay_number)
    TextView apay_number;
    @Bind(R.id.yu_number_s)
    TextView yu_number_s;
    @Bind(R.id.shop_oder)
    TextView shop_oder;
    @Bind(R.id.citaoc)
    TextView citaoc;

    @Bind(R.id.text3)
    TextView text3;
    /**
     * Points for the current series, with x equal to the position in the response list; created in
     * onInit before the first getLibao, which clears it on each request.
     */
    private ArrayList<Entry> yVals;
    /**
     * Option views inside the popup; they stay null until showPriceSelect first inflates it, and
     * show() is only called from their own listeners, so it never runs before they exist.
     */
    private TextView order_number,shop_jd,price,price_down,price_down_ci,price_down_a;
    /**
     * Sent unchanged with every request.
     */
    private String code="2";
    /**
     * Selects which metric the server returns; starts as "5", the same value the first popup
     * option sets, and each option overwrites it before refetching.
     */
    private String tag="5";
    /**
     * Series colors picked by data set count modulo length; with one entry every series gets this
     * blue.
     */
    private int[] mColors=new int[]{
             Color.parseColor("#5abdfc"),
    };

    /**
     * The only handled id is text3, which opens the metric popup.
     */
    @OnClick({R.id.text3})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.text3:
                showPriceSelect();
                break;
        }
    }
    private PopupWindow popPriceWindow;
    @SuppressLint("NewApi")
    private void showPriceSelect() {
        // The popup and its option views are built once and reused on later taps, so the option
        // fields and their listeners are assigned only here.
        if (popPriceWindow == null) {
            View view = ((LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.data_statiscs_item, null);
            order_number=(TextView)view.findViewById(R.id.order_number);
            shop_jd=(TextView)view.findViewById(R.id.shop_jd);
            price=(TextView)view.findViewById(R.id.price);
            price_down=(TextView)view.findViewById(R.id.price_down);
            price_down_ci=(TextView)view.findViewById(R.id.price_down_ci);
            price_down_a=(TextView)view.findViewById(R.id.price_down_a);
            price_down_ci.setOnClickListener(clickListener);
            price_down_a.setOnClickListener(clickListener);
            order_number.setOnClickListener(clickListener);
            shop_jd.setOnClickListener(clickListener);
            price.setOnClickListener(clickListener);
            price_down.setOnClickListener(clickListener);
            popPriceWindow = new PopupWindow(view,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Re-applied on each show; focusable plus outside-touchable lets a tap outside the popup
        // or the back key dismiss it.
        popPriceWindow.setFocusable(true);
        popPriceWindow.setOutsideTouchable(true);
        popPriceWindow.setBackgroundDrawable(new BitmapDrawable());
        // The gravity overload of showAsDropDown needs API 19, hence the NewApi suppression; the
        // popup opens below text3, shifted 10 pixels right.
        popPriceWindow.showAsDropDown(text3, 10, 0,3);
    }

    /**
     * Resets all six options to gray; each click case calls it first and then highlights its own
     * option, so only the current choice stays colored.
     */
    private void show() {
        order_number.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price_down.setTextColor(getResources().getColor(R.color.user_tv_gray));
        shop_jd.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price_down_ci.setTextColor(getResources().getColor(R.color.user_tv_gray));
        price_down_a.setTextColor(getResources().getColor(R.color.user_tv_gray));
    }
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Every case keeps the same order: recolor, relabel text3, set tag, refetch, dismiss.
            // tag must be set before getLibao because the request reads it. Ids map to tags as
            // order_number 5, shop_jd 6, price 9, price_down 8, price_down_ci 7, price_down_a 10.
            switch (v.getId()) {
                case R.id.order_number:
                    show();
                    order_number.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("注册会员");
                    tag="5";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.shop_jd:
                    show();
                    shop_jd.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("激活会员");
                    tag="6";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.price:
                    show();
                    text3.setText("订单数量");
                    price.setTextColor(getResources().getColor(R.color.cc));
                    tag="9";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.price_down: //预约取货
                    show();
                    price_down.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("预约取货数量");
                    tag="8";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.price_down_ci:
                    show();
                    price_down_ci.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("套餐购买数量");
                    tag="7";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
                case R.id.price_down_a:
                    show();
                    price_down_a.setTextColor(getResources().getColor(R.color.cc));
                    text3.setText("A套餐购买数量");
                    tag="10";
                    getLibao();
                    if (popPriceWindow != null) {
                        popPriceWindow.dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onInit() {
        // yVals must exist before getLibao, which clears it.
        yVals=new ArrayList<>();
        title_tv.setText("数据统计");
        mChart.getAxisRight().setEnabled(false);
        mChart.getAxisLeft().setEnabled(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setGridColor(getResources().getColor(R.color.transparent));
        // initChartView installs an empty LineData; without it addDataSet finds no data and draws
        // nothing.
        initChartView();
        getLibao();
    }
    /**
     * Twelve x-axis labels, all null until a response fills them; the formatter reads this array
     * on every draw.
     */
    protected String[] mMonths = new String[12];
    private void initChartView(){
        mChart.setDrawGridBackground(false);
        mChart.setDescription(null);
        mChart.setDrawBorders(false);
        mChart.setBorderWidth(0.5f);
        //边框颜色
        mChart.setBorderColor(Color.parseColor("#b3b3b3"));
        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        XAxis x = mChart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴文字位置
        x.setAxisMinimum(0f);//X轴变换数值的最小值
        x.setGranularityEnabled(true);
        // Granularity 1 keeps labels on whole x values, so each label maps to one mMonths slot.
        x.setGranularity(1f);
        x.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Wraps by the array length, so x = 13 reads mMonths[1]. A slot the last response
                // did not fill returns what an earlier response stored there, or null.
                return mMonths[(int) value % mMonths.length];
            }
        });
        x.setTextSize(8);
        x.setDrawAxisLine(false);
        x.setDrawLabels(true);
        // Asks for up to 12 labels, one per mMonths slot.
        x.setLabelCount(mMonths.length);//showLabel的数量
        x.setTextColor(Color.parseColor("#b3b3b3"));

        mChart.getAxisLeft().setEnabled(false);
        mChart.setData(new LineData());
    }

    /*
     * 折线统计图--数据
     */
    private void addDataSet(ArrayList<Entry> entries,String head) {
        LineData data = mChart.getData();
        if (data != null) {
            // count is read before clearValues, so the color index is the number of series that
            // were on the chart before this call.
            int count = (data.getDataSetCount());
            LineDataSet set = new LineDataSet(entries, head);
            set.setLineWidth(1.5f);
            set.setCircleRadius(3.5f);
            int color = mColors[count % mColors.length];
            set.setColor(color);
            set.setCircleColor(color);//坐标点颜色
            set.setHighLightColor(color);
            set.setValueTextSize(10f);
            set.setDrawValues(true);//圆点上显示数值
            set.setValueTextColor(color);//值的字颜色
            set.enableDashedHighlightLine(10f, 5f, 0f);
            set.setDrawFilled(false);//整个下部颜色层
            set.setFillColor(color);
            set.setDrawHorizontalHighlightIndicator(false);
            // Old series are removed before the new one is added, so the chart only holds the
            // latest metric.
            data.clearValues();
            data.addDataSet(set);
            data.notifyDataChanged();
            mChart.notifyDataSetChanged();
            // Set after notifyDataSetChanged so the range applies to the new data; at most 6 x
            // units show at once, and the rest is reached by dragging.
            mChart.setVisibleXRangeMaximum(6);
            mChart.invalidate();
        }
    }
    private void getLibao() {

        // Emptying yVals first means a response without a list leaves it empty.
        if (yVals.size()>0){
            yVals.clear();
        }
        // The request carries the stored token, the application id, an empty string, code, tag and
        // device and version details; tag chooses the metric.
        ApiService.newInstance().getApiInterface().getnumsss(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),"",code,tag, VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<GetnumsssModel>>(this) {
                    @Override
                    public void onSuccess(ResultModel<GetnumsssModel> response) {
                        // Copies at most the first 12 dates into the label slots. With n = 3 only
                        // mMonths[0..2] change, and dates past the twelfth get no label.
                        if (response.getInfo().getListdata()!=null&&response.getInfo().getListdata().size()>0){
                            int n=response.getInfo().getListdata().size();
                            mMonths[0]=response.getInfo().getListdata().get(0).getDate();
                            if (n>1) mMonths[1]=response.getInfo().getListdata().get(1).getDate();
                            if (n>2) mMonths[2]=response.getInfo().getListdata().get(2).getDate();
                            if (n>3) mMonths[3]=response.getInfo().getListdata().get(3).getDate();
                            if (n>4) mMonths[4]=response.getInfo().getListdata().get(4).getDate();
                            if (n>5) mMonths[5]=response.getInfo().getListdata().get(5).getDate();
                            if (n>6) mMonths[6]=response.getInfo().getListdata().get(6).getDate();
                            if (n>7) mMonths[7]=response.getInfo().getListdata().get(7).getDate();
                            if (n>8) mMonths[8]=response.getInfo().getListdata().get(8).getDate();
                            if (n>9) mMonths[9]=response.getInfo().getListdata().get(9).getDate();
                            if (n>10) mMonths[10]=response.getInfo().getListdata().get(10).getDate();
                            if (n>11) mMonths[11]=response.getInfo().getListdata().get(11).getDate();

                        }
                        if (response.getInfo().getListdata()!=null){
                            if (response.getInfo().getListdata().size()>0){
                                yVals.clear();
                                for (int i=0;i<response.getInfo().getListdata().size();i++){
                                    String date_num = response.getInfo().getListdata().get(i).getDate_num();
                                    // A missing value or the literal text "null" counts as 0, so
                                    // parseFloat gets a number; values "4", null, "7" give the
                                    // points (0,4), (1,0), (2,7).
                                    if (date_num==null||date_num.equals("null")){
                                        date_num="0";
                                    }
                                    yVals.add(new Entry(i,Float.parseFloat(date_num)));
                                }
                                // Only reached for a non-empty list, so an empty list leaves the
                                // previous series on the chart while the summary texts below still
                                // update.
                                addDataSet(yVals,"");
                                Legend l = mChart.getLegend();//图例
                                l.setForm(Legend.LegendForm.LINE);
                                l.setXEntrySpace(40f); //图例
                            }
                            // Summary counts come from getData whatever metric is charted, and a
                            // null value becomes empty text; these lines run only when the list is
                            // non-null.
                            pay_number.setText(response.getInfo().getData().getTag5()!=null? response.getInfo().getData().getTag5():"");
                            shop_user.setText(response.getInfo().getData().getTag6()!=null? response.getInfo().getData().getTag6():"");
                            citaoc.setText(response.getInfo().getData().getTag7()!=null? response.getInfo().getData().getTag7():"");
                            yu_number_s.setText(response.getInfo().getData().getTag8()!=null? response.getInfo().getData().getTag8():"");
                            shop_oder.setText(response.getInfo().getData().getTag9()!=null? response.getInfo().getData().getTag9():"");
                        }
                    }
                });
    }

    /**
     * Left empty; setup happens in onInit.
     */
    @Override
    public void onCreateView(Bundle arg0) {

    }

    @Override
    protected int getRootViewId() {
        // This layout must hold every id the ViewBinder looks up.
        return R.layout.data_statistics_xml;
    }

}
