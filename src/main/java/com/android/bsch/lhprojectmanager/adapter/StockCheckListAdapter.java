/*
 * Displays stock-check detail rows in a ListView. Each stock_check_item row shows the material
 * code, warehouse name, a material number and two count fields from one DetailedModle. The
 * constructor's list is kept by reference, so callers change it and then call
 * notifyDataSetChanged.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.DetailedModle;

import java.util.List;

public class StockCheckListAdapter extends BaseAdapter {
    Context context;
    List<DetailedModle> list;

    public StockCheckListAdapter(Context context, List<DetailedModle> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the model, while getItemId returns the position.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates each row once. The holder is stored in the view tag and read back when the
        // ListView passes a recycled view.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.stock_check_item, null);
            holder = new ViewHolder();
            holder.wlbm = (TextView) convertView.findViewById(R.id.wlbm);
            holder.ckname = (TextView) convertView.findViewById(R.id.ckname);
            holder.mat_nuber = (TextView) convertView.findViewById(R.id.mat_nuber);
            holder.cynumber = (TextView) convertView.findViewById(R.id.cynumber);
            holder.cknumber = (TextView) convertView.findViewById(R.id.cknumber);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // cynumber shows getNum and cknumber shows getNumcount. Every field is rewritten on each
        // bind so recycled rows keep no stale values.
        holder.wlbm.setText(list.get(i).getMat_cod());
        holder.ckname.setText(list.get(i).getWare_name());
        holder.mat_nuber.setText(list.get(i).getMatNum());
        holder.cynumber.setText(list.get(i).getNum());
        holder.cknumber.setText(list.get(i).getNumcount());
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter.
     */
    static class ViewHolder {
        TextView wlbm;
        TextView ckname;
        TextView mat_nuber;
        TextView cynumber;
        TextView cknumber;
    }
}
