/*
 * Wires AddPhysicalActivity's layout to it: bind looks up the phone and lincence inputs by id,
 * stores them in the target's fields, and routes clicks on the back and submit buttons to the
 * target's OnClick. unbind clears only the two fields; the click listeners stay on the views.
 */
package com.android.bsch.lhprojectmanager.activity.facilitator;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class AddPhysicalActivity$$ViewBinder<T extends AddPhysicalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, using the quoted description in
    // its message, so a missing view fails at bind time.
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.lincence, "field 'lincence'");
    target.lincence = finder.castView(view, R.id.lincence, "field 'lincence'");
    view = finder.findRequiredView(source, R.id.back_button, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.button, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.phone = null;
    target.lincence = null;
  }
}
