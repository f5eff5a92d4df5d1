/*
 * Wires the views of AddBankCard3Activity's layout into the activity's fields and sends taps to
 * its single OnClick handler. bind looks up each id in source, casts the view to the field's type
 * and stores it on target. Four of the views (register_time_bt, no_code_view,
 * vehicle_information_bt, squared_img) also get a listener that forwards to target.OnClick, which
 * then switches on the view id. unbind comes after bind and clears the ten fields only.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class AddBankCard3Activity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.usermodular.AddBankCard3Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, using the quoted field
    // description in its message, so every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.back_button, "field 'backButton'");
    target.backButton = finder.castView(view, R.id.back_button, "field 'backButton'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.phone_view, "field 'phoneView'");
    target.phoneView = finder.castView(view, R.id.phone_view, "field 'phoneView'");
    view = finder.findRequiredView(source, R.id.code_edit, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.code_edit, "field 'codeEdit'");
    view = finder.findRequiredView(source, R.id.code_img, "field 'code_img'");
    target.code_img = finder.castView(view, R.id.code_img, "field 'code_img'");
    view = finder.findRequiredView(source, R.id.register_time_bt, "field 'registerTimeBt' and method 'OnClick'");
    target.registerTimeBt = finder.castView(view, R.id.register_time_bt, "field 'registerTimeBt'");
    // DebouncingOnClickListener drops repeat clicks until the first one has been handled, so a
    // fast double tap on the countdown button reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.no_code_view, "field 'noCodeView' and method 'OnClick'");
    target.noCodeView = finder.castView(view, R.id.no_code_view, "field 'noCodeView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.vehicle_information_bt, "field 'vehicleInformationBt' and method 'OnClick'");
    target.vehicleInformationBt = finder.castView(view, R.id.vehicle_information_bt, "field 'vehicleInformationBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_vehicle_information, "field 'activityVehicleInformation'");
    target.activityVehicleInformation = finder.castView(view, R.id.activity_vehicle_information, "field 'activityVehicleInformation'");
    view = finder.findRequiredView(source, R.id.squared_img, "field 'squared_img' and method 'OnClick'");
    target.squared_img = finder.castView(view, R.id.squared_img, "field 'squared_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views and keep
    // their reference to target until the views themselves are released.
    target.backButton = null;
    target.titleTv = null;
    target.phoneView = null;
    target.codeEdit = null;
    target.code_img = null;
    target.registerTimeBt = null;
    target.noCodeView = null;
    target.vehicleInformationBt = null;
    target.activityVehicleInformation = null;
    target.squared_img = null;
  }
}
