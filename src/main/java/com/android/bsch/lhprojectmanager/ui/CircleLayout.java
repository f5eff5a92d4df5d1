/*
 * onMeasure sizes every child without limits and sizes itself from the largest. onLayout spaces
 * the visible children evenly on a circle centred in the padded area. Click handling is attached
 * as each child is added. The listener is read at click time, so it can be set before or after the
 * children exist.
 */
package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A menu that places its children evenly on a circle, the first at the top, going clockwise.
 * A click on a child reports its index, id and name (CircleImageView name or content description).
 */
public class CircleLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, long id, String name);
    }

    private OnItemClickListener onItemClickListener;

    public CircleLayout(Context context) {
        super(context);
    }

    public CircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Replaces any click listener the child already had; one set on the child later replaces
        // this one and stops its reports.
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    String name = v instanceof CircleImageView ? ((CircleImageView) v).getName()
                            : (v.getContentDescription() != null ? v.getContentDescription().toString() : null);
                    // indexOfChild counts GONE children too, so position can differ from the
                    // child's slot on the circle. A child without an id reports View.NO_ID, which
                    // is -1.
                    onItemClickListener.onItemClick(v, indexOfChild(v), v.getId(), name);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED specs let each child take its own wanted size, so match_parent has no effect
        // on items.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int largest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children are measured and counted here, though onLayout skips them.
            largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        // Without a fixed size the circle is three items across.
        int wanted = largest * 3 + getPaddingLeft() + getPaddingRight();
        // resolveSize keeps an EXACTLY size and caps the result at an AT_MOST size. For example,
        // items of 100px with no padding want 300; under AT_MOST 250 the layout gets 250.
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = 0;
        int largest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                count++;
                largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
            }
        }
        if (count == 0) {
            return;
        }
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Leaves room for the largest item so items stay inside. For example, a 300x300 content
        // area with 100px items gives radius 100, so the items touch the edges.
        float radius = (Math.min(width, height) - largest) / 2f;
        int n = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Starts at -90 degrees, the top, and moves clockwise because screen y grows downward.
            // For example, 4 items sit at -90, 0, 90 and 180 degrees: top, right, bottom, left.
            double angle = Math.toRadians(-90 + 360.0 * n++ / count);
            // Each child is centred on its point; the int cast drops the fraction.
            int x = (int) (cx + radius * Math.cos(angle) - child.getMeasuredWidth() / 2f);
            int y = (int) (cy + radius * Math.sin(angle) - child.getMeasuredHeight() / 2f);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
