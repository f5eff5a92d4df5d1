/*
 * Finds each of the five required text views of a list row by its id and stores it in the matching
 * holder field, and unbind sets the same five fields back to null. findRequiredView fails with the
 * quoted field description when the row layout lacks one of these ids, so the layout and the
 * holder's ids must stay in step.
 */
package com.android.bsch.lhprojectmanager.activity.weizhen;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class WeiZhenPhysicalListAdapter$CalloutHolder$$ViewBinder<T extends WeiZhenPhysicalListAdapter.CalloutHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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

  /**
   * Clears only the view references. The row views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.phone = null;
    target.lincence = null;
    target.chassisNumber = null;
    target.time = null;
    target.status = null;
  }
}
