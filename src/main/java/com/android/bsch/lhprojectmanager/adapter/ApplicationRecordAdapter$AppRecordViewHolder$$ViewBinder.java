/*
 * Binds the five record-row TextViews of AppRecordViewHolder from the source view. Each id is
 * looked up as required, cast to TextView and stored, and unbind nulls all five fields again. A
 * layout that lacks any of the ids makes bind fail, naming the field in the message.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class ApplicationRecordAdapter$AppRecordViewHolder$$ViewBinder<T extends ApplicationRecordAdapter.AppRecordViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_apprecord_time, "field 'tv_apprecord_time'");
    target.tv_apprecord_time = (TextView) finder.castView(view, R.id.tv_apprecord_time, "field 'tv_apprecord_time'");
    view = finder.findRequiredView(source, R.id.tv_apprecord_name, "field 'tv_apprecord_name'");
    target.tv_apprecord_name = (TextView) finder.castView(view, R.id.tv_apprecord_name, "field 'tv_apprecord_name'");
    view = finder.findRequiredView(source, R.id.tv_apprecord_count, "field 'tv_apprecord_count'");
    target.tv_apprecord_count = (TextView) finder.castView(view, R.id.tv_apprecord_count, "field 'tv_apprecord_count'");
    view = finder.findRequiredView(source, R.id.tv_apprecord_remark, "field 'tv_apprecord_remark'");
    target.tv_apprecord_remark = (TextView) finder.castView(view, R.id.tv_apprecord_remark, "field 'tv_apprecord_remark'");
    // This is the view that ApplicationRecordAdapter fills and recolors by status.
    view = finder.findRequiredView(source, R.id.tv_apprecord_state, "field 'tv_apprecord_state'");
    target.tv_apprecord_state = (TextView) finder.castView(view, R.id.tv_apprecord_state, "field 'tv_apprecord_state'");
  }

  /**
   * Dropping these references keeps the holder from holding on to the row views.
   */
  @Override public void unbind(T target) {
    target.tv_apprecord_time = null;
    target.tv_apprecord_name = null;
    target.tv_apprecord_count = null;
    target.tv_apprecord_remark = null;
    target.tv_apprecord_state = null;
  }
}
