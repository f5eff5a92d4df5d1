/*
 * Row holder for VehicleDetailsAdapter; it keeps the single date TextView.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

class VehicleDetailsHolder extends BaseViewHolder {
    /**
     * Filled by VehicleDetailsHolder$$ViewBinder from R.id.time_tv and set back to null on unbind.
     */
    @Bind(R.id.time_tv)
    TextView timeTv;

    public VehicleDetailsHolder(View itemView) {
        super(itemView);
    }
}
