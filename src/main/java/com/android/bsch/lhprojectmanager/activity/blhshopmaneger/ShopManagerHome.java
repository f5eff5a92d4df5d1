/*
 * Runs the shop manager's home screen, which starts a version check when it is initialised. On
 * Android O and later it first asks for permission to install packages, then queries the server's
 * version and compares it with the installed versionName. If the server's version is newer, it
 * shows an update dialog that can start DownLoadService. The three tiles open KcGlActivity,
 * SettingActivity or SendOrderList. Fields filled by the version callback later decide whether the
 * back key may exit the app, and a static instance points at the live activity until it is
 * destroyed.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.KcGlActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.VersionModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.HomeVersionCheck;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.view.DownLoadService;

import java.util.List;

/**
 * 类描述：商管主页面
 */
public class ShopManagerHome extends BaseActivity {


    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press always shows the toast.
     */
    private long firstTime = 0;
    /**
     * Server version; it stays null until onSuccess sees a non-empty version, and onKeyDown checks
     * it for null.
     */
    String mBackVersion;
    String mVersion;
    /**
     * IsNecessary value copied from the server reply; onKeyDown treats "0" as the case that blocks
     * exit.
     */
    String isnessary;
    /**
     * Request code sent with the REQUEST_INSTALL_PACKAGES permission request.
     */
    private int INSTALL_PACKAGES_REQUESTCODE = 1080;
    /**
     * Set to 1 when the confirm button starts the download.
     */
    int flag = 0;

    /**
     * Static handle to the current activity, set in onCreateView and cleared in onDestroy.
     */
    public static ShopManagerHome instance;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        instance = this;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.shop_maneger_home;
    }

    @Override
    protected void onInit() {
        getVersionCode();
    }


    @OnClick({R.id.lay_kc, R.id.lay_sz, R.id.lay_dd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_kc:
                launch(KcGlActivity.class);
                break;
            case R.id.lay_sz:
                // The FLAG extra tells SettingActivity which screen opened it.
                startActivity(new Intent(ShopManagerHome.this, SettingActivity.class).putExtra("FLAG", "ShopManagerHome"));
                break;
            case R.id.lay_dd:
                launch(SendOrderList.class);
                break;
        }
    }

    /**
     * 方法描述：重写onKeyDown方法，返回键为连续点击2次，才能退出本程序
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If isnessary is "0" and the server version compares as greater than the installed
            // one, back only shows the update toast and never exits.
            if ("0".equals(isnessary) && mBackVersion != null && mVersion != null
                    && HomeVersionCheck.compareVersion(mBackVersion, mVersion) > 0) {
                Toast.makeText(ShopManagerHome.this, "请更新", Toast.LENGTH_SHORT).show();
            } else {
                long secondTime = System.currentTimeMillis();
                // Example: with firstTime 0, a press at 10000 shows the toast and stores 10000,
                // and a second press at 11500 (1500 ms later) calls System.exit(0).
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(ShopManagerHome.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;// 更新firstTime
                    return true;
                } else {// 两次按键小于2秒时，退出应用
                    System.exit(0);
                }
            }
            // The key is consumed on every back path, so the default finish is never reached.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void getVersionCode() {
        // canRequestPackageInstalls exists only from API 26, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(BaseApplication.getAppActivity(), new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        }

        // The request is asynchronous, so mBackVersion, mVersion and isnessary stay unset until
        // the callback below runs.
        ApiService.newInstance().getApiInterface().getVersion("", "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<VersionModel>>(this) {
            @Override
            public void onSuccess(final ResultModel<VersionModel> result) {
                // isnessary is stored even when the reply has no usable version.
                isnessary = result.getInfo() != null ? result.getInfo().getIsNecessary() : null;
                // A missing or empty version leaves the screen without any dialog.
                if (result.getInfo() == null || result.getInfo().getVersion() == null || result.getInfo().getVersion().length() <= 0) {
                } else {
                    mBackVersion = result.getInfo().getVersion();
                    // If reading the package info fails, getVersion returns fallback text, and
                    // that text is what gets compared.
                    mVersion = getVersion();
                    System.out.println("+++++++++++++++mVersion++++++++++++++++++++" + mVersion);
                    System.out.println("+++++++++++++++mBackVersion++++++++++++++++++++" + mBackVersion);

                    if (HomeVersionCheck.compareVersion(mBackVersion, mVersion) > 0) {
                        String gxgg = listToString(result.getInfo().getContent());
                        // Entries are joined with commas and then each comma becomes a newline, so
                        // ["a","b"] shows as two lines; a comma inside an entry also breaks its
                        // line.
                        final String s = gxgg.replace(',', '\n');
                        //控制快速点击操作
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            Dialog dialog = new CustomDialog.Builder(ShopManagerHome.this)
                                    .setMessage("检测版本更新" + result.getInfo().getVersion())
                                    .setCanael(result.getInfo().getIsNecessary())
                                    .setgxMessage(s)
                                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            flag = 1;
                                            dialog.dismiss();
                                            Intent updateIntent = new Intent(ShopManagerHome.this, DownLoadService.class);
                                            // DownLoadService receives the server's URL under the
                                            // "downloadurl" key.
                                            updateIntent.putExtra("downloadurl", result.getInfo().getUrl());
                                            System.out.println("++++++++++++++++++downloadurl:" + result.getInfo().getUrl());
                                            startService(updateIntent);
                                            // After the download starts, a second dialog built
                                            // with setCanael("0") shows installation guidance.
                                            Dialog mUpdateDialog = new CustomDialog.Builder(ShopManagerHome.this)
                                                    .setMessage("正在更新，请稍等...")
                                                    .setCanael("0")
                                                    .setgxMessage("\n更新完成后才能正常使用，请耐心等待自动更新完成。\n下载过程中，可下拉通知栏查看下载进度。\n下载完成后，请按照提示，正确完成安装。\n（注意：安装过程中发生任何问题，可尝试关闭当前程序并重新启动程序。如有不明，请联系客服：400-123-4567）")
                                                    .build();
                                            mUpdateDialog.show();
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

    /**
     * A null list and an empty list both give ""; ["x"] gives "x", with no trailing comma.
     */
    public static String listToString(List<String> list) {
        if (list == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (String string : list) {
            if (first) {
                first = false;
            } else {
                result.append(",");
            }
            result.append(string);
        }
        return result.toString();
    }

    // 去掉字符串中第一次出现的 regex
    public String getString(String rawStr, String regex) {
        // If regex does not occur, indexStart is -1 and substring(0, -1) throws. Example: "abcbc"
        // with "bc" gives "a" + "bc" = "abc".
        int indexStart = rawStr.indexOf(regex);
        int indexEnd = indexStart + regex.length();
        int length = rawStr.length();
        return rawStr.substring(0, indexStart) + rawStr.substring(indexEnd, length);
    }

    //  应用程序的版本名称
    public String getVersion() {
        try {
            PackageManager packageManager = getPackageManager();
            // Flag 0 requests no extra package details; only versionName is read.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "未能获取当前版本号";
        }
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points to this activity, so a newer instance set
        // in the meantime is kept.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
