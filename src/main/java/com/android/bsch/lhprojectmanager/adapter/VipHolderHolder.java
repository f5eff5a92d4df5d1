/*
 * Row holder with one avatar image, seven text fields and a RelativeLayout container.
 * VipHolderHolder$$ViewBinder fills all of them from the ids in their @Bind annotations.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

class VipHolderHolder extends BaseViewHolder {
    /**
     * Must be a RoundedImageView in the layout, because the binder casts it to that type.
     */
    @Bind(R.id.gift_center_img)
    RoundedImageView gift_center_img;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.jifen)
    TextView jifen;
    @Bind(R.id.car_jifen)
    TextView car_jifen;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.raea)
    TextView raea;
    @Bind(R.id.ordernum)
    TextView ordernum;
    @Bind(R.id.vsdsad)
    TextView vsdsad;
    /**
     * Row container, a RelativeLayout; changing either the id or the type here means the binder
     * has to change the same way.
     */
    @Bind(R.id.all_rly)
    RelativeLayout all_rly;

    public VipHolderHolder(View itemView) {
        super(itemView);
    }
}
