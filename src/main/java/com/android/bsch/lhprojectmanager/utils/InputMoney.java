/*
 * Limits a money field to two decimal places and turns a leading "." into "0.".
 */
package com.android.bsch.lhprojectmanager.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class InputMoney implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int st, int en, Spanned dest, int dst, int den) {
        if (source.toString().equals(".") && dst == 0 && den == 0) {
            return "0.";
        }
        // For example, with "12.34" typing at the end is refused, while inserting before the dot
        // is allowed.
        if (dest.toString().indexOf(".") != -1 && dest.length() - dest.toString().indexOf(".") > 2 && dest.length() - dst < 3) {
            return "";
        }
        // The check uses the text before the edit, so any input is refused once the field exceeds
        // 999.
        if (Double.parseDouble(TextUtils.isEmpty(dest.toString()) ? "0" : dest.toString())>999) {
            return "";
        }
        return null;
    }

}
