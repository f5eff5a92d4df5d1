/*
 * Fills the six bound fields of an allocation row holder from the source view: each id is looked
 * up, cast to the declared widget type and stored. unbind sets all six back to null, so the holder
 * no longer refers to the views.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class AllocationInHolderHolder$$ViewBinder<T extends AllocationInHolderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the row layout must hold all six ids; a missing one fails with
    // the quoted field name.
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = (LinearLayout) finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.orderid, "field 'orderid'");
    target.orderid = (TextView) finder.castView(view, R.id.orderid, "field 'orderid'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = (TextView) finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.stadus, "field 'stadus'");
    target.stadus = (TextView) finder.castView(view, R.id.stadus, "field 'stadus'");
  }

  @Override public void unbind(T target) {
    target.layout = null;
    target.orderid = null;
    target.desc = null;
    target.time = null;
    target.name = null;
    target.stadus = null;
  }
}
