/*
 * Holds the five TextViews of a row. DetailedmoneyAdapter writes time, label, amount and note into
 * time_date, time_date1, time_date2 and time_date4.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

class Detailedmoneyhodle extends BaseViewHolder {
    @Bind(R.id.time_date)
    TextView time_date;
    @Bind(R.id.time_date1)
    TextView time_date1;
    @Bind(R.id.time_date2)
    TextView time_date2;
    @Bind(R.id.time_date3)
    TextView time_date3;
    @Bind(R.id.time_date4)
    TextView time_date4;

    public Detailedmoneyhodle(View itemView) {
        super(itemView);
    }
}
