package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The CircleLayout of the service-centre homes; it behaves as CircleLayout.
 */
public class CircleLayoutService extends CircleLayout {

    public CircleLayoutService(Context context) {
        super(context);
    }

    public CircleLayoutService(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
