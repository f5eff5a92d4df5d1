package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.blhshopmaneger.ShopManagerHome;
import com.android.bsch.lhprojectmanager.activity.ApplayForMembershiaXiugaiActivity;
import com.android.bsch.lhprojectmanager.activity.MemberContactusActivity;
import com.android.bsch.lhprojectmanager.activity.Mytwodimenactivity;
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
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;


/**
 * 类描述：会员（公益使者，type member）主页面
 */
public class ManageCenter extends BaseActivity implements View.OnClickListener {

    public static ManageCenter currentInstance;
    RoundedImageView user_head_img;
    TextView user_name;
    //我的会员
    RelativeLayout layout_vip;
    //取货预约
    RelativeLayout layout_qh;
    //体检预约
    RelativeLayout layout_tj;
    //取货核销
    RelativeLayout layout_pick;
    //公益使者二维码
    RelativeLayout layout_code;
    //资料修改
    RelativeLayout layout_edit;
    //收益账户
    RelativeLayout lay_gl;
    //个人设置
    RelativeLayout layout_setting;
    //客服中心
    ImageView service_img;
    //消息中心
    ImageView user_massess_img;

    private long firstTime = 0;
    String mBackVersion;
    String mVersion;
    String isnessary;
    private int INSTALL_PACKAGES_REQUESTCODE = 1080;
    int flag = 0;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        currentInstance = this;
        user_head_img = (RoundedImageView) findViewById(R.id.user_head_img);
        user_name = (TextView) findViewById(R.id.user_name);
        layout_vip = (RelativeLayout) findViewById(R.id.layout_vip);
        layout_qh = (RelativeLayout) findViewById(R.id.layout_qh);
        layout_tj = (RelativeLayout) findViewById(R.id.layout_tj);
        layout_pick = (RelativeLayout) findViewById(R.id.layout_pick);
        layout_code = (RelativeLayout) findViewById(R.id.layout_code);
        layout_edit = (RelativeLayout) findViewById(R.id.layout_edit);
        lay_gl = (RelativeLayout) findViewById(R.id.lay_gl);
        layout_setting = (RelativeLayout) findViewById(R.id.layout_setting);
        service_img = (ImageView) findViewById(R.id.service_img);
        user_massess_img = (ImageView) findViewById(R.id.user_massess_img);
        layout_vip.setOnClickListener(this);
        layout_qh.setOnClickListener(this);
        layout_tj.setOnClickListener(this);
        layout_pick.setOnClickListener(this);
        layout_code.setOnClickListener(this);
        layout_edit.setOnClickListener(this);
        lay_gl.setOnClickListener(this);
        layout_setting.setOnClickListener(this);
        service_img.setOnClickListener(this);
        user_massess_img.setOnClickListener(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.manage_center;
    }

    @Override
    protected void onInit() {
        String image = SharedPreferenceUtil.getInstance().getUserSharedPre("HeadImg");
        Glide.with(user_head_img.getContext())
                .load("" + image)
                .asBitmap()
                .placeholder(R.drawable.forum_default_img)
                .into(user_head_img);
        user_name.setText(SharedPreferenceUtil.getInstance().getUserSharedPre("User_Name"));
        if (flag == 0) {
            getVersionCode();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.layout_vip:
                launch(MyVip.class);
                break;
            case R.id.layout_qh:
                startActivity(new Intent(ManageCenter.this, MySubscribeActivity.class).putExtra("flag", "取货"));
                break;
            case R.id.layout_tj:
                startActivity(new Intent(ManageCenter.this, MySubscribeActivity.class).putExtra("flag", "体检"));
                break;
            case R.id.layout_pick:
                launch(MypickAppointment.class);
                break;
            case R.id.layout_code:
                launch(Mytwodimenactivity.class);
                break;
            case R.id.layout_edit:
                launch(ApplayForMembershiaXiugaiActivity.class);
                break;
            case R.id.lay_gl:
                launch(IncomeAcount.class);
                break;
            case R.id.layout_setting:
                startActivity(new Intent(ManageCenter.this, SettingActivity.class).putExtra("FLAG", "user"));
                break;
            case R.id.service_img:
                startActivity(new Intent(ManageCenter.this, MemberContactusActivity.class).putExtra("FLAG", "user"));
                break;
            case R.id.user_massess_img:
                intent = new Intent(ManageCenter.this, InformationCentreActivity.class);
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
                Toast.makeText(ManageCenter.this, "请更新", Toast.LENGTH_SHORT).show();
            } else {
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(ManageCenter.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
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
                    mVersion = getString(VersionCode.getversion(ManageCenter.this), ".");
                    if (Double.parseDouble(mBackVersion) > Double.parseDouble(mVersion)) {
                        final String s = ShopManagerHome.listToString(result.getInfo().getContent()).replace(',', '\n');
                        //控制快速点击操作
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            Dialog dialog = new CustomDialog.Builder(ManageCenter.this)
                                    .setMessage("检测版本更新" + result.getInfo().getVersion())
                                    .setCanael(result.getInfo().getIsNecessary())
                                    .setgxMessage(s)
                                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            flag = 1;
                                            dialog.dismiss();
                                            Intent updateIntent = new Intent(ManageCenter.this, DownLoadService.class);
                                            updateIntent.putExtra("downloadurl", result.getInfo().getUrl());
                                            startService(updateIntent);
                                            new CustomDialog.Builder(ManageCenter.this)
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
