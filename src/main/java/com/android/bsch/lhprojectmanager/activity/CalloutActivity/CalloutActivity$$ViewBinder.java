/*
 * Connects CalloutActivity's fields to the views in its layout. bind looks up four required views
 * by resource id and casts each into the matching field on the target. It also sends clicks on the
 * title link and on the add button through debouncing listeners to the target's onViewClicked, so
 * both buttons share one handler. unbind sets the same four fields back to null. bind has to run
 * before any of those fields are read.
 */
package com.android.bsch.lhprojectmanager.activity.CalloutActivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CalloutActivity$$ViewBinder<T extends CalloutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent from the inflated layout, so a layout without
    // title_tv fails here rather than leaving titleTv null.
    target.titleTv = finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'"), R.id.title_tv, "field 'titleTv'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_tv1, "field 'title_tv1' and method 'onViewClicked'");
    target.title_tv1 = finder.castView(view, R.id.title_tv1, "field 'title_tv1'");
    // The debouncing listener ignores a rapid repeat click, and it passes the clicked view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.rlv_callout_show, "field 'xrecyclerView'"), R.id.rlv_callout_show, "field 'xrecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.btn_callout_add, "field 'btnCalloutAdd' and method 'onViewClicked'");
    target.btnCalloutAdd = finder.castView(view, R.id.btn_callout_add, "field 'btnCalloutAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.title_tv1 = null;
    target.xrecyclerView = null;
    target.btnCalloutAdd = null;
  }
}
