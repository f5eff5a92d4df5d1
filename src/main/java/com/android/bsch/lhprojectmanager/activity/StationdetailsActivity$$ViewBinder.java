/*
 * Binds a StationdetailsActivity's four detail fields from its layout and nulls them in unbind.
 * Every lookup is required, so a missing id makes binding throw.
 */
package com.android.bsch.lhprojectmanager.activity;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class StationdetailsActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.StationdetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.et_fupp = finder.castView(finder.findRequiredView(source, R.id.et_fupp, "field 'et_fupp'"), R.id.et_fupp, "field 'et_fupp'");
    target.et_fuppw = finder.castView(finder.findRequiredView(source, R.id.et_fuppw, "field 'et_fuppw'"), R.id.et_fuppw, "field 'et_fuppw'");
    // castView casts to each target field's declared type, so et_fwjs becomes a MyEditText and the
    // other three become EditTextContent.
    target.et_fuptim = finder.castView(finder.findRequiredView(source, R.id.et_fuptim, "field 'et_fuptim'"), R.id.et_fuptim, "field 'et_fuptim'");
    target.et_fwjs = finder.castView(finder.findRequiredView(source, R.id.et_fwjs, "field 'et_fwjs'"), R.id.et_fwjs, "field 'et_fwjs'");
  }

  @Override
  public void unbind(T target) {
    target.et_fupp = null;
    target.et_fuppw = null;
    target.et_fuptim = null;
    target.et_fwjs = null;
  }
}
