/*
 * Binds VinImageActivity's vin_img field to the R.id.vin_img view in bind, failing if that view is
 * missing, and sets the field back to null in unbind.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class VinImageActivity$$ViewBinder<T extends VinImageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vin_img, "field 'vin_img'");
        target.vin_img = finder.castView(view, R.id.vin_img, "field 'vin_img'");
    }

    @Override
    public void unbind(T target) {
        target.vin_img = null;
    }
}
