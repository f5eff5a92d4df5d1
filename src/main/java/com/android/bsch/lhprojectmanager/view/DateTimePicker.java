/*
 * Lays out three NumberPicker wheels in a horizontal row and keeps the day wheel's upper bound
 * equal to the length of the selected month. Changing the year or month calls fitDays, which
 * resets that bound. setCurrentDate fills each wheel from text, falls back to today's value, and
 * fits the day bound before setting the day.
 */
package com.android.bsch.lhprojectmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year, month and day wheels side by side. getYear() gives four digits, getMonth() and getDay()
 * two ("05"); the day wheel never goes past the last day of the chosen month.
 */
public class DateTimePicker extends LinearLayout {

    protected final NumberPicker yearPicker;
    protected final NumberPicker monthPicker;
    protected final NumberPicker dayPicker;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Year runs 1900–2100 and month 1–12; the day wheel starts at 31 and fitDays narrows it.
        yearPicker = addPicker(context, 1900, 2100);
        monthPicker = addPicker(context, 1, 12);
        dayPicker = addPicker(context, 1, 31);
        // The year and month wheels share this listener; the day wheel needs none, because its
        // value does not change any bound.
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDays();
            }
        };
        yearPicker.setOnValueChangedListener(fitDays);
        monthPicker.setOnValueChangedListener(fitDays);
        setCurrentDate("", "", "");
    }

    private NumberPicker addPicker(Context context, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Blocking descendant focus keeps each wheel's text field from taking focus and opening a
        // keyboard.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 gives the three wheels equal columns.
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(picker, lp);
        return picker;
    }

    /** Empty or unreadable parts are taken from today, e.g. ("", "", "") shows today. */
    public void setCurrentDate(String year, String month, String day) {
        Calendar today = Calendar.getInstance();
        set(yearPicker, year, today.get(Calendar.YEAR));
        set(monthPicker, month, today.get(Calendar.MONTH) + 1);
        // Fitting first makes the day clamp use the chosen month: month "2" in 2023 sets the bound
        // to 28, so day "31" lands on 28.
        fitDays();
        set(dayPicker, day, today.get(Calendar.DAY_OF_MONTH));
    }

    /** A value outside the wheel's range is moved to its nearest end. */
    private static void set(NumberPicker picker, String value, int fallback) {
        int v;
        try {
            // A null value throws on trim and, like non-numeric text, falls back to the default.
            v = Integer.parseInt(value.trim());
        } catch (Exception e) {
            v = fallback;
        }
        // E.g. year "1800" becomes 1900, and month "13" becomes 12.
        picker.setValue(Math.max(picker.getMinValue(), Math.min(v, picker.getMaxValue())));
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        // clear drops today's time fields so that only the year, month and day set next count.
        c.clear();
        // Calendar months are zero-based, so the wheel's 1–12 is shifted down by one.
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        // Lowering the maximum also pulls the current day down: 31 January switched to February
        // 2024 shows 29.
        dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public String getYear() {
        return String.valueOf(yearPicker.getValue());
    }

    public String getMonth() {
        return twoDigits(monthPicker.getValue());
    }

    public String getDay() {
        return twoDigits(dayPicker.getValue());
    }

    private static String twoDigits(int value) {
        // Pads values below ten: 5 gives "05", and 12 stays "12".
        return (value < 10 ? "0" : "") + value;
    }
}
