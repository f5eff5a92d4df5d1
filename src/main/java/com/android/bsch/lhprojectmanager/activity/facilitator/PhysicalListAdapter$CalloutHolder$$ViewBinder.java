/*
 * Fills the five text views of a PhysicalListAdapter.CalloutHolder from one row view and empties
 * them again. bind looks each view up by id in source and casts it into the matching field, and
 * unbind sets the same five fields back to null so the holder no longer refers to the row's views.
 */
package com.android.bsch.lhprojectmanager.activity.facilitator;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class PhysicalListAdapter$CalloutHolder$$ViewBinder<T extends PhysicalListAdapter.CalloutHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, so the row layout must contain all
    // five ids; the quoted field name is only used in that error message.
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.lincence, "field 'lincence'");
    target.lincence = finder.castView(view, R.id.lincence, "field 'lincence'");
    view = finder.findRequiredView(source, R.id.chassis_number, "field 'chassisNumber'");
    target.chassisNumber = finder.castView(view, R.id.chassis_number, "field 'chassisNumber'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
  }

  @Override
  public void unbind(T target) {
    target.phone = null;
    target.lincence = null;
    target.chassisNumber = null;
    target.time = null;
    target.status = null;
  }
}
