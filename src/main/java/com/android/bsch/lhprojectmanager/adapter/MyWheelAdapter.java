/*
 * Wheel adapter for plain strings. The static row helper builds or reuses a centred, single-line
 * TextView, and the name-based wheel adapters in this package also use it, so all their rows look
 * alike. mList comes from BaseWheelAdapter.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.ui.wheelview.adapter.BaseWheelAdapter;

/**
 * 滚轮（WheelView）的文字行：每行一个居中的文字
 */
public class MyWheelAdapter extends BaseWheelAdapter<String> {

    private Context context;

    public MyWheelAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        return row(context, convertView, mList.get(position));
    }

    /**
     * 复用或新建一行文字（颜色由 WheelView 按样式设置）
     */
    static TextView row(Context context, View convertView, CharSequence text) {
        // The cast relies on every recycled view being a row made by this helper, which holds
        // because each bindView that calls it returns its result.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(context);
            // 10 dp of padding on each side, converted for density, so at a density of 2.0 that is
            // 20 px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setSingleLine(true);
        }
        row.setText(text);
        return row;
    }
}
