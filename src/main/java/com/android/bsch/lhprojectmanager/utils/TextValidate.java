/*
 * Format checks for form input; each returns false for null, and matches() requires the whole
 * string to fit.
 */
package com.android.bsch.lhprojectmanager.utils;

/**
 * 输入格式校验
 */
public class TextValidate {

    /**
     * 11位手机号
     */
    public static boolean ValidatePhone(String phone) {
        // 1, then 3–9, then nine digits: 11 digits in all.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean ValidateEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+");
    }

    public static boolean ValidateIdNum(String idNum) {
        return RegexUtil.isRealIDCard(idNum);
    }

    /**
     * 车架号：17位字母或数字
     */
    public static boolean ValidateFramenumber(String frameNumber) {
        return frameNumber != null && frameNumber.matches("[A-Za-z0-9]{17}");
    }

    /**
     * 里程：最多7位整数，可带1-2位小数
     */
    public static boolean ValidateMileage(String mileage) {
        // E.g. "1234567.89" passes; "12345678" and "12.345" fail.
        return mileage != null && mileage.matches("\\d{1,7}(\\.\\d{1,2})?");
    }
}
