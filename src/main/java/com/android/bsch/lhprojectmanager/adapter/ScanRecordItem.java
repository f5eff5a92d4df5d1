/*
 * Shows CodeDetailListModel records in record_list_item rows, each giving the allocation name, the
 * type as status text, and the add time. setData replaces the backing list by reference and
 * triggers a redraw. getView reuses recycled rows through the holder stored in their tag.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.CodeDetailListModel;

import java.util.ArrayList;
import java.util.List;

public class ScanRecordItem extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    List<CodeDetailListModel> aList;

    public ScanRecordItem(Context context, List<CodeDetailListModel> aList) {
        this.context = context;
        this.aList = aList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // aList must be non-null before the view first asks for a count.
        return aList.size();
    }

    public void setData(ArrayList<CodeDetailListModel> aList) {
        this.aList = aList;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {

        // Returns null for every position; the records are reached only through aList.
        return null;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoler holer = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.record_list_item, null);
            holer = new ViewHoler();
            holer.name = (TextView) convertView.findViewById(R.id.name);
            holer.status = (TextView) convertView.findViewById(R.id.status);
            holer.time = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(holer);
        } else {
            holer = (ViewHoler) convertView.getTag();
        }
        CodeDetailListModel mBean = aList.get(position);
        // A null entry leaves the row's views unset, so a recycled row then still shows whatever
        // record it last displayed.
        if (mBean != null) {
            holer.name.setText(mBean.getAllocation_name());
            holer.status.setText(mBean.getType());
            holer.time.setText(mBean.getAdd_time());
        }

        return convertView;
    }

    class ViewHoler {
        TextView name;
        TextView status;
        TextView time;

    }
}
