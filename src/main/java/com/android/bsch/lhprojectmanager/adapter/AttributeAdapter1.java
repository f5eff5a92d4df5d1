/*
 * Feeds Attribute objects to an AdapterView as name-only rows in the brindadapter_item layout. The
 * list passed in, or later handed to setData, is read on each getCount and getView call. Rows are
 * recycled through a holder stored as each view's tag.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;

import java.util.ArrayList;
import java.util.List;

public class AttributeAdapter1 extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    List<Attribute>  aList;

    public AttributeAdapter1(Context context, List<Attribute> aList) {
        this.context = context;
        this.aList = aList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // aList must be non-null, since the count comes straight from its size.
        return aList.size();
    }

    /**
     * Keeps the caller's list by reference, and notifyDataSetChanged makes the view ask for rows
     * again from the new list.
     */
    public void setData(ArrayList<Attribute>  aList) {
        this.aList = aList;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {

        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoler holer = null;
        if (convertView == null) {
            // Inflating with a null parent means the row's root layout parameters are not resolved
            // against the list view.
            convertView = inflater.inflate(R.layout.brindadapter_item, null);
            holer = new ViewHoler();
            holer.name = (TextView) convertView.findViewById(R.id.name);
        } else {
           holer = (ViewHoler) convertView.getTag();
        }
        Attribute mBean = aList.get(position);
        holer.name.setText(mBean.getName());
        convertView.setTag(holer);
        return convertView;
    }

    class ViewHoler {
        TextView name;
    }
}
