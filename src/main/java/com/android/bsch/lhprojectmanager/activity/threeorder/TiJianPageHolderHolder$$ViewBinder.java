/*
 * Fills the seven view fields of a TiJianPageHolderHolder by id from source, each required and
 * cast to the field's type, and unbind clears them again. No click listeners are attached here;
 * PagingVehiclemedicalorderAdapter attaches sm_button's listener in bindView.
 */
package com.android.bsch.lhprojectmanager.activity.threeorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class TiJianPageHolderHolder$$ViewBinder<T extends TiJianPageHolderHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every lookup is required, so a row layout missing any of these ids fails when bind runs
        // rather than later in bindView.
        target.dd_number = finder.castView((View) finder.findRequiredView(source, R.id.dd_number, "field 'dd_number'"),
                R.id.dd_number, "field 'dd_number'");
        target.yu_phone = finder.castView((View) finder.findRequiredView(source, R.id.yu_phone, "field 'yu_phone'"),
                R.id.yu_phone, "field 'yu_phone'");
        target.car_id = finder.castView((View) finder.findRequiredView(source, R.id.car_id, "field 'car_id'"),
                R.id.car_id, "field 'car_id'");
        target.yu_time = finder.castView((View) finder.findRequiredView(source, R.id.yu_time, "field 'yu_time'"),
                R.id.yu_time, "field 'yu_time'");
        target.hm_img1 = finder.castView((View) finder.findRequiredView(source, R.id.hm_img1, "field 'hm_img1'"),
                R.id.hm_img1, "field 'hm_img1'");
        target.sm_button = finder.castView((View) finder.findRequiredView(source, R.id.sm_button, "field 'sm_button'"),
                R.id.sm_button, "field 'sm_button'");
        target.tijian_ly = finder.castView((View) finder.findRequiredView(source, R.id.tijian_ly, "field 'tijian_ly'"),
                R.id.tijian_ly, "field 'tijian_ly'");
    }

    /**
     * Nulls all seven fields that bind filled.
     */
    @Override
    public void unbind(T target) {
        target.dd_number = null;
        target.yu_phone = null;
        target.car_id = null;
        target.yu_time = null;
        target.hm_img1 = null;
        target.sm_button = null;
        target.tijian_ly = null;
    }
}
