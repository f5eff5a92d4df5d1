/*
 * Connects EditDeteilsActivity to its layout. bind finds each view by id in source and stores the
 * six kept views in the activity's fields. It sends clicks on edit_bt, register_time_bt,
 * card_view_code and cancle_bt_img to the activity's onClick. unbind clears those fields while the
 * listeners stay on the views.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.ForgetTimeButton;

public class EditDeteilsActivity$$ViewBinder<T extends EditDeteilsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is missing. castView converts the
    // view to the field's type, such as EditTextContent or ForgetTimeButton.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.edit_tv, "field 'editTv'");
    target.editTv = finder.castView(view, R.id.edit_tv, "field 'editTv'");
    view = finder.findRequiredView(source, R.id.edit_bt, "field 'editBt' and method 'onClick'");
    target.editBt = finder.castView(view, R.id.edit_bt, "field 'editBt'");
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap on a button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_time_bt, "field 'registerTimeBt' and method 'onClick'");
    target.registerTimeBt = finder.castView(view, R.id.register_time_bt, "field 'registerTimeBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_view_code, "field 'cardViewCode' and method 'onClick'");
    target.cardViewCode = finder.castView(view, R.id.card_view_code, "field 'cardViewCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_code_tv, "field 'editCodeTv'");
    target.editCodeTv = finder.castView(view, R.id.edit_code_tv, "field 'editCodeTv'");
    // cancle_bt_img has no field; it is found only so its listener can be attached.
    view = finder.findRequiredView(source, R.id.cancle_bt_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.editTv = null;
    target.editBt = null;
    target.registerTimeBt = null;
    target.cardViewCode = null;
    target.editCodeTv = null;
  }
}
