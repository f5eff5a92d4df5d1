/*
 * Binds title_tv and sumbit_tv into the matching fields of WithdrawalsDeteilsActivity and sends
 * clicks on sumbit_tv and linear to the target's onClick(View), which tells them apart by id.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class WithdrawalsDeteilsActivity$$ViewBinder<T extends WithdrawalsDeteilsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // One lookup of sumbit_tv serves both as the cast field value and as the click source, so the
    // field and the listener share the same view.
    view = finder.findRequiredView(source, R.id.sumbit_tv, "field 'sumbitTv' and method 'onClick'");
    target.sumbitTv = (TextView) finder.castView(view, R.id.sumbit_tv, "field 'sumbitTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.linear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears both bound fields so the target drops its view references.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.sumbitTv = null;
  }
}
