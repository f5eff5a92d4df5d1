/*
 * Fills the view fields of a FuwulistAdapterHolde from a source view through the ButterKnife
 * finder, and clears them again on unbind. Every view is looked up as required.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class FuwulistAdapterHolde$$ViewBinder<T extends FuwulistAdapterHolde> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView and then cast to the field's type. A layout without
   * any one of these ids makes the bind fail, naming the field in its message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.ealay, "field 'ealay'");
    target.ealay = finder.castView(view, R.id.ealay, "field 'ealay'");
  }

  /**
   * Sets every bound field to null, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.money = null;
    target.img = null;
    target.time = null;
    target.ealay = null;
  }
}
