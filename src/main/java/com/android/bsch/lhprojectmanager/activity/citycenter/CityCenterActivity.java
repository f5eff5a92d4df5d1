/*
 * City operations-center home screen. onInit sets the title from a saved city name, or else asks
 * for runtime permissions and starts locating. It also asks the server for the latest version and
 * may show an update dialog that launches DownLoadService. The version response stores
 * mBackVersion, mVersion and isnessary, and onKeyDown later reads them to decide whether Back may
 * exit. Location results come back through the LocationView callbacks, which keep the position and
 * stop the presenter. Click handlers and the circle menu open other screens.
 */
package com.android.bsch.lhprojectmanager.activity.citycenter;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.PublicenvoyWebviewActivity;
import com.android.bsch.lhprojectmanager.activity.ServiceCenterWeb;
import com.android.bsch.lhprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.lhprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.SearchCurrentStock;
import com.android.bsch.lhprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.interfaces.LocationView;
import com.android.bsch.lhprojectmanager.model.BaiduPositioning;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.VersionModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.presenter.LocationPresenter;
import com.android.bsch.lhprojectmanager.presenter.LocationPresenterImpl;
import com.android.bsch.lhprojectmanager.ui.CircleImageView;
import com.android.bsch.lhprojectmanager.ui.CircleLayout;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.HomeVersionCheck;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.view.DownLoadService;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 城市中心
 */
public class CityCenterActivity extends BaseActivity implements LocationView {
    /**
     * Static reference that onCreateView sets to the current activity; onBackPressed finishes the
     * page through it.
     */
    public static CityCenterActivity instance;
    @Bind(R.id.back_button)
    ImageView back;
    @Bind(R.id.iv_massess_img)
    ImageView iv_massess_img;
    @Bind(R.id.title_text)
    TextView title;
    @Bind(R.id.city_text)
    TextView city;
    @Bind(R.id.look_order_text)
    CircleImageView lookOeder;
    @Bind(R.id.look_stock_text)
    CircleImageView lookStock;
    @Bind(R.id.setting)
    CircleImageView setting;
    @Bind(R.id.main_circle_layout)
    CircleLayout main_circle_layout;
    @Bind(R.id.yqhan)
    RelativeLayout yqhan;
    /**
     * isExit and fTime hold the state of exit()'s 2.5-second double-press window.
     */
    private boolean isExit;
    /**
     * Request code 127, which onRequestPermissionsResult matches to start locating.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    private BaiduPositioning baiduPositioning;
    LocationPresenter locationPresenter;
    private String permissionInfo;
    private int INSTALL_PACKAGES_REQUESTCODE = 1080;
    private long fTime;
    /**
     * Set to 1 once the user confirms a download, and checked to be 0 before onInit asks for the
     * version.
     */
    int flag = 0;

    @Override
    protected boolean enableSliding() {
        return true;
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.city_center_layout;
    }

    /**
     * The title is set only when a non-empty city name is saved; for example a saved "杭州" gives
     * "杭州运营中心". A null or empty value takes the permission-and-location path instead.
     */
    @Override
    protected void onInit() {
        setting.setNameColor(R.color.black);
        lookOeder.setNameColor(R.color.black);
        lookStock.setNameColor(R.color.black);

        //隐藏yqhan入口
        yqhan.setVisibility(View.GONE);
        /**
         * 读取保存的城市名，没有则先申请权限并定位
         * */
        String cityname = SharedPreferenceUtil.getInstance().getUserSharedPre("city_namw");
        // "".equals(null) is false, so putting the null test second still handles a missing value
        // without an exception.
        if (!("".equals(cityname) || cityname == null)) {
            title.setText(cityname + "运营中心");
        } else {
            getPersimmions();
        }
        //未开始下载更新时检查版本
        if (flag == 0){
            getVersionCode();
        }
    }

    //版本更新
    String mBackVersion, mVersion;

    /**
     * Runs two independent steps: the install-permission request and the version request. The
     * version request is sent whether or not install permission is granted.
     */
    private void getVersionCode() {

        // From Android O onward, installing a downloaded APK needs the unknown-sources permission,
        // so it is requested through the application's current activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                ActivityCompat.requestPermissions(BaseApplication.getAppActivity(),
                        new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                        INSTALL_PACKAGES_REQUESTCODE);
            }
        }
        // Sends the system type, the local version and the phone type; the answer arrives later in
        // onSuccess.
        ApiService.newInstance().getApiInterface().getVersion("", "", VersionCode.getsystemtype()
                , VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<VersionModel>>(this) {
                    @Override
                    public void onSuccess(final ResultModel<VersionModel> model) {
                        // isnessary is stored before the version is checked, so onKeyDown sees it
                        // even when the response carries no version.
                        if (model.getInfo() != null) {
                            isnessary = model.getInfo().getIsNecessary();
                            if (model.getInfo().getVersion() != null&&
                                    model.getInfo().getVersion().length()>0) {
                                // Versions are compared part by part as whole numbers, so "1.2.10"
                                // is newer than "1.2.9". A non-numeric part throws NumberFormatException.
                                mBackVersion = model.getInfo().getVersion();
                                mVersion = getVersion();
                                System.out.println("+++++++++++++++mVersion++++++++++++++++++++" + mVersion);
                                System.out.println("+++++++++++++++mBackVersion++++++++++++++++++++" + mBackVersion);
                                // Example: server "2.0.1" against local "1.9.5" is newer, so
                                // the update dialog is shown.
                                if (HomeVersionCheck.compareVersion(mBackVersion, mVersion) > 0) {
                                    // The content lines are joined with commas, and then every
                                    // comma becomes a line break: ["a","b"] gives "a,b" and then
                                    // "a\nb". A comma inside an item also becomes a break.
                                    String gxmsg = listToString(model.getInfo().getContent());
                                    String valueString = gxmsg == null ? "" : gxmsg.replace(',', '\n');
                                    //版本更新
                                    if (!NoDoubleClickUtils.isDoubleClick()) {
                                        CustomDialog.Builder builder = new CustomDialog.Builder(CityCenterActivity.this);
                                        // The negative button is labelled 确定 and starts the
                                        // download, while the positive one is labelled 取消 and only
                                        // closes the dialog.
                                        builder.setMessage("检测版本更新" + model.getInfo().getVersion())
                                                .setCanael(model.getInfo().getIsNecessary())
                                                .setgxMessage(valueString)
                                                .setNegativeButton("确定",
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // flag is set before the service starts, so a later
                                                                // onInit on this instance skips the version request.
                                                                flag = 1;
                                                                dialog.dismiss();
                                                                Intent intent = new Intent(CityCenterActivity.this, DownLoadService.class);
                                                                // DownLoadService reads the APK location from the
                                                                // "downloadurl" extra.
                                                                intent.putExtra("downloadurl", model.getInfo().getUrl());
                                                                startService(intent);

                                                                // A second dialog with cancel flag "0" tells the
                                                                // user to wait while the download runs.
                                                                CustomDialog.Builder builder = new CustomDialog.Builder(CityCenterActivity.this);
                                                                builder.setMessage("正在更新，请稍等...").setCanael("0")
                                                                        .setgxMessage("\n" + "更新完成后才能正常使用，请耐心等待自动更新完成。" + "\n"
                                                                                + "下载过程中，可下拉通知栏查看下载进度。" + "\n" +
                                                                                "下载完成后，请按照提示，正确完成安装。" + "\n" + "（注意：" +
                                                                                "安装过程中发生任何问题，可尝试关闭当前程序并重新启动程序。如有不明，请联系客服：400-000-0000）")
                                                                        .build().show();
                                                            }
                                                        }
                                                )
                                                .setPositiveButton(
                                                        "取消",
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                            }
                                                        }
                                                )
                                                .build().show();
                                    }

                                }
                            }
                        }
                    }
                });

    }

    /**
     * List<xxx> 集合转换成字符串：<br/>
     * 例如：{"abc", "bcd", "xyz"} --> "abc,bcd,xyz"
     */
    public static String listToString(List<String> list) {
        // A null list gives null and an empty list gives "". The caller treats a null result as
        // empty text.
        if (list == null) {
            return null;
        }
        // Joins the items in order with a comma between each pair: {"abc"} gives "abc". A null
        // element is appended as the text "null".
        StringBuilder result = new StringBuilder();
        boolean first = true;
        //第一个前面不拼接","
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

    /**
     * 去掉source中第一次出现的target
     */
    public String getString(String source, String target) {
        // target must occur in source, or indexOf returns -1 and substring throws. Example:
        // "abcdef" with "cd" gives startIndex 2, startStr "ab" and endStr "ef", so the result is
        // "abef".
        int startIndex = source.indexOf(target);
        int targetLength = target.length();
        int sourceLength = source.length();
        String startStr = source.substring(0, startIndex);
        String endStr = source.substring(startIndex + targetLength, sourceLength);
        return startStr + endStr;
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public String getVersion() {
        try {
            // Reads versionName from this package's PackageInfo; flags 0 asks for no extra data.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // This fallback text is not numeric, so the version comparison throws on
            // it.
            return "未能获取当前版本号";
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        instance = this;
        /*
         * 定位
         * */
        locationPresenter = new LocationPresenterImpl(this, this);
        baiduPositioning = new BaiduPositioning();
        /**
         * 点击监听
         */
        main_circle_layout.setOnItemClickListener(new CircleLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id, String name) {
                // The menu repeats every three items: positions 0, 3, … open settings and 1, 4, …
                // open stock search, while 2, 5, … do nothing. For example, position 4 gives 4 % 3
                // = 1.
                int pos = position % 3;
                switch (pos) {
                    case 0:
                        startActivity(new Intent(CityCenterActivity.this, SettingActivity.class).putExtra("FLAG", "city"));
                        break;
                    case 1:
                        launch(SearchCurrentStock.class);
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and click listeners through the generated binder; the fields are
        // null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_button, R.id.layout_order, R.id.layout_setting, R.id.iv_massess_img,
            R.id.yqhan, R.id.service_img, R.id.lay_gl})
    public void onClick(View view) {
        // Ids that are not listed fall through the switch and do nothing.
        switch (view.getId()) {
            /**
             * 返回
             */
            case R.id.back_button:
                finish();
                break;
            /**
             * 库存中心
             */
            case R.id.layout_order:
                launch(StockCenter.class);
                break;
            /**
             * 收益账户
             */
            case R.id.lay_gl:
                launch(IncomeAcount.class);
                break;
            /**
             * 个人设置
             */
            case R.id.layout_setting:
                // Opens settings with the same "FLAG" extra as position 0 of the circle menu.
                startActivity(new Intent(CityCenterActivity.this, SettingActivity.class).putExtra("FLAG","city"));
                break;
            /**
             * 服务中心
             */
            case R.id.service_img:
                Intent intent = new Intent(CityCenterActivity.this, ServiceCenterWeb.class);
                intent.putExtra("type", "5");
                startActivity(intent);
                break;
            case R.id.yqhan:
                startActivity(new Intent(CityCenterActivity.this, PublicenvoyWebviewActivity.class).putExtra("FLAG","city"));
                break;
            /**
             * 消息中心
             */
            case R.id.iv_massess_img:
                Intent intent1 = new Intent(this, InformationCentreActivity.class);
                intent1.putExtra("source", "1");
                intent1.putExtra("ingress", "2");
                intent1.putExtra("rule", "101");
                startActivity(intent1);
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        // Below API 23 permissions are granted at install, so locating starts at once.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            /***
             * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
             */
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // When addPermission returns true (the permission is already granted or a rationale is
            // due), nothing is added and a deny line is appended to permissionInfo.
            if (addPermission(permissions, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            if (addPermission(permissions, android.Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }
            // If anything is missing it is requested with code 127, and locating starts from the
            // result callback; if nothing is missing, locating starts here.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            } else {
                /**
                 * 定位监听
                 * */
                locationPresenter.onlocation();
            }
        } else {
            locationPresenter.onlocation();
        }
    }

    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        // Returns true when the permission is granted or a rationale should be shown. Only when it
        // is denied without a rationale is it added to the list and false returned.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Locating starts for this request code whatever grantResults contain.
        if (requestCode == SDK_PERMISSION_REQUEST) {
            locationPresenter.onlocation();
        }
    }

    /**
     * 定位成功，保存结果并停止定位
     */
    @Override
    public void LocationSuccess(BaiduPositioning baiduPositioning) {
        // Keeps the latest position and stops the presenter, so one successful fix ends locating.
        this.baiduPositioning = baiduPositioning;
        locationPresenter.unlocation();
    }

    @Override
    public void LocationFail() {
        locationPresenter.unlocation();
    }

    @Override
    public void onBackPressed() {
        /**
         * 退出页面
         */
        if (exit()) {
            // After the second press the page finishes, the default back handling runs, and then
            // the process is killed.
            CityCenterActivity.instance.finish();
            super.onBackPressed();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    private boolean exit() {
        // Example: a first press at t=0 shows the toast and records fTime; a press at t=1800
        // returns true, while one at t=3000 shows the toast again and restarts the window.
        if (isExit && System.currentTimeMillis() - fTime < 2500) {
            return true;
        }
        ToastUtils.showToastShort(this, "再按一次退出");
        isExit = true;
        fTime = System.currentTimeMillis();
        return false;

    }

    /**
     * Time of the last Back press counted by onKeyDown; it starts at 0, so the first press always
     * shows the toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // isnessary "0" combined with a newer server version blocks exit and only shows "请更新".
            // Without a version response both strings are null, so the double-press path runs.
            if ("0".equals(isnessary)) {
                if (mBackVersion != null && mVersion != null
                        && HomeVersionCheck.compareVersion(mBackVersion, mVersion) > 0) {
                    Toast.makeText(this, "请更新", Toast.LENGTH_SHORT).show();
                } else {
                    long secondTime = System.currentTimeMillis();
                    // Example: a press at t=10000 shows the toast and sets firstTime; a press at
                    // t=11500 is 1500 ms later, which is at most 2000, so the process exits.
                    if (secondTime - firstTime > 2000) {
                        Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                        firstTime = secondTime;// 更新firstTime
                    } else {
                        System.exit(0);
                    }
                }
            } else {
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;// 更新firstTime
                    return true;
                } else {
                    System.exit(0);
                }
            }
            // Returning true consumes the Back key, so the superclass never sees it here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Necessity flag from the server's version info; it is null until onSuccess sets it.
     */
    String isnessary;
}
