/*
 * Connects a GuanLiActivity instance to the views in its inflated layout and detaches it again.
 * bind looks up each id in source through the finder, casts the view to the field's declared type
 * and stores it on target. The three tile layouts also get a click listener that forwards to
 * target.onClick. unbind clears the same eight fields, so the activity keeps no view references
 * afterwards.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.CircleImageViewService;
import com.android.bsch.lhprojectmanager.ui.CircleLayoutService;

public class GuanLiActivity$$ViewBinder<T extends GuanLiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, and target receives the fields. Each
   * findRequiredView call throws an exception naming the field when the id is absent. A layout
   * lacking any of these eight ids therefore stops binding at that call, and the fields after it
   * stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found View to the field's declared type. A view of another class under
    // this id makes it throw rather than store a wrongly typed object.
    view = finder.findRequiredView(source, R.id.main_circle_layout, "field 'main_circle_layout'");
    target.main_circle_layout = finder.castView(view, R.id.main_circle_layout, "field 'main_circle_layout'");
    view = finder.findRequiredView(source, R.id.main_myspace_image, "field 'main_myspace_image'");
    target.main_myspace_image = finder.castView(view, R.id.main_myspace_image, "field 'main_myspace_image'");
    view = finder.findRequiredView(source, R.id.main_google_image, "field 'main_google_image'");
    target.main_google_image = finder.castView(view, R.id.main_google_image, "field 'main_google_image'");
    view = finder.findRequiredView(source, R.id.main_facebook_image, "field 'main_facebook_image'");
    target.main_facebook_image = finder.castView(view, R.id.main_facebook_image, "field 'main_facebook_image'");
    // The description mentions the field and onClick, so a missing view reports both the field and
    // the handler that depends on it.
    view = finder.findRequiredView(source, R.id.layout_shouyi, "field 'layout_shouyi' and method 'onClick'");
    target.layout_shouyi = finder.castView(view, R.id.layout_shouyi, "field 'layout_shouyi'");
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its posted re-enable step, which damps rapid repeated taps on the tiles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view, and onClick branches on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_gwei, "field 'layout_gwei' and method 'onClick'");
    target.layout_gwei = finder.castView(view, R.id.layout_gwei, "field 'layout_gwei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_shzh, "field 'layout_shzh' and method 'onClick'");
    target.layout_shzh = finder.castView(view, R.id.layout_shzh, "field 'layout_shzh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_req is bound without a listener, and the activity only resizes it in onInit.
    view = finder.findRequiredView(source, R.id.layout_req, "field 'layout_req'");
    target.layout_req = finder.castView(view, R.id.layout_req, "field 'layout_req'");
  }

  /**
   * Only fields are cleared here; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.main_circle_layout = null;
    target.main_myspace_image = null;
    target.main_google_image = null;
    target.main_facebook_image = null;
    target.layout_shouyi = null;
    target.layout_gwei = null;
    target.layout_shzh = null;
    target.layout_req = null;
  }
}
