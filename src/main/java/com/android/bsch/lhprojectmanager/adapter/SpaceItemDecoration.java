/*
 * Adds space pixels below every item, the last one included, and leaves the other sides at zero.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 条目间距：每个条目下方留出 space 像素
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Given in pixels; no density conversion is done here.
     */
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
