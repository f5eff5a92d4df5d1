/*
 * Fills the three annotated fields of an AllocationInActivity from the source view by id, and
 * fails when any of them is missing. Clicks on the message image and the back button reach the
 * target's onClick through debounced listeners. unbind nulls the same three fields.
 */
package com.android.bsch.lhprojectmanager.activity.allocation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class AllocationInActivity$$ViewBinder<T extends AllocationInActivity> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup is paired with a cast into its field. The description string names the
    // field and method in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.iv_massess_img, "field 'iv_massess_img' and method 'onClick'");
    target.iv_massess_img = finder.castView(view, R.id.iv_massess_img, "field 'iv_massess_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onClick'");
    target.back_button = finder.castView(view, R.id.back_button, "field 'back_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    // The recycler is only bound to its field and gets no click listener.
    target.transfer_order_recycler = finder.castView((View) finder.findRequiredView(source, R.id.transfer_order_recycler, "field 'transfer_order_recycler'"), R.id.transfer_order_recycler, "field 'transfer_order_recycler'");
  }

  @Override
  public void unbind(T target) {
    target.iv_massess_img = null;
    target.back_button = null;
    target.transfer_order_recycler = null;
  }
}
