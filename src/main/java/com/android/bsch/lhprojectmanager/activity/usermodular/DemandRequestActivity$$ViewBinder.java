/*
 * Connects DemandRequestActivity to its layout. bind looks up each view by id in source and stores
 * the ones the activity keeps as fields. It routes clicks on danwei, back, do_btn, ll and
 * tv_record_select to the activity's single onClick, which tells them apart by view id. Binding
 * has to happen before the activity reads those fields, and unbind sets the fields back to null so
 * the views are no longer held.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.BackButton;

public class DemandRequestActivity$$ViewBinder<T extends DemandRequestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message if the id is absent from
    // source, so every id listed here must exist in the layout. castView then converts the view to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.danwei, "field 'danwei' and method 'onClick'");
    target.danwei = finder.castView(view, R.id.danwei, "field 'danwei'");
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // first one, so one quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.pop_view, "field 'pop_view'");
    target.pop_view = view;
    view = finder.findRequiredView(source, R.id.pop_name_view, "field 'pop_name_view'");
    target.pop_name_view = view;
    // do_btn, ll and tv_record_select are looked up only to attach listeners. No field keeps them,
    // which is why unbind does not clear them.
    view = finder.findRequiredView(source, R.id.do_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record_select, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.danwei = null;
    target.name = null;
    target.back = null;
    target.num = null;
    target.desc = null;
    target.pop_view = null;
    target.pop_name_view = null;
  }
}
