/*
 * Connects RegionIncomeActivity's layout views to its fields and sends their clicks to its one
 * onClick handler, using ButterKnife's ViewBinder contract. bind looks up each id in source
 * through the Finder, casts it where a field needs it, and stores it on the target. Each id that
 * has a click binding gets a DebouncingOnClickListener that passes the tapped view to
 * target.onClick, and onClick then tells the ids apart by getId. unbind clears the eight stored
 * view fields once the target is torn down.
 */
package com.android.bsch.lhprojectmanager.activity.region;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

/**
 * T is bounded by RegionIncomeActivity so the fields and onClick used below resolve on the target
 * and on any subclass of it.
 */
public class RegionIncomeActivity$$ViewBinder<T extends RegionIncomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each lookup overwrites it before it is
        // cast or given a listener.
        View view;
        // findRequiredView fails with an error naming this description when the id is not in the
        // layout, so every id here must exist in region_income_activity.
        view = (View) finder.findRequiredView(source, R.id.apply_cash_ly, "field 'apply_cash_ly' and method 'onClick'");
        target.apply_cash_ly = (LinearLayout) finder.castView(view, R.id.apply_cash_ly, "field 'apply_cash_ly'");
        // The debouncing listener ignores taps that come before its posted re-enable runs, so a
        // quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The card entry is bound the same way as the withdraw entry: a field for the activity
        // plus a click route to onClick.
        view = (View) finder.findRequiredView(source, R.id.add_card_ly, "field 'add_card_ly' and method 'onClick'");
        target.add_card_ly = (LinearLayout) finder.castView(view, R.id.add_card_ly, "field 'add_card_ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These six text fields get no listener; RegionIncomeActivity fills them from each account
        // income response.
        view = (View) finder.findRequiredView(source, R.id.amount, "field 'amount'");
        target.amount = (TextView) finder.castView(view, R.id.amount, "field 'amount'");
        view = (View) finder.findRequiredView(source, R.id.one, "field 'one'");
        target.one = (TextView) finder.castView(view, R.id.one, "field 'one'");
        view = (View) finder.findRequiredView(source, R.id.two, "field 'two'");
        target.two = (TextView) finder.castView(view, R.id.two, "field 'two'");
        view = (View) finder.findRequiredView(source, R.id.three, "field 'three'");
        target.three = (TextView) finder.castView(view, R.id.three, "field 'three'");
        view = (View) finder.findRequiredView(source, R.id.four, "field 'four'");
        target.four = (TextView) finder.castView(view, R.id.four, "field 'four'");
        view = (View) finder.findRequiredView(source, R.id.five, "field 'five'");
        target.five = (TextView) finder.castView(view, R.id.five, "field 'five'");

        // From here on, ids are looked up only to attach click listeners and no field keeps them,
        // which is why unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.details, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fr_details, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.jl_details, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.jc_details, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ps_details, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.zd_details, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.desc, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields assigned in bind are nulled; the listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.apply_cash_ly = null;
        target.add_card_ly = null;
        target.amount = null;
        target.one = null;
        target.two = null;
        target.three = null;
        target.four = null;
        target.five = null;
    }
}
