/*
 * Binds the details screen's views for ButterKnife. bind looks up each required view by id, stores
 * it in the matching package-visible field of the activity, and gives five of them a debounced
 * click listener that forwards to the activity's single onClick, which branches on the view id.
 * The three indicator views are only stored. unbind clears the same nine fields.
 */
package com.android.bsch.lhprojectmanager.activity.CalloutActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class CalloutDetailsActivity$$ViewBinder<T extends CalloutDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description string when the id is absent from the inflated
    // layout, so a renamed id breaks here rather than later with a null field.
    view = finder.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onClick'");
    target.back_button = finder.castView(view, R.id.back_button, "field 'back_button'");
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled.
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
    // This label is stored but gets no listener, so taps on it are not routed to onClick.
    view = finder.findRequiredView(source, R.id.user_birthday_tv, "field 'user_birthday_tv'");
    target.user_birthday_tv = finder.castView(view, R.id.user_birthday_tv, "field 'user_birthday_tv'");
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
    // Plain View fields need no cast, so the found view is assigned directly.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the destroyed activity's view tree be released.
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
