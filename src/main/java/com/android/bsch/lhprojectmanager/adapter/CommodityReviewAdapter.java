/*
 * Supplies BaseRecyAdapter with the item_child_canfrim_order row layout and CommodityHolder rows
 * for CommodityReview models.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.CommodityReview;

public class CommodityReviewAdapter extends BaseRecyAdapter<CommodityHolder, CommodityReview> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_child_canfrim_order;
    }

    /**
     * Binds nothing, so each row shows the layout exactly as inflated whatever its model.
     */
    @Override
    protected void bindView(CommodityHolder holder, CommodityReview model, int position) {


    }

    @Override
    protected CommodityHolder getHolder(View view) {
        return new CommodityHolder(view);
    }


}
