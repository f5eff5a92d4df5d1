/*
 * Connects a ServiceCenterWeb screen to its layout: bind looks up the title text, web view and
 * error layout by id, casts them into the target's fields, and routes clicks on the error layout
 * and the back button to the target's single onClick. Every lookup is required, so a layout
 * lacking any of these ids makes binding throw.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class ServiceCenterWeb$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.ServiceCenterWeb> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.web = finder.castView(finder.findRequiredView(source, R.id.web, "field 'web'"), R.id.web, "field 'web'");
    // The errors view is both stored in a field and given a click listener, so a missing-view
    // error names the field and the method together.
    view = finder.findRequiredView(source, R.id.errors, "field 'errors' and method 'onClick'");
    target.errors = finder.castView(view, R.id.errors, "field 'errors'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_button, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the three fields are cleared; the listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.title_tv = null;
    target.web = null;
    target.errors = null;
  }
}
