/*
 * Renders CalloutModel rows in callout_item through the nested CalloutHolder. bindView writes the
 * bill number, route, time, operator and a status with two possible displays. When an
 * OnClickOrderItem is registered, it also wraps it in a per-row listener that hands back the bound
 * item. The context given to the constructor is used only to resolve the status colors.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;
import com.android.bsch.lhprojectmanager.model.CalloutModel;

/**
 *
 * 调拨
 */

public class CalloutAdapter extends BaseRecyAdapter<CalloutAdapter.CalloutHolder, CalloutModel>{


    /**
     * Set through setOnClickOrderItem; it must be set before rows are bound if they are to get a
     * tap listener.
     */
    OnClickOrderItem onClickOrderItem;
    private Context context;

    public CalloutAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickOrderItem(OnClickOrderItem onClickOrderItem) {
        this.onClickOrderItem = onClickOrderItem;
    }
    //跳转回调
    public interface OnClickOrderItem {
        void nextDeatils(CalloutModel model);
    }
    @Override
    protected void bindView(final CalloutHolder holder, final CalloutModel item, int position) {


        holder.tvCalloutitemId.setText(item.getFbillno());
        holder.tvCalloutitemPath.setText("从" + item.getOut_name() + "调往" + item.getInto_name());
        holder.tvCalloutitemDate.setText(item.getTime());
        holder.tvCalloutitemName.setText(item.getOpt_name());
        // Only a registered callback takes the row's taps; otherwise the item click listener gets them.
        if (onClickOrderItem != null) {
            // The listener captures the final item, so a tap reports the item bound at that moment
            // without looking it up by position.
            holder.llCalloutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickOrderItem.nextDeatils(item);
                }
            });
        }

        // Checking for empty first keeps a null status away from equals. Any status other than 在途,
        // including null, shows 出库 in the cc color.
        if (!TextUtils.isEmpty(item.getStatus())&&item.getStatus().equals("在途")) {
            holder.tvCalloutitemState.setText("在途");
            holder.tvCalloutitemState.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.tvCalloutitemState.setText("出库");
            holder.tvCalloutitemState.setTextColor(context.getResources().getColor(R.color.cc));
        }

    }

    @Override
    protected CalloutHolder getHolder(View view) {

        return new CalloutHolder(view);
    }

    @Override
    protected int getItemLayout() {

        return R.layout.callout_item;
    }

    /**
     * Holder for one callout_item row; the binder class with the matching name fills its fields.
     */
    class CalloutHolder extends BaseViewHolder{

        @Bind(R.id.tv_calloutitem_id)
        TextView tvCalloutitemId;
        @Bind(R.id.tv_calloutitem_path)
        TextView tvCalloutitemPath;
        @Bind(R.id.tv_calloutitem_date)
        TextView tvCalloutitemDate;
        @Bind(R.id.tv_calloutitem_name)
        TextView tvCalloutitemName;
        @Bind(R.id.tv_calloutitem_state)
        TextView tvCalloutitemState;
        @Bind(R.id.ll_callout_item)
        LinearLayout llCalloutItem;

        public CalloutHolder(View itemView) {
            super(itemView);
        }
    }
}
