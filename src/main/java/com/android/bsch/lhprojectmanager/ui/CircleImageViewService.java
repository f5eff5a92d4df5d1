package com.android.bsch.lhprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The CircleImageView of the service-centre homes; it behaves as CircleImageView.
 */
public class CircleImageViewService extends CircleImageView {

    public CircleImageViewService(Context context) {
        super(context);
    }

    public CircleImageViewService(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
