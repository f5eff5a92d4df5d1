/*
 * Provides one text check that treats whitespace-only strings as empty.
 */
package com.android.bsch.lhprojectmanager.utils;

/**
 * 通用判断
 */
public class CommonMethod {

    /**
     * null 或只有空白时为空
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
