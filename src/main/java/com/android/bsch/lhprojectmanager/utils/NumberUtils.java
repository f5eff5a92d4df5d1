/*
 * Formats a numeric string with exactly two decimals, e.g. "3.14159" to "3.14" and "5" to "5.00";
 * null gives "", and non-numeric text makes parseDouble throw NumberFormatException.
 */
package com.android.bsch.lhprojectmanager.utils;

import java.text.DecimalFormat;

public class NumberUtils {
    /**
     * 保留两位小数点
     * @param str
     * @return
     */
    public static String NumberTwo(String str){
        if (str == null){
            return "";
        }
        //保留两位小数点
        Double pic = Double.parseDouble(str);
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(pic);
    }

}
