/*
 * Finds the three text views of AftersaleserviceActivity by id and assigns them to its fields.
 * findRequiredView makes a missing id fail binding with a message naming the field. No click
 * listeners are attached, and unbind sets all three fields back to null.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class AftersaleserviceActivity$$ViewBinder<T extends AftersaleserviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_count, "field 'text_count'");
    target.text_count = finder.castView(view, R.id.text_count, "field 'text_count'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.text_count1, "field 'text_count1'");
    target.text_count1 = finder.castView(view, R.id.text_count1, "field 'text_count1'");
  }

  @Override public void unbind(T target) {
    target.text_count = null;
    target.title_tv = null;
    target.text_count1 = null;
  }
}
