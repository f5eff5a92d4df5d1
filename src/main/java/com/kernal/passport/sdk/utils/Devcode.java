/*
 * Exposes a single public, non-final static string that any code can read or reassign.
 */
package com.kernal.passport.sdk.utils;

public class Devcode {
    // 激活识别服务所需的开发码 devcode
    public static String devcode = "YOUR_DEVCODE";

}
