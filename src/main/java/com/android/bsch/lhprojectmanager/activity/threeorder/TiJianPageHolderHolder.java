/*
 * Holds the views of one vehicle-exam order row. The @Bind fields are filled by
 * TiJianPageHolderHolder$$ViewBinder and read by PagingVehiclemedicalorderAdapter.bindView.
 */
package com.android.bsch.lhprojectmanager.activity.threeorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

class TiJianPageHolderHolder extends BaseViewHolder {

    @Bind(R.id.dd_number)
    TextView dd_number;
    @Bind(R.id.yu_phone)
    TextView yu_phone;
    @Bind(R.id.car_id)
    TextView car_id;
    @Bind(R.id.yu_time)
    TextView yu_time;
    @Bind(R.id.hm_img1)
    ImageView hm_img1;
    @Bind(R.id.sm_button)
    Button sm_button;
    @Bind(R.id.tijian_ly)
    RelativeLayout tijian_ly;
    /**
     * Passes the row view to BaseViewHolder; PagingVehiclemedicalorderAdapter.getHolder creates
     * each instance.
     */
    public TiJianPageHolderHolder(View itemView) {
        super(itemView);
    }
}
