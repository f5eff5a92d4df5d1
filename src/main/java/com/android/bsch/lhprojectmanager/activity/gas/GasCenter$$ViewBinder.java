/*
 * Wires the layout's views to a GasCenter instance. bind looks up seven required views by id and
 * stores the head image view in the target's field. It gives each of the seven a debouncing click
 * listener that forwards to the target's single onClick, which then switches on the view id.
 * unbind clears only that one field.
 */
package com.android.bsch.lhprojectmanager.activity.gas;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class GasCenter$$ViewBinder<T extends GasCenter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the source layout; the description
        // string names the field and method, so the failure says which binding needed it.
        view = finder.findRequiredView(source, R.id.user_head_img, "field 'user_head_img' and method 'onClick'");
        target.user_head_img = finder.castView(view, R.id.user_head_img, "field 'user_head_img'");
        // Each view gets its own listener instance, but all of them call the same target.onClick,
        // so that handler must tell views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The remaining six views get only a listener; no field on the target refers to them.
        view = finder.findRequiredView(source, R.id.service_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.user_massess_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.vip_management, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.welfare_management, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.vip_Invitation, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.acount_management, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Only the field is nulled; the listeners set in bind stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.user_head_img = null;
    }
}
