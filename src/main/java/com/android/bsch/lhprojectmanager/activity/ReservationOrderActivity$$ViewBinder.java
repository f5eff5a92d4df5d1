/*
 * Connects a ReservationOrderActivity to the views found in source and sends their clicks to its
 * onClick method. bind looks up each required id, casts the view into the matching field, and puts
 * a debouncing listener on the four clickable views (button, button2, chaxubutton and et_time).
 * unbind sets the same nine fields back to null, so the activity stops holding the views.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class ReservationOrderActivity$$ViewBinder<T extends ReservationOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the layout, so every id listed here must
   * exist in it. The quoted description is used in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.list_view = finder.castView((View) finder.findRequiredView(source, R.id.transfer_order_recycler, "field 'list_view'"), R.id.transfer_order_recycler, "field 'list_view'");
    target.text = finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    View view;
    // One lookup serves both the field assignment and the listener. The shared variable is
    // reassigned for each clickable view.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // DebouncingOnClickListener ignores further clicks until the next frame, and this holds across
    // all such listeners. Rapid taps on any of these views therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.chaxubutton, "field 'chaxubutton' and method 'onClick'");
    target.chaxubutton = finder.castView(view, R.id.chaxubutton, "field 'chaxubutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_examination_num = finder.castView((View) finder.findRequiredView(source, R.id.et_examination_num, "field 'et_examination_num'"), R.id.et_examination_num, "field 'et_examination_num'");
    target.et_phone = finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'onClick'");
    target.et_time = finder.castView(view, R.id.et_time, "field 'et_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.timelayput = finder.castView((View) finder.findRequiredView(source, R.id.timelayput, "field 'timelayput'"), R.id.timelayput, "field 'timelayput'");
  }

  /**
   * Only the fields are cleared here. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.list_view = null;
    target.text = null;
    target.button = null;
    target.button2 = null;
    target.chaxubutton = null;
    target.et_examination_num = null;
    target.et_phone = null;
    target.et_time = null;
    target.timelayput = null;
  }
}
