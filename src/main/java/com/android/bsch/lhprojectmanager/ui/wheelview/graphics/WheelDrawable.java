/*
 * Paints the style's background colour over the drawable's bounds and reports the width and height
 * it was built with as its intrinsic size; alpha and colour filter act on that single background
 * paint.
 */
package com.android.bsch.lhprojectmanager.ui.wheelview.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.android.bsch.lhprojectmanager.ui.wheelview.widget.WheelView;

/**
 * Background of a WheelView without a skin: the style's background colour.
 */
public class WheelDrawable extends Drawable {

    protected final int mWidth;
    protected final int mHeight;
    protected final WheelView.WheelViewStyle mStyle;
    private final Paint mBgPaint = new Paint();

    public WheelDrawable(int width, int height, WheelView.WheelViewStyle style) {
        this.mWidth = width;
        this.mHeight = height;
        this.mStyle = style;
        mBgPaint.setColor(style.backgroundColor);
    }

    @Override
    public void draw(Canvas canvas) {
        // Fills getBounds(), not mWidth by mHeight, so the colour follows whatever bounds the view
        // assigns.
        canvas.drawRect(getBounds(), mBgPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the background paint takes the alpha; the lines HoloDrawable draws keep their own
        // paint.
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
