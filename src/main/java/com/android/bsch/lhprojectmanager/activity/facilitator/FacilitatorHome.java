/*
 * Home screen for the merchant role. On start it shows the cached avatar and account name, then
 * asks the server for the shop profile and replaces the name if the reply has one. It also starts
 * a version check through HomeVersionCheck, which also handles the back key. Menu rows and the
 * message icon all go through one `onClick` switch. Most rows open their screen with `launch`, but
 * settings and the message centre pass extras (FLAG "bussiness" and rule "100").
 */
package com.android.bsch.lhprojectmanager.activity.facilitator;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.CkRzActivity;
import com.android.bsch.lhprojectmanager.activity.DingcenterActivity;
import com.android.bsch.lhprojectmanager.activity.FuWuGuanActivity;
import com.android.bsch.lhprojectmanager.activity.GuanLiActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.lhprojectmanager.activity.weizhen.WeizhenAddPhysicalListActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.FuShangModle;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.HomeVersionCheck;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;


/**
 * 类描述：联盟商家（服务商，type business）主页面
 */
public class FacilitatorHome extends BaseActivity implements View.OnClickListener {

    /**
     * Static handle to the latest created home screen. It is assigned in `onCreateView`.
     */
    public static FacilitatorHome instance;
    RoundedImageView user_head_img;
    TextView shop_name;
    //服务管理
    RelativeLayout layout_fuwu;
    //管理（收益、工位）
    RelativeLayout layout_guanli;
    //订单中心
    RelativeLayout layout_dingdan;
    //免费体检
    RelativeLayout layout_tijian;
    //维真体检
    RelativeLayout layout_weizhen;
    //认证信息
    RelativeLayout layout_renzheng;
    //设置
    RelativeLayout layout_setting;
    //消息中心
    ImageView user_massess_img;

    /**
     * Built with this activity at field initialisation. It serves both the startup version check
     * in `onInit` and the back-key handling in `onKeyDown`.
     */
    private HomeVersionCheck versionCheck = new HomeVersionCheck(this);

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        instance = this;
        user_head_img = (RoundedImageView) findViewById(R.id.user_head_img);
        shop_name = (TextView) findViewById(R.id.shop_name);
        layout_fuwu = (RelativeLayout) findViewById(R.id.layout_fuwu);
        layout_guanli = (RelativeLayout) findViewById(R.id.layout_guanli);
        layout_dingdan = (RelativeLayout) findViewById(R.id.layout_dingdan);
        layout_tijian = (RelativeLayout) findViewById(R.id.layout_tijian);
        layout_weizhen = (RelativeLayout) findViewById(R.id.layout_weizhen);
        layout_renzheng = (RelativeLayout) findViewById(R.id.layout_renzheng);
        layout_setting = (RelativeLayout) findViewById(R.id.layout_setting);
        user_massess_img = (ImageView) findViewById(R.id.user_massess_img);
        layout_fuwu.setOnClickListener(this);
        layout_guanli.setOnClickListener(this);
        layout_dingdan.setOnClickListener(this);
        layout_tijian.setOnClickListener(this);
        layout_weizhen.setOnClickListener(this);
        layout_renzheng.setOnClickListener(this);
        layout_setting.setOnClickListener(this);
        user_massess_img.setOnClickListener(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.facilitator_home;
    }

    @Override
    protected void onInit() {
        String image = SharedPreferenceUtil.getInstance().getUserSharedPre("HeadImg");
        // Loads the stored head image as a bitmap into the round view. The placeholder is shown
        // until the image arrives.
        Glide.with(user_head_img.getContext())
                .load("" + image)
                .asBitmap()
                .placeholder(R.drawable.forum_default_img)
                .into(user_head_img);
        // Shows the locally stored name at once, so the header is not empty while `getShopCenter`
        // is still waiting for a reply.
        shop_name.setText(SharedPreferenceUtil.getInstance().getUserSharedPre("Account_name"));
        // Runs asynchronously; its result may overwrite the name set just above.
        getShopCenter();
        versionCheck.getVersionCode();
    }

    /**
     * 店铺中心信息
     */
    private void getShopCenter() {
        // Sends the stored token, the user id and device/version details. The result arrives later
        // on the listener.
        ApiService.newInstance().getApiInterface().shopfushang(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<FuShangModle>>(this) {
                    @Override
                    public void onSuccess(ResultModel<FuShangModle> model) {
                        // Keeps the cached account name when the reply has no info or no shop
                        // name.
                        if (model.getInfo() != null && model.getInfo().getShop_name() != null) {
                            shop_name.setText(model.getInfo().getShop_name());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.layout_fuwu:
                launch(FuWuGuanActivity.class);
                break;
            case R.id.layout_guanli:
                launch(GuanLiActivity.class);
                break;
            case R.id.layout_dingdan:
                launch(DingcenterActivity.class);
                break;
            case R.id.layout_tijian:
                // Opens the free-examination list. It differs from the next row, which opens the
                // Weizhen list.
                launch(AddPhysicalListActivity.class);
                break;
            case R.id.layout_weizhen:
                launch(WeizhenAddPhysicalListActivity.class);
                break;
            case R.id.layout_renzheng:
                launch(CkRzActivity.class);
                break;
            case R.id.layout_setting:
                // The settings screen receives FLAG "bussiness". RegionCenterActivity opens the
                // same screen with "area".
                startActivity(new Intent(FacilitatorHome.this, SettingActivity.class).putExtra("FLAG", "bussiness"));
                break;
            case R.id.user_massess_img:
                intent = new Intent(FacilitatorHome.this, InformationCentreActivity.class);
                // The message centre is opened with rule "100". RegionCenterActivity passes the
                // same value.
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
        // When HomeVersionCheck returns true, the back key is consumed there. Otherwise the
        // default key handling runs.
        return versionCheck.onKeyDown(keyCode) || super.onKeyDown(keyCode, event);
    }
}
