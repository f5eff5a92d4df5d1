/*
 * Binds CalloutHolder's five TextViews and its row LinearLayout from the source view. Every id is
 * looked up as required and cast to the field's widget type, and unbind sets all six fields back
 * to null. If the row layout lacks one of the ids, bind fails and names the field.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class CalloutAdapter$CalloutHolder$$ViewBinder<T extends CalloutAdapter.CalloutHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_calloutitem_id, "field 'tvCalloutitemId'");
    target.tvCalloutitemId = (TextView) finder.castView(view, R.id.tv_calloutitem_id, "field 'tvCalloutitemId'");
    view = finder.findRequiredView(source, R.id.tv_calloutitem_path, "field 'tvCalloutitemPath'");
    target.tvCalloutitemPath = (TextView) finder.castView(view, R.id.tv_calloutitem_path, "field 'tvCalloutitemPath'");
    view = finder.findRequiredView(source, R.id.tv_calloutitem_date, "field 'tvCalloutitemDate'");
    target.tvCalloutitemDate = (TextView) finder.castView(view, R.id.tv_calloutitem_date, "field 'tvCalloutitemDate'");
    view = finder.findRequiredView(source, R.id.tv_calloutitem_name, "field 'tvCalloutitemName'");
    target.tvCalloutitemName = (TextView) finder.castView(view, R.id.tv_calloutitem_name, "field 'tvCalloutitemName'");
    view = finder.findRequiredView(source, R.id.tv_calloutitem_state, "field 'tvCalloutitemState'");
    target.tvCalloutitemState = (TextView) finder.castView(view, R.id.tv_calloutitem_state, "field 'tvCalloutitemState'");
    // The row container is bound last; CalloutAdapter attaches its tap listener to it.
    view = finder.findRequiredView(source, R.id.ll_callout_item, "field 'llCalloutItem'");
    target.llCalloutItem = (LinearLayout) finder.castView(view, R.id.ll_callout_item, "field 'llCalloutItem'");
  }

  /**
   * After unbind the holder no longer refers to any of its row views.
   */
  @Override public void unbind(T target) {
    target.tvCalloutitemId = null;
    target.tvCalloutitemPath = null;
    target.tvCalloutitemDate = null;
    target.tvCalloutitemName = null;
    target.tvCalloutitemState = null;
    target.llCalloutItem = null;
  }
}
