/*
 * Binds the views of ApplayForMembershiaXiugaiActivity's layout to its fields and routes clicks on
 * is_sf and submit_bt to its onClick. unbind clears the same ten fields so the activity no longer
 * holds those views.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class ApplayForMembershiaXiugaiActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.ApplayForMembershiaXiugaiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, which throws with the given description if the
   * id is missing from the layout. It is then cast to the field's declared type, so a type
   * mismatch throws here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_head_img, "field 'userHeadImg'");
    target.userHeadImg = finder.castView(view, R.id.user_head_img, "field 'userHeadImg'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.user_phone_et, "field 'user_phone_et'");
    target.user_phone_et = finder.castView(view, R.id.user_phone_et, "field 'user_phone_et'");
    view = finder.findRequiredView(source, R.id.city_linkage, "field 'cityLinkage'");
    target.cityLinkage = finder.castView(view, R.id.city_linkage, "field 'cityLinkage'");
    view = finder.findRequiredView(source, R.id.user_address_et, "field 'userAddressEt'");
    target.userAddressEt = finder.castView(view, R.id.user_address_et, "field 'userAddressEt'");
    view = finder.findRequiredView(source, R.id.user_phone_tv, "field 'userPhoneTv'");
    target.userPhoneTv = finder.castView(view, R.id.user_phone_tv, "field 'userPhoneTv'");
    view = finder.findRequiredView(source, R.id.user_address_tv, "field 'userAddressTv'");
    target.userAddressTv = finder.castView(view, R.id.user_address_tv, "field 'userAddressTv'");
    // is_sf is both a field and a click source, so the looked-up view gets a listener right after
    // the field is assigned; submit_bt below follows the same pattern.
    view = finder.findRequiredView(source, R.id.is_sf, "field 'is_sf' and method 'onClick'");
    target.is_sf = finder.castView(view, R.id.is_sf, "field 'is_sf'");
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_bt, "field 'submit_bt' and method 'onClick'");
    target.submit_bt = finder.castView(view, R.id.submit_bt, "field 'submit_bt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.car_num_img, "field 'car_num_img'");
    target.car_num_img = finder.castView(view, R.id.car_num_img, "field 'car_num_img'");
  }

  /**
   * Nulls every field that bind assigned; the click listeners are not removed and stay on the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.userHeadImg = null;
    target.title_tv = null;
    target.user_phone_et = null;
    target.cityLinkage = null;
    target.userAddressEt = null;
    target.userPhoneTv = null;
    target.userAddressTv = null;
    target.is_sf = null;
    target.submit_bt = null;
    target.car_num_img = null;
  }
}
