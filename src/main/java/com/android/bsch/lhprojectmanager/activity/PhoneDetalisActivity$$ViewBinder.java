/*
 * Stores the layout's view with id pre in the activity's mPreviewLayout field, and clears that
 * field on unbind.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class PhoneDetalisActivity$$ViewBinder<T extends PhoneDetalisActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The field name and the view id differ, so a rename has to change both together.
    target.mPreviewLayout = finder.castView((View) finder.findRequiredView(source, R.id.pre, "field 'mPreviewLayout'"), R.id.pre, "field 'mPreviewLayout'");
  }

  @Override public void unbind(T target) {
    target.mPreviewLayout = null;
  }
}
