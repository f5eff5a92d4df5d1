/*
 * Appends login fields to a scanned address and fetches it with a blocking GET. It returns the
 * body text, or null on a non-2xx status, a missing body, an I/O error or an address OkHttp cannot
 * parse.
 */
package com.android.bsch.lhprojectmanager.utils.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 扫码得到的接口地址带上账号再 GET（阻塞，在子线程调用）；失败返回 null
 */
public class NetUtil {

    /**
     * 地址后加 username、password、id
     */
    public static String loginOfGet(String url, String username, String password, String id) {
        // username joins with ? or & depending on the address, and the rest always follow with &;
        // e.g. ".../login?t=1" becomes ".../login?t=1&username=...&password=...&id=...".
        return get(url + param(url, "username", username) + "&password=" + encode(password) + "&id=" + encode(id));
    }

    /**
     * 地址后加 username、password
     */
    public static String loginOfGet2(String url, String username, String password) {
        return get(url + param(url, "username", username) + "&password=" + encode(password));
    }

    private static String param(String url, String name, String value) {
        return (url.contains("?") ? "&" : "?") + name + "=" + encode(value);
    }

    private static String encode(String value) {
        try {
            // Null becomes empty; UTF-8 is always available on Java, so the catch is not reached.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private static String get(String url) {
        try {
            // Makes a new client for each call; execute blocks the current thread until the
            // response arrives.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            try {
                return response.isSuccessful() && response.body() != null ? response.body().string() : null;
            } finally {
                response.close();
            }
        } catch (IOException | IllegalArgumentException e) {
            // OkHttp throws IllegalArgumentException for an address it cannot parse.
            e.printStackTrace();
            return null;
        }
    }
}
