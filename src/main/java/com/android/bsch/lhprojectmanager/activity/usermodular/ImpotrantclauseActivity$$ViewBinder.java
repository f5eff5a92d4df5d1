/*
 * Binds ImpotrantclauseActivity's title_tv by id and clears that field on unbind. If the title_tv
 * view is missing, bind fails with the quoted description.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class ImpotrantclauseActivity$$ViewBinder<T extends ImpotrantclauseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  @Override
  public void unbind(T target) {
    target.title_tv = null;
  }
}
