/*
 * Lists workspace types in a RecyclerView through BaseRecyAdapter, one WorksMole per row. Each row
 * shows a labelled name, description and estimated time. A tap on the row container sends the
 * item's id to the WorkspaceListonclic callback.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.WorksMole;

public class WorkspaceListAdapter  extends BaseRecyAdapter<WorkspaceListhodle, WorksMole>{

    /**
     * Public, and also reachable through its getter and setter; it must be set before any row is
     * tapped.
     */
    public WorkspaceListonclic workspaceListonclic;

    public WorkspaceListonclic getWorkspaceListonclic() {
        return workspaceListonclic;
    }

    public void setWorkspaceListonclic(WorkspaceListonclic workspaceListonclic) {
        this.workspaceListonclic = workspaceListonclic;
    }

    @Override
    protected void bindView(WorkspaceListhodle workspaceListhodle, final WorksMole worksMole, int position) {
        // Null values show only the label, so a row never prints the word "null".
        workspaceListhodle.gw_name.setText(worksMole.getName()!=null? "工位类型名称："+ worksMole.getName():"工位类型名称：");
        workspaceListhodle.gw_ms.setText(worksMole.getDescription()!=null? "工位描述："+worksMole.getDescription():"工位描述：");
        // Hours get an "h" suffix, e.g. a work_time of "2" is shown as "预计时间段：2h".
        workspaceListhodle.gw_time.setText(worksMole.getWork_time()!=null? "预计时间段："+worksMole.getWork_time()+"h":"预计时间段：");
        workspaceListhodle.gw_relay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so a tap with no callback set
                // throws a NullPointerException.
                workspaceListonclic.workspaceListonclic(worksMole.getId());
            }
        });
    }

    /**
     * Callback that receives the tapped workspace's id as given by WorksMole.getId.
     */
    public interface WorkspaceListonclic
    {
        void workspaceListonclic(String id);
    }
    @Override
    protected WorkspaceListhodle getHolder(View view) {
        return new WorkspaceListhodle(view);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.woekr_item;
    }
}
