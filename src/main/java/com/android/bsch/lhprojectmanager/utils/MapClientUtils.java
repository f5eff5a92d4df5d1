/*
 * Opens a route between a start and a destination point, either in an installed map app through a
 * URI intent or in a browser through a web URI, and also opens app download pages.
 * OpenLocalMapUtil builds each URI; every target except openBaiduMap and openWebMap first converts
 * both points with bdToGaoDe and passes the resulting pair with index 1 ahead of index 0. The two
 * app launchers with an install check do nothing when the app is absent. All three app launchers
 * catch and print failures, while the web launchers let startActivity exceptions reach the caller.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.bsch.lhprojectmanager.BaseApplication;

import java.io.File;

public class MapClientUtils {


    /**
     * 判断app是否安装
     */
    public static boolean isInstallByread(String packageName) {

        return new File("/data/data/" + packageName).exists();
    }

    /**
     * 启动百度地图
     */
    public static void openBaiduMap(Context context, double stlatitude, double stlon,
                                    String stname, double tolatituede1,
                                    double tolon, String toname, String city) {

        // Without the app installed nothing happens and no fallback is started; the coordinates go
        // in unconverted.
        if (OpenLocalMapUtil.isBaiduMapInstalled()) {
            try {
                // Intent.parseUri with flags 0 turns the intent-style string from getBaiduMapUri
                // into an Intent.
                context.startActivity(Intent.parseUri(
                        OpenLocalMapUtil.getBaiduMapUri(String.valueOf(stlatitude),
                                String.valueOf(stlon), stname, String.valueOf(
                                        tolatituede1), String.valueOf(tolon), toname, city, ""), 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 启动腾讯地图
     */
    public static void openTCMap(Context context, double stlatitude, double stlon,
                                 String stname, double tolatituede1,
                                 double tolon, String toname, String city) {

        // Each point is converted; wgs[1] and wgs[0] are then passed in that order as the first
        // two coordinate arguments.
        double[] wgs = OpenLocalMapUtil
                .bdToGaoDe(stlatitude, stlon);
        double[] wgsTo = OpenLocalMapUtil
                .bdToGaoDe(tolatituede1, tolon);

        // No install check here, so when no app handles the intent the thrown exception is caught
        // and only printed.
        try {
            context.startActivity(Intent.parseUri(
                    OpenLocalMapUtil
                            .getTCMapUri(String.valueOf(wgs[1]),
                                    String.valueOf(wgs[0]), stname,
                                    String.valueOf(wgsTo[1]), String
                                            .valueOf(wgsTo[0]), toname, city,
                                    ""), 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 启动高德地图
     */

    public static void openGdMap(Context context, double stlatitude, double stlon, String stname
            , double tolatituede1, double tolon, String toname, String city) {

        if (OpenLocalMapUtil.isGdMapInstalled()) {
            double[] wgs = OpenLocalMapUtil
                    .bdToGaoDe(stlatitude, stlon);
            double[] wgsTo = OpenLocalMapUtil
                    .bdToGaoDe(tolatituede1, tolon);
            try {
                String stringUri = OpenLocalMapUtil
                        .getGdMapUri(BaseApplication.APP_NAME,
                                String.valueOf(wgs[1]),
                                String.valueOf(wgs[0]), stname,
                                String.valueOf(wgsTo[1]), String
                                        .valueOf(wgsTo[0]), toname);
                Intent intent = new Intent("android.intent.action.VIEW");
                // Restricting the intent to this package makes startActivity fail instead of
                // offering other apps; that failure is caught below.
                intent.setPackage("com.autonavi.minimap");
                intent.setData(Uri.parse(stringUri));
                context.startActivity(intent); //启动调用
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 百度web地图
     */
    public static void openWebMap(Context context, double stlatitude, double stlon1,
                                  String stname, double tolatituede1,
                                  double tolon, String toname, String city) {

        // The raw inputs go into the web URI without conversion, as in openBaiduMap.
        Uri mUri = Uri
                .parse(OpenLocalMapUtil.getWebBaiduMapUri(
                        String.valueOf(stlatitude), String
                                .valueOf(stlon1), stname, String
                                .valueOf(tolatituede1), String
                                .valueOf(tolon), toname, city, ""));
        // With no app to handle the URI, startActivity throws and the exception reaches the
        // caller.
        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
        // 启动调用
        context.startActivity(mIntent);

    }

    /**
     * 高德web地图
     */
    public static void openGdWebMap(Context context, double stlatitude, double stlon1,
                                    String stname, double tolatituede1, double tolon,
                                    String toname, String city) {

        double[] wgs = OpenLocalMapUtil
                .bdToGaoDe(stlatitude, stlon1);
        double[] wgsTo = OpenLocalMapUtil
                .bdToGaoDe(tolatituede1, tolon);
        // The app name from BaseApplication is passed as the first argument of the web URI
        // builder.
        Uri uri = Uri.parse(OpenLocalMapUtil
                .getGdWebMapUri(BaseApplication.APP_NAME,
                        String.valueOf(wgs[1]),
                        String.valueOf(wgs[0]), stname,
                        String.valueOf(wgsTo[1]), String
                                .valueOf(wgsTo[0]), toname));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent); // 启动调用
    }

    /**
     * 腾讯web地图
     */
    public static void openTCWebMap(Context context, double stlatitude, double stlon1,
                                    String stname, double tolatituede1, double tolon,
                                    String toname, String city) {
        double[] wgs = OpenLocalMapUtil
                .bdToGaoDe(stlatitude, stlon1);
        double[] wgsTo = OpenLocalMapUtil
                .bdToGaoDe(tolatituede1, tolon);
        //通过Uri把地址传递过去
        Uri uri = Uri.parse(OpenLocalMapUtil
                .getTcWebMapUri(BaseApplication.APP_NAME,
                        String.valueOf(wgs[1]),
                        String.valueOf(wgs[0]), stname,
                        String.valueOf(wgsTo[1]), String
                                .valueOf(wgsTo[0]), toname));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent); // 启动调用

    }

    /**
     * @param context
     * @param type 客户端类型，决定打开的下载地址
     */
    public static void loadCllient(Context context, int type) {
        // Types 1, 2 and 3 each pick a download page; any other value falls back to the type 1
        // page.
        String url;
        switch (type) {
            case 1:
                url = "http://app.qq.com/#id=detail&appid=100738005";
                break;
            case 2:
                url = "http://app.qq.com/#id=detail&appid=100750714";
                break;
            case 3:
                url = "http://app.qq.com/#id=detail&appid=100686944";
                break;
            default:
                url = "http://app.qq.com/#id=detail&appid=100738005";
                break;
        }

        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // Opens the page in whatever app handles the http URI; nothing here catches a failure.
        context.startActivity(it);
    }
}
