/*
 * Generated ButterKnife binder that looks up five views by id in an item layout and assigns them
 * to the package-private fields of an incomHolder, then nulls them on unbind.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class incomHolder$$ViewBinder<T extends incomHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails if its id is absent from source, so the layout must contain ry,
   * title, left, time and detail; castView then converts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ry, "field 'ry'");
    target.ry = finder.castView(view, R.id.ry, "field 'ry'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.left, "field 'left'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.detail, "field 'detail'");
    target.detail = finder.castView(view, R.id.detail, "field 'detail'");
  }

  /**
   * Clears every bound field so the holder keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.ry = null;
    target.title = null;
    target.left = null;
    target.time = null;
    target.detail = null;
  }
}
