/*
 * Lists logistics entries by name, one stock_pop_item text row each. setData replaces the list and
 * redraws. Otherwise the constructor's list is kept by reference.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.GetLogisticsListModel;

import java.util.ArrayList;
import java.util.List;

public class SendOperateAdapter extends BaseAdapter {
    Context context;
    List<GetLogisticsListModel.LogisticList> aList;
    LayoutInflater inflater;

    public SendOperateAdapter(Context context, List<GetLogisticsListModel.LogisticList> aList) {
        this.context = context;
        this.aList = aList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return aList.size();
    }

    /**
     * Accepts only an ArrayList although the field is a List. The old reference is replaced before
     * the redraw.
     */
    public void setData(ArrayList<GetLogisticsListModel.LogisticList> aList) {
        this.aList = aList;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed position, not the entry.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHoler holer;
        // The holder is put into the view tag near the end of getView, after binding. That single
        // call covers both newly inflated and recycled rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.stock_pop_item, null);
            holer = new ViewHoler();
            holer.item = (TextView) convertView.findViewById(R.id.item);
        } else {
            holer = (ViewHoler) convertView.getTag();
        }
        GetLogisticsListModel.LogisticList getLogisticsListModel = aList.get(i);
        holer.item.setText(getLogisticsListModel.getName());
        convertView.setTag(holer);
        return convertView;
    }

    class ViewHoler {
        TextView item;
    }
}
