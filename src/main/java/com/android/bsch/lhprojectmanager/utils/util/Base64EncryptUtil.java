/*
 * Encodes a bitmap as PNG and returns the bytes as Base64 text.
 */
package com.android.bsch.lhprojectmanager.utils.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转 Base64 字符串（嵌进图文内容的 data:image/png;base64,…）
 */
public class Base64EncryptUtil {

    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value; NO_WRAP keeps the result on one line, and
        // no data: prefix is added here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
