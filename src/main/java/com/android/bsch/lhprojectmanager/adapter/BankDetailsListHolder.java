/*
 * Holds the four TextViews of a bank detail row; BankDetailsListAdapter sets the type label and
 * the type and amount colors through it.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

class BankDetailsListHolder extends BaseViewHolder {
    @Bind(R.id.detalis_type_tv)
    TextView detalisTypeTv;
    @Bind(R.id.treatment_status)
    TextView treatmentStatus;
    @Bind(R.id.detalis_time_tv)
    TextView detalisTimeTv;
    @Bind(R.id.detalis_num_tv)
    TextView detalisNumTv;

    public BankDetailsListHolder(View itemView) {
        super(itemView);
    }
}
