package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.CarNumberData;

import java.util.List;

/**
 * Lists car numbers; the list is kept by reference and there is no setData, so the caller must
 * notify after edits.
 */
public class PopCarNumListAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    List<CarNumberData> aList;

    public PopCarNumListAdapter(Context context, List<CarNumberData> aList) {
        this.context = context;
        this.aList = aList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        return aList.size();
    }

    @Override
    public Object getItem(int position) {

        // Unlike the other list adapters here, this returns the actual CarNumberData.
        return aList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoler holer = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.carnum_list_item, null);
            holer = new ViewHoler();
            holer.tvCarNumber = (TextView) convertView.findViewById(R.id.tv_car_number);
           // Stored only when the row is first made; reused rows get it back through getTag.
           convertView.setTag(holer);
        } else {
           holer = (ViewHoler) convertView.getTag();
        }
        // A null element in aList throws here, since getCarNum is called without a check.
        String mBean = aList.get(position).getCarNum();
        holer.tvCarNumber.setText(mBean);

        return convertView;
    }

    class ViewHoler {
        TextView tvCarNumber;

    }
}
