/*
 * Holds nine views of one row for YuyueHolderHolder$$ViewBinder to fill by resource id: seven
 * TextViews, an ImageView and a Button.
 */
package com.android.bsch.lhprojectmanager.activity.threeorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

class YuyueHolderHolder extends BaseViewHolder {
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
    /**
     * Hands the row view to BaseViewHolder; the fields stay null until the binder assigns them.
     */
    public YuyueHolderHolder(View itemView) {
        super(itemView);
    }
}
