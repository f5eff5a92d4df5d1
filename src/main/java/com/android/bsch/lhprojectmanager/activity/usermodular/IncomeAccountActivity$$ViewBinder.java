/*
 * Wires IncomeAccountActivity's views for ButterKnife. bind looks up three fields by id and
 * attaches click listeners to four views, and each listener forwards to the activity's single
 * onClick, which tells them apart by view id. unbind clears the three field references, but the
 * listeners stay on the views.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

@SuppressWarnings("uncheck")
public class IncomeAccountActivity$$ViewBinder<T extends IncomeAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout, and castView fails if the view is not the field's type, so a layout change
        // breaks binding at once instead of leaving a null field.
        target.incomeAccountListview = finder.castView((View) finder.findRequiredView ( source, R.id.income_account_listview,"field 'incomeAccountListview'" ),R.id.income_account_listview,"field 'incomeAccountListview'");
        target.titleTv = finder.castView((View) finder.findRequiredView ( source, R.id.title_tv,"field 'titleTv'" ),R.id.title_tv,"field 'titleTv'");
        View view;
        view = (View) finder.findRequiredView (source, R.id.edit_tv, "field 'editTv' and method 'onClick'");
        target.editTv = finder.castView(view, R.id.edit_tv,"field 'editTv'");
        // The debouncing listener drops rapid repeat taps, so a quick double tap does not launch
        // two screens.
        view.setOnClickListener(new DebouncingOnClickListener () {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView (source, R.id.linear_withdrawals_bank, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener () {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView (source, R.id.add_bank_linear, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener () {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The root layout is made clickable too, but onClick takes no action for its id.
        view = (View) finder.findRequiredView (source, R.id.activity_income_account, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener () {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.incomeAccountListview = null;
        target.titleTv = null;
        target.editTv = null;
    }
}
