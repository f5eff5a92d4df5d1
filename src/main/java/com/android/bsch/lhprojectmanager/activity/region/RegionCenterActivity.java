package com.android.bsch.lhprojectmanager.activity.region;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.blhshopmaneger.ShopManagerHome;
import com.android.bsch.lhprojectmanager.activity.CalloutActivity.CalloutActivity;
import com.android.bsch.lhprojectmanager.activity.CalloutActivity.CalloutDetailsActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.VersionModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.view.DownLoadService;


/**
 * @Description: 区域运营中心（ident area）
 */
public class RegionCenterActivity extends BaseActivity implements View.OnClickListener {

    public static RegionCenterActivity regionCenterActivity;
    TextView title;
    //调出
    RelativeLayout layout_callout;
    //调出明细
    RelativeLayout layout_callout_details;
    //收益账户
    RelativeLayout lay_gl;
    //公益使者管理
    RelativeLayout layout_gongyi;
    //区域统计
    RelativeLayout layout_huiyuan;
    //会员管理
    RelativeLayout layout_vip;
    //资料中心
    RelativeLayout layout_ziliao;
    //个人设置
    RelativeLayout layout_setting;
    //客服中心
    ImageView service_img;
    //消息中心
    ImageView iv_massess_img;

    private long firstTime = 0;
    String mBackVersion;
    String mVersion;
    String isnessary;
    private int INSTALL_PACKAGES_REQUESTCODE = 1080;
    int flag = 0;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        regionCenterActivity = this;
        title = (TextView) findViewById(R.id.title_text);
        layout_callout = (RelativeLayout) findViewById(R.id.layout_callout);
        layout_callout_details = (RelativeLayout) findViewById(R.id.layout_callout_details);
        lay_gl = (RelativeLayout) findViewById(R.id.lay_gl);
        layout_gongyi = (RelativeLayout) findViewById(R.id.layout_gongyi);
        layout_huiyuan = (RelativeLayout) findViewById(R.id.layout_huiyuan);
        layout_vip = (RelativeLayout) findViewById(R.id.layout_vip);
        layout_ziliao = (RelativeLayout) findViewById(R.id.layout_ziliao);
        layout_setting = (RelativeLayout) findViewById(R.id.layout_setting);
        service_img = (ImageView) findViewById(R.id.service_img);
        iv_massess_img = (ImageView) findViewById(R.id.iv_massess_img);
        layout_callout.setOnClickListener(this);
        layout_callout_details.setOnClickListener(this);
        lay_gl.setOnClickListener(this);
        layout_gongyi.setOnClickListener(this);
        layout_huiyuan.setOnClickListener(this);
        layout_vip.setOnClickListener(this);
        layout_ziliao.setOnClickListener(this);
        layout_setting.setOnClickListener(this);
        service_img.setOnClickListener(this);
        iv_massess_img.setOnClickListener(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.region_center_layout;
    }

    @Override
    protected void onInit() {
        //区域名
        String areaName = SharedPreferenceUtil.getInstance().getUserSharedPre("city_namw");
        title.setText(TextUtils.isEmpty(areaName) ? "区域运营中心" : areaName + "运营中心");
        //未开始下载更新时检查版本
        if (flag == 0) {
            getVersionCode();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_callout:
                launch(CalloutActivity.class);
                break;
            case R.id.layout_callout_details:
                launch(CalloutDetailsActivity.class);
                break;
            case R.id.lay_gl:
                launch(RegionIncomeActivity.class);
                break;
            case R.id.layout_gongyi:
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG", "gongyi"));
                break;
            case R.id.layout_huiyuan:
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG", "huiyuan"));
                break;
            case R.id.layout_vip:
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG", "vip"));
                break;
            case R.id.layout_ziliao:
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG", "bus_service"));
                break;
            case R.id.layout_setting:
                startActivity(new Intent(this, SettingActivity.class).putExtra("FLAG", "area"));
                break;
            case R.id.service_img:
                launch(RegionContactus.class);
                break;
            case R.id.iv_massess_img:
                Intent intent = new Intent(this, InformationCentreActivity.class);
                intent.putExtra("rule", "100");
                startActivity(intent);
                break;
        }
    }

    /**
     * 方法描述：重写onKeyDown方法，返回键为连续点击2次，才能退出本程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("0".equals(isnessary) && mBackVersion != null && mVersion != null
                    && (Double.parseDouble(mBackVersion) > Double.parseDouble(mVersion))) {
                Toast.makeText(RegionCenterActivity.this, "请更新", Toast.LENGTH_SHORT).show();
            } else {
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(RegionCenterActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;// 更新firstTime
                    return true;
                } else {// 两次按键小于2秒时，退出应用
                    System.exit(0);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getVersionCode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(BaseApplication.getAppActivity(), new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        }

        ApiService.newInstance().getApiInterface().getVersion("", "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<VersionModel>>(this) {
            @Override
            public void onSuccess(final ResultModel<VersionModel> result) {
                isnessary = result.getInfo() != null ? result.getInfo().getIsNecessary() : null;
                if (result.getInfo() != null && result.getInfo().getVersion() != null && result.getInfo().getVersion().length() > 0) {
                    mBackVersion = getString(result.getInfo().getVersion(), ".");
                    mVersion = getString(VersionCode.getversion(RegionCenterActivity.this), ".");
                    if (Double.parseDouble(mBackVersion) > Double.parseDouble(mVersion)) {
                        final String s = ShopManagerHome.listToString(result.getInfo().getContent()).replace(',', '\n');
                        //控制快速点击操作
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            Dialog dialog = new CustomDialog.Builder(RegionCenterActivity.this)
                                    .setMessage("检测版本更新" + result.getInfo().getVersion())
                                    .setCanael(result.getInfo().getIsNecessary())
                                    .setgxMessage(s)
                                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            flag = 1;
                                            dialog.dismiss();
                                            Intent updateIntent = new Intent(RegionCenterActivity.this, DownLoadService.class);
                                            updateIntent.putExtra("downloadurl", result.getInfo().getUrl());
                                            startService(updateIntent);
                                            new CustomDialog.Builder(RegionCenterActivity.this)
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

    // 去掉字符串中第一次出现的 regex
    public String getString(String rawStr, String regex) {
        int indexStart = rawStr.indexOf(regex);
        int indexEnd = indexStart + regex.length();
        return rawStr.substring(0, indexStart) + rawStr.substring(indexEnd);
    }

}
