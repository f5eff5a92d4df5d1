/*
 * Binds ZxingSweeprecordActivity's title text and record list to its fields, failing if either id
 * is missing from the layout. unbind sets both fields back to null.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class ZxingSweeprecordActivity$$ViewBinder<T extends ZxingSweeprecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
    target.transfer_order_recycler = finder.castView(view, R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
  }

  @Override public void unbind(T target) {
    target.title_tv = null;
    target.transfer_order_recycler = null;
  }
}
