/*
 * Binds WaiZxingActivity's text view and web view from its layout and fails during bind if either
 * id is missing.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class WaiZxingActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.WaiZxingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.web_id, "field 'web_id'");
    target.web_id = finder.castView(view, R.id.web_id, "field 'web_id'");
  }

  @Override
  public void unbind(T target) {
    // Both fields are nulled on unbind, so the views can be released along with the activity.
    target.text = null;
    target.web_id = null;
  }
}
