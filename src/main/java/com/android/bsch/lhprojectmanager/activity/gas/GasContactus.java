/*
 * Shows a support screen with contact rows and a list of help topics, and routes every tap through
 * one shared click handler. onInit registers the activity as the listener on the tappable views.
 * onClick then opens an email composer, a feedback screen, a messenger app behind a confirm
 * dialog, or a phone call. Each help topic stores its key in flag, and intentMethod passes that
 * key to GasDetails, which picks the text to show. Calling needs the CALL_PHONE permission:
 * CallPhone requests it when it is absent, and onRequestPermissionsResult calls CallPhone again
 * once it is granted.
 */
package com.android.bsch.lhprojectmanager.activity.gas;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.SuggestionDetailsActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.cropimageview.CropImageView;
import com.android.bsch.lhprojectmanager.utils.BitamaPat;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;

import java.util.List;

/**
 * @包名: com.android.bsch.lhprojectmanager.activity.gas
 */
public class GasContactus extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_tv)
    TextView title_tv;

    //联系客服
    @Bind(R.id.phine_lay)
    RelativeLayout phine_lay;

    //邮箱
    @Bind(R.id.youx_layout)
    RelativeLayout youx_layout;

    //微信客服
    @Bind(R.id.kefu_qq)
    RelativeLayout kefu_qq;

    //意见反馈
    @Bind(R.id.yijian_layout)
    RelativeLayout yijian_layout;

    /**
     * Bound to the id ContactusActivity, which is also the case label and the flag string used for
     * this row in onClick.
     */
    @Bind(R.id.ContactusActivity)
    TextView loding;
    @Bind(R.id.qvhuo)
    TextView qvhuo;
    @Bind(R.id.shouhou)
    TextView shouhou;
    @Bind(R.id.taocan)
    TextView taocan;
    @Bind(R.id.zhifu)
    TextView zhifu;
    @Bind(R.id.kucun)
    TextView kucun;
    @Bind(R.id.peisong)
    TextView peisong;
    @Bind(R.id.guanli)
    TextView guanli;
    @Bind(R.id.caozuo)
    TextView caozuo;
    @Bind(R.id.qvyutj)
    TextView qvyutj;
    @Bind(R.id.imgview)
    CropImageView imgview;
    @Bind(R.id.txguize)
    TextView txguize;

    private String qqNum = "000000000";

    /**
     * Key of the most recently tapped help topic. Each topic case assigns it just before calling
     * intentMethod, so the extra sent to GasDetails matches the row just tapped.
     */
    String flag = "";


    /**
     * Loads the user_back drawable as a bitmap through BitamaPat.readBitMap into imgview, then
     * sets the screen title.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        imgview.setImageBitmap(BitamaPat.readBitMap(GasContactus.this,
                R.drawable.user_back));
        title_tv.setText("客服中心");
    }

    @Override
    protected int getRootViewId() {
        return R.layout.region_contactus;
    }

    /**
     * Registers this activity on 15 views; title_tv and imgview get no listener, so they never
     * reach onClick. An id registered here does something only if onClick has a case for it.
     */
    @Override
    protected void onInit() {
        phine_lay.setOnClickListener(this);
        youx_layout.setOnClickListener(this);
        kefu_qq.setOnClickListener(this);
        yijian_layout.setOnClickListener(this);
        loding.setOnClickListener(this);
        qvhuo.setOnClickListener(this);
        shouhou.setOnClickListener(this);
        taocan.setOnClickListener(this);
        zhifu.setOnClickListener(this);
        kucun.setOnClickListener(this);
        txguize.setOnClickListener(this);
        peisong.setOnClickListener(this);
        guanli.setOnClickListener(this);
        caozuo.setOnClickListener(this);
        qvyutj.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //邮箱
            case R.id.youx_layout:
                // ACTION_SENDTO with a mailto: URI limits the matching apps to email clients and
                // fills the recipient; subject and body are prefilled as extras.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:service@support.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "这是标题");
                intent.putExtra(Intent.EXTRA_TEXT, "这是内容");
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // intent. The exception is only printed, so the user sees nothing happen.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            //意见反馈
            case R.id.yijian_layout:
                startActivity(new Intent(this, SuggestionDetailsActivity.class));

                break;
            //联系电话
            case R.id.phine_lay:
                //拨打
                CallPhone();
                break;
            //微信客服
            case R.id.kefu_qq:
                // isDoubleClick keeps a second tap in quick succession from opening another
                // dialog.
                if(!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(this)
                            .setMessage("微信服务号：" + "sample-account")
                            .setNegativeButton("去关注", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    try {
                                        // An explicit ComponentName pointing at the package's
                                        // launcher activity, plus FLAG_ACTIVITY_NEW_TASK, opens
                                        // that app in its own task. If the package is not
                                        // installed, startActivity throws and the catch shows a
                                        // toast instead.
                                        Intent intent = new Intent(Intent.ACTION_MAIN);
                                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                        intent.setPackage("com.tencent.mm");
                                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setComponent(cmp);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.showToastShort(GasContactus.this, "请检查是否安装微信");
                                    }

                                }
                            })

                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).build().show();
                }
                break;
            // Each help-topic row writes its own string into flag. GasDetails compares FLAG
            // against these exact strings, so renaming one here needs the same change there.
            case R.id.ContactusActivity:
                flag = "ContactusActivity";
                intentMethod();
                break;
            case R.id.qvhuo:
                flag = "qvhuo";
                intentMethod();
                break;
            case R.id.shouhou:
                flag = "shouhou";
                intentMethod();
                break;
            case R.id.taocan:
                flag = "taocan";
                intentMethod();
                break;
            case R.id.zhifu:
                flag = "zhifu";
                intentMethod();
                break;
            case R.id.kucun:
                flag = "kucun";
                intentMethod();
                break;
            case R.id.peisong:
                flag = "peisong";
                intentMethod();
                break;
            case R.id.guanli:
                flag = "guanli";
                intentMethod();
                break;
            case R.id.caozuo:
                flag = "caozuo";
                intentMethod();
                break;
            case R.id.qvyutj:
                flag = "qvyutj";
                intentMethod();
                break;
            case R.id.txguize:
                flag = "txguize";
                intentMethod();
                break;
        }
    }

    /**
     * Starts GasDetails with the current flag under the extra key FLAG, the key GasDetails reads
     * in onInit.
     */
    private void intentMethod() {
        Intent intent = new Intent(GasContactus.this, GasDetails.class);
        intent.putExtra("FLAG", flag);
        startActivity(intent);
    }

    /**
     * Request code that ties the permission request in CallPhone to its branch in
     * onRequestPermissionsResult.
     */
    protected static final int DYNAMIC_CALL_PHONE = 101;

    /**
     * Without CALL_PHONE, it only requests the permission and returns, and the call continues
     * through onRequestPermissionsResult. With the permission granted, it shows a confirm dialog
     * whose negative button places the call; the double-tap guard applies only on this path.
     */
    public void CallPhone() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, DYNAMIC_CALL_PHONE);
        }else if(!NoDoubleClickUtils.isDoubleClick()) {

            new CustomDialog.Builder(this)
                    .setMessage("客服电话：" + "000-00000000")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // ACTION_CALL dials immediately without the system dialer asking
                            // first, which is why CALL_PHONE is required.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "00000000000"));
                            // The permission is checked again at tap time because it can change
                            // while the dialog is open. If it is missing, the dialog just closes
                            // and no call is made.
                            if (ActivityCompat.checkSelfPermission(GasContactus.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                                return;
                            }
                            startActivity(intent);
                        }
                    })

                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();

        }
    }

    /**
     * 动态申请权限的回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only DYNAMIC_CALL_PHONE is handled. A denial, or an empty result array as when the
        // request is interrupted, stops the flow with no message.
        switch (requestCode) {
            case DYNAMIC_CALL_PHONE:
                // only continue when the permission was actually granted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone();
                }
                break;
            default:
        }
    }


    /**
     * Walks the installed-package list fetched with flags 0 and returns true at the first name
     * that equals, ignoring case, either of two listed package names. A null list or no match
     * gives false.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;

    }
}
