/*
 * Checks a resident ID number. The 15-digit form needs only a valid birth date; the 18-digit form
 * also needs a correct weighted check character at the end.
 */
package com.android.bsch.lhprojectmanager.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 正则与证件号校验
 */
public class RegexUtil {

    /**
     * Weight for each of the first 17 digits, applied in position order.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum modulo 11; e.g. a sum of 189 gives 189 % 11 = 2, so the last
     * character must be X.
     */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 身份证号：15位（全数字、出生日期有效）或18位（出生日期有效、末位校验码正确）
     */
    public static boolean isRealIDCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            // The 15-digit form holds the birth date as yyMMdd at positions 6–11, so "19" is
            // prefixed to make yyyyMMdd.
            return isDate("19" + id.substring(6, 12));
        }
        // Upper-casing above lets a lowercase x pass as the check character.
        if (!id.matches("\\d{17}[0-9X]") || !isDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES[sum % 11] == id.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // Non-lenient parsing rejects dates such as 19990230, and a date after now also fails.
            return !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
