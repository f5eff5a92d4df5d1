/*
 * Shows one vehicle inspection report. onInit copies the vehicle details from the starting intent
 * into all three report layouts, hides them and calls getInfo. getInfo fetches the record, and
 * showReport fills the environment fields and reveals the one layout that matches the returned
 * data. The views come from @Bind fields, so they must be bound before onInit runs. Only a
 * successful response that carries info makes any report visible.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.IndexAdapter;
import com.android.bsch.lhprojectmanager.adapter.IndexAdapter1;
import com.android.bsch.lhprojectmanager.adapter.IndexAdapter2;
import com.android.bsch.lhprojectmanager.adapter.PresentationAdppter;
import com.android.bsch.lhprojectmanager.adapter.PresentationAdppter1;
import com.android.bsch.lhprojectmanager.adapter.safa.SafaAdapter1;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ExaminationDetails;
import com.android.bsch.lhprojectmanager.model.Picparams;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.safa.Cs1;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.AllListView;
import com.android.bsch.lhprojectmanager.ui.NoScrollGridView;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检报告。三块内容按检测单数据显示其一：
 * 尾气对比报告（有首次体检数据）、首次尾气报告、安全检测报告（没有尾气数据）。
 * isupdate 为 "true"（刚上传完）时底部显示“完成”，并提示等待审核。
 * 视图由 PhysicalExaminationDetailsActivity$$ViewBinder 绑定，字段名须与它一致。
 */
public class PhysicalExaminationDetailsActivity extends BaseActivity {
    //尾气对比报告
    @Bind(R.id.scrollView_screan) ScrollView scrollView_screan;
    @Bind(R.id.main_linera) LinearLayout main_linera;
    @Bind(R.id.gridview_presentation) NoScrollGridView gridviewPresentation;
    @Bind(R.id.list_view_index) AllListView listViewIndex;
    @Bind(R.id.linear_li1) LinearLayout linearLi1;
    @Bind(R.id.linear_li2) LinearLayout linearLi2;
    @Bind(R.id.linear_li3) LinearLayout linearLi3;
    @Bind(R.id.view_li) View viewLi;
    @Bind(R.id.view_ly) View view_ly;
    @Bind(R.id.user_name_tv) TextView userNameTv;
    @Bind(R.id.title_tv1) TextView title_tv1;
    @Bind(R.id.frame_number_tv) TextView frameNumberTv;
    @Bind(R.id.frame_xh_tv) TextView frame_xh_tv;
    @Bind(R.id.car_num_tv) TextView carNumTv;
    @Bind(R.id.car_time_tv) TextView carTimeTv;
    @Bind(R.id.title_tv) TextView titleTv;
    @Bind(R.id.linear_first) LinearLayout linearFirst;
    @Bind(R.id.physical_examination_status_img) ImageView physicalExaminationStatusImg;
    //首次尾气报告
    @Bind(R.id.scrollView) ScrollView scrollView;
    @Bind(R.id.relat_bottom) RelativeLayout relatBottom;
    @Bind(R.id.context2) TextView context2;
    //湿度、大气压、温度、检测依据、检测编号、车型
    @Bind(R.id.wd_id) TextView wd_id;
    @Bind(R.id.dqy_id) TextView dqy_id;
    @Bind(R.id.temperature) TextView temperature;
    @Bind(R.id.jcyj_id) TextView jcyj_id;
    @Bind(R.id.number_jc) TextView number_jc;
    @Bind(R.id.number_xh) TextView number_xh;
    @Bind(R.id.NHTD_id) TextView NHTD_id;
    @Bind(R.id.NHTD_name) TextView NHTD_name;
    @Bind(R.id.zs_id) TextView zs_id;
    @Bind(R.id.NHTD_id1) TextView NHTD_id1;
    @Bind(R.id.Detection_environment) TextView Detection_environment;
    @Bind(R.id.Test_basis) TextView Test_basis;
    @Bind(R.id.name) TextView name;
    @Bind(R.id.gridview_presentation1) NoScrollGridView gridviewPresentation1;
    @Bind(R.id.list_view_index1) AllListView listViewIndex1;
    @Bind(R.id.linear_li11) LinearLayout linearLi111;
    @Bind(R.id.linear_li21) LinearLayout linearLi21;
    @Bind(R.id.linear_li31) LinearLayout linearLi31;
    @Bind(R.id.sdsdas) TextView sdsdas;
    @Bind(R.id.view_li1) View viewLi1;
    @Bind(R.id.user_name_tv1) TextView userNameTv1;
    @Bind(R.id.frame_number_tv1) TextView frameNumberTv1;
    @Bind(R.id.frame_xh_tv1) TextView frame_xh_tv1;
    @Bind(R.id.car_num_tv1) TextView carNumTv1;
    @Bind(R.id.car_time_tv1) TextView carTimeTv1;
    @Bind(R.id.linear_first1) LinearLayout linearFirst1;
    @Bind(R.id.relat_bottom1) RelativeLayout relatBottom1;
    @Bind(R.id.wd_id1) TextView wd_id1;
    @Bind(R.id.dqy_id1) TextView dqy_id1;
    @Bind(R.id.temperature1) TextView temperature1;
    @Bind(R.id.jcyj_id1) TextView jcyj_id1;
    @Bind(R.id.number_jc1) TextView number_jc1;
    @Bind(R.id.number_xh1) TextView number_xh1;
    @Bind(R.id.NHTD_id11) TextView NHTD_id11;
    @Bind(R.id.NHTD_name1) TextView NHTD_name1;
    @Bind(R.id.zs_id1) TextView zs_id1;
    @Bind(R.id.NHTD_id111) TextView NHTD_id111;
    @Bind(R.id.Detection_environment1) TextView Detection_environment1;
    @Bind(R.id.Test_basis1) TextView Test_basis1;
    @Bind(R.id.name1) TextView name1;
    //检测结果总判定
    @Bind(R.id.zongpanding) TextView zongpanding;
    //安全检测报告
    @Bind(R.id.scrollView_screan1) ScrollView scrollView_screan1;
    @Bind(R.id.linear11) LinearLayout linear11;
    @Bind(R.id.frame_number_tv2) TextView frameNumberTv2;
    @Bind(R.id.car_num_tv2) TextView carNumTv2;
    @Bind(R.id.frame_xh_tv2) TextView frame_xh_tv2;
    @Bind(R.id.car_time_tv2) TextView carTimeTv2;
    @Bind(R.id.list_view_index2) AllListView listViewIndex2;
    @Bind(R.id.name2) TextView name2;
    @Bind(R.id.car3) TextView car3;
    @Bind(R.id.car_ly) LinearLayout car_ly;
    @Bind(R.id.car_ss) TextView car_ss;
    @Bind(R.id.ss1) TextView ss1;
    @Bind(R.id.jianyi_text) TextView jianyi_text;
    @Bind(R.id.contect) TextView contect;
    @Bind(R.id.check) TextView check;
    @Bind(R.id.cs1_ly) LinearLayout cs1_ly;
    //灯光、轮胎、机油、刹车、火花塞、雨刮、电瓶、防冻液、变速箱油、动力 十项图片
    @Bind(R.id.cs1) AllListView cs1;
    @Bind(R.id.light) TextView light;
    @Bind(R.id.tires) TextView tires;
    @Bind(R.id.cs2) AllListView cs2;
    @Bind(R.id.oil) TextView oil;
    @Bind(R.id.cs3) AllListView cs3;
    @Bind(R.id.brake) TextView brake;
    @Bind(R.id.cs4) AllListView cs4;
    @Bind(R.id.spark) TextView spark;
    @Bind(R.id.cs5) AllListView cs5;
    @Bind(R.id.wiper) TextView wiper;
    @Bind(R.id.cs6) AllListView cs6;
    @Bind(R.id.battery) TextView battery;
    @Bind(R.id.cs7) AllListView cs7;
    @Bind(R.id.antifreeze) TextView antifreeze;
    @Bind(R.id.cs8) AllListView cs8;
    @Bind(R.id.tank) TextView tank;
    @Bind(R.id.cs9) AllListView cs9;
    @Bind(R.id.power) TextView power;
    @Bind(R.id.cs10) AllListView cs10;
    @Bind(R.id.background) ImageView background;

    /**
     * Sent with the report request in getInfo and written into both inspection-number views in
     * onInit.
     */
    private String id;//检测单id
    /**
     * True only when the isupdate extra is exactly "true"; any other value, or a missing extra,
     * gives the read-only view.
     */
    private boolean isUpdate;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_physical_examination_details;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected void onInit() {
        titleTv.setText("体检报告");
        id = getIntent().getStringExtra("id");
        // Comparing from the literal side means a missing extra does not throw and simply counts
        // as false.
        isUpdate = "true".equals(getIntent().getStringExtra("isupdate"));
        String username = getIntent().getStringExtra("username");
        String licence = getIntent().getStringExtra("licence");
        String engineMode = getIntent().getStringExtra("engine_mode");
        String model = getIntent().getStringExtra("model");
        String time = getIntent().getStringExtra("time");
        //三块报告的车辆信息相同
        userNameTv.setText(username);
        userNameTv1.setText(username);
        frameNumberTv.setText(licence);
        frameNumberTv1.setText(licence);
        frameNumberTv2.setText(licence);
        carNumTv.setText(engineMode);
        carNumTv1.setText(engineMode);
        carNumTv2.setText(engineMode);
        frame_xh_tv.setText(model);
        frame_xh_tv1.setText(model);
        frame_xh_tv2.setText(model);
        carTimeTv.setText(time);
        carTimeTv1.setText(time);
        carTimeTv2.setText(time);
        number_jc.setText(id);
        number_jc1.setText(id);
        //刚上传的报告：显示完成按钮和审核提示；从列表进来只读
        title_tv1.setText("完成");
        // One flag drives the button, both bottom bars and the message, so a change to one of them
        // must keep all four in step.
        title_tv1.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        relatBottom.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        relatBottom1.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        context2.setText(isUpdate ? "上传体检报告成功，等待审核中！" : "");
        // All three reports start hidden and showReport reveals exactly one, so nothing shows
        // until a response with info arrives.
        scrollView_screan.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        scrollView_screan1.setVisibility(View.GONE);
        getInfo();
    }

    /**
     * 查看车检单
     */
    private void getInfo() {
        // The request carries the saved token, the id from BaseApplication.getId(), the record id
        // and three system and version values from VersionCode.
        ApiService.newInstance().getApiInterface().getPhysicalInfo1(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), id,
                VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<ExaminationDetails>>(this) {
                    @Override
                    public void onSuccess(ResultModel<ExaminationDetails> model) {
                        // A response without info is ignored, which leaves only the title and
                        // vehicle details on screen.
                        if (model.getInfo() != null) {
                            showReport(model.getInfo());
                        }
                    }
                });
    }

    private void showReport(ExaminationDetails details) {
        // 检测环境
        wd_id.setText(details.getHumidity());
        wd_id1.setText(details.getHumidity());
        dqy_id.setText(details.getPressure());
        dqy_id1.setText(details.getPressure());
        temperature.setText(details.getTemperature());
        temperature1.setText(details.getTemperature());
        jcyj_id.setText(details.getTest_basis());
        jcyj_id1.setText(details.getTest_basis());
        // A null exam_sn keeps the record id that onInit put there.
        if (details.getExam_sn() != null) {
            number_jc.setText(details.getExam_sn());
            number_jc1.setText(details.getExam_sn());
        }
        // A missing image list becomes an empty one, so each of the three image adapters below
        // gets a list.
        List<Picparams> images = details.getImages() != null ? details.getImages() : new ArrayList<Picparams>();
        // Branch order decides the layout: exhaust is tested before first_exhaust, so a record
        // that has first_exhaust but no exhaust still gets the safety report. With exhaust present
        // and first_exhaust null, the first-report layout shows; with both present, the comparison
        // shows.
        if (details.getExhaust() == null) {
            // 没有尾气数据：安全检测报告
            scrollView_screan1.setVisibility(View.VISIBLE);
            listViewIndex2.setAdapter(new IndexAdapter2(this, images));
            jianyi_text.setText(details.getSuggest());
            // The server's lists are matched to the grids by position, index 0 to cs1 through
            // index 9 to cs10.
            AllListView[] grids = {cs1, cs2, cs3, cs4, cs5, cs6, cs7, cs8, cs9, cs10};
            List<List<Cs1>> aqjc = details.getAqjc();
            for (int i = 0; i < grids.length; i++) {
                // Missing or null entries get an empty list, so every grid gets an adapter. For
                // example, with three lists from the server, cs1 to cs3 get data and cs4 to cs10
                // get empty adapters; any entry after the tenth is ignored.
                List<Cs1> items = aqjc != null && i < aqjc.size() && aqjc.get(i) != null ? aqjc.get(i) : new ArrayList<Cs1>();
                grids[i].setAdapter(new SafaAdapter1(this, items));
            }
        } else if (details.getFirst_exhaust() == null) {
            // 首次体检
            scrollView.setVisibility(View.VISIBLE);
            // Because of the test above, first_exhaust is null in this branch, and it is still
            // passed to the adapter.
            gridviewPresentation1.setAdapter(new PresentationAdppter1(this, details.getExhaust(), details.getExhaust_com(), details.getType(),
                    details.getFirst_exhaust(), details.getLimit_values(), details.getLevel()));
            listViewIndex1.setAdapter(new IndexAdapter1(this, images));
            // The overall verdict comes from level; a null level leaves it blank.
            zongpanding.setText(details.getLevel() != null ? details.getLevel().getFinalRes() : "");
        } else {
            // 与首次体检对比
            scrollView_screan.setVisibility(View.VISIBLE);
            gridviewPresentation.setAdapter(new PresentationAdppter(this, details.getExhaust(), details.getExhaust_com(), details.getType(),
                    details.getFirst_exhaust(), details.getLimit_values(), details.getLevel()));
            // The comparison list takes two image sets, the current ones and those from the first
            // inspection, and each defaults to empty.
            List<Picparams> firstImages = details.getFirst_images() != null ? details.getFirst_images() : new ArrayList<Picparams>();
            listViewIndex.setAdapter(new IndexAdapter(this, images, firstImages));
        }
    }

    /**
     * ButterKnife binds this to the Done text, which onInit shows only for a report that was just
     * uploaded; finishing returns to the previous screen.
     */
    @OnClick(R.id.title_tv1)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_tv1://完成
                finish();
                break;
        }
    }
}
