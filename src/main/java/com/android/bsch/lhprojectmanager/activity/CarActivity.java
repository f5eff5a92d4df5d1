/*
 * Static screen that explains vehicle points rules: getRootViewId supplies the car_item layout,
 * and onInit writes a title, a heading and a fixed explanation into the three @Bind TextViews, so
 * it needs them bound first.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;

public class CarActivity extends BaseActivity {

    @Bind(R.id.text_count)
    TextView text_count;

    @Bind(R.id.title_tv)
    TextView title_tv;

    @Bind(R.id.text_count1)
    TextView text_count1;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }


    @Override
    protected void onInit() {
        title_tv.setText("车辆积分规则");
        text_count1.setText("车辆积分规则：");
        // Paragraphs are separated by blank lines made with doubled newlines.
        String text_car = "点击车辆积分，进入车辆积分页面\n" +
                "\n" +
                "点击车辆名称，进入积分明细页面，显示车辆积分详细：\n" +
                "\n" +
                "车辆积分来自于用户购买使用产品获得积分：车辆积分分为已激活积分和未激活积分\n" +
                "\n" +
                "未激活积分为：用户购买产品后未使用\n" +
                "\n" +
                "已激活积分为：用户购买并使用\n" +
                "\n" +
                "注：用户通过成长树界面，消耗已激活车辆积分，提高成长树等级，绿化庄园，理解绿色环保理念，从而获取车辆的免费保养体检更换机油。";
        text_count.setText(text_car);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.car_item;
    }


}
