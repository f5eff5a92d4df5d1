/*
 * Lists vehicle check reports in a RecyclerView through BaseRecyAdapter, one CheckLists per row.
 * Each row shows the report date followed by a report-title string resource.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.CheckLists;
import com.android.bsch.lhprojectmanager.utils.TimeUtils;

public class VehicleDetailsAdapter extends BaseRecyAdapter<VehicleDetailsHolder, CheckLists> {
    @Override
    protected void bindView(VehicleDetailsHolder holder, CheckLists checkLists, int position) {
        // "000" is appended to add_time as text, so a value such as 1500000000 reaches
        // timeStamp2Date as 1500000000000, a thousand times larger. The result is formatted as
        // yyyy-MM-dd and then the string resource is added after it.
        holder.timeTv.setText(TimeUtils.timeStamp2Date(checkLists.getAdd_time()+"000", "yyyy-MM-dd")
                + holder.timeTv.getContext().getResources().getString(R.string.medical_examination_report));
    }

    @Override
    protected VehicleDetailsHolder getHolder(View view) {
        return new VehicleDetailsHolder(view);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_vehicle_details;
    }
}
