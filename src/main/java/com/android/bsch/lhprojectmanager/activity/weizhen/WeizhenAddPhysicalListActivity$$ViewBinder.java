/*
 * Connects the list screen's views to the activity. It stores the recycler view, the keyword field
 * and the search icon, and sends clicks on the search icon, the back button and the add button to
 * the activity's single OnClick method. Each listener is a debouncing listener, so rapid repeated
 * taps are collapsed into one call. unbind clears only the three stored fields and leaves the
 * click listeners on the views.
 */
package com.android.bsch.lhprojectmanager.activity.weizhen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WeizhenAddPhysicalListActivity$$ViewBinder<T extends WeizhenAddPhysicalListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xrecycler_view, "field 'xrecyclerView'");
    target.xrecyclerView = finder.castView(view, R.id.xrecycler_view, "field 'xrecyclerView'");
    view = finder.findRequiredView(source, R.id.keyword, "field 'keyword'");
    target.keyword = finder.castView(view, R.id.keyword, "field 'keyword'");
    // The search view is fetched once and used both for the field and for the click listener.
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'OnClick'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.OnClick(clicked);
      }
    });
    // back_button and button are not stored. They only forward clicks to OnClick, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.back_button, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.button, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.OnClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.xrecyclerView = null;
    target.keyword = null;
    target.search = null;
  }
}
