/*
 * Lists inspection appointments in a ListView. Each row shows the shop name, phone, appointment
 * time, full address, trade number, licence and creation time, plus a lube-name section when one
 * is present. setData replaces the list and redraws. The row view caches its ViewHoler in its tag.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.MyCheckLists;

import java.util.ArrayList;

public class SubscribeExaminationAdapter extends BaseAdapter {
    Context context;
    ArrayList<MyCheckLists> aList;
    LayoutInflater inflater;

    public SubscribeExaminationAdapter(Context context, ArrayList<MyCheckLists> aList) {
        this.context = context;
        this.aList = aList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return aList.size();
    }

    public void setData(ArrayList<MyCheckLists> aList) {
        this.aList = aList;
        notifyDataSetChanged();
    }

    /**
     * Returns the boxed position, not the entry.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHoler holer;
        // The holder is only put into the tag near the end of getView, after binding. A freshly
        // inflated row still has its tag set before it can come back as convertView.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.examination_item, null);
            holer = new ViewHoler();
            holer.store_name = (TextView) convertView.findViewById(R.id.store_name);
            holer.phone = (TextView) convertView.findViewById(R.id.phone);
            holer.time = (TextView) convertView.findViewById(R.id.time);
            holer.address = (TextView) convertView.findViewById(R.id.address);
            holer.ran_name = (TextView) convertView.findViewById(R.id.ran_name);
            holer.tran_name_time = (TextView) convertView.findViewById(R.id.tran_name_time);
            holer.time_name = (TextView) convertView.findViewById(R.id.time_name);
            holer.rhy_type = (TextView) convertView.findViewById(R.id.rhy_type);
            holer.rly = (RelativeLayout) convertView.findViewById(R.id.rly);

        } else {
            holer = (ViewHoler) convertView.getTag();
        }
        MyCheckLists myCheckLists = aList.get(i);
        holer.store_name.setText(myCheckLists.getShop_name());
        holer.phone.setText(myCheckLists.getCtel());
        holer.time.setText(myCheckLists.getAppointment_time());
        // Area and address are joined with no separator, and a null part appears as the text
        // "null".
        holer.address.setText(myCheckLists.getCompany_area() + myCheckLists.getCompany_addr());
        holer.ran_name.setText(myCheckLists.getTradesn());
        holer.tran_name_time.setText(myCheckLists.getLicence());
        holer.time_name.setText(myCheckLists.getAdd_time());
        // Only an exact empty string hides the lube section; a null lube is not equal to "" and so
        // shows it. The GONE branch matters because a recycled row may have had the section
        // visible.
        if (!"".equals(myCheckLists.getLube())) {
            holer.rly.setVisibility(View.VISIBLE);
            holer.rhy_type.setText(myCheckLists.getLube());
        } else {
            holer.rly.setVisibility(View.GONE);
        }

        convertView.setTag(holer);
        return convertView;

    }

    /**
     * Caches one examination_item row's views; rly wraps the lube-name section.
     */
    class ViewHoler {
        TextView store_name;
        TextView phone;
        TextView time;
        TextView address;
        TextView ran_name;//订单编号
        TextView tran_name_time;
        TextView time_name;
        TextView rhy_type;//润滑油名称
        RelativeLayout rly;
    }
}
