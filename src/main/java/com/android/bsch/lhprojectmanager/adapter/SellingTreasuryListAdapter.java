/*
 * Shows scan results in a ListView, one xsck_item row per ScanResultModel. Each row holds the
 * material code and name, a product number, the warehouse name, and the source, actual and
 * difference quantities. The constructor's list is kept by reference and has no setter, so callers
 * change its contents and then call notifyDataSetChanged to refresh.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.ScanResultModel;

import java.util.List;

public class SellingTreasuryListAdapter extends BaseAdapter {
    Context context;
    List<ScanResultModel> list;

    public SellingTreasuryListAdapter(Context context, List<ScanResultModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the model itself, while getItemId returns only the position.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates each row once and reuses it afterwards. The holder goes into the view tag and
        // is read back for recycled views, so a bind only runs the setText calls.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.xsck_item, null);
            holder = new ViewHolder();
            holder.wlbm = (TextView) convertView.findViewById(R.id.wlbm);
            holder.wlname = (TextView) convertView.findViewById(R.id.wlname);
            holder.ph = (TextView) convertView.findViewById(R.id.ph);
            holder.ckuname = (TextView) convertView.findViewById(R.id.ckuname);
            holder.lynum = (TextView) convertView.findViewById(R.id.lynum);  //源数
            holder.sfnumber = (TextView) convertView.findViewById(R.id.sfnumber); //实发数量
            holder.cynum = (TextView) convertView.findViewById(R.id.cynum);//差异数
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is rewritten on every bind, so a recycled row never keeps values from a
        // previous result.
        holder.wlbm.setText(list.get(i).getMat_cod());
        holder.wlname.setText(list.get(i).getMat_name());
        holder.ph.setText(list.get(i).getPro_num());
        holder.ckuname.setText(list.get(i).getWarehouse_name());
        holder.lynum.setText(list.get(i).getFrom_num());
        holder.sfnumber.setText(list.get(i).getActual_num());
        holder.cynum.setText(list.get(i).getDiffer_num());
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter.
     */
    static class ViewHolder {
        TextView wlbm;
        TextView wlname;
        TextView ph;
        TextView cynum;
        TextView lynum;
        TextView sfnumber;
        TextView ckuname;
    }
}
