/*
 * Opens the photo detail screen for a list of images. It passes the image URLs, the start position
 * and the tapped view's on-screen bounds, and turns off the transition animation.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.android.bsch.lhprojectmanager.activity.PhoneDetalisActivity;
import com.android.bsch.lhprojectmanager.model.ImgPath;
import com.android.bsch.lhprojectmanager.model.Picparams;
import com.android.bsch.lhprojectmanager.ui.ninegridview.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class IntentUtils {
    public static void startPhoneDetails(Context context, List<?> list, int position, View image) {
        ArrayList<String> urls = new ArrayList<>();
        // The type of the first element picks the branch for every element; an empty list adds
        // nothing.
        for (Object lis:list) {
            if (list.get(0) instanceof Picparams) {
                urls.add(((Picparams)lis).getImgurl());
            } else if (list.get(0) instanceof ImgPath) {
                urls.add(((ImgPath)lis).getUrl());
            }else if(list.get(0) != null && !(list.get(0) instanceof ImageInfo)){
                urls.add(lis.toString());
            }else if(list.get(0) instanceof ImageInfo ){
                urls.add(((ImageInfo)lis).getImgurl());
            }

        }
        Intent intent = new Intent(context, PhoneDetalisActivity.class);
        // The position is sent as a String.
        intent.putExtra("position", position+"");
        intent.putExtra("rect", getRect(context, image));

        intent.putStringArrayListExtra("list", urls);
        context.startActivity(intent);
        // Requires a context that is, or wraps, an Activity.
        scanForActivity(context).overridePendingTransition(0, 0);
    }
    /**
     * Unwraps ContextWrapper layers until an Activity is found, or returns null.
     */
    private static Activity scanForActivity(Context context) {
        if (context == null)
            return null;
        else if (context instanceof Activity)
            return (Activity) context;
        else if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }
    /**
     * Returns the image's content area in window coordinates, without padding and shifted up by
     * the status bar height.
     */
    private static Rect getRect(Context context, View image) {
        int[] padding = new int[4];

        //获取状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);

        //获取图片在窗口显示的位置
        Rect rect = new Rect();
        image.getGlobalVisibleRect(rect);
        padding[0] = image.getPaddingLeft();
        padding[1] = image.getPaddingTop();
        padding[2] = image.getPaddingRight();
        padding[3] = image.getPaddingBottom();
        int w = rect.width();
        int h = rect.height();
        rect.left += padding[0];
        rect.top += padding[1];
        rect.right = rect.left + w - padding[0] - padding[2];
        rect.bottom = rect.top + h - padding[1] - padding[3];
        // For example, bounds (0,100,200,300), padding 10 on each side and a 50px status bar give
        // (10,60,190,240).
        rect.offset(0, -statusBarHeight);
        return rect;
    }
}
