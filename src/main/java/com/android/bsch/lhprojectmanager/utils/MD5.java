/*
 * Computes the MD5 digest of a string's bytes in the platform default charset and returns it as 32
 * lowercase hex characters, or "" if MD5 is unavailable.
 */
package com.android.bsch.lhprojectmanager.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    /**
     * 获取MD5的值
     * 生成包含 16 个元素的字节数组,并用作此 byte 数组的 32 位十六进制表示形式( 即 Hex格式)
     *
     * @param text 待计算的文本
     * @return 32 位十六进制的MD5值
     * MessageDigest类的digest() 方法 进行哈希计算，返回值一个包含 16 个元素的字节数组
     */
    public static String getMd5Value(String text) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(text.getBytes());
            StringBuffer buf = new StringBuffer();
            byte[] digest = messageDigest.digest();
            for (int i = 0; i < digest.length; i++) {
                int b = digest[i];
                // Java bytes are signed, so -1 becomes 255 and prints "ff".
                if (b < 0) {
                    b += 256;
                }
                // Pads small values, so 10 prints "0a" and each byte stays two characters.
                if (b < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(b));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
