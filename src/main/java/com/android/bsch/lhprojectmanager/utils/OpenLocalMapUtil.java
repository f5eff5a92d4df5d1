/*
 * Helps screens start driving directions. It asks the package manager whether the Baidu, Amap or
 * Tencent map app is installed, and builds a route address for each app and for its web page, so a
 * caller can fall back to the browser when the app is missing. Coordinates go into every address
 * as given, while names and other text pass through e. bdToGaoDe converts a Baidu point before it
 * is put into an Amap or Tencent address.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.content.pm.PackageManager;
import android.net.Uri;

import com.android.bsch.lhprojectmanager.BaseApplication;

/**
 * 地图导航：是否装了百度/高德/腾讯地图，各家路线规划的调起地址（客户端与网页），百度坐标转高德（火星）坐标
 */
public class OpenLocalMapUtil {

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BaseApplication.MAP_BD_PKG);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(BaseApplication.MAP_ALI_PKG);
    }

    public static boolean isTCMapInstalled() {
        return isInstalled("com.tencent.map");
    }

    /**
     * Looks up the package with no flags; the lookup throws NameNotFoundException when no such
     * package is installed, and that becomes false.
     */
    private static boolean isInstalled(String packageName) {
        try {
            BaseApplication.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度坐标(BD-09)转高德/腾讯坐标(GCJ-02)，返回 {经度, 纬度}
     */
    public static double[] bdToGaoDe(double bdLat, double bdLon) {
        // Converts in polar form: shift by fixed offsets, take radius z and angle theta, nudge
        // each by a small sine or cosine term of the scaled coordinates, then convert back.
        double pi = Math.PI * 3000.0 / 180.0;
        double x = bdLon - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * pi);
        // The input is (lat, lon) but the result is {lon, lat}, because z·cos(theta) comes from
        // the x axis, which holds the longitude.
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    /**
     * 百度地图客户端驾车路线（Intent.parseUri 用）
     */
    public static String getBaiduMapUri(String originLat, String originLon, String originName,
                                        String desLat, String desLon, String destination,
                                        String region, String src) {
        // Intent.parseUri reads the part after # as an intent with scheme bdapp aimed at the Baidu
        // package; names, region and src are encoded so a & or | inside them cannot split the
        // query.
        return "intent://map/direction?origin=latlng:" + originLat + "," + originLon + "|name:" + e(originName)
                + "&destination=latlng:" + desLat + "," + desLon + "|name:" + e(destination)
                + "&mode=driving&region=" + e(region) + "&src=" + e(src)
                + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
    }

    /**
     * 腾讯地图客户端驾车路线
     */
    public static String getTCMapUri(String fromLat, String fromLon, String fromName,
                                     String toLat, String toLon, String toName,
                                     String city, String referer) {
        // Tencent's client takes each name and its lat,lon pair in separate fields; only the names
        // and referer are encoded.
        return "qqmap://map/routeplan?type=drive&from=" + e(fromName) + "&fromcoord=" + fromLat + "," + fromLon
                + "&to=" + e(toName) + "&tocoord=" + toLat + "," + toLon + "&referer=" + e(referer);
    }

    /**
     * 高德地图客户端驾车路线
     */
    public static String getGdMapUri(String appName, String fromLat, String fromLon, String fromName,
                                     String toLat, String toLon, String toName) {
        // Amap's client wants latitude and longitude as separate slat/slon and dlat/dlon fields.
        return "androidamap://route?sourceApplication=" + e(appName) + "&slat=" + fromLat + "&slon=" + fromLon
                + "&sname=" + e(fromName) + "&dlat=" + toLat + "&dlon=" + toLon + "&dname=" + e(toName)
                + "&dev=0&t=0";
    }

    /**
     * 百度网页地图驾车路线
     */
    public static String getWebBaiduMapUri(String originLat, String originLon, String originName,
                                           String desLat, String desLon, String destination,
                                           String region, String src) {
        // Uses the same origin and destination format as the Baidu client address, with
        // output=html so a browser shows the route page.
        return "http://api.map.baidu.com/direction?origin=latlng:" + originLat + "," + originLon + "|name:" + e(originName)
                + "&destination=latlng:" + desLat + "," + desLon + "|name:" + e(destination)
                + "&mode=driving&region=" + e(region) + "&output=html&src=" + e(src);
    }

    /**
     * 高德网页地图导航（坐标为 经度,纬度）
     */
    public static String getGdWebMapUri(String appName, String fromLat, String fromLon, String fromName,
                                        String toLat, String toLon, String toName) {
        // Each point is packed as lon,lat,name into one field, so the lon argument comes first
        // here even though the parameter list puts lat first.
        return "https://uri.amap.com/navigation?from=" + fromLon + "," + fromLat + "," + e(fromName)
                + "&to=" + toLon + "," + toLat + "," + e(toName) + "&mode=car&src=" + e(appName);
    }

    /**
     * 腾讯网页地图驾车路线
     */
    public static String getTcWebMapUri(String appName, String fromLat, String fromLon, String fromName,
                                        String toLat, String toLon, String toName) {
        // Mirrors the Tencent client address on the web service, with the app name sent as
        // referer.
        return "https://apis.map.qq.com/uri/v1/routeplan?type=drive&from=" + e(fromName) + "&fromcoord=" + fromLat + "," + fromLon
                + "&to=" + e(toName) + "&tocoord=" + toLat + "," + toLon + "&referer=" + e(appName);
    }

    /**
     * Null becomes an empty value rather than the text "null"; Uri.encode percent-encodes spaces,
     * & and | among others.
     */
    private static String e(String value) {
        return value == null ? "" : Uri.encode(value);
    }
}
