/*
 * Connects the widgets of a ShopSellingTreasuryActivity's layout to its fields and sends taps on
 * six of them to its single onClick method. bind finds each view by id in source through the
 * Finder, casts it to the field's declared type and stores it on target. unbind clears the same
 * fifteen fields, so bind has to run first. Each lookup is required, so a layout without one of
 * these ids stops binding with an error that names the field.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class ShopSellingTreasuryActivity$$ViewBinder<T extends ShopSellingTreasuryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each listener is attached to the view just
        // fetched before the next lookup replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.true_num, "field 'true_num'");
        target.true_num = finder.castView(view, R.id.true_num, "field 'true_num'");
        // The description text names both the field and the method, so an error for a missing id
        // says which binding needed it.
        view = finder.findRequiredView(source, R.id.scan, "field 'scan' and method 'onClick'");
        target.scan = finder.castView(view, R.id.scan, "field 'scan'");
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners forward to the same onClick, which tells the views apart by
                // their id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.enter, "field 'enter' and method 'onClick'");
        target.enter = finder.castView(view, R.id.enter, "field 'enter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The text views below only receive data and get no listener.
        view = finder.findRequiredView(source, R.id.scan_scancode, "field 'scan_scancode'");
        target.scan_scancode = finder.castView(view, R.id.scan_scancode, "field 'scan_scancode'");
        view = finder.findRequiredView(source, R.id.scan_goodscode, "field 'scan_goodscode'");
        target.scan_goodscode = finder.castView(view, R.id.scan_goodscode, "field 'scan_goodscode'");
        view = finder.findRequiredView(source, R.id.scan_name, "field 'scan_name'");
        target.scan_name = finder.castView(view, R.id.scan_name, "field 'scan_name'");
        view = finder.findRequiredView(source, R.id.scan_num, "field 'scan_num'");
        target.scan_num = finder.castView(view, R.id.scan_num, "field 'scan_num'");
        view = finder.findRequiredView(source, R.id.pihao, "field 'pihao'");
        target.pihao = finder.castView(view, R.id.pihao, "field 'pihao'");
        view = finder.findRequiredView(source, R.id.cangku, "field 'cangku'");
        target.cangku = finder.castView(view, R.id.cangku, "field 'cangku'");
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.listdetails, "field 'listdetails' and method 'onClick'");
        target.listdetails = finder.castView(view, R.id.listdetails, "field 'listdetails'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.scan_finish_btn, "field 'scan_finish_btn' and method 'onClick'");
        target.scan_finish_btn = finder.castView(view, R.id.scan_finish_btn, "field 'scan_finish_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three layout sections are bound only so onInit can show or hide them.
        view = finder.findRequiredView(source, R.id.one, "field 'one'");
        target.one = finder.castView(view, R.id.one, "field 'one'");
        view = finder.findRequiredView(source, R.id.two, "field 'two'");
        target.two = finder.castView(view, R.id.two, "field 'two'");
        view = finder.findRequiredView(source, R.id.three, "field 'three'");
        target.three = finder.castView(view, R.id.three, "field 'three'");
        // fast gets a click listener but no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.fast, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay attached to
        // their views.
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
