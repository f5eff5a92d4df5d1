/*
 * Holds the fourteen views of one row as fields that YuyueDdHolderHolder$$ViewBinder fills from
 * the row view by id: text labels, an image, a button and two RelativeLayout containers.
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

/**
 * Has the same first nine fields as YuyueHolderHolder plus yuyue, cp_lince, lb_type, lbtype_ly and
 * bottom, so a row layout used here needs all fourteen ids.
 */
class YuyueDdHolderHolder extends BaseViewHolder {
    @Bind(R.id.cp_number)
    TextView cp_number;
    @Bind(R.id.lq_xm)
    TextView lq_xm;
    @Bind(R.id.lq_number)
    TextView lq_number;
    @Bind(R.id.lq_time)
    TextView lq_time;
    @Bind(R.id.text_l)
    TextView text_l;
    @Bind(R.id.sp_id)
    TextView sp_id;
    @Bind(R.id.sp_img)
    ImageView sp_img;
    @Bind(R.id.sm_button)
    Button sm_button;
    @Bind(R.id.sp_numbew)
    TextView sp_numbew;
    @Bind(R.id.yuyue)
    TextView yuyue;
    @Bind(R.id.cp_lince)
    TextView cp_lince;
    @Bind(R.id.lb_type)
    TextView lb_type;
    @Bind(R.id.lbtype_ly)
    RelativeLayout lbtype_ly;
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    /**
     * Hands the row view to BaseViewHolder; the fields stay null until the binder assigns them.
     */
    public YuyueDdHolderHolder(View itemView) {
        super(itemView);
    }
}
