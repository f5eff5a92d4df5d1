package com.android.bsch.lhprojectmanager.utils;

import android.os.Environment;

/**
 * Mutable static session values. The storage paths are resolved once, when this class is first
 * loaded.
 */
public class Constants {
	public static String userId = "";
	public static String userName;
	public static String password = "";

	public static String imgpath;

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
	 * In milliseconds: 60 * 1000 = 60000, one minute.
	 */
	public static int time = 60 * 1000;
	public static final String PARSE_QRCODE = "parse_qrcode";
}
