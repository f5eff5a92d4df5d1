/*
 * Shows a contact page whose rows either reach staff through other apps or open PcDetails with a
 * topic key. onInit registers the activity as click listener on every bound row, and onClick
 * dispatches by view id. The phone row passes a runtime permission check and a confirmation dialog
 * before dialing, the mail row hands a prefilled message to a mail app, and the next row shows a
 * dialog that can launch a messaging app. Each topic row stores a key in flag and then calls
 * intentMethod. The permission request and its result meet in onRequestPermissionsResult through
 * the shared request code DYNAMIC_CALL_PHONE.
 */
package com.android.bsch.lhprojectmanager.activity.citycenter;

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
 * 城市中心person contectus
 */
public class PcContactusActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Bound fields must stay non-private, because the generated ViewBinder in the same package
     * assigns them directly.
     */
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
    private String qqNum = "100000001";
    /**
     * onClick writes this just before intentMethod reads it, so by the time intentMethod runs it
     * holds the key of the row last tapped; it starts empty.
     */
    String flag = "";
    @Bind(R.id.txguize)
    TextView txguize;

    /**
     * This uses bound views, so binding must have run before it is called.
     */
    @Override
    public void onCreateView(Bundle arg0) {
        imgview.setImageBitmap(BitamaPat.readBitMap(this, R.drawable.user_back));
        title_tv.setText("客服中心");
    }

    @Override
    protected int getRootViewId() {
        // This layout must contain every id the binder requires, or binding throws.
        return R.layout.region_contactus;
    }

    @Override
    protected void onInit() {
        // Each row listed here routes to onClick; a row left out would not respond, even though
        // onClick has a case for it.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phine_lay:
                CallPhone();
                break;
            case R.id.youx_layout:
                // ACTION_SENDTO with a mailto URI limits the handlers to mail apps. If none is
                // installed, startActivity throws ActivityNotFoundException, which is only logged,
                // so the tap does nothing visible.
                Intent data = new Intent(Intent.ACTION_SENDTO);
                data.setData(Uri.parse("mailto:help@contact.example"));
                data.putExtra(Intent.EXTRA_SUBJECT, "这是标题");
                data.putExtra(Intent.EXTRA_TEXT, "这是内容");
                try {
                    startActivity(data);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.kefu_qq:
                // This is skipped when isDoubleClick reports a repeat tap, so quick double taps do
                // not stack two dialogs.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(PcContactusActivity.this);
                    builder.setMessage("微信服务号：demo-account");
                    builder.setNegativeButton("去关注",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                    try {//打开微信
                                        Intent intent = new Intent(Intent.ACTION_MAIN);
                                        // Setting both the package and an explicit component
                                        // targets that app's launcher screen, and NEW_TASK starts
                                        // it in its own task. If the app is missing, startActivity
                                        // throws and the catch shows a toast instead.
                                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                        intent.setPackage("com.tencent.mm");
                                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setComponent(cmp);
                                        startActivity(intent);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        ToastUtils.showToastShort(PcContactusActivity.this,"请检查是否安装微信");
                                    }
                                }
                            });
                    builder.setPositiveButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.build().show();
                }
                break;
            case R.id.yijian_layout:
                startActivity(new Intent(this, SuggestionDetailsActivity.class));
                break;
            // This id belongs to the field loding; its key "ContactusActivity" selects the first
            // text in PcDetails.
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
            case R.id.txguize:
                flag = "txguize";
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
            default:
                break;
        }
    }

    /**
     * Sends the current flag under the extra key FLAG, which PcDetails reads in onInit. For
     * example, tapping qvhuo sets flag to "qvhuo", and PcDetails then shows its second text.
     */
    private void intentMethod() {
        Intent intent = new Intent(PcContactusActivity.this, PcDetails.class);
        intent.putExtra("FLAG", flag);
        startActivity(intent);
    }

    //拨打电话
    protected static final int DYNAMIC_CALL_PHONE = 101;

    /**
     * There are two paths. Without CALL_PHONE, it only asks for the permission and returns, and
     * the grant callback calls this method again. With the permission, it shows a confirmation
     * dialog whose negative button places the call.
     */
    public void CallPhone() {
        int hasSdcardReadPermission = ActivityCompat.checkSelfPermission(PcContactusActivity.this, Manifest.permission.CALL_PHONE);
        if (hasSdcardReadPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, DYNAMIC_CALL_PHONE);
        } else {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                CustomDialog.Builder builder = new CustomDialog.Builder(PcContactusActivity.this);
                builder.setMessage("客服电话：000-12345678");
                builder.setNegativeButton("确定",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "00012345678"));
                                // The permission is checked again when the button is pressed,
                                // because it may have been revoked while the dialog was open.
                                // ACTION_CALL without it would throw SecurityException, so the
                                // handler returns silently instead.
                                if (ActivityCompat.checkSelfPermission(PcContactusActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                startActivity(intent);
                            }
                        });
                builder.setPositiveButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                builder.build().show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only DYNAMIC_CALL_PHONE is handled; other request codes have no effect beyond the
        // superclass call.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case DYNAMIC_CALL_PHONE:
                // only retry once the permission was granted, otherwise a denial would re-request forever
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone();//回调，方便重复调用
                }
                break;
        }
    }

    /**
     * Scans every installed package, requesting no extra info flags, and returns true at the first
     * package whose name equals, ignoring case, either of the two names in the condition. A null
     * or empty list yields false.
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
