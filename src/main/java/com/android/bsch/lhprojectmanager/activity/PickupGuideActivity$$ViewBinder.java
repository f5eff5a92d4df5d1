/*
 * Finds the pickup guide's heading, title and body text views in the source and stores them in the
 * activity; unbind sets the same three fields to null so the activity stops referencing the views.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class PickupGuideActivity$$ViewBinder<T extends PickupGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If a view id is missing, findRequiredView throws, and its message names the field.
    target.text_count = finder.castView((View) finder.findRequiredView(source, R.id.text_count, "field 'text_count'"), R.id.text_count, "field 'text_count'");
    target.title_tv = finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.text_count1 = finder.castView((View) finder.findRequiredView(source, R.id.text_count1, "field 'text_count1'"), R.id.text_count1, "field 'text_count1'");
  }

  @Override public void unbind(T target) {
    target.text_count = null;
    target.title_tv = null;
    target.text_count1 = null;
  }
}
