package com.android.bsch.lhprojectmanager.ui.wheelview.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.android.bsch.lhprojectmanager.ui.wheelview.widget.WheelView;

/**
 * Holo skin: the background colour with a line above and below the middle (selected) row, in the
 * style's holoBorderColor.
 */
public class HoloDrawable extends WheelDrawable {

    protected final int mWheelSize;
    protected final int mItemH;
    private final Paint mLinePaint = new Paint();

    public HoloDrawable(int width, int height, WheelView.WheelViewStyle style, int wheelSize, int itemH) {
        super(width, height, style);
        this.mWheelSize = wheelSize;
        this.mItemH = itemH;
        mLinePaint.setColor(style.holoBorderColor);
        mLinePaint.setStrokeWidth(2);
    }

    /** Top of the middle row. */
    protected int middleTop() {
        Rect b = getBounds();
        return b.top + mItemH * (mWheelSize / 2);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect b = getBounds();
        canvas.drawLine(b.left, middleTop(), b.right, middleTop(), mLinePaint);
        canvas.drawLine(b.left, middleTop() + mItemH, b.right, middleTop() + mItemH, mLinePaint);
    }
}
