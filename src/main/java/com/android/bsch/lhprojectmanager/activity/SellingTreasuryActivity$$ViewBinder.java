/*
 * Butter Knife binder for the stock-out scanning screen. bind looks up every required view in
 * source, casts it into the matching activity field, and puts debounced click listeners on six
 * views. All six listeners call the activity's single onClick, which tells the views apart by id.
 * unbind only nulls the fields again, so bind must run before the activity touches any of them.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

/**
 * T is bounded by the activity type so the generated code can write its package-private fields and
 * call onClick directly.
 */
public class SellingTreasuryActivity$$ViewBinder<T extends SellingTreasuryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails at bind time if the layout lacks the id. castView fails if the view
    // is not the declared field type, so a layout change surfaces here rather than later as a null
    // field.
    target.true_num = finder.castView((View) finder.findRequiredView(source, R.id.true_num, "field 'true_num'"), R.id.true_num, "field 'true_num'");
    // The view is kept in a local because views that are both a field and a click source need it
    // twice: once for the cast, once for the listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.scan, "field 'scan' and method 'onClick'");
    target.scan = finder.castView(view, R.id.scan, "field 'scan'");
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double tap on
    // scan does not start two scanner activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.enter, "field 'enter' and method 'onClick'");
    target.enter = finder.castView(view, R.id.enter, "field 'enter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These plain fields get no listener; they only display scan results and counts.
    target.scan_scancode = finder.castView((View) finder.findRequiredView(source, R.id.scan_scancode, "field 'scan_scancode'"), R.id.scan_scancode, "field 'scan_scancode'");
    target.scan_goodscode = finder.castView((View) finder.findRequiredView(source, R.id.scan_goodscode, "field 'scan_goodscode'"), R.id.scan_goodscode, "field 'scan_goodscode'");
    target.scan_name = finder.castView((View) finder.findRequiredView(source, R.id.scan_name, "field 'scan_name'"), R.id.scan_name, "field 'scan_name'");
    target.scan_num = finder.castView((View) finder.findRequiredView(source, R.id.scan_num, "field 'scan_num'"), R.id.scan_num, "field 'scan_num'");
    target.pihao = finder.castView((View) finder.findRequiredView(source, R.id.pihao, "field 'pihao'"), R.id.pihao, "field 'pihao'");
    target.cangku = finder.castView((View) finder.findRequiredView(source, R.id.cangku, "field 'cangku'"), R.id.cangku, "field 'cangku'");
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.listdetails, "field 'listdetails' and method 'onClick'");
    target.listdetails = finder.castView(view, R.id.listdetails, "field 'listdetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.scan_finish_btn, "field 'scan_finish_btn' and method 'onClick'");
    target.scan_finish_btn = finder.castView(view, R.id.scan_finish_btn, "field 'scan_finish_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three layouts are bound so that onInit can toggle their visibility.
    target.one = finder.castView((View) finder.findRequiredView(source, R.id.one, "field 'one'"), R.id.one, "field 'one'");
    target.two = finder.castView((View) finder.findRequiredView(source, R.id.two, "field 'two'"), R.id.two, "field 'two'");
    target.three = finder.castView((View) finder.findRequiredView(source, R.id.three, "field 'three'"), R.id.three, "field 'three'");
    // fast gets a listener but no field, which is why it has no matching line in unbind.
    view = (View) finder.findRequiredView(source, R.id.fast, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the fifteen fields set in bind. The click listeners stay on the views and still
   * point at target.
   */
  @Override
  public void unbind(T target) {
    target.true_num = null;
    target.scan = null;
    target.enter = null;
    target.scan_scancode = null;
    target.scan_goodscode = null;
    target.scan_name = null;
    target.scan_num = null;
    target.pihao = null;
    target.cangku = null;
    target.back = null;
    target.listdetails = null;
    target.scan_finish_btn = null;
    target.one = null;
    target.two = null;
    target.three = null;
  }
}
