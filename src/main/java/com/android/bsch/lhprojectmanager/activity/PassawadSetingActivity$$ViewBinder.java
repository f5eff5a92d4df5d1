/*
 * Looks up the password-change screen's five views in the given source and stores them in the
 * activity's fields, and sends clicks on the submit button to the activity's OnClick method;
 * unbind clears those fields again.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class PassawadSetingActivity$$ViewBinder<T extends PassawadSetingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.id_phonenumber_edit = finder.castView((View) finder.findRequiredView(source, R.id.id_phonenumber_edit, "field 'id_phonenumber_edit'"), R.id.id_phonenumber_edit, "field 'id_phonenumber_edit'");
    target.pad_edit = finder.castView((View) finder.findRequiredView(source, R.id.pad_edit, "field 'pad_edit'"), R.id.pad_edit, "field 'pad_edit'");
    target.register_confirm_pasd_edit = finder.castView((View) finder.findRequiredView(source, R.id.register_confirm_pasd_edit, "field 'register_confirm_pasd_edit'"), R.id.register_confirm_pasd_edit, "field 'register_confirm_pasd_edit'");
    View view;
    // findRequiredView throws an exception naming this description if the layout lacks the view,
    // so a renamed id breaks binding when the screen opens rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.id_login_bt, "field 'id_login_bt' and method 'OnClick'");
    target.id_login_bt = finder.castView(view, R.id.id_login_bt, "field 'id_login_bt'");
    // The debouncing listener drops a second click that arrives in the same frame, so rapid double
    // taps reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.title_tv = finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
  }

  @Override public void unbind(T target) {
    target.id_phonenumber_edit = null;
    target.pad_edit = null;
    target.register_confirm_pasd_edit = null;
    target.id_login_bt = null;
    target.title_tv = null;
  }
}
