/*
 * Binds ZxingActivity's linear1 and scanTv views by id and wires linear1 clicks to the target's
 * onClick, while unbind clears both fields so the activity no longer holds the views.
 */
package com.android.bsch.lhprojectmanager.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class ZxingActivity$$ViewBinder<T extends ZxingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView uses the description string in its error when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onClick'");
    target.linear1 = finder.castView(view, R.id.linear1, "field 'linear1'");
    // The debouncing listener drops a rapid repeat click, so a double tap cannot flip the torch
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.scan_tv, "field 'scanTv'");
    target.scanTv = finder.castView(view, R.id.scan_tv, "field 'scanTv'");
  }

  @Override
  public void unbind(T target) {
    target.linear1 = null;
    target.scanTv = null;
  }
}
