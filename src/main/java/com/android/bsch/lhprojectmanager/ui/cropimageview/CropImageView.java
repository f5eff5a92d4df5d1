/*
 * Scales the drawable uniformly until it covers the whole padded area, centres it across and pins
 * its top edge. The matrix is recomputed each time the frame is set.
 */
package com.android.bsch.lhprojectmanager.ui.cropimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that fills its whole area with the picture, keeping its proportions, centred
 * across and cut off at the bottom (header backgrounds).
 */
public class CropImageView extends ImageView {

    public CropImageView(Context context) {
        super(context);
        // The MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        Drawable d = getDrawable();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float viewW = r - l - getPaddingLeft() - getPaddingRight();
            float viewH = b - t - getPaddingTop() - getPaddingBottom();
            // The larger ratio makes the image cover both sides. A 1000 by 400 area with a 500 by
            // 500 image gives max(2, 0.8) = 2, so the 1000 by 1000 image loses its bottom 600.
            float scale = Math.max(viewW / d.getIntrinsicWidth(), viewH / d.getIntrinsicHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // A 400 by 1000 area gives the same scale, and (400 - 1000) / 2 = -300 cuts 300 from
            // each side.
            matrix.postTranslate((viewW - d.getIntrinsicWidth() * scale) / 2f, 0);
            setImageMatrix(matrix);
        }
        return changed;
    }
}
