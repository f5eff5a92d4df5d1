/*
 * Gives the MD5 digest of a text by handing it straight to MD5.getMd5Value.
 */
package com.android.bsch.lhprojectmanager.utils;

/**
 * 签名用 MD5（32位小写十六进制），同 MD5.getMd5Value
 */
public class MD5Tools {

    public static String MD5(String text) {
        return MD5.getMd5Value(text);
    }
}
