/*
 * Shows a list of DiaochuScanListModel rows in a ListView, using the stock_check_item layout.
 * getView reuses recycled row views through a ViewHolder stored in the view's tag and copies seven
 * string fields of the row at the given position into seven text views.
 */
package com.android.bsch.lhprojectmanager.activity.CalloutActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;

import java.util.List;

public class DiaoChuListAdapter extends BaseAdapter {
    Context context;
    List<DiaochuScanListModel> list;

    /**
     * Keeps the caller's list by reference rather than copying it. A null list makes getCount
     * throw, and later changes to the list appear after the adapter is told its data changed.
     */
    public DiaoChuListAdapter(Context context, List<DiaochuScanListModel> list) {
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

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so an id changes whenever rows before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated without a parent, and its looked-up views are cached in the tag. A
        // recycled row reuses that holder, which skips seven findViewById calls per bind.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.stock_check_item, null);
            holder = new ViewHolder();
            holder.wlbm = (TextView) convertView.findViewById(R.id.wlbm);
            holder.ckname = (TextView) convertView.findViewById(R.id.ckname);
            holder.cynumber = (TextView) convertView.findViewById(R.id.cynumber);
            holder.cknumber = (TextView) convertView.findViewById(R.id.cknumber);
            holder.mat_nuber = (TextView) convertView.findViewById(R.id.mat_nuber);
            holder.chayinumber = (TextView) convertView.findViewById(R.id.chayinumber);
            holder.laiyuannumber = (TextView) convertView.findViewById(R.id.laiyuannumber);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Mapping of fields to views: wlbm gets mat_cod, ckname gets mat_name, mat_nuber gets
        // pro_num, cynumber gets warehouse_name, cknumber gets actual_num, chayinumber gets
        // differ_num and laiyuannumber gets from_num.
        holder.wlbm.setText(list.get(position).getMat_cod());
        holder.ckname.setText(list.get(position).getMat_name());
        holder.mat_nuber.setText(list.get(position).getPro_num());
        holder.cynumber.setText(list.get(position).getWarehouse_name());
        holder.cknumber.setText(list.get(position).getActual_num());
        holder.chayinumber.setText(list.get(position).getDiffer_num());
        holder.laiyuannumber.setText(list.get(position).getFrom_num());
        return convertView;
    }

    /**
     * Static, so a cached holder does not keep a reference to the adapter.
     */
    static class ViewHolder {
        TextView wlbm;
        TextView ckname;
        TextView mat_nuber;

        TextView cynumber;
        TextView cknumber;

        TextView chayinumber;
        TextView laiyuannumber;
    }
}
