/*
 * Shows one calendar cell per SignModel in a grid: the day number, a text color picked by the
 * cell's state code, and a background that marks signed days. State "0" is drawn gray, "1" to "4"
 * dark, and states "3" and "4" replace the number with the "today" label. While binding views,
 * getView records which position holds the state "3" cell. setSign later uses that position to
 * mark today as signed and redraw the grid.
 */
package com.android.bsch.lhprojectmanager.ui.signcalendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.SquaredLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignAdapter extends BaseAdapter {
    List<SignModel> list = new ArrayList<>();
    Context context;
    /**
     * Index of the state "3" cell, written only while that cell is bound in getView; it stays 0
     * until then, so an earlier setSign would mark the first cell.
     */
    int isPosition;

    public SignAdapter(Context context, List<SignModel> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Flags the recorded today cell as signed and refreshes, so the next getView pass gives it the
     * signed background.
     */
    public void setSign() {
        list.get(isPosition).setSign(true);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Rows are reused through the holder stored as the view tag, so every branch below
            // must set text, color and background again rather than rely on defaults.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign, null);
            holder = new ViewHolder();
            holder.sign_tv = (TextView) convertView.findViewById(R.id.sign_tv);
            holder.squared_layout = (SquaredLinearLayout) convertView.findViewById(R.id.squared_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.sign_tv.setText(list.get(position).getDate());
        // Color depends only on the state string; a state outside "0" to "4" keeps whatever color
        // the recycled view last had.
        if ("0".equals(list.get(position).getState())) {
            holder.sign_tv.setTextColor(context.getResources().getColor(R.color.comm_font_gray));
        } else if ("1".equals(list.get(position).getState()) || "3".equals(list.get(position).getState())) {
            holder.sign_tv.setTextColor(context.getResources().getColor(R.color.text_shallow_black));
        } else if ("2".equals(list.get(position).getState())) {
            holder.sign_tv.setTextColor(context.getResources().getColor(R.color.text_shallow_black));
        } else if ("4".equals(list.get(position).getState())) {
            holder.sign_tv.setTextColor(context.getResources().getColor(R.color.text_shallow_black));
            holder.sign_tv.setText(context.getResources().getString(R.string.cal_today));
        }

        // Device day of month compared as text with the cell label, e.g. on the 9th a signed cell
        // "9" gets the sign background and the "today" label.
        int today = Calendar.getInstance().get(Calendar.DATE);
        if (list.get(position).isSign() && (today + "").equals(list.get(position).getDate())) {
            holder.squared_layout.setBackgroundResource(R.drawable.sign_radius);
            holder.sign_tv.setText(context.getResources().getString(R.string.cal_today));
        } else if (list.get(position).isSign()) {
            holder.squared_layout.setBackgroundResource(R.drawable.sign_radius);
        } else {
            holder.squared_layout.setBackgroundResource(R.drawable.white);
        }


        // Runs last so the "today" label wins over the day number written above for a state "3"
        // cell.
        if ("3".equals(list.get(position).getState())) {
            holder.sign_tv.setText(context.getResources().getString(R.string.cal_today));
            isPosition = position;
        }
        return convertView;
    }

    static class ViewHolder {
        TextView sign_tv;
        SquaredLinearLayout squared_layout;
    }
}
