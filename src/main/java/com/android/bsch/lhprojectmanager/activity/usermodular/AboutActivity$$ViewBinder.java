/*
 * Binds AboutActivity's seven views by resource id and wires its two tappable rows to the
 * activity's onClick. second_level and help_linear each get a DebouncingOnClickListener that
 * forwards the tapped view, so onClick can tell the two rows apart by id; unbind clears all seven
 * fields.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.crop_view, "field 'cropView'");
    target.cropView = finder.castView(view, R.id.crop_view, "field 'cropView'");
    // The description names both the field and onClick because this view carries both; a missing
    // id fails here with that text.
    view = finder.findRequiredView(source, R.id.second_level, "field 'second_level' and method 'onClick'");
    target.second_level = finder.castView(view, R.id.second_level, "field 'second_level'");
    // The debouncing listener drops a tap that arrives while clicks are still disabled from the
    // previous one, then passes the tapped view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help_linear, "field 'help_linear' and method 'onClick'");
    target.help_linear = finder.castView(view, R.id.help_linear, "field 'help_linear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text3, "field 'text3'");
    target.text3 = finder.castView(view, R.id.text3, "field 'text3'");
    view = finder.findRequiredView(source, R.id.coude_img, "field 'coude_img'");
    target.coude_img = finder.castView(view, R.id.coude_img, "field 'coude_img'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.cropView = null;
    target.second_level = null;
    target.help_linear = null;
    target.text3 = null;
    target.coude_img = null;
    target.code = null;
  }
}
