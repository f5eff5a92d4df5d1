/*
 * Binds the views of KcGlActivity's layout to its fields and sends clicks on the four
 * RelativeLayout tiles to its onClick method. bind looks up each required view in source, casts it
 * to the field's declared type and stores it on target. unbind clears the same nine fields. Every
 * lookup is required, so bind can only succeed once the layout holding all nine ids has been
 * inflated.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.CircleImageViewService;
import com.android.bsch.lhprojectmanager.ui.CircleLayoutService;

public class KcGlActivity$$ViewBinder<T extends KcGlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error that quotes the description string if the id is
    // missing, and castView does the same if the view is not a CircleLayoutService, so a layout
    // mismatch shows up at bind time rather than as a later null.
    target.main_circle_layout = (CircleLayoutService) finder.castView((View) finder.findRequiredView(source,
        R.id.main_circle_layout, "field 'main_circle_layout'"), R.id.main_circle_layout,
        "field 'main_circle_layout'");
    target.main_myspace_image = (CircleImageViewService) finder.castView((View) finder.findRequiredView(source,
        R.id.main_myspace_image, "field 'main_myspace_image'"), R.id.main_myspace_image,
        "field 'main_myspace_image'");
    target.main_facebook_image = (CircleImageViewService) finder.castView((View) finder.findRequiredView(source,
        R.id.main_facebook_image, "field 'main_facebook_image'"), R.id.main_facebook_image,
        "field 'main_facebook_image'");
    target.main_google_image = (CircleImageViewService) finder.castView((View) finder.findRequiredView(source,
        R.id.main_google_image, "field 'main_google_image'"), R.id.main_google_image,
        "field 'main_google_image'");
    target.main_xqsm_image = (CircleImageViewService) finder.castView((View) finder.findRequiredView(source,
        R.id.main_xqsm_image, "field 'main_xqsm_image'"), R.id.main_xqsm_image, "field 'main_xqsm_image'");
    // Each tile view is held in a local variable so that the same instance fills the field and
    // also gets the listener. The description names both uses so that an error message points at
    // either.
    View kucunView = (View) finder.findRequiredView(source, R.id.layout_kucun,
        "field 'layout_kucun' and method 'onClick'");
    target.layout_kucun = (RelativeLayout) finder.castView(kucunView, R.id.layout_kucun, "field 'layout_kucun'");
    // The debouncing listener holds back rapid repeat clicks before it calls doClick. All four
    // tiles forward to the one onClick on target, which tells them apart by view id.
    kucunView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View orderView = (View) finder.findRequiredView(source, R.id.layout_order,
        "field 'layout_order' and method 'onClick'");
    target.layout_order = (RelativeLayout) finder.castView(orderView, R.id.layout_order, "field 'layout_order'");
    orderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View pdView = (View) finder.findRequiredView(source, R.id.layout_pd, "field 'layout_pd' and method 'onClick'");
    target.layout_pd = (RelativeLayout) finder.castView(pdView, R.id.layout_pd, "field 'layout_pd'");
    pdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View reqView = (View) finder.findRequiredView(source, R.id.layout_req, "field 'layout_req' and method 'onClick'");
    target.layout_req = (RelativeLayout) finder.castView(reqView, R.id.layout_req, "field 'layout_req'");
    reqView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled, which lets the views be released with the layout. The click
    // listeners set in bind are not removed here.
    target.main_circle_layout = null;
    target.main_myspace_image = null;
    target.main_facebook_image = null;
    target.main_google_image = null;
    target.main_xqsm_image = null;
    target.layout_kucun = null;
    target.layout_order = null;
    target.layout_pd = null;
    target.layout_req = null;
  }
}
