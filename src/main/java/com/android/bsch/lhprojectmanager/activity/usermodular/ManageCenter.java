/*
 * Member home screen: it shows the cached avatar and user name, wires ten entries to one click
 * handler that opens the matching screen, and runs a version check. A single HomeVersionCheck
 * built with this activity does two jobs: it handles the version request from onInit and gets
 * first claim on key presses in onKeyDown. The public static currentInstance holds the live screen
 * and is cleared on destroy only if it still points here.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.ApplayForMembershiaXiugaiActivity;
import com.android.bsch.lhprojectmanager.activity.MemberContactusActivity;
import com.android.bsch.lhprojectmanager.activity.Mytwodimenactivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.utils.HomeVersionCheck;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;


/**
 * 类描述：会员（公益使者，type member）主页面
 */
public class ManageCenter extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreateView; onDestroy compares before clearing, so a newer instance's reference
     * survives when an older one is destroyed.
     */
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

    /**
     * Created with this activity when the object is constructed; onInit asks it for the version
     * and onKeyDown lets it claim key presses first.
     */
    private HomeVersionCheck versionCheck = new HomeVersionCheck(this);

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
        // All ten views share this activity as their listener, so adding an entry needs both a
        // listener here and a matching case in onClick.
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
        // The avatar and name are read from user preferences, not from a network call. onInit uses
        // the views, so onCreateView must have found them first.
        String image = SharedPreferenceUtil.getInstance().getUserSharedPre("HeadImg");
        // asBitmap asks for a single still bitmap, and forum_default_img is shown until it loads.
        Glide.with(user_head_img.getContext())
                .load("" + image)
                .asBitmap()
                .placeholder(R.drawable.forum_default_img)
                .into(user_head_img);
        user_name.setText(SharedPreferenceUtil.getInstance().getUserSharedPre("User_Name"));
        // The version check runs from onInit, so it repeats whenever this screen initializes
        // again.
        versionCheck.getVersionCode();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Two rows open the same MySubscribeActivity and differ only in the flag extra, pick-up or
        // physical exam. Settings and customer service both pass FLAG "user", and the message
        // center passes rule "100". Any other id falls through and is ignored.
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
        // The version check sees the key first, and the default handling runs only when it returns
        // false, so a true result consumes the press.
        return versionCheck.onKeyDown(keyCode) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (currentInstance == this) {
            currentInstance = null;
        }
        super.onDestroy();
    }
}
