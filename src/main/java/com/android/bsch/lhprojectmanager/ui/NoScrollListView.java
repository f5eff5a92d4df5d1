package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list inside a scrolling page; it sizes itself to all its rows as AllListView does.
 */
public class NoScrollListView extends AllListView {

    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
