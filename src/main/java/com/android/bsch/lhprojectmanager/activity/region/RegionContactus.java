/*
 * Shows a customer-service screen whose rows and labels lead to a details screen, a phone call, an
 * email composer, an external app prompt or a suggestions screen. onInit registers the activity
 * itself as click listener for the bound views, and onClick dispatches on the clicked view's id.
 * Eleven label clicks store a key in the shared flag field and then call intentMethod, which sends
 * that key as the FLAG extra, so flag must be set before each call. Calling first checks the
 * CALL_PHONE permission and resumes through onRequestPermissionsResult once the permission is
 * granted.
 */
package com.android.bsch.lhprojectmanager.activity.region;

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

/*服务中心*/

public class RegionContactus extends BaseActivity implements View.OnClickListener{
    /**
     * Each annotated field is filled by RegionContactus$$ViewBinder; each id must exist in the
     * layout from getRootViewId, or binding fails.
     */
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.phine_lay)
    RelativeLayout phine_lay;

    @Bind(R.id.youx_layout)
    RelativeLayout youx_layout;

    @Bind(R.id.peisong)
    TextView peisong;

    @Bind(R.id.guanli)
    TextView guanli;

    @Bind(R.id.kefu_qq)
    RelativeLayout kefu_qq;
    @Bind(R.id.yijian_layout)
    RelativeLayout yijian_layout;
    /**
     * Bound to the view whose id is ContactusActivity; a click on it sends the key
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
    @Bind(R.id.caozuo)
    TextView caozuo;
    @Bind(R.id.qvyutj)
    TextView qvyutj;
    @Bind(R.id.imgview)
    CropImageView imgview;
    @Bind(R.id.txguize)
    TextView txguize;
    private String qqNum = "100000000";
    /**
     * Key of the last tapped label, read by intentMethod; it starts empty and keeps its last value
     * between clicks.
     */
    String flag = "";




    @Override
    protected void onInit() {
        // Only views registered here reach onClick; a bound view left out of this list is never
        // dispatched.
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
    public void onCreateView(Bundle savedInstanceState) {
        imgview.setImageBitmap(BitamaPat.readBitMap(this, R.drawable.user_back));
        title_tv.setText("客服中心");
    }


    @Override
    public void onClick(View v) {
        // Each case keys on the clicked view's id; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.phine_lay:
                CallPhone();

                break;
            // The label cases differ only in the key: tapping peisong sets flag to "peisong" and
            // opens RegionContactusDetails with FLAG "peisong".
            case R.id.peisong:
                flag = "peisong";
                intentMethod();
                break;
            case R.id.shouhou:
                flag = "shouhou";
                intentMethod();
                break;
            case R.id.qvhuo:
                flag = "qvhuo";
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
            case R.id.ContactusActivity:
                flag = "ContactusActivity";
                intentMethod();
                break;
            case R.id.guanli:
                flag = "guanli";
                intentMethod();
                break;

            case R.id.youx_layout:
                //发邮件 邮箱收件人 地址 邮件标题 邮件内容
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a mailto Uri limits the choice to email apps; the subject and
                // body are prefilled through the extras.
                intent.setData(Uri.parse("mailto:service@mail.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "这是标题");
                intent.putExtra(Intent.EXTRA_TEXT, "这是内容");
                // If no app handles the intent, startActivity throws ActivityNotFoundException,
                // which is caught and only logged, so the tap shows nothing.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.kefu_qq:
                // The dialog is built only when NoDoubleClickUtils.isDoubleClick returns false, so
                // a tap it reports as a repeat opens nothing.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(this)
                            .setMessage("微信服务号：example-service")
                            .setNegativeButton("去关注",
                                    new android.content.DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {
                                            // The negative button launches the external app and
                                            // the positive one only dismisses. The dialog is
                                            // closed first, so it is not left open when the app
                                            // starts.
                                            dialog.dismiss();
                                            try {
                                                Intent intent1 = new Intent(
                                                        Intent.ACTION_MAIN);

                                                // Targets a fixed launcher activity by explicit
                                                // component and package; FLAG_ACTIVITY_NEW_TASK
                                                // starts it in its own task.
                                                ComponentName cmp = new ComponentName(
                                                        "com.tencent.mm",
                                                        "com.tencent.mm.ui.LauncherUI");
                                                intent1.setPackage("com.tencent.mm");
                                                intent1.addCategory(Intent.CATEGORY_LAUNCHER);
                                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent1.setComponent(cmp);
                                                startActivity(intent1);
                                            } catch (Exception e) {
                                                // Any failure here, including the package not being
                                                // installed, is caught and shown as a short toast
                                                // instead of ending the activity.
                                                e.printStackTrace();
                                                ToastUtils.showToastShort(RegionContactus.this,
                                                        "请检查是否安装微信");

                                            }

                                        }
                                    })
                            .setPositiveButton("取消",
                                    new android.content.DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {
                                            dialog.dismiss();
                                        }
                                    }).build().show();
                }
                break;
            case R.id.yijian_layout:
                // Opens SuggestionDetailsActivity with no extras.
                Intent intent1 = new Intent(RegionContactus.this, SuggestionDetailsActivity.class);
                startActivity(intent1);
                break;
        }
    }


    /**
     * Reads flag at call time, so a call made before flag is set sends the empty string or the
     * previously set key.
     */
    private void intentMethod() {
        Intent intent = new Intent(this, RegionContactusDetails.class);
        intent.putExtra("FLAG", flag);
        startActivity(intent);

    }

    @Override
    protected int getRootViewId() {
        // Layout inflated for this screen; the ids bound above must all be in it.
        return R.layout.region_contactus;
    }

    // 拨打电话
    protected static final int DYNAMIC_CALL_PHONE = 101;

    /**
     * Without CALL_PHONE it requests the permission and returns. The answer arrives in
     * onRequestPermissionsResult under DYNAMIC_CALL_PHONE, which calls this method again on a
     * grant. With the permission it shows a confirm dialog. The number shown in the message and
     * the one dialed are written separately, so change both together.
     */
    public void CallPhone() {//需要用户提交权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, DYNAMIC_CALL_PHONE);
            return;
        }
        if (!NoDoubleClickUtils.isDoubleClick()) {
            new CustomDialog.Builder(this)
                    .setMessage("客服电话：025-00000000")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                            // The CALL action places the call directly rather than opening the
                            // dialer, which is why CALL_PHONE is required.
                            Intent intent = new Intent("android.intent.action.CALL",
                                    Uri.parse("tel:02500000000"));
                            // The permission is checked again when the button is tapped; if it is
                            // missing, the dialog simply closes and no call starts.
                            if (ActivityCompat.checkSelfPermission(RegionContactus.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            startActivity(intent);
                        }
                    })
                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();

                        }
                    }).build().show();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The superclass gets the result first; only DYNAMIC_CALL_PHONE is handled here and other
        // codes are ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case DYNAMIC_CALL_PHONE:
                // only continue when the permission was granted, otherwise a denial would re-request endlessly
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Scans each installed package and returns true at the first whose name matches either listed
     * package name, ignoring case. It returns false when none matches or when the list is null.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite")
                        || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

}
