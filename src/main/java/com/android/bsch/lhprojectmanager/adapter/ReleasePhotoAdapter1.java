/*
 * Shows photos from a list of path or URL strings, plus a trailing add tile, loading each one with
 * Glide into a square image view. The constructor keeps the caller's list by reference, so the
 * caller's edits appear on the next refresh. A delete tap is only reported through
 * OndeleteItemOnClick with the cell's position; the adapter never removes entries itself.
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

public class ReleasePhotoAdapter1 extends BaseAdapter {
    Context context;
    ArrayList<String> list;
    /**
     * Photo cap: once the list size equals it, the add tile is no longer counted.
     */
    private int maxNum=30;
    private OndeleteItemOnClick ondeleteItemOnClick;
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public ReleasePhotoAdapter1(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOndeleteItemOnClick(OndeleteItemOnClick ondeleteItemOnClick) {
        this.ondeleteItemOnClick = ondeleteItemOnClick;
    }

    public interface OndeleteItemOnClick {
        void deleteItem(int position);
    }

    @Override
    public int getCount() {
        // One extra cell is kept for the add tile unless the list is full; with maxNum 30, five
        // photos give six cells and thirty give thirty.
        return list.size() == maxNum ? list.size() : list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add tile's position equals list.size() and maps to "" instead of a list entry.
        return position == list.size() ? "" : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_release_photo, null);
            holder = new ViewHolder();
            holder.squared_img = (SquaredImageView) convertView.findViewById(R.id.squared_img);
            holder.delete_img = (ImageView) convertView.findViewById(R.id.delete_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try{
            // The add tile loads "", so the release_add_img placeholder stays visible; if building
            // the request throws, the catch shows that placeholder too.
            Glide.with(context).load(position == list.size() ? "" : list.get(position).toString()).asBitmap().placeholder(R.mipmap.release_add_img).into(holder.squared_img);
        }catch (Exception e){
            Glide.with(context).load("").asBitmap().placeholder(R.mipmap.release_add_img).into(holder.squared_img);
        }
        // The add tile has nothing to delete, so its delete button is hidden.
        if (position == list.size()) {
            holder.delete_img.setVisibility(View.GONE);
        } else {
            holder.delete_img.setVisibility(View.VISIBLE);
        }
        // The listener is reattached on each bind so a recycled view reports its current position;
        // without a callback, taps are ignored.
        holder.delete_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ondeleteItemOnClick != null) {
                    ondeleteItemOnClick.deleteItem(position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        SquaredImageView squared_img;
        ImageView delete_img;
    }
}
