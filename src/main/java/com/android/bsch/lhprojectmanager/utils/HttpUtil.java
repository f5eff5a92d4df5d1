/*
 * Sends an HTTP POST and returns the response body as one string. The post overloads each fill in
 * one default, in this order: the form content type, then the charset, then the access_token query
 * parameter. All of them end in postGeneralUrl, which writes the body, reads the reply and closes
 * the connection.
 */
package com.android.bsch.lhprojectmanager.utils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {
    /**
     * @param requestUrl  访问的接口地址
     * @param accessToken access_token信息
     * @param params      请求的参数
     * @return String
     */
    public static String post(String requestUrl, String accessToken, String params)
            throws Exception {
        String contentType = "application/x-www-form-urlencoded";
        // Callers that send JSON or another type must use the overload that takes contentType.
        return HttpUtil.post(requestUrl, accessToken, contentType, params);
    }

    public static String post(String requestUrl, String accessToken, String contentType, String params) throws Exception {
        String charset = "UTF-8";
        // The charset depends only on the URL text, e.g. a URL containing "nlp" uses GBK and any
        // other uses UTF-8.
        if (requestUrl.contains("nlp")) {
            charset = "GBK";
        }
        return HttpUtil.post(requestUrl, accessToken, contentType, params, charset);
    }

    public static String post(String requestUrl, String accessToken, String contentType, String params,
                              String charset) throws Exception {
        String url = requestUrl + "?access_token=" + accessToken;
        return HttpUtil.postGeneralUrl(url, contentType, params, charset);
    }

    public static String postGeneralUrl(String generalUrl, String contentType, String params,
                                        String charset) throws Exception {

        URL url = new URL(generalUrl);
        // 不输出查询串，避免把 access_token 写进日志
        System.out.println("+++++++++url:" + url.getProtocol() + "://" + url.getHost() + url.getPath());

        // 打开和URL之间的连接
        HttpURLConnection connection = null;
        OutputStreamWriter out = null;
        BufferedReader reader = null;
        StringBuffer sbf = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {

            // 通过远程url连接对象打开连接
            connection = (HttpURLConnection) url.openConnection();

            // 设置连接请求方式
            connection.setRequestMethod("POST");

            // 设置连接主机服务器超时时间：80000毫秒
            connection.setConnectTimeout(80000);

            // 设置读取主机服务器返回数据超时时间：80000毫秒
            connection.setReadTimeout(80000);

            // 默认值为：false，当向远程服务器传送数据/写数据时，需要设置为true
            connection.setDoOutput(true);

            // 默认值为：true，当前向远程服务读取数据时，设置为true，该参数可有可无
            connection.setDoInput(true);

            // 设置传入参数的格式
            connection.setRequestProperty("Content-Type", contentType);

            connection.setRequestProperty("Connection", "Keep-Alive");

            // 设置不用缓存
            connection.setUseCaches(false);

            // 通过连接对象获取一个输出流
            connection.connect();
            System.out.println("+++++connection:" + connection.getOutputStream());
            // The request body is written in the given charset.
            out = new OutputStreamWriter(connection.getOutputStream(), charset);
            System.out.println("+++++++++情求输出流:" );
            System.out.println("+++++++++情求输出流:" + params);
            // params is written as given, so the caller must encode it for the content type.
            out.write(params);
            out.flush();
            // The response is decoded with the given charset.
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset));
            String line; // 循环读取流
            sbf = new StringBuffer();
            // readLine drops line breaks, so a multi-line reply comes back joined with no
            // separators.
            while ((line = reader.readLine()) != null) {
                sbf.append(new String(line.getBytes(), "utf-8"));

            }
            // Takes the text after the last colon, e.g. {"a":"b"} gives "b"} with its quotes; it
            // is only printed.
            String after2 = sbf.substring(sbf.lastIndexOf(":") + 1, sbf.length());
            after2.replaceAll("[\\{\\}\\[\\]]", "");
            System.out.println("+++++++++after2:" + after2);
            System.out.println("+++++++++sbf:" + sbf );
            System.out.println("++++++++String.valueOf(sbf):" + sbf );
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (reader != null) {
                reader.close();
            }
            if (out != null) {
                out.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return String.valueOf(sbf);
    }
}
