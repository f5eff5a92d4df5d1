/*
 * Binds ten views from the activity layout into fields of a MemberstatisticsActivity, looking each
 * one up by resource id and casting it to the field's type. Three of those views, car_bg, text3
 * and report, also get click listeners that forward to the target's OnClick. unbind drops the
 * field references again. Both methods run on the target, with bind before unbind.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.github.mikephil.charting.charts.LineChart;

public class MemberstatisticsActivity$$ViewBinder<T extends MemberstatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, since each found view is needed only until it is cast
    // into its field or given a listener.
    View view;
    // If an id is absent from the layout, findRequiredView fails, and the quoted text names the
    // field in the error.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.line_chart1, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.line_chart1, "field 'mChart'");
    // For views that also take a click, the description names the method as well, so a failed
    // lookup reports both bindings.
    view = finder.findRequiredView(source, R.id.car_bg, "field 'car_bg' and method 'OnClick'");
    target.car_bg = finder.castView(view, R.id.car_bg, "field 'car_bg'");
    // The debouncing listener ignores clicks that arrive in quick succession and passes the rest
    // on to target.OnClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_number, "field 'pay_number'");
    target.pay_number = finder.castView(view, R.id.pay_number, "field 'pay_number'");
    view = finder.findRequiredView(source, R.id.shop_user, "field 'shop_user'");
    target.shop_user = finder.castView(view, R.id.shop_user, "field 'shop_user'");
    view = finder.findRequiredView(source, R.id.apay_number, "field 'apay_number'");
    target.apay_number = finder.castView(view, R.id.apay_number, "field 'apay_number'");
    view = finder.findRequiredView(source, R.id.yu_number_s, "field 'yu_number_s'");
    target.yu_number_s = finder.castView(view, R.id.yu_number_s, "field 'yu_number_s'");
    view = finder.findRequiredView(source, R.id.text3, "field 'text3' and method 'OnClick'");
    target.text3 = finder.castView(view, R.id.text3, "field 'text3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.citaoc, "field 'citaoc'");
    target.citaoc = finder.castView(view, R.id.citaoc, "field 'citaoc'");
    view = finder.findRequiredView(source, R.id.report, "field 'report' and method 'OnClick'");
    target.report = finder.castView(view, R.id.report, "field 'report'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * This only nulls the fields. The listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.title_tv = null;
    target.mChart = null;
    target.car_bg = null;
    target.pay_number = null;
    target.shop_user = null;
    target.apay_number = null;
    target.yu_number_s = null;
    target.text3 = null;
    target.citaoc = null;
    target.report = null;
  }
}
