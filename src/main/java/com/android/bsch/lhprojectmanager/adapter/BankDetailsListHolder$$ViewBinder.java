/*
 * Finds the four bank detail row views by id in the source, casts each to TextView and stores it
 * on the holder; unbind sets the four fields back to null. Each lookup is required, so the layout
 * the adapter inflates must carry all four ids or bind fails with the quoted field name.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class BankDetailsListHolder$$ViewBinder<T extends BankDetailsListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.detalis_type_tv, "field 'detalisTypeTv'");
    target.detalisTypeTv = (TextView) finder.castView(view, R.id.detalis_type_tv, "field 'detalisTypeTv'");
    view = finder.findRequiredView(source, R.id.treatment_status, "field 'treatmentStatus'");
    target.treatmentStatus = (TextView) finder.castView(view, R.id.treatment_status, "field 'treatmentStatus'");
    view = finder.findRequiredView(source, R.id.detalis_time_tv, "field 'detalisTimeTv'");
    target.detalisTimeTv = (TextView) finder.castView(view, R.id.detalis_time_tv, "field 'detalisTimeTv'");
    view = finder.findRequiredView(source, R.id.detalis_num_tv, "field 'detalisNumTv'");
    target.detalisNumTv = (TextView) finder.castView(view, R.id.detalis_num_tv, "field 'detalisNumTv'");
  }

  /**
   * Clearing the fields releases the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.detalisTypeTv = null;
    target.treatmentStatus = null;
    target.detalisTimeTv = null;
    target.detalisNumTv = null;
  }
}
