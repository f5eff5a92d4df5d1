/*
 * Binds SendOrderList to its views: the two tab buttons are stored in fields and both send clicks
 * to onClick, and the recycler is stored as transfer_order_recycler; unbind sets all three fields
 * back to null.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class SendOrderList$$ViewBinder<T extends SendOrderList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each button is looked up once, and that single View both fills the field and receives the
    // debounced listener.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler is only stored; no click handling is attached to it.
    target.transfer_order_recycler = finder.castView(finder.findRequiredView(source, R.id.transfer_order_recycler, "field 'transfer_order_recycler'"), R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
  }

  @Override public void unbind(T target) {
    target.button = null;
    target.button2 = null;
    target.transfer_order_recycler = null;
  }
}
