/*
 * Connects the views of InformationCentreActivity's layout to its fields and sends clicks on the
 * scan and list tab buttons to its OnClick method. bind fills all eight fields from the given
 * source, and unbind sets the same fields back to null.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.utils.util.NestedScrollViewBottom;
import com.android.bsch.lhprojectmanager.view.ItemRemoveRecyclerView;

public class InformationCentreActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.usermodular.InformationCentreActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is found by id in the source and cast to the field's type. ButterKnife reports a
     * missing id or a wrong view type with an error that names the quoted field, so a layout
     * without one of these ids fails here instead of leaving a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleTv = (TextView)finder.castView((View) finder.findRequiredView(source,
                R.id.title_tv, "field 'titleTv'"), R.id.title_tv, "field 'titleTv'");
        target.ll_geren = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_geren,
                "field 'll_geren'"), R.id.ll_geren, "field 'll_geren'");
        target.scrollview = (NestedScrollViewBottom)finder.castView((View)finder.findRequiredView(source, R.id.scrollview,
                "field 'scrollview'"), R.id.scrollview, "field 'scrollview'");
        target.imdorCenterXrecycler = (ItemRemoveRecyclerView) finder.castView((View) finder.findRequiredView(
                source, R.id.imdor_center_xrecycler, "field 'imdorCenterXrecycler'"),
                R.id.imdor_center_xrecycler, "field 'imdorCenterXrecycler'");

        // For each tab button, one looked-up view is both stored in its field and given the click
        // listener, so the local is reused for list_btn. DebouncingOnClickListener ignores a
        // second click that arrives before the first one has been handled.
        View view = (View)finder.findRequiredView(source, R.id.scan_btn, "field 'scan_btn' and method 'OnClick'");
        target.scan_btn = (TextView) finder.castView(view, R.id.scan_btn, "field 'scan_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        view = (View)finder.findRequiredView(source, R.id.list_btn, "field 'list_btn' and method 'OnClick'");
        target.list_btn = (TextView) finder.castView(view, R.id.list_btn, "field 'list_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        target.scan_view = (View)finder.findRequiredView(source, R.id.scan_view, "field 'scan_view'");
        target.list_view = (View)finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    }

    /**
     * Clears exactly the eight fields that bind set. The click listeners are left on the views.
     */
    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.ll_geren = null;
        target.scrollview = null;
        target.imdorCenterXrecycler = null;
        target.scan_btn = null;
        target.list_btn = null;
        target.scan_view = null;
        target.list_view = null;
    }
}
