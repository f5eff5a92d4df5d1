/*
 * Filters money input in a text field, turning a dot typed at the very start into "0." and
 * refusing further digits once two follow the dot.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入金额格式管理
 */
public class InputMoney2 implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 开头输入 . 时补成 0.
        if ("." .equals(source.toString()) && dstart==0&&dend==0) {
            return "0.";
        }
        //限制 . 后面只能输入两位
        if (dest.toString().indexOf(".") != -1) {
            // With "1.25" (dot at 1), 4-1=3>2; typing at dstart 4 gives 4-4=0<3, so the input is
            // refused.
            if (dest.length() - dest.toString().indexOf(".") > 2 && dest.length() - dstart < 3) {
                return "";
            }
        }
        return null;
    }
}
