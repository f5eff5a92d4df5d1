/*
 * Holds the views of one order row for ShopManagerAdapter, which fills them in bindView.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;

class ShopHolderHolder extends BaseViewHolder {
    /**
     * The fields are package-private so the binder and adapter in this package can assign and read
     * them directly.
     */
    @Bind(R.id.cp_number)
     TextView cp_number;
    @Bind(R.id.cp_lince)
     TextView cp_lince;
    @Bind(R.id.lq_xm)
     TextView lq_xm;
    @Bind(R.id.lq_number)
     TextView lq_number;
    @Bind(R.id.lq_time)
     TextView lq_time;

    /**
     * The logistics row, which the adapter hides for orders waiting to ship.
     */
    @Bind(R.id.wuliu_id)
     RelativeLayout wuliu_id;
    @Bind(R.id.time)
     TextView time;
    @Bind(R.id.wuliu_num)
     TextView wuliu_num;
    @Bind(R.id.shop_num)
     TextView shop_num;
    @Bind(R.id.shopp_lince)
     TextView shopp_lince;
    @Bind(R.id.itemly)
    LinearLayout itemly;

    public ShopHolderHolder(View itemView) {
        super(itemView);
    }
}
