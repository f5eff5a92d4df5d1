/*
 * Connects SellingTreasuryListActivity to its layout. bind finds and casts back, title_tv and
 * gridview_presentation into the target's fields and routes clicks on back to target.onClick.
 * unbind nulls those three fields, and a missing or mistyped id makes bind throw with the quoted
 * field name.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.NoScrollListView;

public class SellingTreasuryListActivity$$ViewBinder<T extends SellingTreasuryListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);

            }
        });
        target.title_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
        target.gridview_presentation = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.gridview_presentation, "field 'gridview_presentation'"), R.id.gridview_presentation, "field 'gridview_presentation'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.title_tv = null;
        target.gridview_presentation = null;
    }
}
