/*
 * Connects each view field of an AllocationInScanActivity to its view in the layout, and routes
 * clicks on five of those views to the activity's single onClick handler. bind looks up every id
 * through the Finder, casts the view to the field's declared type and stores it on the target.
 * unbind sets the same seventeen fields back to null. bind must run after the activity's layout
 * has been set, because every lookup is required and throws if its id is missing.
 */
package com.android.bsch.lhprojectmanager.activity.allocation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

/**
 * The type parameter lets one binder serve AllocationInScanActivity or any subclass of it, with
 * fields assigned directly rather than through reflection.
 */
public class AllocationInScanActivity$$ViewBinder<T extends AllocationInScanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in; for an activity it is the activity itself.
   * Each description string is used only in the error message when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup and cast are separate steps, so a missing id and a view of the wrong type produce
    // different errors.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.cangku_name, "field 'cangku_name'");
    target.cangku_name = finder.castView(view, R.id.cangku_name, "field 'cangku_name'");
    view = finder.findRequiredView(source, R.id.scan_goodscode, "field 'scan_goodscode'");
    target.scan_goodscode = finder.castView(view, R.id.scan_goodscode, "field 'scan_goodscode'");
    view = finder.findRequiredView(source, R.id.scan_scancode, "field 'scan_scancode'");
    target.scan_scancode = finder.castView(view, R.id.scan_scancode, "field 'scan_scancode'");
    // The description names both the field and onClick because this one view is stored in scan and
    // also wired to the click handler.
    view = finder.findRequiredView(source, R.id.scan, "field 'scan' and method 'onClick'");
    target.scan = finder.castView(view, R.id.scan, "field 'scan'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
    // quick double tap on scan launches the scanner only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so onClick can branch on its id. The four listeners below
        // do the same.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enter, "field 'enter' and method 'onClick'");
    target.enter = finder.castView(view, R.id.enter, "field 'enter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scan_name, "field 'scan_name'");
    target.scan_name = finder.castView(view, R.id.scan_name, "field 'scan_name'");
    view = finder.findRequiredView(source, R.id.scan_num, "field 'scan_num'");
    target.scan_num = finder.castView(view, R.id.scan_num, "field 'scan_num'");
    view = finder.findRequiredView(source, R.id.pihao, "field 'pihao'");
    target.pihao = finder.castView(view, R.id.pihao, "field 'pihao'");
    view = finder.findRequiredView(source, R.id.cangku, "field 'cangku'");
    target.cangku = finder.castView(view, R.id.cangku, "field 'cangku'");
    view = finder.findRequiredView(source, R.id.true_num, "field 'true_num'");
    target.true_num = finder.castView(view, R.id.true_num, "field 'true_num'");
    view = finder.findRequiredView(source, R.id.scan_finish_btn, "field 'scan_finish_btn' and method 'onClick'");
    target.scan_finish_btn = finder.castView(view, R.id.scan_finish_btn, "field 'scan_finish_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // one, two and three are containers that the activity shows or hides in onInit; they carry no
    // text.
    view = finder.findRequiredView(source, R.id.one, "field 'one'");
    target.one = finder.castView(view, R.id.one, "field 'one'");
    view = finder.findRequiredView(source, R.id.two, "field 'two'");
    target.two = finder.castView(view, R.id.two, "field 'two'");
    view = finder.findRequiredView(source, R.id.three, "field 'three'");
    target.three = finder.castView(view, R.id.three, "field 'three'");
    view = finder.findRequiredView(source, R.id.listdetails, "field 'listdetails' and method 'onClick'");
    target.listdetails = finder.castView(view, R.id.listdetails, "field 'listdetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops every view reference so the views can be garbage-collected once the activity is gone;
   * after this call the fields must not be used.
   */
  @Override public void unbind(T target) {
    target.title_tv = null;
    target.cangku_name = null;
    target.scan_goodscode = null;
    target.scan_scancode = null;
    target.scan = null;
    target.back = null;
    target.enter = null;
    target.scan_name = null;
    target.scan_num = null;
    target.pihao = null;
    target.cangku = null;
    target.true_num = null;
    target.scan_finish_btn = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.listdetails = null;
  }
}
