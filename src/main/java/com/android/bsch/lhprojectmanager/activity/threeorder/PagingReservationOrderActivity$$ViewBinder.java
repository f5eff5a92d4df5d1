/*
 * Binds PagingReservationOrderActivity's annotated fields to views in its layout and attaches its
 * click handler. bind looks up each id through the Finder, casts the view to the field's type and
 * stores it. For button, button2, chaxubutton, et_time and scan it also installs a debounced
 * listener that forwards the tapped view to the activity's onClick, which tells them apart by id.
 * scan gets only the listener, since it has no field. unbind nulls the same fields that bind
 * assigned.
 */
package com.android.bsch.lhprojectmanager.activity.threeorder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PagingReservationOrderActivity$$ViewBinder<T extends PagingReservationOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required: an id absent from the inflated layout makes binding fail, and
    // the quoted description names the field or method in the error.
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.loading_txt, "field 'loading_txt'");
    target.loading_txt = finder.castView(view, R.id.loading_txt, "field 'loading_txt'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // The debouncing listener drops further taps until the main thread has moved past the accepted
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chaxubutton, "field 'chaxubutton' and method 'onClick'");
    target.chaxubutton = finder.castView(view, R.id.chaxubutton, "field 'chaxubutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_examination_num, "field 'et_examination_num'");
    target.et_examination_num = finder.castView(view, R.id.et_examination_num, "field 'et_examination_num'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'onClick'");
    target.et_time = finder.castView(view, R.id.et_time, "field 'et_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_lince_num, "field 'et_lince_num'");
    target.et_lince_num = finder.castView(view, R.id.et_lince_num, "field 'et_lince_num'");
    view = finder.findRequiredView(source, R.id.timelayput, "field 'timelayput'");
    target.timelayput = finder.castView(view, R.id.timelayput, "field 'timelayput'");
    view = finder.findRequiredView(source, R.id.scan_layout, "field 'scan_layout'");
    target.scan_layout = finder.castView(view, R.id.scan_layout, "field 'scan_layout'");
    view = finder.findRequiredView(source, R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
    target.transfer_order_recycler = finder.castView(view, R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
    // scan is bound only for its click; the activity keeps no field for it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.scan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears each view field that bind set; the click listeners stay attached to the views
    // themselves.
    target.text = null;
    target.loading_txt = null;
    target.button = null;
    target.button2 = null;
    target.chaxubutton = null;
    target.et_examination_num = null;
    target.et_phone = null;
    target.et_time = null;
    target.et_lince_num = null;
    target.timelayput = null;
    target.scan_layout = null;
    target.transfer_order_recycler = null;
  }
}
