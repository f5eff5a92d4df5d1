/*
 * Row holder for WorkspaceListAdapter, bound by WorkspaceListhodle$$ViewBinder through the ids in
 * its annotations.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

class WorkspaceListhodle extends BaseViewHolder {
    @Bind(R.id.gw_name)
    TextView gw_name;
    @Bind(R.id.gw_time)
    TextView gw_time;
    @Bind(R.id.gw_ms)
    TextView gw_ms;
    /**
     * The tappable row container that WorkspaceListAdapter gives its click listener.
     */
    @Bind(R.id.gw_relay)
    RelativeLayout gw_relay;

    public WorkspaceListhodle(View itemView) {
        super(itemView);
    }
}
