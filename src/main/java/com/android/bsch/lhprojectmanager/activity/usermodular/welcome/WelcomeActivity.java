/*
 * Splash screen that waits three seconds via WelcomePresenterImpl and then routes the user to
 * login or to a role-specific home screen, based on values saved at login. On creation it also
 * checks runtime permissions and starts location, keeping the result in static fields. An update
 * path shows a progress dialog, downloads an APK on a background thread and reports progress
 * through mHandler on the main thread. It installs the file only when the file's package name and
 * signatures match the running app. A launch that merely brings an existing task to the front
 * finishes at once.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular.welcome;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.VirtualpublicenvoyActivity;
import com.android.bsch.lhprojectmanager.activity.blhshopmaneger.ShopManagerHome;
import com.android.bsch.lhprojectmanager.activity.citycenter.CityCenterActivity;
import com.android.bsch.lhprojectmanager.activity.citycenter.ProvinceCenterActivity;
import com.android.bsch.lhprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.lhprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.interfaces.LocationView;
import com.android.bsch.lhprojectmanager.model.BaiduPositioning;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.presenter.LocationPresenter;
import com.android.bsch.lhprojectmanager.presenter.LocationPresenterImpl;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.umeng.socialize.utils.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WelcomeActivity extends BaseActivity implements WelcomeView, LocationView {

    WelcomePresenter welcomePresenter;
    /**
     * Set in LocationSuccess, where LATIN is assigned the longitude and LONG the latitude.
     */
    public static double LONG,LATIN;
    /**
     * Province plus city text after a successful fix, or a fixed failure text from LocationFail.
     */
    public static String weizi;
    LocationPresenter locationPresenter;

    @Override
    public void onCreateView(Bundle state) {
        // When the launch only brings an existing task to the front, this extra instance finishes
        // without starting the timer, location or routing.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The timer starts before permissions are requested, so routing in sleepCompelte fires
        // after three seconds whether or not the permission dialog has been answered.
        welcomePresenter = new WelcomePresenterImpl(this);
        locationPresenter = new LocationPresenterImpl(getApplicationContext(), this);
        welcomePresenter.sleep();
        getPersimmions();
        String model = android.os.Build.MODEL;
        System.out.println("+++++++++++model++++++++++" + model);
        // The "" prefix guarantees a non-null String is stored for the device model.
        SharedPreferenceUtil.getInstance().saveData("PHONE_MODEL", "" + model);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_welcome;
    }

    String mVersion,mBackVersion;

    /**
     * 请求下载信息，结果未处理
     */
    private void getVersionCode() {
        // Sends the device model, Constants.XZTYPE and a label ending in getVersion(), which may
        // be that method's fallback text if the version can't be read.
        ApiService.newInstance().getApiInterface().getDownloadInfo(Build.MODEL, Constants.XZTYPE, "示例之家" + getVersion()).enqueue(new OnResponseListener<ResultModel<List<Object>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<Object>> model) {
            }
        });
    }

    // 下载状态
    private final static int DOWNLOADING = 1;
    /**
     * Message codes posted from the download thread to mHandler.
     */
    private final static int DOWNLOADED = 2;
    private final static int DOWNLOAD_FAILED = 3;

    private ProgressBar mProgress;

    private AlertDialog alertDialog1;

    private AlertDialog alertDialog2;

    /**
     * Percentage written by the download thread and read by mHandler on the main thread.
     */
    private int progress;

    /**
     * Checked after each chunk. When it is true the loop stops without sending DOWNLOADED, so no
     * install follows.
     */
    private boolean cancelFlag = false;

    // 保存地址
    private static final String savePath = "/sdcard/updateAPK/";

    /**
     * The download and installAPK both use this fixed path, so a new download overwrites the
     * previous file.
     */
    private static final String saveFileName = savePath + "apkName.apk";

    /**
     * Created without a Looper argument, so it binds to the thread that constructs the activity,
     * the main thread. UI work requested by the download thread therefore runs there.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING:
                    // mProgress is assigned in showDownloadDialog, so this message relies on that
                    // dialog having been shown first.
                    mProgress.setProgress(progress);
                    break;
                case DOWNLOADED:
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    }
                    // The install starts only after the progress dialog is closed.
                    installAPK();
                    break;
                case DOWNLOAD_FAILED:
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    }
                    Toast.makeText(WelcomeActivity.this, "下载失败,请重试!", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Builds a progress dialog that can't be cancelled, then starts the download. mProgress must
     * exist before the first DOWNLOADING message is handled.
     */
    public void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("正在更新");
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_progress, null);
        mProgress = (ProgressBar) v.findViewById(R.id.progress);
        builder.setView(v);
        alertDialog2 = builder.create();
        alertDialog2.setCancelable(false);
        alertDialog2.show();

        downloadAPK();
    }

    public void downloadAPK() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream ins = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL("http://www.app-download.example/download/示例.apk");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // Total size reported by the server, used as the denominator for the
                    // percentage.
                    int length = conn.getContentLength();

                    ins = conn.getInputStream();
                    File file = new File(savePath);
                    // mkdir creates only the last directory level of the path.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File apkFile = new File(saveFileName);
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte buf[] = new byte[1024];
                    do {
                        int numread = ins.read(buf);
                        count += numread;
                        // Example: after 51200 of 102400 bytes, 51200/102400 = 0.5, times 100
                        // gives 50.
                        progress = (int) (((float) count / length) * 100);

                        // 下载进度
                        mHandler.sendEmptyMessage(DOWNLOADING);
                        // A read of zero or less means the stream ended. DOWNLOADED is posted
                        // before breaking, so installAPK then runs on the main thread.
                        if (numread <= 0) {
                            // 下载完成通知安装
                            mHandler.sendEmptyMessage(DOWNLOADED);
                            break;
                        }
                        fos.write(buf, 0, numread);
                    } while (!cancelFlag);

                    fos.close();
                    ins.close();

                } catch (Exception e) {
                    // Any exception, from the connection or from writing, posts DOWNLOAD_FAILED,
                    // which closes the dialog and shows a retry toast.
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    e.printStackTrace();
                } finally {
                    // The streams are closed again here in case the try block exited early. Errors
                    // while closing are ignored.
                    try { if (fos != null) fos.close(); } catch (Exception e) { }
                    try { if (ins != null) ins.close(); } catch (Exception e) { }
                }
            }
        }).start();

    }

    /**
     * Returns silently when no file exists. Otherwise it hands the archive to the system installer
     * through a file URI.
     */
    public void installAPK() {
        File apkfile = new File(saveFileName);
        if (!apkfile.exists()) {
            return;
        }
        // A file that fails the signature check is deleted, so it can't be installed later from
        // this path.
        if (!isSignedLikeThisApp(apkfile)) {
            apkfile.delete();
            Toast.makeText(WelcomeActivity.this, "下载失败,请重试!", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Returns true only when the archive parses, declares this app's package name and carries
     * signatures, and its signature array equals the installed app's non-empty array element by
     * element. Any exception yields false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName) || archive.signatures == null) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && installed.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 跳转界面
     */
    private void goOn() {
        // Both keys are read from preferences written by the login flow.
        String ident = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
        String username = SharedPreferenceUtil.getInstance().getUserSharedPre("username");
        // The login screen is opened with an "EXIT" extra and the "exit_login" action.
        if ("".equals(username)) {//用户未登录
            Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
            intent.putExtra("EXIT", "exit");
            intent.setAction("exit_login");
            startActivity(intent);
            finish();
        } else {//用户已登录
            // BaseApplication.getId() equal to "456" is checked before any role key, so it
            // overrides ident and type.
            if (BaseApplication.getId().equals("456")) {//登录用户为商家
                startActivity(new Intent(WelcomeActivity.this, ShopManagerHome.class));
                finish();
            } else {//登录用户非商家
                // An "is_huiji" of "2" opens VirtualpublicenvoyActivity and passes the stored
                // "ewm_img" as an extra.
                if(SharedPreferenceUtil.getInstance().getUserSharedPre("is_huiji").equals("2")) {
                  Intent intent = new Intent(this, VirtualpublicenvoyActivity.class);
                    intent.putExtra("ewm_img", SharedPreferenceUtil.getInstance().getUserSharedPre("ewm_img"));
                    startActivity(intent);
                    finish();
                }
                else {
                    String useType = SharedPreferenceUtil.getInstance().getUserSharedPre("type");
                    Log.d("+++++++++++++++角色+++++++++++++++++", useType);
                    // With no ident, the saved "type" decides: member goes to ManageCenter,
                    // business goes to FacilitatorHome, and oil_company or oil_blh only show a
                    // toast.
                    if ("".equals(ident) || ident == null) {
                        if ("member".equals(useType)) {
                            // For a member, an is_huiji of "0" shows a toast instead of opening a
                            // screen. Otherwise a user_source of "1" uses launch and any other
                            // value a plain startActivity, both opening ManageCenter.
                            if(SharedPreferenceUtil.getInstance().getUserSharedPre("is_huiji").equals("0"))
                            {
                                Toast.makeText(this,"该账号仅限于示例爱车网登录",Toast.LENGTH_SHORT).show();
                            }
                            else
                            if (SharedPreferenceUtil.getInstance().getUserSharedPre("user_source").equals("1"))
                                launch(ManageCenter.class);
                            else startActivity(new Intent(WelcomeActivity.this, ManageCenter.class));
                            finish();
                        }
                        else if ("business".equals(useType))//供应商
                        {
                            startActivity(new Intent(WelcomeActivity.this, FacilitatorHome.class));
                            finish();
                        } else if ("oil_company".equals(useType)) {
                            ToastUtils.showToastShort(this, "没有此用户!");

                        } else if ("oil_blh".equals(useType)) {
                            ToastUtils.showToastShort(this, "没有此用户!");
                        }
                    } else {
                        // An ident other than city, province or area starts no screen.
                        if ("city".equals(ident)) {//城市代表
                            startActivity(new Intent(WelcomeActivity.this, CityCenterActivity.class));
                            finish();
                        } else if ("province".equals(ident)) {//省代表
                            startActivity(new Intent(WelcomeActivity.this, ProvinceCenterActivity.class));
                            finish();
                        } else if ("area".equals(ident)) {//区域代表
                            startActivity(new Intent(WelcomeActivity.this, RegionCenterActivity.class));
                            finish();
                        }
                    }
                }
            }
            // Runs after every logged-in branch, so branches that only show a toast still close
            // the splash screen.
            finish();
        }
    }

    @Override
    protected void onInit() {
    }

    @Override
    public void sleepCompelte() {
        // Called on the main looper three seconds after onCreateView. The version request is sent
        // and routing proceeds without waiting for its answer.
        getVersionCode();
        goOn();

    }

    @Override
    public void LocationSuccess(BaiduPositioning baiduPositioning) {
        LATIN = baiduPositioning.getLongitude();
        LONG = baiduPositioning.getLatitude();
        weizi = baiduPositioning.getProvince() + baiduPositioning.getCity();
        // Location updates stop after the first successful fix.
        locationPresenter.unlocation();
        // The city is saved only when non-null, through the same saveCity used at login.
        if (baiduPositioning.getCity() != null)
            SharedPreferenceUtil.getInstance().saveCity(baiduPositioning.getCity());
    }

    @Override
    public void LocationFail() {
        weizi = "定位失败";

    }

    @TargetApi(23)
    private void getPersimmions() {
        // From API 23, permissions are requested at runtime. Location starts only when none are
        // missing, or later from the result callback. Older versions start location at once.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<>();
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // 读写权限
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }

            // 读取电话状态权限
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }

            // The request can include storage and phone permissions, so starting location may wait
            // on a dialog that covers them too.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            } else {
                locationPresenter.onlocation();

            }
        } else {
            locationPresenter.onlocation();
        }
    }

    private String permissionInfo;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private final int SDK_PERMISSION_REQUEST = 127;

    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }

        } else {
            return true;
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked, which belongs to whichever permission was first in the
        // request list. Example: requesting [FINE, COARSE] with FINE granted starts location even
        // if COARSE is denied.
        if (requestCode == SDK_PERMISSION_REQUEST && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                locationPresenter.onlocation();
            } else {
                ToastUtils.showToastShort(this, "未获取到定位权限");
            }
        }
    }


    /**
     * 获取版本号
     */
    public String getVersion() {
        // Returns versionName, or a fixed fallback text if the package lookup throws.
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "未能获取当前版本号";
        }
    }
}
