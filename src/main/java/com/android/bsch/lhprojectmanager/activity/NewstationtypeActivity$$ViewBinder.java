/*
 * Wires a NewstationtypeActivity to its layout by looking up six required views by id in the
 * source and storing them in the activity's fields. unbind clears them again. Unlike the
 * NewSavegwActivity binder, it attaches no listeners, because the activity sets its own click
 * handlers in onInit.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class NewstationtypeActivity$$ViewBinder<T extends NewstationtypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_fuppw, "field 'et_fuppw'");
    target.et_fuppw = finder.castView(view, R.id.et_fuppw, "field 'et_fuppw'");
    view = finder.findRequiredView(source, R.id.et_fupp, "field 'et_fupp'");
    target.et_fupp = finder.castView(view, R.id.et_fupp, "field 'et_fupp'");
    view = finder.findRequiredView(source, R.id.lin1, "field 'lin1'");
    target.lin1 = finder.castView(view, R.id.lin1, "field 'lin1'");
    view = finder.findRequiredView(source, R.id.et_fwjs, "field 'et_fwjs'");
    target.et_fwjs = finder.castView(view, R.id.et_fwjs, "field 'et_fwjs'");
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
  }

  /**
   * Nulls every field set in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.et_fuppw = null;
    target.et_fupp = null;
    target.lin1 = null;
    target.et_fwjs = null;
    target.button = null;
    target.name_tv = null;
  }
}
