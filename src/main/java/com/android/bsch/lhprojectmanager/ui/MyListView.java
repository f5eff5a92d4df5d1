package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list inside a scrolling page; it sizes itself to all its rows as AllListView does.
 */
public class MyListView extends AllListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
