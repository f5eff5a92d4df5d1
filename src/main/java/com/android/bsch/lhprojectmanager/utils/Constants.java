/*
 * Holds app-wide mutable statics: session fields, service base URLs that JVM system properties can
 * override, storage paths under external storage, key strings and a time value.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.os.Environment;

public class Constants {
	/**
	 * userId and password start as empty strings, while userName and imgpath start as null.
	 */
	public static String userId = "";
	public static String userName;
	public static String password = "";

	public static String imgpath;

	/**
	 * 服务器地址（接口、网页都以它开头）；系统属性 lhpm.server 可改
	 */
	public static String SERVER_URL = System.getProperty("lhpm.server", "http://203.0.113.17/bsp/");

	/**
	 * 聚合（showapi）接口地址；系统属性 lhpm.juhe 可改
	 */
	public static String JUHE_URL = System.getProperty("lhpm.juhe", "http://route.showapi.com/");

	/**
	 * 百度文字识别（OCR）接口地址；系统属性 lhpm.ocr 可改
	 */
	public static final String OCR_DEFAULT_URL = "https://aip.baidubce.com/";
	/**
	 * Like the other URLs, this is read once when the class loads, so setting lhpm.ocr after first
	 * use has no effect.
	 */
	public static String OCR_URL = System.getProperty("lhpm.ocr", OCR_DEFAULT_URL);

	/**
	 * 版本升级查询的系统类型
	 */
	public static final String XZTYPE = "android";

	/**
	 * sdcard
	 */
	public static String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();

	/**
	 * 应用文件目录
	 */
	public static String APP_PATH = SDCARD + "/liveshow";

	/**
	 * 存放 Documents
	 */
	public static String DOC = SDCARD + "/liveshow/Documents";

	public static final String VOUCHER_HELP_TITLE = "voucher_help_title";
	public static final String VOUCHER_HELP_TITLE_CONTENT = "voucher_help_title_CONTENT";

	public static final String ISQR = "isqr";
	/**
	 * 60 * 1000 gives 60000.
	 */
	public static int time = 60 * 1000;
	public static final String PARSE_QRCODE = "parse_qrcode";
}
