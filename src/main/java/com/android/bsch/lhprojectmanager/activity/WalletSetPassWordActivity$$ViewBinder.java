/*
 * Connects each view field of WalletSetPassWordActivity to the view with the matching id when
 * ButterKnife.bind is called, and clears those fields again on unbind. Both methods cover the same
 * ten fields, so a field added to one must be added to the other.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.BackButton;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.ForgetTimeButton;
import com.android.bsch.lhprojectmanager.ui.UiButton;

/**
 * Implements ButterKnife's ViewBinder contract for WalletSetPassWordActivity and for any subclass
 * of it.
 */
public class WalletSetPassWordActivity$$ViewBinder<T extends WalletSetPassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. Each id is first found as a plain View and
    // then cast to the field's declared type. The quoted field name is used in the error
    // ButterKnife raises when the id is missing or the view has another type.
    View view;
    view = finder.findRequiredView(source, R.id.back_button, "field 'backButton'");
    target.backButton = finder.castView(view, R.id.back_button, "field 'backButton'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.code_edit, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.code_edit, "field 'codeEdit'");
    view = finder.findRequiredView(source, R.id.register_time_bt, "field 'registerTimeBt'");
    target.registerTimeBt = finder.castView(view, R.id.register_time_bt, "field 'registerTimeBt'");
    view = finder.findRequiredView(source, R.id.vehicle_information_bt, "field 'vehicleInformationBt'");
    target.vehicleInformationBt = finder.castView(view, R.id.vehicle_information_bt, "field 'vehicleInformationBt'");
    view = finder.findRequiredView(source, R.id.is_first_layout, "field 'isFirstLayout'");
    target.isFirstLayout = finder.castView(view, R.id.is_first_layout, "field 'isFirstLayout'");
    view = finder.findRequiredView(source, R.id.modify_password, "field 'modifyPassword'");
    target.modifyPassword = finder.castView(view, R.id.modify_password, "field 'modifyPassword'");
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view = finder.findRequiredView(source, R.id.exemption_view, "field 'exemptionView'");
    target.exemptionView = finder.castView(view, R.id.exemption_view, "field 'exemptionView'");
    view = finder.findRequiredView(source, R.id.not_first_layout, "field 'notFirstLayout'");
    target.notFirstLayout = finder.castView(view, R.id.not_first_layout, "field 'notFirstLayout'");
  }

  /**
   * Sets every bound field back to null so the activity no longer holds the views after unbinding;
   * bind must run again before any of them is used.
   */
  @Override
  public void unbind(T target) {
    target.backButton = null;
    target.titleTv = null;
    target.codeEdit = null;
    target.registerTimeBt = null;
    target.vehicleInformationBt = null;
    target.isFirstLayout = null;
    target.modifyPassword = null;
    target.forgetPassword = null;
    target.exemptionView = null;
    target.notFirstLayout = null;
  }
}
