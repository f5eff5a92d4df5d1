/*
 * Feeds a list of Attribute objects to an AdapterView as text rows in the brind_pop_txt layout,
 * each showing the item's name. setData swaps the backing list and asks for a redraw. getView
 * inflates a row only when no recycled one is offered, and caches its TextView in a holder kept as
 * the row's tag.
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

public class AttributeAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    List<Attribute>  aList;

    public AttributeAdapter(Context context, List<Attribute> aList) {
        this.context = context;
        this.aList = aList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return aList.size();
    }

    public void setData(ArrayList<Attribute>  aList) {
        this.aList = aList;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {

        // Returns the boxed position, not the Attribute; a caller that wants the element reads it
        // from aList.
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
            convertView = inflater.inflate(R.layout.brind_pop_txt, null);
            holer = new ViewHoler();
            holer.name = (TextView) convertView.findViewById(R.id.name);
        } else {
           holer = (ViewHoler) convertView.getTag();
        }
        Attribute mBean = aList.get(position);
        holer.name.setText(mBean.getName());
        // Tagging on every pass means a freshly inflated row carries its holder the next time it
        // comes back as convertView.
        convertView.setTag(holer);
        return convertView;
    }

    class ViewHoler {
        TextView name;
    }
}
