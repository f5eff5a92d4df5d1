/*
 * Static length checks for input strings; each returns true only when the character count lies in
 * its inclusive range (1 to 23, 2 to 6, or 2 and up), and a null string throws
 * NullPointerException.
 */
package com.android.bsch.lhprojectmanager.utils;

public class EdittextUtils {
    public static boolean length(String str) {
        int length = str.length();
        if (length >= 1 && length <= 23) {
            return true;
        }
        return false;
    }

    public static boolean nameLength(String str) {
        int length = str.length();
        if (length >= 2 && length <= 6) {
            return true;
        }
        return false;
    }

    public static boolean bramdLength(String str) {
        int length = str.length();
        if (length >= 2) {
            return true;
        }
        return false;
    }

}
