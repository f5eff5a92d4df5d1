/*
 * Connects the activity's layout views to its fields and sends clicks on four views to its single
 * onClick handler. bind looks up each view in source, casts it to the field's type and stores it,
 * attaching click listeners as it goes. unbind reverses only the field assignments. bind must run
 * after the layout has been inflated and before any bound field is read.
 */
package com.android.bsch.lhprojectmanager.activity.threeorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class PagingVehiclemedicalorderActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.threeorder.PagingVehiclemedicalorderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout without any of these ids fails here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
    target.transfer_order_recycler = finder.castView(view, R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.et_examination_num, "field 'et_examination_num'");
    target.et_examination_num = finder.castView(view, R.id.et_examination_num, "field 'et_examination_num'");
    view = finder.findRequiredView(source, R.id.et_lince_num, "field 'et_lince_num'");
    target.et_lince_num = finder.castView(view, R.id.et_lince_num, "field 'et_lince_num'");
    view = finder.findRequiredView(source, R.id.operate, "field 'operate'");
    target.operate = finder.castView(view, R.id.operate, "field 'operate'");
    view = finder.findRequiredView(source, R.id.scan_layout, "field 'scan_layout'");
    target.scan_layout = finder.castView(view, R.id.scan_layout, "field 'scan_layout'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // DebouncingOnClickListener drops a click that arrives too soon after another, so a fast
    // double tap calls onClick once; onClick tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chaxubutton, "field 'chaxubutton' and method 'onClick'");
    target.chaxubutton = finder.castView(view, R.id.chaxubutton, "field 'chaxubutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The scan view gets a click listener but no field, since the activity only reacts to its
    // clicks and never touches it directly.
    view = finder.findRequiredView(source, R.id.scan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the listeners attached in bind stay on the views and still hold the
    // target.
    target.transfer_order_recycler = null;
    target.text = null;
    target.et_examination_num = null;
    target.et_lince_num = null;
    target.operate = null;
    target.scan_layout = null;
    target.button = null;
    target.button2 = null;
    target.chaxubutton = null;
  }
}
