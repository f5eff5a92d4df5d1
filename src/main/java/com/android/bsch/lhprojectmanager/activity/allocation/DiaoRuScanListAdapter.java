/*
 * Feeds a list of DiaoRuScanListModel rows to a list view, one stock_check_item row per entry,
 * with seven text fields. Rows are recycled. A row is inflated only when no convertView is
 * supplied, and its TextViews are cached in a ViewHolder stored as the row's tag. Each call then
 * only rewrites the seven texts for that position. The adapter keeps the caller's list, so later
 * changes to it appear after the caller notifies the adapter.
 */
package com.android.bsch.lhprojectmanager.activity.allocation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;

import java.util.List;

public class DiaoRuScanListAdapter extends BaseAdapter {

    Context context;
    /**
     * The caller's list, kept as given. A null list makes getCount throw.
     */
    List<DiaoRuScanListModel> list;

    public DiaoRuScanListAdapter(Context context, List<DiaoRuScanListModel> list) {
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
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with no parent, so the root layout parameters from the item layout are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.stock_check_item, null);
            viewHolder = new ViewHolder();
            viewHolder.wlbm = (TextView) convertView.findViewById(R.id.wlbm);
            viewHolder.ckname = (TextView) convertView.findViewById(R.id.ckname);
            viewHolder.cynumber = (TextView) convertView.findViewById(R.id.cynumber);
            viewHolder.cknumber = (TextView) convertView.findViewById(R.id.cknumber);
            viewHolder.mat_nuber = (TextView) convertView.findViewById(R.id.mat_nuber);
            viewHolder.chayinumber = (TextView) convertView.findViewById(R.id.chayinumber);
            viewHolder.laiyuannumber = (TextView) convertView.findViewById(R.id.laiyuannumber);
            // The holder is kept as the row's tag, so a recycled row skips the findViewById calls.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // All seven texts are set on every call, so a recycled row never keeps the previous item's
        // values.
        viewHolder.wlbm.setText(list.get(position).getFMaterial_CODE());
        viewHolder.ckname.setText(list.get(position).getFMaterial_TEXT());
        viewHolder.mat_nuber.setText(list.get(position).getFLOT_TEXT());
        viewHolder.cynumber.setText(list.get(position).getFDestStock_name());
        viewHolder.cknumber.setText(list.get(position).getActual_num());
        viewHolder.chayinumber.setText(list.get(position).getDiffer_num());
        viewHolder.laiyuannumber.setText(list.get(position).getFrom_num());
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        TextView wlbm, ckname, cynumber, cknumber, mat_nuber, chayinumber, laiyuannumber;
    }
}
