/*
 * Adds a divider under each RecyclerView item. getItemOffsets reserves a bottom gap equal to the
 * drawable's intrinsic height, and onDrawOver paints the drawable into that gap across the
 * parent's width inside its padding.
 */
package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 给RecyclerView添加分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDrawable;

    public DividerItemDecoration(Context context, int resId) {
        mDrawable = context.getResources().getDrawable(resId);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Only attached children are drawn. The strip starts below the child's bottom margin:
            // a bottom of 200, a margin of 8 and a 2px drawable give bounds from 208 to 210.
            int top = view.getBottom() + params.bottomMargin;
            int bottom = top + mDrawable.getIntrinsicHeight();
            mDrawable.setBounds(left, top, right, bottom);
            mDrawable.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        outRect.set(0, 0, 0, mDrawable.getIntrinsicHeight());
    }
}
