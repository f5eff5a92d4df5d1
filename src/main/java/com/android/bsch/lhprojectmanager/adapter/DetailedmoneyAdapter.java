/*
 * Renders Infodata money records into Detailedmoneyhodle rows. Each row shows the modification
 * time, a colored label chosen by record type, the amount cut to two decimals, and the note. Each
 * of these is guarded against null, so a recycled row gets a blank or 0.00 in place of the
 * previous record's text.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.Infodata;

public class DetailedmoneyAdapter extends BaseRecyAdapter<Detailedmoneyhodle, Infodata> {

    @Override
    protected int getItemLayout() {
        return R.layout.dateid_item;
    }

    @Override
    protected void bindView(Detailedmoneyhodle holder, Infodata moneyModle, int position) {
        holder.time_date.setText(moneyModle.getModify_time() != null ? moneyModle.getModify_time() : "");
        // Type "0" is online income, "3" a failed withdrawal, any other value an expense. A null
        // type clears time_date1.
        if (moneyModle.getType() != null) {
            if (moneyModle.getType().equals("0")) {//在线收益
                holder.time_date1.setTextColor(holder.time_date1.getResources().getColor(R.color.user_tv_circle_color));
                holder.time_date1.setText("在线收益");
            } else if (moneyModle.getType().equals("3")) {
                holder.time_date1.setTextColor(holder.time_date1.getResources().getColor(R.color.red));
                holder.time_date1.setText("提现失败");
            } else {
                holder.time_date1.setTextColor(holder.time_date1.getResources().getColor(R.color.red));
                holder.time_date1.setText("支出");
            }

        } else {
            holder.time_date1.setText("");
        }
        if (moneyModle.getAmount() != null) {
            if (!moneyModle.getAmount().equals("")) {
                // ss is the text after the first dot. With no dot, indexOf gives -1 and ss is the
                // whole string, which is why the next test also checks for the dot.
                String ss = moneyModle.getAmount().substring(moneyModle.getAmount().indexOf(".") + 1, moneyModle.getAmount().length());
                // keep at most two decimal places
                if (moneyModle.getAmount().indexOf(".") >= 0 && ss.length() > 2) {
                    // This cuts rather than rounds. For "12.3456" the dot is at 2, so substring(0,
                    // 5) yields "12.34". "12.3" and "100" are shown unchanged.
                    String s = moneyModle.getAmount().substring(0, moneyModle.getAmount().indexOf(".") + 3);
                    holder.time_date2.setText(s);
                } else {
                    holder.time_date2.setText(moneyModle.getAmount());
                }

            } else {
                // An empty amount shows as 0.00, the same as a null one.
                holder.time_date2.setText("0.00");
            }
        } else {
            holder.time_date2.setText("0.00");
        }

        holder.time_date4.setText(moneyModle.getNote() != null ? moneyModle.getNote() : "");
    }

    @Override
    protected Detailedmoneyhodle getHolder(View view) {
        return new Detailedmoneyhodle(view);
    }

}
