/*
 * Connects the stocktake screen's layout to StockChecks. bind looks up each view by resource id
 * and stores it in the matching field of the target. For six of those views it also installs a
 * click listener that forwards to the target's single onClick. unbind later clears every field
 * that bind set. Every field StockChecks reads, starting with those showScanView uses, stays null
 * until bind has run.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.NoScrollListView;

public class StockChecks$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.usermodular.StockChecks> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is absent from the layout;
    // the text argument names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.user_scan_img, "field 'user_scan_img' and method 'onClick'");
    target.user_scan_img = finder.castView(view, R.id.user_scan_img, "field 'user_scan_img'");
    // ButterKnife's debouncing listener ignores a repeat click that arrives before its re-enable
    // post has run, and that flag is shared by every bound listener, so a fast double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick; StockChecks tells the views apart by v.getId().
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.scan_btn, "field 'scan_btn' and method 'onClick'");
    target.scan_btn = finder.castView(view, R.id.scan_btn, "field 'scan_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.list_btn, "field 'list_btn' and method 'onClick'");
    target.list_btn = finder.castView(view, R.id.list_btn, "field 'list_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // scan_view and list_view are declared as plain View, so the found view is assigned without
    // castView.
    target.scan_view = finder.findRequiredView(source, R.id.scan_view, "field 'scan_view'");
    target.list_view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    // castView checks the found view against the field's declared type (LinearLayout here) and
    // fails with the given description if the types do not match.
    target.scan_layout = finder.castView(finder.findRequiredView(source, R.id.scan_layout, "field 'scan_layout'"), R.id.scan_layout, "field 'scan_layout'");
    target.list_layout = finder.castView(finder.findRequiredView(source, R.id.list_layout, "field 'list_layout'"), R.id.list_layout, "field 'list_layout'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scan_scancode = finder.castView(finder.findRequiredView(source, R.id.scan_scancode, "field 'scan_scancode'"), R.id.scan_scancode, "field 'scan_scancode'");
    target.scan_goodscode = finder.castView(finder.findRequiredView(source, R.id.scan_goodscode, "field 'scan_goodscode'"), R.id.scan_goodscode, "field 'scan_goodscode'");
    target.scan_name = finder.castView(finder.findRequiredView(source, R.id.scan_name, "field 'scan_name'"), R.id.scan_name, "field 'scan_name'");
    target.scan_num = finder.castView(finder.findRequiredView(source, R.id.scan_num, "field 'scan_num'"), R.id.scan_num, "field 'scan_num'");
    view = finder.findRequiredView(source, R.id.scan_finish_btn, "field 'scan_finish_btn' and method 'onClick'");
    target.scan_finish_btn = finder.castView(view, R.id.scan_finish_btn, "field 'scan_finish_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gridview_presentation = finder.castView(finder.findRequiredView(source, R.id.gridview_presentation, "field 'gridview_presentation'"), R.id.gridview_presentation, "field 'gridview_presentation'");
    view = finder.findRequiredView(source, R.id.listdetails, "field 'listdetails' and method 'onClick'");
    target.listdetails = finder.castView(view, R.id.listdetails, "field 'listdetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls each of the 15 fields set in bind so the activity no longer holds the views;
    // the click listeners stay attached to the views themselves.
    target.user_scan_img = null;
    target.scan_btn = null;
    target.list_btn = null;
    target.scan_view = null;
    target.list_view = null;
    target.scan_layout = null;
    target.list_layout = null;
    target.back = null;
    target.scan_scancode = null;
    target.scan_goodscode = null;
    target.scan_name = null;
    target.scan_num = null;
    target.scan_finish_btn = null;
    target.gridview_presentation = null;
    target.listdetails = null;
  }
}
