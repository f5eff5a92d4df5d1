/*
 * Connects the back, selece_goods and search_btn views of a SearchCurrentStock to its one
 * onClick(View) handler, using ButterKnife's finder to look each view up. Every listener is a
 * DebouncingOnClickListener that passes the clicked view straight through, and the target picks
 * its action by switching on the view id.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class SearchCurrentStock$$ViewBinder<T extends SearchCurrentStock> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.selece_goods, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Nothing to clear here, because bind stores no view references on the target; the listeners
   * stay on the views themselves.
   */
  @Override public void unbind(T target) {
  }
}
