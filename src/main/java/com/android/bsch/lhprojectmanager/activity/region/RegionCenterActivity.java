/*
 * Home screen for the region operating-centre role. It sets a title from the stored area name and
 * starts the version check. One `onClick` switch routes ten entries. Four rows open RegionWebView,
 * and they differ only by their FLAG extra: gongyi, huiyuan, vip and bus_service. Settings
 * receives FLAG "area". Back-key presses go to HomeVersionCheck first. A static handle to the live
 * instance is set on creation and cleared on destroy.
 */
package com.android.bsch.lhprojectmanager.activity.region;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.CalloutActivity.CalloutActivity;
import com.android.bsch.lhprojectmanager.activity.CalloutActivity.CalloutDetailsActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.utils.HomeVersionCheck;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;


/**
 * @Description: 区域运营中心（ident area）
 */
public class RegionCenterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in `onCreateView` and cleared in `onDestroy` only if it still refers to this instance.
     */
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

    /**
     * Built at field initialisation with this activity. It serves both `onInit` and `onKeyDown`.
     */
    private HomeVersionCheck versionCheck = new HomeVersionCheck(this);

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
        // An empty or missing stored area name gives the default title. Otherwise the suffix is
        // appended; for example, "东城" becomes "东城运营中心".
        title.setText(TextUtils.isEmpty(areaName) ? "区域运营中心" : areaName + "运营中心");
        //未开始下载更新时检查版本
        versionCheck.getVersionCode();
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
                // These four web-view entries differ only in their FLAG value.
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
                // The same settings screen is opened from FacilitatorHome with "bussiness", so the
                // FLAG value is what tells the two roles apart.
                startActivity(new Intent(this, SettingActivity.class).putExtra("FLAG", "area"));
                break;
            case R.id.service_img:
                launch(RegionContactus.class);
                break;
            case R.id.iv_massess_img:
                Intent intent = new Intent(this, InformationCentreActivity.class);
                // The message centre gets the same rule value here as from the merchant home.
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
        // The key is consumed when HomeVersionCheck reports it handled it. Otherwise the default
        // behaviour applies.
        return versionCheck.onKeyDown(keyCode) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Skips clearing when a newer instance has already replaced the handle.
        if (regionCenterActivity == this) {
            regionCenterActivity = null;
        }
        super.onDestroy();
    }
}
