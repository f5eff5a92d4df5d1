package com.android.bsch.lhprojectmanager.ui.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the row adapters of WheelView: a subclass only builds the row of mList.get(position) in
 * bindView. WheelView gives the data (setData) and the number of rows shown; when the wheel does
 * not loop, half a wheel of blank rows goes before and after the data so that the first and last
 * items can reach the middle.
 */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {

    protected List<T> mList = new ArrayList<>();
    private int mWheelSize = 3;
    private boolean mLoop;

    protected abstract View bindView(int position, View convertView, ViewGroup parent);

    public void setData(List<T> list) {
        mList = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        notifyDataSetChanged();
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        notifyDataSetChanged();
    }

    /** Rows of blank space before the data. */
    public int getPaddingRows() {
        return mLoop ? 0 : mWheelSize / 2;
    }

    /** The index in mList shown at a row, or -1 for a blank row. */
    public int getDataIndex(int row) {
        if (mList.isEmpty()) {
            return -1;
        }
        if (mLoop) {
            return row % mList.size();
        }
        int index = row - getPaddingRows();
        return index >= 0 && index < mList.size() ? index : -1;
    }

    @Override
    public int getCount() {
        if (mList.isEmpty()) {
            return 0;
        }
        // A looping wheel repeats the data many times over and starts in the middle.
        return mLoop ? mList.size() * 1000 : mList.size() + 2 * getPaddingRows();
    }

    @Override
    public T getItem(int row) {
        int index = getDataIndex(row);
        return index < 0 ? null : mList.get(index);
    }

    @Override
    public long getItemId(int row) {
        return row;
    }

    @Override
    public View getView(int row, View convertView, ViewGroup parent) {
        int index = getDataIndex(row);
        // A blank row is a hidden copy of the first row, so that all rows are equally tall.
        View view = bindView(index < 0 ? 0 : index, convertView, parent);
        view.setVisibility(index < 0 ? View.INVISIBLE : View.VISIBLE);
        return view;
    }
}
