/*
 * Wires the five TextViews of a Detailedmoneyhodle for ButterKnife. bind looks up each id in the
 * source in turn and casts it into the matching field. findRequiredView fails with an error naming
 * the field if an id is missing, so the row layout must contain all five. unbind nulls all five
 * fields so the holder no longer keeps the views.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class Detailedmoneyhodle$$ViewBinder<T extends Detailedmoneyhodle> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time_date, "field 'time_date'");
    target.time_date = finder.castView(view, R.id.time_date, "field 'time_date'");
    view = finder.findRequiredView(source, R.id.time_date1, "field 'time_date1'");
    target.time_date1 = finder.castView(view, R.id.time_date1, "field 'time_date1'");
    view = finder.findRequiredView(source, R.id.time_date2, "field 'time_date2'");
    target.time_date2 = finder.castView(view, R.id.time_date2, "field 'time_date2'");
    view = finder.findRequiredView(source, R.id.time_date3, "field 'time_date3'");
    target.time_date3 = finder.castView(view, R.id.time_date3, "field 'time_date3'");
    view = finder.findRequiredView(source, R.id.time_date4, "field 'time_date4'");
    target.time_date4 = finder.castView(view, R.id.time_date4, "field 'time_date4'");
  }

  @Override public void unbind(T target) {
    target.time_date = null;
    target.time_date1 = null;
    target.time_date2 = null;
    target.time_date3 = null;
    target.time_date4 = null;
  }
}
