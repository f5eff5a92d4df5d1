/*
 * Measures like any ImageView, then replaces the height with the measured width, so the view is
 * always square.
 */
package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView as tall as it is wide (grid cells of photos).
 */
public class SquaredImageView extends ImageView {

    public SquaredImageView(Context context) {
        super(context);
    }

    public SquaredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a measurement of 300 by 120 becomes 300 by 300, whatever height the parent
        // asked for.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
