/*
 * Holds the three TextViews of an ovgerage_item row, which ButterKnife fills from the @Bind ids.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

class OverageAdapterHolde extends BaseViewHolder {


    @Bind(R.id.is_ps)
    TextView is_ps;

    @Bind(R.id.sctime)
    TextView sctime;
    @Bind(R.id.bztime)
    TextView bztime;

    public OverageAdapterHolde(View itemView) {
        super(itemView);
    }
}
