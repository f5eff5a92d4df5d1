/*
 * View holder for one station-type card. Its @Bind fields are filled by
 * Stationtypesettinghodle$$ViewBinder and read by StationtypesettingAdapter.bindView.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;
import com.android.bsch.lhprojectmanager.ui.MyListView;

class Stationtypesettinghodle extends BaseViewHolder {

    @Bind(R.id.gw_name)
    TextView gw_name;
    @Bind(R.id.gw_time)
    TextView gw_time;
    @Bind(R.id.gw_ms)
    TextView gw_ms;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.bj)
    LinearLayout bj;
    @Bind(R.id.sc)
    LinearLayout sc;
    /**
     * The nested station list; the adapter stores the bound model in its tag to match async
     * responses.
     */
    @Bind(R.id.list_view)
    MyListView list_view;
    @Bind(R.id.gw_relay)
    RelativeLayout gw_relay;
    @Bind(R.id.button_text)
    TextView button_text;
    @Bind(R.id.gw_ms1)
    TextView gw_ms1;

    public Stationtypesettinghodle(View itemView) {
        super(itemView);
    }
}
