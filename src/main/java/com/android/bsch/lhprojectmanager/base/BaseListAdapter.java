/*
 * Base list adapter backed by a List<T>, answering getCount, getItem and getItemId from that list
 * and leaving getView to subclasses.
 */
package com.android.bsch.lhprojectmanager.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {


    List<T> list;

    /**
     * Keeps a reference to the given list itself, so outside changes to it show up in the adapter.
     */
    public BaseListAdapter(List<T>list){
        this.list=list;

    }

    public BaseListAdapter( ) {
        this.list = new ArrayList<>();
    }

    /**
     * Appends without calling notifyDataSetChanged, so callers must notify themselves.
     */
    public void addAll(List<T> list) {

        this.list.addAll(list);
    }

    public void refresh(List<T> list) {
        this.list.clear();
        addAll(list);
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;

    }


    public View inflate(ViewGroup parent, int layout) {
        // With attachToRoot false, the parent's layout params apply while adding the view is left
        // to the AdapterView.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
