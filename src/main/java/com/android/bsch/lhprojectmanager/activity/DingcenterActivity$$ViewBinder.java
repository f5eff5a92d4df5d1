/*
 * Connects DingcenterActivity's annotated fields and its click handler to the views of its layout
 * for Butter Knife. bind looks up each id in source, casts the view to the field's type and stores
 * it on the target. Three of the tiles also get a listener that forwards clicks to target.onClick,
 * where the view id picks the screen to open. unbind clears the same eight fields, so it pairs
 * with an earlier bind on that target.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.CircleImageViewService;
import com.android.bsch.lhprojectmanager.ui.CircleLayoutService;

public class DingcenterActivity$$ViewBinder<T extends DingcenterActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not of the field's type; the quoted text only names the field in that error message.
        target.main_circle_layout = (CircleLayoutService) finder.castView((View) finder.findRequiredView(source, R.id.main_circle_layout, "field 'main_circle_layout'"), R.id.main_circle_layout, "field 'main_circle_layout'");
        target.main_myspace_image = (CircleImageViewService) finder.castView((View) finder.findRequiredView(source, R.id.main_myspace_image, "field 'main_myspace_image'"), R.id.main_myspace_image, "field 'main_myspace_image'");
        target.main_google_image = (CircleImageViewService) finder.castView((View) finder.findRequiredView(source, R.id.main_google_image, "field 'main_google_image'"), R.id.main_google_image, "field 'main_google_image'");
        target.main_facebook_image = (CircleImageViewService) finder.castView((View) finder.findRequiredView(source, R.id.main_facebook_image, "field 'main_facebook_image'"), R.id.main_facebook_image, "field 'main_facebook_image'");
        // The view is kept in a local so that the same instance receives both the field assignment
        // and the listener; the three listener blocks differ only in the id.
        view = (View) finder.findRequiredView(source, R.id.layout_lqlb, "field 'layout_lqlb' and method 'onClick'");
        target.layout_lqlb = (RelativeLayout) finder.castView(view, R.id.layout_lqlb, "field 'layout_lqlb'");
        // DebouncingOnClickListener ignores further debounced clicks until the main thread runs
        // its next posted task, so a quick double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_cltj, "field 'layout_cltj' and method 'onClick'");
        target.layout_cltj = (RelativeLayout) finder.castView(view, R.id.layout_cltj, "field 'layout_cltj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_yy, "field 'layout_yy' and method 'onClick'");
        target.layout_yy = (RelativeLayout) finder.castView(view, R.id.layout_yy, "field 'layout_yy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // layout_req is only stored as a field; it gets no click listener here.
        target.layout_req = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_req, "field 'layout_req'"), R.id.layout_req, "field 'layout_req'");
    }

    @Override public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on the views, and those listeners
        // still hold target.
        target.main_circle_layout = null;
        target.main_myspace_image = null;
        target.main_google_image = null;
        target.main_facebook_image = null;
        target.layout_lqlb = null;
        target.layout_cltj = null;
        target.layout_yy = null;
        target.layout_req = null;
    }
}
