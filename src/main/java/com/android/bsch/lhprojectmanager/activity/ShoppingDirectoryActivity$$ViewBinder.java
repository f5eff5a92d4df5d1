/*
 * Fills a ShoppingDirectoryActivity's three text fields from its layout by id, throwing if any id
 * is missing, and clears them again in unbind.
 */
package com.android.bsch.lhprojectmanager.activity;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class ShoppingDirectoryActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.ShoppingDirectoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Both count fields are required views, and the activity sets their text later in onInit.
    target.text_count = finder.castView(finder.findRequiredView(source, R.id.text_count, "field 'text_count'"), R.id.text_count, "field 'text_count'");
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.text_count1 = finder.castView(finder.findRequiredView(source, R.id.text_count1, "field 'text_count1'"), R.id.text_count1, "field 'text_count1'");
  }

  @Override
  public void unbind(T target) {
    target.text_count = null;
    target.title_tv = null;
    target.text_count1 = null;
  }
}
