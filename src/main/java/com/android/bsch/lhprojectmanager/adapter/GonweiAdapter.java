/*
 * Text wheel adapter that behaves exactly as MyWheelAdapter and adds nothing to it.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.content.Context;

/**
 * 工位选择滚轮：文字行，同 MyWheelAdapter
 */
public class GonweiAdapter extends MyWheelAdapter {

    public GonweiAdapter(Context context) {
        super(context);
    }
}
