/*
 * Draws the image as a plain ImageView does, then paints name centred across the width, just above
 * the bottom padding. setName and setNameColor invalidate, so the text repaints at once. Until
 * setNameColor is called, Paint's default black is used.
 */
package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * An item of CircleLayout: an image with a name (its android:contentDescription, or setName)
 * written at its bottom in the colour given to setNameColor.
 */
public class CircleImageView extends ImageView {

    private String name;
    private final Paint namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        namePaint.setTextAlign(Paint.Align.CENTER);
        // 13sp is turned into pixels once, at construction, so later font-scale changes need a new
        // view.
        namePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        // A contentDescription set in XML is already applied by super, so it seeds name; later
        // setContentDescription calls do not update name.
        if (getContentDescription() != null) {
            name = getContentDescription().toString();
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        invalidate();
    }

    /** colorResId: a colour resource, e.g. R.color.white. */
    public void setNameColor(int colorResId) {
        namePaint.setColor(ContextCompat.getColor(getContext(), colorResId));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(name)) {
            // The baseline sits descent above the bottom padding, so letters with descenders stay
            // inside the view. For example, height 100, padding 10 and descent 4 give baseline 86.
            canvas.drawText(name, getWidth() / 2f, getHeight() - getPaddingBottom() - namePaint.descent(), namePaint);
        }
    }
}
