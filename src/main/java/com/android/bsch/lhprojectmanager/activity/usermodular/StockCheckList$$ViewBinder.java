/*
 * Connects the stock check layout to a StockCheckList by storing the back button and list views in
 * its fields. The back button's clicks are forwarded to the activity's onClick.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.NoScrollListView;

public class StockCheckList$$ViewBinder<T extends StockCheckList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails here if the layout has no back view, and the list field is then left unset.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.<ImageView>castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridview_presentation, "field 'gridview_presentation'");
    target.gridview_presentation = finder.<NoScrollListView>castView(view, R.id.gridview_presentation, "field 'gridview_presentation'");
  }

  /**
   * Nulls both fields. The back button's listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.gridview_presentation = null;
  }
}
