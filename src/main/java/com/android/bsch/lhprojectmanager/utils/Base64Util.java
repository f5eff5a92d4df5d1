/*
 * Encodes bytes as one Base64 line; NO_WRAP omits the line breaks.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.util.Base64;

/**
 * Base64 编码（百度识别接口的 image 参数）
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
