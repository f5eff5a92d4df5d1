/*
 * Binds the statistics screen's views to fields of the target activity and releases them again.
 * bind looks up each view id in the source, casts it to the field's type and stores it. It also
 * routes clicks on text3 to the activity's OnClick. unbind nulls the same ten fields so the
 * activity no longer holds the views.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.github.mikephil.charting.charts.LineChart;

public class DatastatisticsActiviuty$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.DatastatisticsActiviuty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the source, so every id here must
        // exist in the bound layout; the quoted text only names the field in that error.
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.line_chart1, "field 'mChart'");
        target.mChart = (LineChart) finder.castView(view, R.id.line_chart1, "field 'mChart'");
        view = finder.findRequiredView(source, R.id.car_bg, "field 'car_bg'");
        target.car_bg = (RelativeLayout) finder.castView(view, R.id.car_bg, "field 'car_bg'");
        view = finder.findRequiredView(source, R.id.pay_number, "field 'pay_number'");
        target.pay_number = (TextView) finder.castView(view, R.id.pay_number, "field 'pay_number'");
        view = finder.findRequiredView(source, R.id.shop_user, "field 'shop_user'");
        target.shop_user = (TextView) finder.castView(view, R.id.shop_user, "field 'shop_user'");
        view = finder.findRequiredView(source, R.id.apay_number, "field 'apay_number'");
        target.apay_number = (TextView) finder.castView(view, R.id.apay_number, "field 'apay_number'");
        view = finder.findRequiredView(source, R.id.yu_number_s, "field 'yu_number_s'");
        target.yu_number_s = (TextView) finder.castView(view, R.id.yu_number_s, "field 'yu_number_s'");
        view = finder.findRequiredView(source, R.id.shop_oder, "field 'shop_oder'");
        target.shop_oder = (TextView) finder.castView(view, R.id.shop_oder, "field 'shop_oder'");
        view = finder.findRequiredView(source, R.id.citaoc, "field 'citaoc'");
        target.citaoc = (TextView) finder.castView(view, R.id.citaoc, "field 'citaoc'");
        // text3 is stored as a field and also used as a click target, so its lookup message names
        // both the field and the method.
        view = finder.findRequiredView(source, R.id.text3, "field 'text3' and method 'OnClick'");
        target.text3 = (TextView) finder.castView(view, R.id.text3, "field 'text3'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a rapid double tap reaches OnClick once; target is final so the listener can
        // call back into it.
        view.setOnClickListener(
              new DebouncingOnClickListener() {
                @Override public void doClick(
                  View p0
                ) {
                  target.OnClick(p0);
                }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind set; the click listener stays attached to the text3 view
        // itself.
        target.title_tv = null;
        target.mChart = null;
        target.car_bg = null;
        target.pay_number = null;
        target.shop_user = null;
        target.apay_number = null;
        target.yu_number_s = null;
        target.shop_oder = null;
        target.citaoc = null;
        target.text3 = null;
    }
}
