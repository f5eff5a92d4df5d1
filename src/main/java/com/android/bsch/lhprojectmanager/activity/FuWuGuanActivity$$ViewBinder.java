/*
 * Connects FuWuGuanActivity's annotated fields and its click handler to the views of its layout
 * for Butter Knife. bind finds each id in source, casts the view to the field type and stores it
 * on the target. Three tiles also forward clicks to target.onClick, which switches on the view id.
 * unbind clears the same eight fields after an earlier bind.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.CircleImageViewService;
import com.android.bsch.lhprojectmanager.ui.CircleLayoutService;

public class FuWuGuanActivity$$ViewBinder<T extends FuWuGuanActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from source, and castView throws when the
        // view is of another type; the quoted text only labels the field in that error.
        target.main_circle_layout = (CircleLayoutService) finder.castView((View) finder.findRequiredView(source, R.id.main_circle_layout, "field 'main_circle_layout'"), R.id.main_circle_layout, "field 'main_circle_layout'");
        target.main_myspace_image = (CircleImageViewService) finder.castView((View) finder.findRequiredView(source, R.id.main_myspace_image, "field 'main_myspace_image'"), R.id.main_myspace_image, "field 'main_myspace_image'");
        target.main_google_image = (CircleImageViewService) finder.castView((View) finder.findRequiredView(source, R.id.main_google_image, "field 'main_google_image'"), R.id.main_google_image, "field 'main_google_image'");
        target.main_facebook_image = (CircleImageViewService) finder.castView((View) finder.findRequiredView(source, R.id.main_facebook_image, "field 'main_facebook_image'"), R.id.main_facebook_image, "field 'main_facebook_image'");
        // One local view receives both the field assignment and the listener, so both always refer
        // to the same instance.
        view = (View) finder.findRequiredView(source, R.id.layout_fabu, "field 'layout_fabu' and method 'onClick'");
        target.layout_fabu = (RelativeLayout) finder.castView(view, R.id.layout_fabu, "field 'layout_fabu'");
        // DebouncingOnClickListener drops further debounced clicks until the main thread's next
        // posted task, so a rapid double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_fuwulist, "field 'layout_fuwulist' and method 'onClick'");
        target.layout_fuwulist = (RelativeLayout) finder.castView(view, R.id.layout_fuwulist, "field 'layout_fuwulist'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_pj, "field 'layout_pj' and method 'onClick'");
        target.layout_pj = (RelativeLayout) finder.castView(view, R.id.layout_pj, "field 'layout_pj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // layout_req is stored as a field only and receives no click listener.
        target.layout_req = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_req, "field 'layout_req'"), R.id.layout_req, "field 'layout_req'");
    }

    @Override public void unbind(T target) {
        // Clearing the fields leaves the listeners attached to the views, still referring to
        // target.
        target.main_circle_layout = null;
        target.main_myspace_image = null;
        target.main_google_image = null;
        target.main_facebook_image = null;
        target.layout_fabu = null;
        target.layout_fuwulist = null;
        target.layout_pj = null;
        target.layout_req = null;
    }
}
