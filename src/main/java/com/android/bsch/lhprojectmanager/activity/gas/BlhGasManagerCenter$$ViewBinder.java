/*
 * Connects BlhGasManagerCenter to its layout. bind stores the head image view in user_head_img and
 * gives seven other views click listeners that all forward to the one onClick, which tells them
 * apart by view id. DebouncingOnClickListener ignores a second click on any of these views that
 * arrives before the first has been handled, so a quick double tap reaches onClick once.
 */
package com.android.bsch.lhprojectmanager.activity.gas;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class BlhGasManagerCenter$$ViewBinder<T extends BlhGasManagerCenter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.user_head_img, "field 'user_head_img'");
        target.user_head_img = finder.castView(view, R.id.user_head_img, "field 'user_head_img'");
        // Each required lookup throws if the id is missing from the layout; the "method 'onClick'"
        // text only names the binding in that error.
        view = finder.findRequiredView(source, R.id.service_img, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.user_massess_img, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });

        view = finder.findRequiredView(source, R.id.inventory_management, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.welfare_management, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });

        view = finder.findRequiredView(source, R.id.vip_Invitation, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.acount_management, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.vip_management, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });

    }

    @Override
    public void unbind(T target) {
        // Only the image field is cleared; the seven views keep their click listeners, which still
        // hold target.
        target.user_head_img = null;

    }
}
