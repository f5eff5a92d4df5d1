/*
 * Binds the two view fields of VehiclelistAcyivity for ButterKnife: bind looks up each id in the
 * source view and casts it onto the target, and unbind sets both fields back to null.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VehiclelistAcyivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.VehiclelistAcyivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error that findRequiredView raises when the id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.vehicle_details_recycler, "field 'vehicle_details_recycler'");
    target.vehicle_details_recycler = (XRecyclerView) finder.castView(view, R.id.vehicle_details_recycler, "field 'vehicle_details_recycler'");
  }

  @Override
  public void unbind(T target) {
    target.title_tv = null;
    target.vehicle_details_recycler = null;
  }
}
