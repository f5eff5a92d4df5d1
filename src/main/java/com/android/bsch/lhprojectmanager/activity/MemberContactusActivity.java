/*
 * Runs a customer-service screen. onInit reads a FLAG extra to choose which entries are visible,
 * then asks the server for contact details that fill mTel, mWx and mEmail. onClick branches on the
 * view id. The phone entry goes through a runtime permission check and a confirm dialog before it
 * dials, and the mail entry sends a SENDTO intent. The messaging entry offers to open an external
 * app, and the remaining entries store a key in flag and open ContactusDetailsActivity with it.
 * The three contact fields stay null until the server call succeeds.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.Manifest;
import android.app.Dialog;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.CallServiceModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.cropimageview.CropImageView;
import com.android.bsch.lhprojectmanager.utils.BitamaPat;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.List;

public class MemberContactusActivity extends BaseActivity {
    /**
     * Request code for the CALL_PHONE permission. onRequestPermissionsResult matches on this code
     * to resume CallPhone after the user answers.
     */
    protected static final int DYNAMIC_CALL_PHONE = 101;

    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.imgview)
    CropImageView imgview;
    @Bind(R.id.kucun)
    TextView kucun;
    @Bind(R.id.peisong)
    TextView peisong;
    @Bind(R.id.txguize)
    TextView txguize;
    private String qqNum = "123456789";
    String mTel;
    String mWx;
    String mEmail;
    /**
     * Stays null when the activity starts without a FLAG extra, and then the entries keep the
     * visibility set in the layout.
     */
    String mFlag = null;
    /**
     * Key of the entry tapped last. intentMethod reads it, so each case sets it right before
     * calling intentMethod.
     */
    String flag = "";

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        mFlag = getIntent().getStringExtra("FLAG");
        imgview.setImageBitmap(BitamaPat.readBitMap(this, R.drawable.user_back));
        title_tv.setText("客服中心");
        // Only "user" hides kucun and peisong. Any other non-null value makes those two visible
        // and also txguize.
        if (mFlag != null) {
            if (mFlag.equals("user")) {
               kucun.setVisibility(View.GONE);
               peisong.setVisibility(View.GONE);
            } else {
                kucun.setVisibility(View.VISIBLE);
                peisong.setVisibility(View.VISIBLE);
                txguize.setVisibility(View.VISIBLE);
            }
        }
        // The request is asynchronous and only onSuccess is overridden here. Until a success
        // arrives, mTel, mWx and mEmail keep their earlier values, which are null at first.
        ApiService.newInstance().getApiInterface().callService(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this),
                VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<CallServiceModel>>(this) {

            @Override
            public void onSuccess(ResultModel<CallServiceModel> model) {
                // getInfo() is dereferenced directly, so each success response must carry an info
                // object. All three values are read from that one object.
                mTel = model.getInfo().getPhone();
                mWx = model.getInfo().getWx();
                mEmail = model.getInfo().getEmail();
            }
        });
    }

    @OnClick({R.id.txguize, R.id.chongzhi, R.id.tuikuan,R.id.peisong, R.id.shouhou, R.id.kucun, R.id.huibi, R.id.phine_lay, R.id.youx_layout,
            R.id.kefu_qq, R.id.jifen, R.id.taocan, R.id.chejian,
            R.id.zhifu, R.id.shiyong, R.id.yijian_layout, R.id.qvhuo,
            R.id.jiayou})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phine_lay:
                CallPhone();

                break;
            case R.id.youx_layout:
                // Until the server reply has set mEmail, this tap does nothing.
                if (mEmail == null) {
                    break;
                }
                Intent data = new Intent(Intent.ACTION_SENDTO);
                // The stored email string is parsed and used as the intent's URI without any
                // change. If no app handles the intent, the exception is caught and only logged.
                data.setData(Uri.parse(mEmail));
                data.putExtra(Intent.EXTRA_SUBJECT, "这是标题");
                data.putExtra(Intent.EXTRA_TEXT, "这是内容");
                try {
                    startActivity(data);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.kefu_qq: //微信客服
                // The repeat-tap guard in NoDoubleClickUtils stops fast taps from stacking two
                // dialogs. mWx is shown as it is at the moment of the tap.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    CustomDialog.Builder customBuilder = new CustomDialog.Builder(this);
                    customBuilder.setMessage("微信服务号：" + mWx)
                            .setNegativeButton("去关注", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        // Builds an explicit launcher intent for the external
                                        // app's package and main component. NEW_TASK starts that
                                        // app in its own task. Any failure, such as the app not
                                        // being installed, is caught and shown as a toast.
                                        Intent iotherpage = new Intent(
                                                Intent.ACTION_MAIN);
                                        ComponentName cnotherpage = new ComponentName(
                                                "com.tencent.mm",
                                                "com.tencent.mm.ui.LauncherUI");
                                        iotherpage.setPackage("com.tencent.mm");
                                        iotherpage.addCategory(Intent.CATEGORY_LAUNCHER);
                                        iotherpage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        iotherpage.setComponent(cnotherpage);
                                        startActivity(iotherpage);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.showToastShort(MemberContactusActivity.this, "请检查是否安装微信");
                                    }
                                }
                            })
                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    Dialog dialog = customBuilder.build();
                    dialog.show();

                }

                break;
            case R.id.yijian_layout:
                startActivity(new Intent(this, SuggestionDetailsActivity.class));
                break;
            // The remaining cases differ only in the key they pass on. For example, tapping taocan
            // sets flag to "taocan", and intentMethod then sends that string as the FLAG extra.
            case R.id.taocan:
                flag = "taocan";
                intentMethod();

                break;
            case R.id.shouhou:
                flag = "shouhou";
                intentMethod();
                break;
            case R.id.zhifu:
                flag = "zhifu";
                intentMethod();
                break;
            case R.id.shiyong:
                flag = "shiyong";
                intentMethod();
                break;
            case R.id.chejian:
                flag = "chejian";
                intentMethod();
                break;
            case R.id.tuikuan:
                flag = "tuikuan";
                intentMethod();
                break;
            case R.id.chongzhi:
                flag = "chongzhi";
                intentMethod();
                break;
            case R.id.huibi:
                flag = "huibi";
                intentMethod();
                break;
            case R.id.jiayou:
                flag = "jiayou";
                intentMethod();
                break;
            case R.id.jifen:
                flag = "jifen";
                intentMethod();
                break;
            case R.id.qvhuo:
                flag = "qvhuo";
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

        }
    }


    /**
     * Opens ContactusDetailsActivity with the current flag value under the FLAG key.
     */
    private void intentMethod() {
        Intent intent = new Intent(this, ContactusDetailsActivity.class);
        intent.putExtra("FLAG", flag);
        startActivity(intent);
    }

    public void CallPhone() {

        // If the permission is missing, CallPhone only requests it and returns.
        // onRequestPermissionsResult calls back into CallPhone once the permission is granted, so
        // the dialog appears after the user allows it.
        int perm = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);

        if (perm != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, DYNAMIC_CALL_PHONE);
            return;
        }
        // Uses the same repeat-tap guard as the messaging dialog.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            CustomDialog.Builder customBuilder = new CustomDialog.Builder(this);
            customBuilder.setMessage("客服电话：" + mTel)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();

                            // The permission is checked again at dial time because it can be
                            // revoked while the dialog is open. If it is missing, the dialog has
                            // already closed and no call is placed. ACTION_CALL dials directly
                            // instead of opening the dialer.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mTel));
                            //检查拨号权限是否已被授权
                            if (ActivityCompat.checkSelfPermission(MemberContactusActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            startActivity(intent);

                        }
                    })
                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            Dialog dialog = customBuilder.build();
            dialog.show();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, because the request asks for a single permission. A
        // denial or an empty result array, as after a cancelled request, does nothing.
        if (requestCode == DYNAMIC_CALL_PHONE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CallPhone();
        }
    }

    //判断qq是否可用
    public static boolean isQQClientAvailable(Context context) {
        // Walks the installed packages and returns true at the first whose name matches either of
        // two package names, ignoring case. A null list, or no match at all, returns false.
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

    @Override
    protected int getRootViewId() {
        // The layout must include all twenty ids that the binder requires.
        return R.layout.activity_mamber_contactus;
    }
}
