/*
 * Connects RegionCashActivity to its layout through ButterKnife. bind looks up seven views by
 * resource id and stores them in the activity's package-visible fields. It then attaches click
 * listeners to four more views, and all four forward to the activity's single onClick method,
 * which tells them apart by view id. unbind clears the seven fields again, while the click
 * listeners stay on their views.
 */
package com.android.bsch.lhprojectmanager.activity.region;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class RegionCashActivity$$ViewBinder<T extends RegionCashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the quoted field when the id is absent from
    // the layout, so the layout must contain every id listed here. castView then casts the found
    // view to the declared type of the field.
    view = finder.findRequiredView(source, R.id.left_money, "field 'left_money'");
    target.left_money = finder.castView(view, R.id.left_money, "field 'left_money'");
    view = finder.findRequiredView(source, R.id.cash_input, "field 'cash_input'");
    target.cash_input = finder.castView(view, R.id.cash_input, "field 'cash_input'");
    view = finder.findRequiredView(source, R.id.bank_name, "field 'bank_name'");
    target.bank_name = finder.castView(view, R.id.bank_name, "field 'bank_name'");
    view = finder.findRequiredView(source, R.id.txamount, "field 'txamount'");
    target.txamount = finder.castView(view, R.id.txamount, "field 'txamount'");
    view = finder.findRequiredView(source, R.id.leiji_inmoney, "field 'leiji_inmoney'");
    target.leiji_inmoney = finder.castView(view, R.id.leiji_inmoney, "field 'leiji_inmoney'");
    view = finder.findRequiredView(source, R.id.ljtx_money, "field 'ljtx_money'");
    target.ljtx_money = finder.castView(view, R.id.ljtx_money, "field 'ljtx_money'");
    view = finder.findRequiredView(source, R.id.maxleft_money, "field 'maxleft_money'");
    target.maxleft_money = finder.castView(view, R.id.maxleft_money, "field 'maxleft_money'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // handled the first, so one quick double tap on a button calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.add_card, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.all_cash, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the field references are set to null; the listeners attached in bind remain on their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.left_money = null;
    target.cash_input = null;
    target.bank_name = null;
    target.txamount = null;
    target.leiji_inmoney = null;
    target.ljtx_money = null;
    target.maxleft_money = null;
  }
}
