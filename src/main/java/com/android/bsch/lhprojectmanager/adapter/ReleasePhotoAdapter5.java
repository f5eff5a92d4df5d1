/*
 * Displays a list of image paths as thumbnails, followed by one extra trailing cell unless the
 * list size equals maxNum. getCount and getItem both treat position list.size() as that trailing
 * cell, and getView uses the same test to choose between loading a path and showing only the
 * release_add_img placeholder, and to hide the delete button. Tapping a delete button only reports
 * the row position through OndeleteItemOnClick; the adapter itself never changes the list.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.SquaredImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ReleasePhotoAdapter5 extends BaseAdapter {
    Context context;
    /**
     * Held by reference, not copied, so entries the caller adds or removes show up once the
     * adapter is told the data changed.
     */
    ArrayList<String> list;
    /**
     * Size at which the trailing placeholder cell is dropped; starts at 30 and can be changed with
     * setMaxNum.
     */
    private int maxNum = 30;

    public ReleasePhotoAdapter5(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setMaxNum(int num) {
        maxNum = num;
    }

    @Override
    public int getCount() {
        // Example with maxNum 30: 29 paths give 30 cells, the last being the placeholder cell; 30
        // paths give 30 cells with no placeholder cell.
        return (list.size() == maxNum) ? (list.size() + 0) : (list.size() + 1);
    }

    @Override
    public Object getItem(int position) {
        return (position == list.size()) ? "" : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_release_photo, null);
            viewHolder = new ViewHolder();
            viewHolder.squared_img = (SquaredImageView) convertView.findViewById(R.id.squared_img);
            viewHolder.delete_img = (ImageView) convertView.findViewById(R.id.delete_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        try {
            Glide.with(context).load((position == list.size()) ? "" : list.get(position).toString()).asBitmap().placeholder(R.mipmap.release_add_img).into(viewHolder.squared_img);
        } catch (Exception e) {
            Glide.with(context).load("").asBitmap().placeholder(R.mipmap.release_add_img).into(viewHolder.squared_img);
        }

        // Both branches are needed because a recycled row may previously have been the placeholder
        // cell or a photo cell, and it keeps whatever visibility it had.
        if (position == list.size()) {
            viewHolder.delete_img.setVisibility(View.GONE);
        } else {
            viewHolder.delete_img.setVisibility(View.VISIBLE);
        }
        viewHolder.delete_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ondeleteItemOnClick != null) {
                    ondeleteItemOnClick.deleteItem(position);
                }
            }
        });

        return convertView;
    }

    private OndeleteItemOnClick ondeleteItemOnClick;

    public void setOndeleteItemOnClick(OndeleteItemOnClick ondeleteItemOnClick) {
        this.ondeleteItemOnClick = ondeleteItemOnClick;
    }

    public interface OndeleteItemOnClick {
        public void deleteItem(int position);
    }

    static class ViewHolder {
        SquaredImageView squared_img;
        ImageView delete_img;
    }
}
