/*
 * Runs the contact-us screen. onCreateView sets the header image and title, and onInit makes this
 * activity the click listener of every bound row and label; both rely on the @Bind fields being
 * bound first. onClick routes taps by view id. The phone row goes through CallPhone: it requests
 * CALL_PHONE if needed, then comes back through onRequestPermissionsResult to show a confirm
 * dialog before dialing. The mail row opens a mail composer, the service-account row offers to
 * launch another app, the suggestion row opens SuggestionDetailsActivity, and each FAQ label
 * stores a key in flag that intentMethod passes to Numberactivity.
 */
package com.android.bsch.lhprojectmanager.activity;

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
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.cropimageview.CropImageView;
import com.android.bsch.lhprojectmanager.utils.BitamaPat;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;

import java.util.List;

public class ContactusActivity extends BaseActivity implements  View.OnClickListener {

    /**
     * Request code for the CALL_PHONE request. onRequestPermissionsResult matches it as the
     * literal 101, so the two must change together.
     */
    protected static final int DYNAMIC_CALL_PHONE = 101;

    @Bind(R.id.title_tv)
    TextView title_tv;

    @Bind(R.id.phine_lay)
    RelativeLayout phine_lay;

    @Bind(R.id.youx_layout)
    RelativeLayout youx_layout;

    @Bind(R.id.kefu_qq)
    RelativeLayout kefu_qq;

    @Bind(R.id.yijian_layout)
    RelativeLayout yijian_layout;

    /**
     * Bound to the id R.id.ContactusActivity; onClick maps that id to the flag value
     * "ContactusActivity".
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

    @Bind(R.id.imgview)
    CropImageView imgview;

    @Bind(R.id.txguize)
    TextView txguize;


    private String qqNum = "100000000";
    /**
     * Key of the FAQ label tapped last. onClick assigns it just before intentMethod copies it into
     * the FLAG extra, and it keeps its value between taps.
     */
    String flag="";

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // Decodes the header background through BitamaPat.readBitMap instead of setting the
        // drawable resource on the view directly.
        imgview.setImageBitmap(BitamaPat.readBitMap(this,R.drawable.user_back));
        title_tv.setText("客服中心");
    }

    @Override
    protected int getRootViewId() {
        return R.layout.contac_us_activity;
    }

    /**
     * All thirteen views share this activity as their listener, so onClick needs a case for each
     * id. The switch has no default, so a view registered here without a case does nothing when
     * tapped.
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
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.phine_lay:
                CallPhone();
                break;
            case R.id.youx_layout:
                // ACTION_SENDTO with a mailto: URI matches mail apps only, and subject and body
                // come from the extras. If no app handles it, the ActivityNotFoundException is
                // only printed, so the tap has no visible effect.
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:support@helpdesk.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "这是标题");
                intent.putExtra(Intent.EXTRA_TEXT, "这是内容");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.kefu_qq:
                // A tap that NoDoubleClickUtils reports as a double click returns here, so a quick
                // second tap cannot stack a second dialog.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // 通用dialog
                new CustomDialog.Builder(ContactusActivity.this)
                        .setMessage("微信服务号：sample-account")
                        .setNegativeButton("去关注", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Launches the named app's launcher activity by explicit component
                                // in a new task. Any failure, including the package not being
                                // installed, is caught and reported with a short toast.
                                try {
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
                                    intent.setPackage("com.tencent.mm");
                                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setComponent(cmp);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showToastShort(ContactusActivity.this,"请检查是否安装微信");
                                }
                            }
                        })
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();

                break;
            case R.id.yijian_layout:
                startActivity(new Intent(this, SuggestionDetailsActivity.class));
                break;

            // The FAQ cases differ only in the key stored in flag, which matches the id's name.
            // The assignment must come first because intentMethod reads the field, not a
            // parameter.
            case R.id.ContactusActivity:
                flag ="ContactusActivity";
                 intentMethod();
                break;
            case R.id.qvhuo:
                flag ="qvhuo";
                 intentMethod();
                break;
            case R.id.shouhou:
                flag ="shouhou";
                intentMethod();
                break;
            case R.id.taocan:
                flag ="taocan";
                intentMethod();
                break;
            case R.id.zhifu:
                flag ="zhifu";
                intentMethod();
                break;
            case R.id.txguize:
                flag ="txguize";
                intentMethod();
                break;
            case R.id.kucun:
                flag ="kucun";
                intentMethod();
                break;
            case R.id.peisong:
                flag ="peisong";
                intentMethod();
                break;
            case R.id.guanli:
                flag ="guanli";
                intentMethod();
                break;




        }
    }

    /**
     * Starts Numberactivity with the current flag as the "FLAG" string extra. It is called only
     * from onClick, right after flag is set.
     */
    private void intentMethod() {
        Intent intent = new Intent(this, Numberactivity.class);
        intent.putExtra("FLAG",flag );
        startActivity(intent);
    }


    /*
    * 拨打电话
    * */
    public void CallPhone() {
        // Without the permission, this only sends the request and returns; the dialog appears
        // later, when onRequestPermissionsResult calls this method again after a grant. With the
        // permission held, the double-click guard runs before the confirm dialog is built.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            //先判断有没有权限 ，没有就在这里进行权限的申请
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE}, DYNAMIC_CALL_PHONE);

        } else {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            new CustomDialog.Builder(ContactusActivity.this)
                    .setMessage("客服电话：010-00000000")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // ACTION_CALL places the call directly instead of opening the dialer,
                            // which is why CALL_PHONE is needed. The permission is checked again
                            // at confirm time, and the method returns without calling if it is no
                            // longer held.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:01000000000"));
                            // 开启系统拨号器
                            if (ActivityCompat
                                    .checkSelfPermission(ContactusActivity.this, Manifest.permission.CALL_PHONE) !=
                                    PackageManager.PERMISSION_GRANTED) {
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
                    })
                    .build()
                    .show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only request code 101 is handled. An empty grantResults array, which Android delivers
        // when the request is interrupted, counts as not granted, so CallPhone is not re-entered.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
                // 仅在授权后继续，避免拒绝时反复申请
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 判断qq是否可用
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
