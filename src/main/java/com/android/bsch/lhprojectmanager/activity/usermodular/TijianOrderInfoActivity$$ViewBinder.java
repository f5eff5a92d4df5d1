/*
 * Binds the title and info text views of the order status screen into the target activity's two
 * fields by id; findRequiredView throws if either id is absent. unbind sets both fields back to
 * null.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class TijianOrderInfoActivity$$ViewBinder<T extends TijianOrderInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.info_text, "field 'infoText'");
    target.infoText = finder.castView(view, R.id.info_text, "field 'infoText'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.infoText = null;
  }
}
