/*
 * Attaches HelpuserfeedbackActivity to its title text view and six clickable rows, and clears them
 * again on unbind. Each row is found by id, cast to its field type and given a debounced listener
 * that forwards the click to target.onClick. The title view only gets a field.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class HelpuserfeedbackActivity$$ViewBinder<T extends HelpuserfeedbackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding throws at the first id not present in source, which leaves the fields after it null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // Each row both fills a field and registers onClick, which is why its error text names both.
    view = finder.findRequiredView(source, R.id.second_level, "field 'second_level' and method 'onClick'");
    target.second_level = finder.castView(view, R.id.second_level, "field 'second_level'");
    // Every row gets its own listener instance, but the debounce state is shared. A click on one
    // row suppresses clicks on any debounced view until the posted re-enable step runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quhuo_id, "field 'quhuo_id' and method 'onClick'");
    target.quhuo_id = finder.castView(view, R.id.quhuo_id, "field 'quhuo_id'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_id, "field 'pay_id' and method 'onClick'");
    target.pay_id = finder.castView(view, R.id.pay_id, "field 'pay_id'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shouhou_id, "field 'shouhou_id' and method 'onClick'");
    target.shouhou_id = finder.castView(view, R.id.shouhou_id, "field 'shouhou_id'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ts_id, "field 'ts_id' and method 'onClick'");
    target.ts_id = finder.castView(view, R.id.ts_id, "field 'ts_id'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cj_id, "field 'cj_id' and method 'onClick'");
    target.cj_id = finder.castView(view, R.id.cj_id, "field 'cj_id'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field so the activity holds no views after unbinding. The listeners set in
   * bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.title_tv = null;
    target.second_level = null;
    target.quhuo_id = null;
    target.pay_id = null;
    target.shouhou_id = null;
    target.ts_id = null;
    target.cj_id = null;
  }
}
