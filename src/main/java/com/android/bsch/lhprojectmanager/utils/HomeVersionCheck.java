/*
 * Ties the home screen's back key to the version check result. getVersionCode asks the server for
 * the latest version and, if it is newer than the installed one, shows a dialog whose confirming
 * button starts DownLoadService with the download URL; the mandatory flag and both version strings
 * are kept in fields. onKeyDown then blocks exit while a mandatory newer version is pending, and
 * otherwise exits only on a second back press within 2 seconds.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.widget.Toast;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.activity.blhshopmaneger.ShopManagerHome;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.VersionModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.view.DownLoadService;

/**
 * 主页面的版本检查：有新版本时弹出更新对话框（DownLoadService 下载），
 * 强制更新未完成时返回键提示更新，否则连按两次返回键退出程序
 */
public class HomeVersionCheck {

    private final Activity activity;
    /**
     * Time of the last back press that showed the exit hint; 0 before any.
     */
    private long firstTime = 0;
    private String mBackVersion;
    private String mVersion;
    /**
     * Mandatory flag from the server; onKeyDown treats "0" with a newer version as an update that
     * must be done.
     */
    private String isnessary;
    private int INSTALL_PACKAGES_REQUESTCODE = 1080;
    /**
     * Set to 1 once the user confirms the download, after which getVersionCode does nothing.
     */
    private int flag = 0;

    public HomeVersionCheck(Activity activity) {
        this.activity = activity;
    }

    /**
     * 方法描述：主页面 onKeyDown 调用，返回键为连续点击2次，才能退出本程序
     */
    public boolean onKeyDown(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Both versions are set only after a check found a version, so before that the back
            // key falls through to the exit logic.
            if ("0".equals(isnessary) && mBackVersion != null && mVersion != null
                    && compareVersion(mBackVersion, mVersion) > 0) {
                Toast.makeText(activity, "请更新", Toast.LENGTH_SHORT).show();
            } else {
                long secondTime = System.currentTimeMillis();
                // Example: a press at time t shows the hint and stores t; a second press at t +
                // 1500 ms exits, one at t + 2500 ms hints again. The first press always hints
                // because firstTime starts at 0.
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;// 更新firstTime
                    return true;
                } else {// 两次按键小于2秒时，退出应用
                    // Ends the whole process, not just this Activity.
                    System.exit(0);
                }
            }
            // Back is always consumed here, so the Activity's default finish never runs.
            return true;
        }
        return false;
    }

    /**
     * 请求最新版本，比本地新时提示更新（开始下载后不再检查）
     */
    public void getVersionCode() {
        if (flag != 0) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and later, if installing packages is not yet allowed, the permission
            // is requested on the activity BaseApplication.getAppActivity returns, with request
            // code 1080; the check continues without waiting.
            boolean b = activity.getPackageManager().canRequestPackageInstalls();
            if (!b) {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(BaseApplication.getAppActivity(), new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        }

        ApiService.newInstance().getApiInterface().getVersion("", "", VersionCode.getsystemtype(), VersionCode.getversion(activity), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<VersionModel>>(activity) {
            @Override
            public void onSuccess(final ResultModel<VersionModel> result) {
                // The flag is stored before the version test; a missing version leaves the version
                // fields unset, so it never blocks exit.
                isnessary = result.getInfo() != null ? result.getInfo().getIsNecessary() : null;
                if (result.getInfo() != null && result.getInfo().getVersion() != null && result.getInfo().getVersion().length() > 0) {
                    mBackVersion = result.getInfo().getVersion();
                    mVersion = VersionCode.getversion(activity);
                    // Only a strictly newer server version prompts; an equal one shows nothing.
                    if (compareVersion(mBackVersion, mVersion) > 0) {
                        // Each comma in the text from listToString becomes a line break in the
                        // dialog.
                        final String s = ShopManagerHome.listToString(result.getInfo().getContent()).replace(',', '\n');
                        //控制快速点击操作
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            Dialog dialog = new CustomDialog.Builder(activity)
                                    .setMessage("检测版本更新" + result.getInfo().getVersion())
                                    .setCanael(result.getInfo().getIsNecessary())
                                    .setgxMessage(s)
                                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Set before the service starts, so later checks stop
                                            // prompting while the download runs.
                                            flag = 1;
                                            dialog.dismiss();
                                            Intent updateIntent = new Intent(activity, DownLoadService.class);
                                            // The service receives the URL under the extra key
                                            // downloadurl.
                                            updateIntent.putExtra("downloadurl", result.getInfo().getUrl());
                                            activity.startService(updateIntent);
                                            new CustomDialog.Builder(activity)
                                                    .setMessage("正在更新，请稍等...")
                                                    .setCanael("0")
                                                    .setgxMessage("\n更新完成后才能正常使用，请耐心等待自动更新完成。\n下载过程中，可下拉通知栏查看下载进度。\n下载完成后，请按照提示，正确完成安装。\n（注意：安装过程中发生任何问题，可尝试关闭当前程序并重新启动程序。如有不明，请联系客服：400-000-0000）")
                                                    .build().show();
                                        }
                                    }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).build();
                            dialog.show();
                        }
                    }
                }
            }
        });
    }

    // 按点分隔逐段比较版本号，a 较新时返回正数
    public static int compareVersion(String a, String b) {
        // Missing segments count as 0, so "1.2" equals "1.2.0", and segments compare numerically,
        // so "1.10" is newer than "1.9". A non-numeric segment makes Long.parseLong throw
        // NumberFormatException.
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i].trim()) : 0;
            long q = i < y.length ? Long.parseLong(y[i].trim()) : 0;
            if (p != q) {
                return p > q ? 1 : -1;
            }
        }
        return 0;
    }
}
