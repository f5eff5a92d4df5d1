/*
 * Wheel adapter for ButeList items. Each row shows only the item's name, drawn through
 * MyWheelAdapter.row, so its styling and view reuse match the other wheels; the selected position
 * indexes mList.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.bsch.lhprojectmanager.model.ButeList;
import com.android.bsch.lhprojectmanager.ui.wheelview.adapter.BaseWheelAdapter;

/**
 * 属性滚轮：每行显示名称
 */
public class ShuxingAdapter extends BaseWheelAdapter<ButeList> {

    private Context context;

    public ShuxingAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        return MyWheelAdapter.row(context, convertView, mList.get(position).getName());
    }
}
