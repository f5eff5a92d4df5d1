/*
 * Static date helpers. They format epoch-millisecond strings, tell AM from PM for the current time
 * according to the device's 12/24-hour setting, build a Calendar from a 1-based month, and move a
 * Calendar one day back or forward in place.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    public static String timeStamp2Date(String timestampString, String format) {
        // Null, empty, or the literal text "null" gives "". A blank format falls back to
        // "yyyy-MM-dd HH:mm:ss".
        if (timestampString == null || timestampString.isEmpty()||timestampString.equals("null"))
            return "";
        if (format == null || format.isEmpty())
            format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sf = new SimpleDateFormat(format);
        // The string is read as milliseconds, and a seconds value is not scaled. Non-numeric text
        // makes Long.valueOf throw NumberFormatException.
        long timestamp = Long.valueOf(timestampString+"");
        String date = sf.format(new Date(timestamp));
        return date;
    }

    public static String timeAM(Context context) {

        // TIME_12_24 may be null when the user never chose a setting. In that case the Calendar
        // branch below is used.
        String timeFormat = Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24);
        long time = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(time);
        String am ;
        if(timeFormat!=null&&timeFormat.equals("24")){               //24小时制
            Log.i("Debug", "24小时制");
            // Formats the current hour as "HH" in the default time zone. For example, "13" parses
            // to 13, which is not below 12, so the result is "PM".
            String hour=timeStamp2Date((time+""),("HH"));
            if(Integer.parseInt(hour)<12){
                am ="AM";
            }else{
                am="PM";
            }
        }else{
            // Calendar.AM_PM is 0 for AM and 1 for PM.
            if(mCalendar.get(Calendar.AM_PM)==0){
                am ="AM";
            }else{
                am ="PM";
            }
        }
        return am;
    }


    /**
     * 设置日历
     * @param year 年
     * @param month 月
     * @param day 日
     * @return 返回一个日历
     */
    public static  Calendar setCalendar(int year ,int month,int day){
        Calendar calendar= Calendar.getInstance();
        // Calendar months are 0-based, so month 1 becomes index 0, January. The time-of-day fields
        // keep the current clock values.
        calendar.set(year, month - 1, day);
        return calendar;
    }


    /**
     * 获得指定日期前一天的日期
     * @param calendar 指定的日期
     * @return 日期的前一天日期
     */
    public static Calendar getBeforeDay(Calendar calendar){
        //减一天
        calendar.set(Calendar.DATE,calendar.get(Calendar.DATE)-1);
        // Changes the caller's Calendar and returns that same instance. Leniency rolls day 1 back
        // to the last day of the previous month.
        return calendar;
    }


    /**
     * 获得指定日期后一天的日期
     * @param calendar 指定的日期
     * @return 日期的后一天日期
     */
    public static Calendar getAfterDay(Calendar calendar){
        //加一天
        calendar.set(Calendar.DATE,calendar.get(Calendar.DATE)+1);
        // Also changes the argument in place. The last day of a month rolls forward to day 1 of
        // the next month.
        return calendar;
    }




}
