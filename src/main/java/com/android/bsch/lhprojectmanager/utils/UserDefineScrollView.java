package com.android.bsch.lhprojectmanager.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The page ScrollView that the description box asks not to intercept its touches.
 */
public class UserDefineScrollView extends ScrollView {

    public UserDefineScrollView(Context context) {
        super(context);
    }

    public UserDefineScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
