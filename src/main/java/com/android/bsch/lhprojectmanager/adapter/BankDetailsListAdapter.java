/*
 * Binds bank detail rows (BanlDetailsModel) into item_bank_details_list through
 * BankDetailsListHolder. From the item's type, bindView picks the label and one color that it
 * applies to both the type and amount views.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.BanlDetailsModel;

public class BankDetailsListAdapter extends BaseRecyAdapter<BankDetailsListHolder, BanlDetailsModel> {

    @Override
    protected void bindView(BankDetailsListHolder holder, BanlDetailsModel item, int position) {


        // Only the exact string "1" takes the withdrawal branch. "2", an empty string and null all
        // get the revenue label and color, and "1".equals does not throw on null.
        if ("1".equals(item.getType())) {
            holder.detalisTypeTv.setText(holder.detalisTypeTv.getResources().getString(R.string.online_cash_withdrawal));
            holder.detalisTypeTv.setTextColor(holder.detalisTypeTv.getResources().getColor(R.color.user_online_cash_withdrawal_text));
            holder.detalisNumTv.setTextColor(holder.detalisTypeTv.getResources().getColor(R.color.user_online_cash_withdrawal_text));
        } else {
            holder.detalisTypeTv.setText(holder.detalisTypeTv.getResources().getString(R.string.online_revenue));
            holder.detalisTypeTv.setTextColor(holder.detalisTypeTv.getResources().getColor(R.color.user_online_revenue_text));
            holder.detalisNumTv.setTextColor(holder.detalisTypeTv.getResources().getColor(R.color.user_online_revenue_text));
        }
    }

    @Override
    protected BankDetailsListHolder getHolder(View view) {
        return new BankDetailsListHolder(view);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_bank_details_list;
    }
}
