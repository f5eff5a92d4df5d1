/*
 * Wheel adapter for WorksMole items. Each row shows only the item's name, drawn through
 * MyWheelAdapter.row, so its styling and view reuse match the plain-text wheel; the selected
 * position indexes mList.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.bsch.lhprojectmanager.model.WorksMole;
import com.android.bsch.lhprojectmanager.ui.wheelview.adapter.BaseWheelAdapter;

/**
 * 工位类型滚轮：每行显示名称
 */
public class NewSavegeAdapter extends BaseWheelAdapter<WorksMole> {

    private Context context;

    public NewSavegeAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        return MyWheelAdapter.row(context, convertView, mList.get(position).getName());
    }
}
