/*
 * Returns the wheel's background drawable for the given skin: the Common and Holo skins get
 * drawables that also take tick length and width, and any other skin falls back to a WheelDrawable
 * built from di, dp and style alone.
 */
package com.android.bsch.lhprojectmanager.ui.wheelview.graphics;

import android.graphics.drawable.Drawable;

import com.android.bsch.lhprojectmanager.ui.wheelview.widget.WheelView;

public class DrawableFactory {
    public static Drawable createDrawable(WheelView.Skin skin, int di, int dp,
                                          WheelView.WheelViewStyle style, int tickLength, int tickWidth) {
        if (skin.equals(WheelView.Skin.Common)) {
            return new CommonDrawable(di, dp, style, tickLength, tickWidth);
        } else if (skin.equals(WheelView.Skin.Holo)) {
            return new HoloDrawable(di, dp, style, tickLength, tickWidth);
        }
        // Reached for any skin other than Common or Holo; a null skin never gets here, because
        // skin.equals above throws first.
        return new WheelDrawable(di, dp, style);
    }
}
