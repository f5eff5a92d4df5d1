/*
 * Connects each view field of WalletSetPassWordActivity3, including the six single-digit boxes and
 * the keypad grid, to its id on ButterKnife.bind, and clears them on unbind.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.BackButton;
import com.android.bsch.lhprojectmanager.ui.UiButton;

public class WalletSetPassWordActivity3$$ViewBinder<T extends WalletSetPassWordActivity3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each id is looked up as a View and cast to the field type; the quoted name appears in
    // ButterKnife's error if the id is absent or the type differs.
    View view;
    view = finder.findRequiredView(source, R.id.back_button, "field 'backButton'");
    target.backButton = finder.castView(view, R.id.back_button, "field 'backButton'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.make_sure_view, "field 'makeSureView'");
    target.makeSureView = finder.castView(view, R.id.make_sure_view, "field 'makeSureView'");
    view = finder.findRequiredView(source, R.id.tv_pass1, "field 'tvPass1'");
    target.tvPass1 = finder.castView(view, R.id.tv_pass1, "field 'tvPass1'");
    view = finder.findRequiredView(source, R.id.tv_pass2, "field 'tvPass2'");
    target.tvPass2 = finder.castView(view, R.id.tv_pass2, "field 'tvPass2'");
    view = finder.findRequiredView(source, R.id.tv_pass3, "field 'tvPass3'");
    target.tvPass3 = finder.castView(view, R.id.tv_pass3, "field 'tvPass3'");
    view = finder.findRequiredView(source, R.id.tv_pass4, "field 'tvPass4'");
    target.tvPass4 = finder.castView(view, R.id.tv_pass4, "field 'tvPass4'");
    view = finder.findRequiredView(source, R.id.tv_pass5, "field 'tvPass5'");
    target.tvPass5 = finder.castView(view, R.id.tv_pass5, "field 'tvPass5'");
    view = finder.findRequiredView(source, R.id.tv_pass6, "field 'tvPass6'");
    target.tvPass6 = finder.castView(view, R.id.tv_pass6, "field 'tvPass6'");
    view = finder.findRequiredView(source, R.id.vehicle_information_bt, "field 'vehicleInformationBt'");
    target.vehicleInformationBt = finder.castView(view, R.id.vehicle_information_bt, "field 'vehicleInformationBt'");
    // The keypad grid's id is gv_keybord while its field is gridView, so the id and field names
    // differ when searching.
    view = finder.findRequiredView(source, R.id.gv_keybord, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gv_keybord, "field 'gridView'");
  }

  /**
   * Nulls all eleven fields bound above so the activity drops its references to the views; they
   * must be rebound before any later use.
   */
  @Override
  public void unbind(T target) {
    target.backButton = null;
    target.titleTv = null;
    target.makeSureView = null;
    target.tvPass1 = null;
    target.tvPass2 = null;
    target.tvPass3 = null;
    target.tvPass4 = null;
    target.tvPass5 = null;
    target.tvPass6 = null;
    target.vehicleInformationBt = null;
    target.gridView = null;
  }
}
