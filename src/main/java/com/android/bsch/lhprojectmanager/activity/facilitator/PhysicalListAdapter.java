/*
 * Shows a list of vehicle check records, one row per PhysicalListModel, with each row's views
 * reached through CalloutHolder. The adapter supplies the row layout through getItemLayout, wraps
 * a row view with getHolder, and fills it in bindView. CalloutHolder's fields are filled by its
 * ButterKnife binder from the ids in its @Bind annotations. The Context from the constructor is
 * used only to look up the status colors.
 */
package com.android.bsch.lhprojectmanager.activity.facilitator;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.base.BaseViewHolder;
import com.android.bsch.lhprojectmanager.model.PhysicalListModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PhysicalListAdapter extends BaseRecyAdapter<PhysicalListAdapter.CalloutHolder, PhysicalListModel> {

    private Context context;

    public PhysicalListAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindView(CalloutHolder holder, PhysicalListModel dataBean, int pos) {
        holder.phone.setText("手机号：" + dataBean.getPhone());

        holder.lincence.setText("车牌号：" + dataBean.getLicence());

        // The chassis number view is hidden on every row, so its binding is never given text.
        holder.chassisNumber.setVisibility(View.GONE);
        String add_time = dataBean.getAdd_time();
        // add_time holds seconds since the epoch as text. It is parsed and multiplied by 1000
        // because Date takes milliseconds, e.g. "1600000000" becomes 1600000000000 ms, and is then
        // formatted in the device's time zone. Text that is not a whole number makes the parse
        // throw.
        Long aLong = new Long(add_time);
        String d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(aLong * 1000));
        holder.time.setText("生成日期：" + d);
        // Each known status code sets its own label and color: only "3" is red, while "1", "0" and
        // "2" are blue. Any other code leaves the status view's text and color as they were.
        if (dataBean.getStatus().equals("3")) {
            holder.status.setText("未车检");
            holder.status.setTextColor(context.getResources().getColor(R.color.red));
        } else if (dataBean.getStatus().equals("1")) {
            holder.status.setText("已车检");
            holder.status.setTextColor(context.getResources().getColor(R.color.blue));
        } else if (dataBean.getStatus().equals("0")) {
            holder.status.setText("未通过");
            holder.status.setTextColor(context.getResources().getColor(R.color.blue));
        } else if (dataBean.getStatus().equals("2")) {
            holder.status.setText("审核中");
            holder.status.setTextColor(context.getResources().getColor(R.color.blue));
        }
    }

    @Override
    protected CalloutHolder getHolder(View view) {
        return new CalloutHolder(view);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.physical_item;
    }

    class CalloutHolder extends BaseViewHolder {

        @Bind(R.id.phone)
        TextView phone;
        @Bind(R.id.lincence)
        TextView lincence;
        @Bind(R.id.chassis_number)
        TextView chassisNumber;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.status)
        TextView status;

        public CalloutHolder(View itemView) {
            super(itemView);
        }
    }
}
