/*
 * Binds the title view and two text views of IntegralruleActivity by id, casting each to TextView,
 * and clears them on unbind. It installs no listeners.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class IntegralruleActivity$$ViewBinder<T extends IntegralruleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id throws here and leaves the fields after it unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.text_count1, "field 'text_count1'");
    target.text_count1 = finder.castView(view, R.id.text_count1, "field 'text_count1'");
    view = finder.findRequiredView(source, R.id.text_count, "field 'text_count'");
    target.text_count = finder.castView(view, R.id.text_count, "field 'text_count'");
  }

  @Override public void unbind(T target) {
    target.title_tv = null;
    target.text_count1 = null;
    target.text_count = null;
  }
}
