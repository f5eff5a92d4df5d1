/*
 * Decodes a raw resource into a bitmap at two bytes per pixel with no alpha, half the memory of
 * ARGB_8888.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * 省内存地读取本地图片资源（RGB_565）
 */
public class BitamaPat {

    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                // The stream is closed even when decoding throws; close failures are ignored.
                is.close();
            } catch (IOException ignored) {
            }
        }
    }
}
