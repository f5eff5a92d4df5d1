/*
 * Connects ChooseAddressWheel to its inflated layout. It stores the two wheel views in the
 * target's fields and makes the confirm and cancel buttons call the target's confirm and cancel
 * methods. findRequiredView throws if any of the four ids is missing. unbind clears only the wheel
 * fields and leaves the click listeners on the buttons.
 */
package com.android.bsch.lhprojectmanager.view.listener.wheelview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class ChooseAddressWheel$$ViewBinder<T extends ChooseAddressWheel> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.province_wheel, "field 'provinceWheel'");
    target.provinceWheel = finder.castView(view, R.id.province_wheel, "field 'provinceWheel'");
    view = finder.findRequiredView(source, R.id.city_wheel, "field 'cityWheel'");
    target.cityWheel = finder.castView(view, R.id.city_wheel, "field 'cityWheel'");
    view = finder.findRequiredView(source, R.id.confirm_button, "method 'confirm'");
    // DebouncingOnClickListener filters rapid repeated taps, so one burst of taps triggers confirm
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.confirm();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_button, "method 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override public void unbind(T target) {
    target.provinceWheel = null;
    target.cityWheel = null;
  }
}
