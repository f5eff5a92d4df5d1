/*
 * Draws a horizontal rectangle of one colour and thickness below each RecyclerView row except the
 * adapter's last item. The Builder collects colour, thickness in pixels, side margins and
 * placement, and build copies them into final fields, so a decoration never changes once made. By
 * default, getItemOffsets reserves space under each row and onDraw paints into it beneath the
 * rows. With inside placement, no space is reserved and onDrawOver paints over the bottom pixels
 * of the row itself.
 */
package com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stands in for the in-project copy of the RecyclerView-FlexibleDivider library: a line of one
 * colour and thickness under every row but the last, inset by the margins. With
 * positionInsideItem(true) the line is drawn over the bottom of the row instead of below it.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;
    private final int marginLeft;
    private final int marginRight;
    private final boolean insideItem;

    private HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        size = builder.size;
        marginLeft = builder.marginLeft;
        marginRight = builder.marginRight;
        insideItem = builder.insideItem;
    }

    /**
     * Returns false for a view with no adapter position (such as one being removed), when there is
     * no adapter, and for the last item. So n items get n - 1 lines.
     */
    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: a size of 2 adds 2 pixels under every row but the last. Inside placement adds
        // nothing.
        outRect.set(0, 0, 0, !insideItem && hasDivider(view, parent) ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!insideItem) {
            drawDividers(c, parent);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (insideItem) {
            drawDividers(c, parent);
        }
    }

    private void drawDividers(Canvas c, RecyclerView parent) {
        // The lines span the list's padded width, shortened by marginLeft and marginRight.
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the translation keeps the line attached to a row while it animates.
            int bottom = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
            // Inside placement moves the rectangle up by size: a row ending at 100 with size 2 is
            // painted from 98 to 100.
            int top = insideItem ? bottom - size : bottom;
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int color = 0xffdddddd;
        /**
         * By default the line is 2 pixels thick, has no margins and is drawn below the rows.
         */
        private int size = 2;
        private int marginLeft;
        private int marginRight;
        private boolean insideItem;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder colorResId(int colorId) {
            return color(ContextCompat.getColor(context, colorId));
        }

        /**
         * The dimension resource is converted to whole pixels for the current display.
         */
        public Builder sizeResId(int sizeId) {
            this.size = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public Builder margin(int leftMargin, int rightMargin) {
            this.marginLeft = leftMargin;
            this.marginRight = rightMargin;
            return this;
        }

        public Builder positionInsideItem(boolean positionInsideItem) {
            this.insideItem = positionInsideItem;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
