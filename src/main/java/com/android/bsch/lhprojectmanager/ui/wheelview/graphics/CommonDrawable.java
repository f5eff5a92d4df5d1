/*
 * Background for a wheel: it draws everything HoloDrawable draws, then lays a translucent white
 * rectangle over it.
 */
package com.android.bsch.lhprojectmanager.ui.wheelview.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.android.bsch.lhprojectmanager.ui.wheelview.widget.WheelView;

/**
 * Common skin: the Holo lines with the middle (selected) row lit as a white band.
 */
public class CommonDrawable extends HoloDrawable {

    private final Paint mBandPaint = new Paint();

    public CommonDrawable(int width, int height, WheelView.WheelViewStyle style, int wheelSize, int itemH) {
        super(width, height, style, wheelSize, itemH);
        mBandPaint.setColor(0xaaffffff);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect b = getBounds();
        // The rectangle is one row height (mItemH) tall, starting at middleTop() and inset one
        // pixel at top and bottom. It spans the full width of the bounds.
        canvas.drawRect(b.left, middleTop() + 1, b.right, middleTop() + mItemH - 1, mBandPaint);
    }
}
