/*
 * Vertical, centred tab made of an ImageView over a TextView, both built in the constructor. Each
 * setter writes straight through to one of those two children.
 */
package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tab of BottomPanelLayout: an icon above a label. setChecked marks it as the chosen tab.
 */
public class ImageText extends LinearLayout {

    private static final int CHECKED_COLOR = 0xff2aa7e1;

    private final ImageView imageView;
    private final TextView textView;

    public ImageText(Context context) {
        this(context, null);
    }

    public ImageText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(imageView);
        addView(textView);
    }

    public void setImage(int resId) {
        // Resource id 0 is never a valid resource, so it clears the icon instead of looking one
        // up.
        if (resId != 0) {
            imageView.setImageResource(resId);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /** itemFlag: which tab (BottomPanelLayout passes 2, 4, 8, 16 or 32). */
    public void setChecked(int itemFlag) {
        // itemFlag is not read: each call sets the label to CHECKED_COLOR, and only setTextColor
        // changes the label colour again.
        textView.setTextColor(CHECKED_COLOR);
    }
}
