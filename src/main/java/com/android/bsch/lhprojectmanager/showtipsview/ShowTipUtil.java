/*
 * Builds a tip overlay for a target view with a fixed delay, a black background and a fixed alpha,
 * shows it on the activity, and returns it so the caller keeps a reference.
 */
package com.android.bsch.lhprojectmanager.showtipsview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class ShowTipUtil {

    /**蒙层颜色*/
    private static int tipsBgColor = 0x6989bc;
    /**蒙层透明度*/
    private static int tipsBgAlpha = 0x80;

    public static ShowTipsView shows(Context activity, View view, String title, int content, int displayOneTime, int buttonText){
        // The context must actually be an Activity; any other Context fails this cast with a
        // ClassCastException before anything is built.
        Activity act = (Activity) activity;
        ShowTipsView showTipsview = new ShowTipsBuilder(act).setTarget(view).setTitle(title)
                .setDescription(content).setDelay(100).setBackgroundColor(Color.BLACK).setBackgroundAlpha(80).setButtonText(buttonText).displayOneTime(displayOneTime).build();
        showTipsview.show(act);
        return showTipsview;
    }

}
