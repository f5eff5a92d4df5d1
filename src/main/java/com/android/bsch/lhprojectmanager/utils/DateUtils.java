/*
 * Computes month lengths with Calendar.
 */
package com.android.bsch.lhprojectmanager.utils;

import java.util.Calendar;

/**
 * 日期计算
 */
public class DateUtils {

    /**
     * 某年某月（1-12）的天数
     */
    public static int calculateDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() discards the current time and Calendar months start at 0, hence month - 1;
        // leap-year February gives 29.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
