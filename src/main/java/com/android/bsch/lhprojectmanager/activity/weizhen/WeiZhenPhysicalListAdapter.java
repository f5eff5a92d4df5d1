/*
 * Turns exam records into list rows. The base adapter inflates the row layout, wraps it in a
 * holder whose annotated fields the generated binder fills, and then calls bindView for each
 * record. bindView hides the phone and licence views and shows the chassis number. It also shows a
 * creation date converted from a seconds timestamp, and turns the status code into a label and a
 * colour.
 */
package com.android.bsch.lhprojectmanager.activity.weizhen;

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

public class WeiZhenPhysicalListAdapter extends BaseRecyAdapter<WeiZhenPhysicalListAdapter.CalloutHolder, PhysicalListModel> {

    private Context context;

    public WeiZhenPhysicalListAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected CalloutHolder getHolder(View view) {
        return new CalloutHolder(view);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.physical_item;
    }

    @Override
    protected void bindView(CalloutHolder holder, PhysicalListModel model, int position) {

        holder.phone.setVisibility(View.GONE);
        holder.lincence.setVisibility(View.GONE);
        holder.chassisNumber.setText("车架号：" + model.getVIN());

        String add_time = model.getAdd_time();
        holder.time.setText("生成日期：" + stampToDate(add_time));
        // Status 3 gets a red label. Statuses 1, 0 and 2 get blue labels. Any other code leaves
        // the status view as it was, so a recycled row keeps the text and colour from its last
        // record.
        if(model.getStatus().equals("3")){
            holder.status.setText("未车检");
            holder.status.setTextColor(context.getResources().getColor(R.color.red));
        }else if(model.getStatus().equals("1")){
            holder.status.setText("已车检");
            holder.status.setTextColor(context.getResources().getColor(R.color.blue));
        }else if(model.getStatus().equals("0")){
            holder.status.setText("未通过");
            holder.status.setTextColor(context.getResources().getColor(R.color.blue));
        }
        else if(model.getStatus().equals("2")){
            holder.status.setText("审核中");
            holder.status.setTextColor(context.getResources().getColor(R.color.blue));
        }

    }
    /**
     * Reads s as whole seconds since the epoch and multiplies by 1000 to get milliseconds. For
     * example, "60" becomes 60000 ms, which is 00:01:00 past the epoch in UTC, shown in the
     * device's default time zone. A non-numeric string makes Long.parseLong throw
     * NumberFormatException.
     */
    public static String stampToDate(String s){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = Long.parseLong(s);
        Date date = new Date(lt * 1000);
        res = simpleDateFormat.format(date);
        return res;
    }




    /**
     * The generated view binder fills these five fields by id, so their names and ids must match
     * that binder.
     */
    class CalloutHolder extends BaseViewHolder {
        @Bind(R.id.phone)
                TextView phone;
        @Bind(R.id.lincence)
                TextView lincence;
        @Bind(R.id.chassis_number)//车架号
                TextView chassisNumber;
        @Bind(R.id.time)//生成时间
                TextView time;
        @Bind(R.id.status)
                TextView status;
        public CalloutHolder(View view) {
            super(view);
        }
    }
}
