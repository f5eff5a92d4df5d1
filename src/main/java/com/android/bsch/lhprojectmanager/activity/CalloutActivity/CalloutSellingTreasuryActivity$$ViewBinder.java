/*
 * Connects CalloutSellingTreasuryActivity's view fields to the views in its layout and routes taps
 * on five of them to the activity's single onClick method. bind looks up each id in source through
 * the ButterKnife Finder, casts the view to the field's type and stores it on the target. For
 * scan, enter, back, listdetails and scan_finish_btn it also attaches a debouncing click listener.
 * unbind nulls the same seventeen fields, so the views can only be used between a bind and the
 * matching unbind.
 */
package com.android.bsch.lhprojectmanager.activity.CalloutActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

/**
 * T is bounded to the activity type, so the binder can write the activity's package-private fields
 * and call its onClick directly.
 */
public class CalloutSellingTreasuryActivity$$ViewBinder<T extends CalloutSellingTreasuryActivity> implements ButterKnife.ViewBinder<T> {
    public CalloutSellingTreasuryActivity$$ViewBinder() {
    }

    /**
     * findRequiredView fails with the quoted description when an id is not in the searched layout.
     * So every id listed here must exist in the layout the activity inflates, or binding stops at
     * the first missing one.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.true_num = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.true_num, "field 'true_num'"), R.id.true_num, "field 'true_num'");
        // The same View reference is cast into the field and given the listener, so the listener
        // sits on exactly the view the field holds. The local variable is reused for each
        // clickable view below.
        View view = (View)finder.findRequiredView(source, R.id.scan, "field 'scan' and method 'onClick'");
        target.scan = (ImageView)finder.castView(view, R.id.scan, "field 'scan'");
        // Every listener forwards to target.onClick, which switches on the view id. The debouncing
        // base class ignores a tap that arrives before the previous one has been handled, so a
        // quick double tap does not start two scans or two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.enter, "field 'enter' and method 'onClick'");
        target.enter = (ImageView)finder.castView(view, R.id.enter, "field 'enter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that only display data get no listener; the activity fills them after a scan
        // lookup succeeds.
        target.scan_scancode = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.scan_scancode, "field 'scan_scancode'"), R.id.scan_scancode, "field 'scan_scancode'");
        target.cangku_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.cangku_name, "field 'cangku_name'"), R.id.cangku_name, "field 'cangku_name'");
        target.scan_goodscode = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.scan_goodscode, "field 'scan_goodscode'"), R.id.scan_goodscode, "field 'scan_goodscode'");
        target.scan_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.scan_name, "field 'scan_name'"), R.id.scan_name, "field 'scan_name'");
        target.scan_num = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.scan_num, "field 'scan_num'"), R.id.scan_num, "field 'scan_num'");
        target.pihao = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.pihao, "field 'pihao'"), R.id.pihao, "field 'pihao'");
        target.cangku = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.cangku, "field 'cangku'"), R.id.cangku, "field 'cangku'");
        view = (View)finder.findRequiredView(source, R.id.back, "field \'back\' and method \'onClick\'");
        target.back = (ImageView)finder.castView(view, R.id.back, "field \'back\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.listdetails, "field 'listdetails' and method 'onClick'");
        target.listdetails = (ImageView)finder.castView(view, R.id.listdetails, "field 'listdetails'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.scan_finish_btn, "field \'scan_finish_btn\' and method \'onClick\'");
        target.scan_finish_btn = (TextView)finder.castView(view, R.id.scan_finish_btn, "field \'scan_finish_btn\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // one, two and three are layout sections whose visibility the activity sets in onInit.
        target.title_tv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_tv, "field \'title_tv\'"), R.id.title_tv, "field \'title_tv\'");
        target.one = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.one, "field \'one\'"), R.id.one, "field \'one\'");
        target.two = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.two, "field \'two\'"), R.id.two, "field \'two\'");
        target.three = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.three, "field \'three\'"), R.id.three, "field \'three\'");
    }

    /**
     * Clears every field set in bind so the activity stops holding the views. The click listeners
     * stay attached to the views themselves.
     */
    public void unbind(T target) {
        target.true_num = null;
        target.scan = null;
        target.enter = null;
        target.scan_scancode = null;
        target.cangku_name = null;
        target.scan_goodscode = null;
        target.scan_name = null;
        target.scan_num = null;
        target.pihao = null;
        target.cangku = null;
        target.back = null;
        target.listdetails = null;
        target.scan_finish_btn = null;
        target.title_tv = null;
        target.one = null;
        target.two = null;
        target.three = null;
    }
}
