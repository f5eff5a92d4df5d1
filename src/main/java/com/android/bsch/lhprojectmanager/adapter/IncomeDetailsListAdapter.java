/*
 * Binds income and expense records in a RecyclerView through BaseRecyAdapter. Each row shows the
 * remaining balance, the time, a note, and the amount with a sign and color chosen by the record
 * type. A single shared click listener reads the row position from the tag on the ry view, looks
 * up the item through getItem, and passes its id to OnClickOrderItem. setContext and
 * setOnClickOrderItem must both be called before rows bind or are tapped.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.IncomeListModel;

public class IncomeDetailsListAdapter extends BaseRecyAdapter<incomHolder, IncomeListModel> {
    private Context context;
    private OnClickOrderItem onClickOrderItem;

    public void setOnClickOrderItem(OnClickOrderItem onClickOrderItem) {
        this.onClickOrderItem = onClickOrderItem;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void bindView(final incomHolder holder, final IncomeListModel incomeListModel, int position) {

        // The position is stored as a string tag, because the one shared listener has no other way
        // to know which row was tapped.
        holder.ry.setTag("" + position);
        holder.ry.setOnClickListener(onClickListener);


        holder.left.setText("余额：" + incomeListModel.getMyamount());


        holder.time.setText(incomeListModel.getAdd_time());
        // getType() must be non-null. Type "0" shows a "+" amount in blue, so amount "50" becomes
        // "+50". Any other type shows a "-" amount in red, such as "-50".
        if (incomeListModel.getType().equals("0")) {

            holder.title.setText(incomeListModel.getNote());
            holder.detail.setText("+" + incomeListModel.getAmount());
            holder.title.setTextColor(context.getResources().getColor(R.color.blue));
            holder.detail.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.title.setText(incomeListModel.getNote());
            holder.detail.setText("-" + incomeListModel.getAmount());
            holder.title.setTextColor(context.getResources().getColor(R.color.red));
            holder.detail.setTextColor(context.getResources().getColor(R.color.red));
        }

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ry) {
                // Parses the tag set in bindView back into a position. That position is the one at
                // the time of binding.
                int position = Integer.parseInt(v.getTag().toString());
                IncomeListModel incomeListModel = getItem(position);
                // Hands over the record's id. This fails if no OnClickOrderItem has been set.
                onClickOrderItem.nextDeatils(incomeListModel.getId());
            }
        }
    };

    @Override
    protected incomHolder getHolder(View view) {
        return new incomHolder(view);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.income_details_list_item;
    }


    public  interface OnClickOrderItem {

        void nextDeatils(String string);
    }
}
