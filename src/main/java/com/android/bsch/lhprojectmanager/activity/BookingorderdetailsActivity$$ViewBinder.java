/*
 * Binds the seven views of BookingorderdetailsActivity's layout to its fields, wires clicks on the
 * view with id button to onClick, and clears those fields in unbind.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class BookingorderdetailsActivity$$ViewBinder<T extends BookingorderdetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_id, "field 'name_id'");
    target.name_id = finder.castView(view, R.id.name_id, "field 'name_id'");
    view = finder.findRequiredView(source, R.id.phone_id, "field 'phone_id'");
    target.phone_id = finder.castView(view, R.id.phone_id, "field 'phone_id'");
    view = finder.findRequiredView(source, R.id.time_id, "field 'time_id'");
    target.time_id = finder.castView(view, R.id.time_id, "field 'time_id'");
    view = finder.findRequiredView(source, R.id.cenumber_id, "field 'cenumber_id'");
    target.cenumber_id = finder.castView(view, R.id.cenumber_id, "field 'cenumber_id'");
    view = finder.findRequiredView(source, R.id.zt_id, "field 'zt_id'");
    target.zt_id = finder.castView(view, R.id.zt_id, "field 'zt_id'");
    // The view with id button is a RelativeLayout in the activity. It is the only click source
    // here, and the debouncing listener turns rapid taps into one onClick.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    // The layout id status is bound to the field statustxt, so the id and field names differ; the
    // activity's status string is a separate field.
    view = finder.findRequiredView(source, R.id.status, "field 'statustxt'");
    target.statustxt = finder.castView(view, R.id.status, "field 'statustxt'");
  }

  /**
   * Nulls the same seven fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.name_id = null;
    target.phone_id = null;
    target.time_id = null;
    target.cenumber_id = null;
    target.zt_id = null;
    target.button = null;
    target.statustxt = null;
  }
}
