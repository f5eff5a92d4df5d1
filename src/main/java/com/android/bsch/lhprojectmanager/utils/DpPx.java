/*
 * Converts dp to pixels with the screen density, rounding to nearest: 3 dp at density 1.5 gives 5.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.content.Context;

/**
 * dp 转 px
 */
public class DpPx {

    public static int Dp2Px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
