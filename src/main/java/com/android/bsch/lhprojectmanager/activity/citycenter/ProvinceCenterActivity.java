/*
 * Runs the home screen of the province operations centre. After ButterKnife binds the views, setup
 * adjusts the layout, titles the screen with a stored city name or, when none is stored, asks for
 * location permissions and starts a location lookup. It also checks the server for a newer app
 * version and offers a download dialog. Clicks on six ids open settings, stock, messages, service
 * and income screens. The version fields filled by the update check are read again by onKeyDown,
 * which blocks exiting with back while a mandatory update is pending and otherwise needs two
 * presses within two seconds.
 */
package com.android.bsch.lhprojectmanager.activity.citycenter;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.ServiceCenterWeb;
import com.android.bsch.lhprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.lhprojectmanager.activity.usermodular.InformationCentreActivity;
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
 * @description 省份
 */
public class ProvinceCenterActivity extends BaseActivity implements LocationView {
    @Bind(R.id.title_text)
    TextView title;
    @Bind(R.id.back_button)
    ImageView back;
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
    /**
     * Static reference set in onCreateView and used by onBackPressed to finish this screen.
     */
    public static ProvinceCenterActivity instance;
    //存储
    @Bind(R.id.layout_kucun)
    RelativeLayout mKucun;
    //订单
    @Bind(R.id.layout_order)
    RelativeLayout mOeder;
    //设置
    @Bind(R.id.layout_setting)
    RelativeLayout mSetting;
    //调入
    @Bind(R.id.diaoru_rly)
    RelativeLayout diaoru_rly;
    //调出
    @Bind(R.id.diaochu)
    RelativeLayout diaochu;
    //填充
    @Bind(R.id.tianchong)
    RelativeLayout tianchong;
    //盈亏旱情
    @Bind(R.id.yqhan)
    RelativeLayout yqhan;
    /**
     * isExit and fTime hold the state for exit(): whether one back press has been seen and when it
     * happened.
     */
    private boolean isExit;
    private long fTime;

    private BaiduPositioning baiduPositioning;
    LocationPresenter locationPresenter;
    private String permissionInfo;
    /**
     * Request code for the location and storage request; onRequestPermissionsResult matches on it
     * to start locating.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    /**
     * Stays 0 until the user accepts a download in the update dialog; onInit only runs the version
     * check while it is 0.
     */
    int flag;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Sets the static instance before anything else, so onBackPressed can reach this activity.
        instance = this;
        back.setVisibility(View.GONE);
        // The presenter is given this activity twice, and results come back through
        // LocationSuccess and LocationFail.
        locationPresenter = new LocationPresenterImpl(this,this);
        baiduPositioning = new BaiduPositioning();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.province_center_layout;
    }

    @Override
    protected void onInit() {
        //中间的布局
        LinearLayout.LayoutParams monthOfServiceLayerParams = (LinearLayout.LayoutParams) mOeder.getLayoutParams();
        monthOfServiceLayerParams.leftMargin = 0;
        mOeder.setLayoutParams(monthOfServiceLayerParams);
        //省中心去掉盈亏预警
        yqhan.setVisibility(View.GONE);
        //中间的按钮
        setting.setNameColor(R.color.white);
        lookOeder.setNameColor(R.color.white);
        lookStock.setNameColor(R.color.white);
        //城市运营
        String cityName = SharedPreferenceUtil.getInstance().getUserSharedPre("city_namw");
        if ("".equals(cityName) || "" == cityName || cityName == null) {
            this.getPersimmions();
        } else {
            title.setText(cityName + "运营中心");
        }

        if (flag == 0) {
            this.getVersionCode();
        }
    }

    /**
     * 版本更新
     */
    String mBackVersion, mVersion, isnessary;

    /**
     * Asks, on Android 8.0 and later, for the right to install packages when it is not yet
     * granted, and fires the version request either way. onSuccess fills mBackVersion, mVersion
     * and isnessary, which onKeyDown reads afterwards. The dialog appears only when the server
     * version compares above the installed versionName.
     */
    private void getVersionCode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!this.getPackageManager().canRequestPackageInstalls()) {
                ActivityCompat.requestPermissions(BaseApplication.getAppActivity(), new String[]{
                        Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        }
        ApiService.newInstance().getApiInterface().getVersion("", "", VersionCode.getsystemtype(),
                VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<VersionModel>>(ProvinceCenterActivity.this) {
                    @Override
                    public void onSuccess(final ResultModel<VersionModel> stringBaseCommonModel) {

                        //检测版本更新
                        if (stringBaseCommonModel.getInfo() != null) {
                            isnessary = stringBaseCommonModel.getInfo().getIsNecessary();
                            // isnessary is recorded even when the version string is empty, so
                            // onKeyDown's mandatory check still needs mBackVersion and mVersion to
                            // be set.
                            if (stringBaseCommonModel.getInfo().getVersion() != null && stringBaseCommonModel.getInfo().getVersion().length() > 0) {
                                // The versions are compared part by part as whole numbers, so
                                // "1.2.10" ranks above "1.2.9".
                                mBackVersion = stringBaseCommonModel.getInfo().getVersion();
                                mVersion = getVersion();
                                System.out.println("+++++++++++++++mVersion++++++++++++++++++++" + mVersion);
                                System.out.println("+++++++++++++++mBackVersion++++++++++++++++++++" + mBackVersion);

                                if (HomeVersionCheck.compareVersion(mBackVersion, mVersion) > 0) {
                                    List<String> strings = stringBaseCommonModel.getInfo().getContent();
                                    String s = listToString(strings);
                                    // The content list is joined with commas and every comma then
                                    // becomes a line break. For example, ["修复", "优化"] becomes
                                    // "修复\n优化". A comma inside a single item is also split onto a
                                    // new line.
                                    String replace = s == null ? "" : s.replace(',', '\n');
                                    // When NoDoubleClickUtils.isDoubleClick() reports true, no
                                    // dialog is built for this response.
                                    if (!NoDoubleClickUtils.isDoubleClick()) {
                                        CustomDialog.Builder builder = new CustomDialog.Builder(ProvinceCenterActivity.this);
                                        builder.setMessage("检测版本更新" + stringBaseCommonModel.getInfo().getVersion());
                                        builder.setgxMessage(replace);
                                        builder.setCanael(stringBaseCommonModel.getInfo().getIsNecessary());
                                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Setting flag to 1 keeps onInit from starting
                                                // another version check after the user has accepted
                                                // the download.
                                                flag = 1;
                                                dialog.dismiss();
                                                Intent intent = new Intent(ProvinceCenterActivity.this, DownLoadService.class);
                                                // DownLoadService receives the server URL under the
                                                // "downloadurl" extra. A second, informational
                                                // dialog is then shown while the download runs.
                                                intent.putExtra("downloadurl", stringBaseCommonModel.getInfo().getUrl());
                                                startService(intent);
                                                new CustomDialog.Builder(ProvinceCenterActivity.this)
                                                        .setMessage("正在更新，请稍等...")
                                                        .setCanael("0")
                                                        .setgxMessage("\n更新完成后才能正常使用，请耐心等待自动更新完成。\n下载过程中，可下拉通知栏查看下载进度。\n下载完成后，请按照提示，正确完成安装。\n（注意：安装过程中发生任何问题，可尝试关闭当前程序并重新启动程序。如有不明，请联系客服：400-000-0000）")
                                                        .build().show();
                                            }
                                        });
                                        builder.setPositiveButton("取消",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                        builder.build().show();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Request code passed with the install-packages request. onRequestPermissionsResult takes no
     * action for it.
     */
    private int INSTALL_PACKAGES_REQUESTCODE = 1080;

    /**
     * Joins the items with commas and no leading comma. For example, ["a", "b", "c"] gives
     * "a,b,c". A null list returns null, and an empty list returns "".
     */
    public static String listToString(List<String> list) {

        if (list == null) {

            return null;

        }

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
     * Removes the first occurrence of s1 from s. For example, getString("a/b/c", "/") finds index
     * 1 and returns "a" + "b/c" = "ab/c". If s1 is absent, indexOf gives -1 and substring(0, -1)
     * throws StringIndexOutOfBoundsException.
     */
    public String getString(String s, String s1) {

        int slashlastIndex = s.indexOf(s1);
        int sLength = s1.length();
        int mLength = s.length();
        String s4 = s.substring(0, slashlastIndex) + s.substring(slashlastIndex + sLength, mLength);
        return s4;
    }

    /**
     * Returns the installed versionName that the update check compares against the server version.
     * When the lookup fails it returns the fixed fallback text instead.
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "未能获取当前版本号";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @Bind fields through the generated ViewBinder and
        // attaches the @OnClick listeners.
        ButterKnife.bind(this);

    }

    /**
     * The ids listed here are exactly the ones the binder gives click listeners; the switch picks
     * the destination by view id.
     */
    @OnClick({R.id.layout_setting, R.id.layout_order, R.id.back_button, R.id.iv_massess_img,
            R.id.service_img, R.id.lay_gl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_setting: //设置
                // The settings screen receives FLAG "province". The message and service screens
                // below get their own fixed string extras.
                startActivity(new Intent(this, SettingActivity.class).putExtra("FLAG", "province"));
                break;
            case R.id.layout_order://订单
                launch(StockCenter.class);
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.iv_massess_img:
                Intent intent = new Intent(this, InformationCentreActivity.class);
                intent.putExtra("source", "1");
                intent.putExtra("ingress", "2");
                intent.putExtra("rule", "101");
                startActivity(intent);
                break;
            case R.id.service_img:
                Intent intent1 = new Intent(this, ServiceCenterWeb.class);
                intent1.putExtra("type", "4");
                startActivity(intent1);
                break;
            case R.id.lay_gl:
                launch(IncomeAcount.class);
                break;
        }
    }

    /**
     * On Android 6.0 and later, fine and coarse location are queued whenever not granted. Storage
     * and phone state are queued only through addPermission. A non-empty queue is requested under
     * code 127, and locating then starts from onRequestPermissionsResult; otherwise, and below
     * 6.0, locating starts at once.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            // 定位大致位置
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            /*
            * 读写权限和电话状态权限,非初始化定位必须权限
            */
            // 读写权限
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            // 读取电话状态权限
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            } else {
                locationPresenter.onlocation();
            }
        } else {
            locationPresenter.onlocation();
        }
    }

    /**
     * Adds the permission to the batch and returns false only when it is not granted and no
     * rationale is due. It returns true without adding in both other cases: already granted, or a
     * rationale should be shown.
     */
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Locating starts whatever the grant results are, as long as the request code is 127.
        if (requestCode == SDK_PERMISSION_REQUEST) {
            locationPresenter.onlocation();
        }
    }

    @Override
    public void LocationSuccess(BaiduPositioning baiduPositioning) {
        // Keeps the new position in place of the empty BaiduPositioning made in onCreateView, then
        // stops further updates.
        this.baiduPositioning = baiduPositioning;
        locationPresenter.unlocation();
    }

    @Override
    public void LocationFail() {
        // On failure only the updates are stopped; the earlier position stays as it was.
        locationPresenter.unlocation();
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Exits only on a second press within 2500 ms. It finishes the screen and then ends the
        // whole process with killProcess and System.exit.
        if (this.exit()) {
            instance.finish();
            super.onBackPressed();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    private boolean exit() {
        // Returns true only when a press is already recorded and the gap is under 2500 ms. For
        // example, presses at 10000 and 12000 ms (gap 2000) exit. Presses at 10000 and 13000 ms
        // show the toast again and restart the window from 13000.
        if (isExit && (System.currentTimeMillis() - fTime < 2500)) {
            return true;
        }

        ToastUtils.showToastShort(this, "再按一次退出");
        isExit = true;
        fTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Time of the last back press counted by onKeyDown. Starting at 0 means the first press always
     * shows the toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed without exiting while isnessary is "0" and the server
            // version compares above the installed one. In that case only the "请更新" toast is
            // shown.
            if ("0".equals(isnessary) && mBackVersion != null && mVersion != null
                    && HomeVersionCheck.compareVersion(mBackVersion, mVersion) > 0) {
                Toast.makeText(ProvinceCenterActivity.this, "请更新", Toast.LENGTH_SHORT).show();
            } else {
                long secondTime = System.currentTimeMillis();
                // For example, with firstTime 10000, a press at 11500 (gap 1500) exits through
                // System.exit(0). A press at 12500 (gap 2500) shows the toast again and sets
                // firstTime to 12500.
                if (secondTime - firstTime > 2000) {                                                 //如果两次按键时间间隔大于2秒，则不退出
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;//更新firstTime
                    return true;
                } else {                                                    //两次按键小于2秒时，退出应用
                    System.exit(0);
                }
            }
            // Every back key press is consumed here, so the superclass never receives it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
