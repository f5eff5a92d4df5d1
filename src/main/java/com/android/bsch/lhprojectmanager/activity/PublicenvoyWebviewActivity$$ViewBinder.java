/*
 * Puts the activity's layout views into its fields and sends clicks on three views to its single
 * onClick method. unbind later clears those fields. bind looks each id up in source, so it must
 * run once that source holds the inflated layout.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class PublicenvoyWebviewActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.PublicenvoyWebviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the description string is the
    // text used in that failure.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.errors, "field 'errors' and method 'onClick'");
    target.errors = finder.castView(view, R.id.errors, "field 'errors'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap on
    // errors or details reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.details, "field 'details' and method 'onClick'");
    target.details = finder.castView(view, R.id.details, "field 'details'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = finder.castView(view, R.id.pb, "field 'pb'");
    // backbutton is bound only for its click and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.backbutton, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.title_tv = null;
    target.errors = null;
    target.details = null;
    target.pb = null;
  }
}
