/*
 * Connects OrderTreasuryListActivity to its views: bind finds the back image, the title text and
 * the list by id, stores them in the activity's fields and sends back-button clicks to onClick;
 * unbind sets the same three fields to null so the activity no longer holds those views.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class OrderTreasuryListActivity$$ViewBinder<T extends OrderTreasuryListActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap on back reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.gridview_presentation = finder.castView(finder.findRequiredView(source, R.id.gridview_presentation, "field 'gridview_presentation'"), R.id.gridview_presentation, "field 'gridview_presentation'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.title_tv = null;
    target.gridview_presentation = null;
  }
}
