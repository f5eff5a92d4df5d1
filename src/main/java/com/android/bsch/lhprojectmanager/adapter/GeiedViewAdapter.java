/*
 * Backs a grid with two fixed strings added in the constructor, each drawn in the gried_view_xml
 * cell layout. getView reuses a recycled cell when one is offered, reading its four cached views
 * from the tag. Otherwise it inflates a new cell and stores a fresh holder on it. Only the text
 * views are written: sp_id gets the string at that position and sp_numbew the literal 3.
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

public class GeiedViewAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public GeiedViewAdapter(Context context){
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
        // Returns null for every position, so item lookups through the adapter yield nothing.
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
            // Inflating with a null parent means the cell's root layout parameters are not
            // resolved against the grid.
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
