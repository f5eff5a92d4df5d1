/*
 * Wires the lay_kc, lay_sz and lay_dd views in the target's layout to the target's onClick(View),
 * so all three taps reach one handler that switches on the view id. Each view gets a
 * DebouncingOnClickListener, which drops repeated taps that arrive too close together.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class ShopManagerHome$$ViewBinder<T extends ShopManagerHome> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the source, so the layout must contain
        // all three views.
        view = finder.findRequiredView(source, R.id.lay_kc, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.lay_sz, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.lay_dd, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Nothing is detached here; the listeners stay on the views until they are discarded.
     */
    @Override
    public void unbind(T target) {
    }
}
