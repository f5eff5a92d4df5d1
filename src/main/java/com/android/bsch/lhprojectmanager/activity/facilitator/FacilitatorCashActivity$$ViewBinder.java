/*
 * Generated ButterKnife binder that connects FacilitatorCashActivity's annotated fields and its
 * click handler to views in the inflated layout. bind runs once with the activity as target and
 * copies seven views into its package-visible fields, then attaches debounced listeners to seven
 * view ids so that each forwards to the single target.onClick. unbind clears the same seven fields
 * again. bind must run after the layout has been set, because every lookup here is required.
 */
package com.android.bsch.lhprojectmanager.activity.facilitator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class FacilitatorCashActivity$$ViewBinder<T extends FacilitatorCashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent, and the quoted description names the
        // field in that error; castView then converts the view to the field's declared type.
        target.agreementImg = finder.castView((View) finder.findRequiredView(source, R.id.agreement_img, "field 'agreementImg'"), R.id.agreement_img, "field 'agreementImg'");
        target.lefttxt = finder.castView((View) finder.findRequiredView(source, R.id.lefttxt, "field 'lefttxt'"), R.id.lefttxt, "field 'lefttxt'");
        // The field is declared as plain View, so the result is stored without castView.
        target.leftline = (View) finder.findRequiredView(source, R.id.leftline, "field 'leftline'");
        target.righttxt = finder.castView((View) finder.findRequiredView(source, R.id.righttxt, "field 'righttxt'"), R.id.righttxt, "field 'righttxt'");
        target.rightline = (View) finder.findRequiredView(source, R.id.rightline, "field 'rightline'");
        target.maxleft = finder.castView((View) finder.findRequiredView(source, R.id.maxleft, "field 'maxleft'"), R.id.maxleft, "field 'maxleft'");
        target.maxleft_moneyview = finder.castView((View) finder.findRequiredView(source, R.id.maxleft_money, "field 'maxleft_moneyview'"), R.id.maxleft_money, "field 'maxleft_moneyview'");
        // The seven clickable ids each get their own listener, but all of them call one onClick,
        // which switches on the view id.
        View view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a fast double tap does not, for example, submit a withdrawal twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.add_card, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.commit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.agreement_linear, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.quest_txt, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.leftly, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rightly, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind remain on their views.
        target.agreementImg = null;
        target.lefttxt = null;
        target.leftline = null;
        target.righttxt = null;
        target.rightline = null;
        target.maxleft = null;
        target.maxleft_moneyview = null;
    }
}
