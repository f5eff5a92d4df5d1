/*
 * Grid adapter for a numeric keypad. Each cell is a TextView built in code rather than inflated,
 * showing the "name" entry of the matching map in valueList. A recycled cell keeps its size and
 * colours and only gets new text.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 支付密码数字键盘：每格显示 map 中 "name" 的值（1-9、空格、0、退格 "<-"）
 */
public class KeyboardAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, String>> valueList;

    public KeyboardAdapter(Context context, List<Map<String, String>> valueList) {
        this.context = context;
        this.valueList = valueList;
    }

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public Map<String, String> getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on every recycled view coming from this adapter, which only ever returns
        // TextViews.
        TextView key = (TextView) convertView;
        if (key == null) {
            key = new TextView(context);
            // 52 dp converted to pixels for the screen density, so at a density of 3.0 the cell is
            // 156 px tall.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, context.getResources().getDisplayMetrics());
            key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            key.setGravity(Gravity.CENTER);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            key.setTextColor(Color.BLACK);
            key.setBackgroundColor(Color.WHITE);
        }
        // A map with no "name" key gives null here, which shows as empty text.
        key.setText(valueList.get(position).get("name"));
        return key;
    }
}
