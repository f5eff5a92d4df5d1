package com.android.bsch.lhprojectmanager.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A month picker: the year and month wheels of DateTimePicker. getDay() keeps the day given to
 * setCurrentDate (within the chosen month).
 */
public class NodayDateTimePicker extends DateTimePicker {

    public NodayDateTimePicker(Context context) {
        this(context, null);
    }

    public NodayDateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        dayPicker.setVisibility(GONE);
    }
}
