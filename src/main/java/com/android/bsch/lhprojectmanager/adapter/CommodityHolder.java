/*
 * Row holder whose only view is the chlid_order_img ImageView, filled in by its ButterKnife binder
 * through the @Bind annotation.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

class CommodityHolder extends BaseViewHolder {

    @Bind(R.id.chlid_order_img)
    ImageView chlidOrderImg;

    public CommodityHolder(View itemView) {
        super(itemView);
    }
}
