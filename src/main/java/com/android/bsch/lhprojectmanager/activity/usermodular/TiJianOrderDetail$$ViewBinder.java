/*
 * Looks up twelve views of the order detail screen by resource id and stores each one in the
 * matching field of the target activity. bind fills the fields and unbind sets the same twelve
 * fields back to null. findRequiredView throws with the quoted field description when an id cannot
 * be found in the source, so every id listed here must exist in the views the activity shows.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class TiJianOrderDetail$$ViewBinder<T extends TiJianOrderDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the one view local before the cast. source is what the finder searches for
   * the ids, and target is the activity whose package-visible fields are written.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.order_number_tv, "field 'orderNumberTv'");
    target.orderNumberTv = finder.castView(view, R.id.order_number_tv, "field 'orderNumberTv'");
    view = finder.findRequiredView(source, R.id.order_charging_number_tv, "field 'orderChargingNumberTv'");
    target.orderChargingNumberTv = finder.castView(view, R.id.order_charging_number_tv, "field 'orderChargingNumberTv'");
    view = finder.findRequiredView(source, R.id.server_company_name_tv, "field 'serverCompanyNameTv'");
    target.serverCompanyNameTv = finder.castView(view, R.id.server_company_name_tv, "field 'serverCompanyNameTv'");
    view = finder.findRequiredView(source, R.id.server_company_phone_tv, "field 'serverCompanyPhoneTv'");
    target.serverCompanyPhoneTv = finder.castView(view, R.id.server_company_phone_tv, "field 'serverCompanyPhoneTv'");
    view = finder.findRequiredView(source, R.id.appointment_time_tv, "field 'appointmentTimeTv'");
    target.appointmentTimeTv = finder.castView(view, R.id.appointment_time_tv, "field 'appointmentTimeTv'");
    view = finder.findRequiredView(source, R.id.commit_time_tv, "field 'commitTimeTv'");
    target.commitTimeTv = finder.castView(view, R.id.commit_time_tv, "field 'commitTimeTv'");
    view = finder.findRequiredView(source, R.id.server_company_addr_tv, "field 'serverCompanyAddrTv'");
    target.serverCompanyAddrTv = finder.castView(view, R.id.server_company_addr_tv, "field 'serverCompanyAddrTv'");
    view = finder.findRequiredView(source, R.id.oil_type_text, "field 'oilTypeText'");
    target.oilTypeText = finder.castView(view, R.id.oil_type_text, "field 'oilTypeText'");
    view = finder.findRequiredView(source, R.id.oil_type, "field 'oilType'");
    target.oilType = finder.castView(view, R.id.oil_type, "field 'oilType'");
    // castView takes its return type from the assigned field, so the ImageView and LinearLayout
    // fields get their own types with no cast written here.
    view = finder.findRequiredView(source, R.id.ewmimg, "field 'ewmimg'");
    target.ewmimg = finder.castView(view, R.id.ewmimg, "field 'ewmimg'");
    view = finder.findRequiredView(source, R.id.oil_lin, "field 'oil_lin'");
    target.oil_lin = finder.castView(view, R.id.oil_lin, "field 'oil_lin'");
  }

  /**
   * After this call the activity holds no references to the views, and any later use of these
   * fields sees null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.orderNumberTv = null;
    target.orderChargingNumberTv = null;
    target.serverCompanyNameTv = null;
    target.serverCompanyPhoneTv = null;
    target.appointmentTimeTv = null;
    target.commitTimeTv = null;
    target.serverCompanyAddrTv = null;
    target.oilTypeText = null;
    target.oilType = null;
    target.ewmimg = null;
    target.oil_lin = null;
  }
}
