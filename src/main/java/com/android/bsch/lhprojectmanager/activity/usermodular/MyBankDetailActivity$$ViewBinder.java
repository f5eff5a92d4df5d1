/*
 * Connects views from the bank detail layout to a MyBankDetailActivity's fields and sends clicks
 * on the unbind button to its OnClick method. unbind clears the same six fields again. bind looks
 * up each id with findRequiredView, which throws when the layout lacks that id, and then casts the
 * view to the field's type.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class MyBankDetailActivity$$ViewBinder<T extends MyBankDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.bank_image, "field 'bankImage'");
    target.bankImage = finder.castView(view, R.id.bank_image, "field 'bankImage'");
    view = finder.findRequiredView(source, R.id.unbuind_button, "field 'unbuindButton' and method 'OnClick'");
    target.unbuindButton = finder.castView(view, R.id.unbuind_button, "field 'unbuindButton'");
    // The debouncing listener ignores a second click that arrives while the first is still being
    // handled, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bank_name, "field 'bankName'");
    target.bankName = finder.castView(view, R.id.bank_name, "field 'bankName'");
    view = finder.findRequiredView(source, R.id.bank_type, "field 'bankType'");
    target.bankType = finder.castView(view, R.id.bank_type, "field 'bankType'");
    view = finder.findRequiredView(source, R.id.bank_num, "field 'bankNum'");
    target.bankNum = finder.castView(view, R.id.bank_num, "field 'bankNum'");
  }

  /**
   * Only the fields are nulled here; the click listener set in bind stays attached to the button
   * view.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.bankImage = null;
    target.unbuindButton = null;
    target.bankName = null;
    target.bankType = null;
    target.bankNum = null;
  }
}
