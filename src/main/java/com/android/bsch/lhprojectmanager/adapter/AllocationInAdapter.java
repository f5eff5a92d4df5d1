/*
 * Binds transfer rows (diaoRuListModel) into allocation_in_item views. The first time getHolder
 * builds a holder, it records the status view's default colors. bindView then fills in the bill
 * number, route, time, operator and status. One listener is shared by every row and turns a tap
 * into a nextDeatils callback. Each row's position travels in its layout's tag as a string, so the
 * listener finds the item at tap time.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.diaoRuListModel;

/**
 *
 * 调拨
 */

public class  AllocationInAdapter extends BaseRecyAdapter<AllocationInHolderHolder, diaoRuListModel>{

    /**
     * Used only to look up status colors. setContext must be called before a row with status 入库 or
     * 在途 is bound.
     */
    private Context context;
    private OnClickOrderItem onClickOrderItem;
    /**
     * Status text colors from the row layout, used for statuses without a color of their own.
     */
    private ColorStateList defaultStatusColors;

    public void setOnClickOrderItem(OnClickOrderItem onClickOrderItem) {
        this.onClickOrderItem = onClickOrderItem;
    }

    public void setContext(Context context) {
        this.context =  context;
    }

    /**
     * Reads the position back from the tag set in bindView, so a tap on row 3 parses "3" and
     * passes getItem(3) on. The callback must be set before any tap.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout:
                    int position = Integer.parseInt(v.getTag().toString());
                    diaoRuListModel model = getItem(position);

                    onClickOrderItem.nextDeatils(model);
                    break;
            }
        }
    };


    public interface OnClickOrderItem {
        void nextDeatils(diaoRuListModel model);

    }

    @Override
    protected void bindView(AllocationInHolderHolder holder, diaoRuListModel item, int position) {

        // Stored as text because the listener turns it back into an int with Integer.parseInt.
        holder.layout.setTag(position+"");
        holder.layout.setOnClickListener(onClickListener);

        holder.orderid.setText(item.getFbillno());
        // For example, out_name A and into_name B display as 从A调往B.
        holder.desc.setText("从" + item.getOut_name()+ "调往" +item.getInto_name());
        holder.time.setText(item.getTime());
        holder.name.setText(item.getOpt_name());
        holder.stadus.setText(item.getStatus());

        // Only 入库 and 在途 change the status color. Any other status gets the layout's default
        // color.
        if ("入库".equals(item.getStatus())){
                holder.stadus.setTextColor(context.getResources().getColor(R.color.bt_membeiship_manager_tv));
        }else if ("在途".equals(item.getStatus())){
                holder.stadus.setTextColor(context.getResources().getColor(R.color.red));
        }else if (defaultStatusColors != null){
                holder.stadus.setTextColor(defaultStatusColors);
        }

    }

    @Override
    protected AllocationInHolderHolder getHolder(View view) {
        AllocationInHolderHolder holder = new AllocationInHolderHolder(view);
        if (defaultStatusColors == null) {
            defaultStatusColors = holder.stadus.getTextColors();
        }
        return holder;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.allocation_in_item;
    }
}
