/*
 * Connects VehicleDetailsHolder.timeTv to the view with id R.id.time_tv through ButterKnife's
 * Finder, and clears it again in unbind.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class VehicleDetailsHolder$$ViewBinder<T extends VehicleDetailsHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout has no
        // R.id.time_tv.
        view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
        target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    }

    @Override
    public void unbind(T target) {
        target.timeTv = null;
    }
}
