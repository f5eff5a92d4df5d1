/*
 * Wires a NewSavegwActivity to its layout by looking up six views by id in the source and storing
 * them in the activity's fields. unbind clears those fields again. Two of the views, et_fuppw and
 * button, also get a click listener that forwards to the activity's single onClick, which then
 * switches on the view id. Each lookup is required, so a layout without one of these ids fails
 * here at bind time rather than later with a null field.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class NewSavegwActivity$$ViewBinder<T extends NewSavegwActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_fupp, "field 'et_fupp'");
    target.et_fupp = finder.castView(view, R.id.et_fupp, "field 'et_fupp'");
    view = finder.findRequiredView(source, R.id.et_fupp_name, "field 'et_fupp_name'");
    target.et_fupp_name = finder.castView(view, R.id.et_fupp_name, "field 'et_fupp_name'");
    // The description string names both the field and the onClick method, so a bind error for this
    // view reports both uses.
    view = finder.findRequiredView(source, R.id.et_fuppw, "field 'et_fuppw' and method 'onClick'");
    target.et_fuppw = finder.castView(view, R.id.et_fuppw, "field 'et_fuppw'");
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap does not open the picker twice or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_fwjs, "field 'et_fwjs'");
    target.et_fwjs = finder.castView(view, R.id.et_fwjs, "field 'et_fwjs'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.et_fupp = null;
    target.et_fupp_name = null;
    target.et_fuppw = null;
    target.et_fwjs = null;
    target.button = null;
    target.name_tv = null;
  }
}
