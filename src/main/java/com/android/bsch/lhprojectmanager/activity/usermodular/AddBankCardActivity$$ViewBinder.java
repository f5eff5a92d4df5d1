/*
 * Binds AddBankCardActivity's views and sends taps on three of them to its onClick, which switches
 * on the view id. bank_time_bt and bank_linear_6 are kept in fields and get listeners;
 * vehicle_information_bt only gets a listener, so it has no field and unbind leaves it alone.
 * findRequiredView throws if an id is missing from the layout.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class AddBankCardActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.usermodular.AddBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bank_time_bt, "field 'bankTimeBt' and method 'onClick'");
    target.bankTimeBt = finder.castView(view, R.id.bank_time_bt, "field 'bankTimeBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.bank_linear_6, "field 'bankLinear6' and method 'onClick'");
    target.bankLinear6 = finder.castView(view, R.id.bank_linear_6, "field 'bankLinear6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.agreement_img, "field 'agreementImg'");
    target.agreementImg = finder.castView(view, R.id.agreement_img, "field 'agreementImg'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // Only the listener is needed here, so the view is neither cast nor stored.
    view = finder.findRequiredView(source, R.id.vehicle_information_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the four fields; the listeners attached in bind stay on the views.
    target.bankTimeBt = null;
    target.bankLinear6 = null;
    target.agreementImg = null;
    target.titleTv = null;
  }
}
