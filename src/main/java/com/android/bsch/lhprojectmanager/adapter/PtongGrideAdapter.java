/*
 * Supplies a grid with the two strings placed in its list by the constructor, each shown in a
 * gried_view_xml cell. A new cell is inflated only when no recycled view is offered, and its
 * button, image and two text views are cached in a ViewHolder tagged onto it. getView then writes
 * the position's string into sp_id and the fixed text 3 into sp_numbew, and leaves the button and
 * image as inflated.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;

import java.util.ArrayList;
import java.util.List;

public class PtongGrideAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public PtongGrideAdapter(Context context){
        this.context = context;
        list = new ArrayList<>();
        list.add("营养液");
        list.add("营养液1");
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Yields null whatever the position, so the strings are reached only through list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.gried_view_xml,null);
            viewHolder = new ViewHolder();
            viewHolder.sm_button = (Button) convertView.findViewById(R.id.sm_button);
            viewHolder.sp_id = (TextView) convertView.findViewById(R.id.sp_id);
            viewHolder.sp_img = (ImageView) convertView.findViewById(R.id.sp_img);
            viewHolder.sp_numbew = (TextView) convertView.findViewById(R.id.sp_numbew);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.sp_id.setText(list.get(position));
        // The same count is written into every cell, regardless of its string.
        viewHolder.sp_numbew.setText("3");
        return convertView;
    }

    class ViewHolder{
        Button sm_button;
        TextView sp_id;
        ImageView sp_img;
        TextView sp_numbew;
    }
}
