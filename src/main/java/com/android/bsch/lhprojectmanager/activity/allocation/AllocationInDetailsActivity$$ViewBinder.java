/*
 * Connects an AllocationInDetailsActivity to its views through ButterKnife. bind looks up each id
 * through the Finder and stores the cast view in the matching activity field. For the back button,
 * the date row and the three filter tabs it also attaches a listener that forwards the tap to the
 * activity's single onClick. unbind clears the same nine fields, so the activity keeps no view
 * references after it. bind must run before the activity touches any of these fields.
 */
package com.android.bsch.lhprojectmanager.activity.allocation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class AllocationInDetailsActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.allocation.AllocationInDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method for that error.
    view = finder.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onClick'");
    target.back_button = finder.castView(view, R.id.back_button, "field 'back_button'");
    // DebouncingOnClickListener suppresses taps that arrive in quick succession, so a fast double
    // tap on back or a tab reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_birthday_linear, "field 'user_birthday_linear' and method 'onClick'");
    target.user_birthday_linear = finder.castView(view, R.id.user_birthday_linear, "field 'user_birthday_linear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date label is only written by the activity, so it gets a field but no listener.
    target.user_birthday_tv = finder.castView((View) finder.findRequiredView(source, R.id.user_birthday_tv, "field 'user_birthday_tv'"), R.id.user_birthday_tv, "field 'user_birthday_tv'");
    view = finder.findRequiredView(source, R.id.alltxt, "field 'alltxt' and method 'onClick'");
    target.alltxt = finder.castView(view, R.id.alltxt, "field 'alltxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ingtxt, "field 'ingtxt' and method 'onClick'");
    target.ingtxt = finder.castView(view, R.id.ingtxt, "field 'ingtxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rutxt, "field 'rutxt' and method 'onClick'");
    target.rutxt = finder.castView(view, R.id.rutxt, "field 'rutxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three underline views carry no listener; the activity toggles their visibility to mark
    // the selected tab.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind, including the three underlines.
    target.back_button = null;
    target.user_birthday_linear = null;
    target.user_birthday_tv = null;
    target.alltxt = null;
    target.ingtxt = null;
    target.rutxt = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
  }
}
