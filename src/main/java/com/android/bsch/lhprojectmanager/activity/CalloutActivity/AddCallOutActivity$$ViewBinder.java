/*
 * Connects the AddCallOutActivity layout to the activity's fields and its click handler. bind
 * finds each bound view by id in the given source, casts it to the field's declared type and
 * stores it on the target. It then gives the back and next buttons click listeners that both
 * forward to the one onViewClicked method, which tells them apart by view id. unbind clears the
 * same thirteen fields so the activity no longer holds its views.
 */
package com.android.bsch.lhprojectmanager.activity.CalloutActivity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.MultiLineRadioGroup;

public class AddCallOutActivity$$ViewBinder<T extends AddCallOutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses ButterKnife's findRequiredView, so an id missing from the layout stops
   * binding with an error that quotes the given field or method description. castView then
   * converts the view to the field's type. Fields are filled in the order written, and the
   * activity's onInit relies on all of them being set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rbtn_callout_add_1, "field 'rbtn_callout_add_1'");
    target.rbtn_callout_add_1 = finder.castView(view, R.id.rbtn_callout_add_1, "field 'rbtn_callout_add_1'");
    view = finder.findRequiredView(source, R.id.rbtn_callout_add_2, "field 'rbtn_callout_add_2'");
    target.rbtn_callout_add_2 = finder.castView(view, R.id.rbtn_callout_add_2, "field 'rbtn_callout_add_2'");
    view = finder.findRequiredView(source, R.id.rbtn_callout_add_3, "field 'rbtn_callout_add_3'");
    target.rbtn_callout_add_3 = finder.castView(view, R.id.rbtn_callout_add_3, "field 'rbtn_callout_add_3'");
    view = finder.findRequiredView(source, R.id.rbtn_callout_add_5, "field 'rbtn_callout_add_5'");
    target.rbtn_callout_add_5 = finder.castView(view, R.id.rbtn_callout_add_5, "field 'rbtn_callout_add_5'");
    view = finder.findRequiredView(source, R.id.rbtn_callin_add_1, "field 'rbtn_callin_add_1'");
    target.rbtn_callin_add_1 = finder.castView(view, R.id.rbtn_callin_add_1, "field 'rbtn_callin_add_1'");
    view = finder.findRequiredView(source, R.id.rbtn_callin_add_2, "field 'rbtn_callin_add_2'");
    target.rbtn_callin_add_2 = finder.castView(view, R.id.rbtn_callin_add_2, "field 'rbtn_callin_add_2'");
    view = finder.findRequiredView(source, R.id.rbtn_callin_add_3, "field 'rbtn_callin_add_3'");
    target.rbtn_callin_add_3 = finder.castView(view, R.id.rbtn_callin_add_3, "field 'rbtn_callin_add_3'");
    view = finder.findRequiredView(source, R.id.rbtn_callin_add_5, "field 'rbtn_callin_add_5'");
    target.rbtn_callin_add_5 = finder.castView(view, R.id.rbtn_callin_add_5, "field 'rbtn_callin_add_5'");
    view = finder.findRequiredView(source, R.id.rg_callout_add, "field 'rg_callout_add'");
    target.rg_callout_add = finder.castView(view, R.id.rg_callout_add, "field 'rg_callout_add'");
    view = finder.findRequiredView(source, R.id.rg_callin_add, "field 'rg_callin_add'");
    target.rg_callin_add = finder.castView(view, R.id.rg_callin_add, "field 'rg_callin_add'");
    view = finder.findRequiredView(source, R.id.operater, "field 'operater'");
    target.operater = finder.castView(view, R.id.operater, "field 'operater'");
    view = finder.findRequiredView(source, R.id.sp_callout_entrepot, "field 'sp_callout_entrepot'");
    target.sp_callout_entrepot = finder.castView(view, R.id.sp_callout_entrepot, "field 'sp_callout_entrepot'");
    view = finder.findRequiredView(source, R.id.sp_callin_entrepot, "field 'sp_callin_entrepot'");
    target.sp_callin_entrepot = finder.castView(view, R.id.sp_callin_entrepot, "field 'sp_callin_entrepot'");
    // The back button has no field; it is looked up only to receive a listener.
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. doClick passes the clicked view on so onViewClicked can switch on its id.
    view = finder.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    // The next button is wired the same way, so both buttons share one handler and one debounce.
    view = finder.findRequiredView(source, R.id.btn_callout_next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the fields are reset here. The click listeners set in bind are not removed, so they still
   * refer to the target.
   */
  @Override public void unbind(T target) {
    target.rbtn_callout_add_1 = null;
    target.rbtn_callout_add_2 = null;
    target.rbtn_callout_add_3 = null;
    target.rbtn_callout_add_5 = null;
    target.rbtn_callin_add_1 = null;
    target.rbtn_callin_add_2 = null;
    target.rbtn_callin_add_3 = null;
    target.rbtn_callin_add_5 = null;
    target.rg_callout_add = null;
    target.rg_callin_add = null;
    target.operater = null;
    target.sp_callout_entrepot = null;
    target.sp_callin_entrepot = null;
  }
}
