/*
 * Runs a home screen that shows the user's saved head image, opens one of seven other screens from
 * its tiles, and asks the server whether a newer app version exists. onInit loads the image and,
 * while flag is 0, calls getVersionCode. Its response callback stores isnessary, mBackVersion and
 * mVersion, and may show an update dialog whose confirm button starts DownLoadService and sets
 * flag to 1. onKeyDown reads those stored fields to decide whether the back key may leave the
 * screen, and otherwise needs two back presses within two seconds to end the process. The static
 * blhGasManagerCenter field exposes the live instance to other code.
 */
package com.android.bsch.lhprojectmanager.activity.gas;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.ServiceCenterWeb;
import com.android.bsch.lhprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.lhprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.VersionModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.HomeVersionCheck;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.view.DownLoadService;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BlhGasManagerCenter extends BaseActivity {

    /**
     * Stays 0 until the user confirms an update download; while it is 0, onInit runs the version
     * check.
     */
    int flag = 0;
    @Bind(R.id.user_head_img)
    RoundedImageView user_head_img;

    @Override
    protected int getRootViewId() {
        return R.layout.gas_manager_canter;
    }
    /**
     * Holds the most recently created instance, set in onCreateView and cleared in onDestroy.
     */
    public static  BlhGasManagerCenter blhGasManagerCenter;
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        blhGasManagerCenter=this;
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only when it still points at this instance, so destroying an older
        // instance never wipes a newer one that has already replaced it.
        if (blhGasManagerCenter == this) {
            blhGasManagerCenter = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onInit() {
        String userSharedPre = SharedPreferenceUtil.getInstance().getUserSharedPre("HeadImg");
        // Concatenating with a string literal turns a missing stored value into the text "null"
        // rather than passing a null model to Glide.
        Glide.with(user_head_img.getContext()).load(""+userSharedPre).asBitmap()
                .placeholder(R.drawable.forum_default_img)
                .into(user_head_img);
        if (flag == 0) {
            getVersionCode();
        }
    }
    @OnClick({R.id.user_massess_img, R.id.service_img,R.id.inventory_management,R.id.welfare_management,
            R.id.vip_Invitation,R.id.vip_management, R.id.acount_management})
    public void onClick(View view) {
        Intent intent = null;
        // Each tile starts its screen with a string extra. The three tiles that open GasWebView
        // differ only in the FLAG value they pass.
        switch (view.getId()) {
            case R.id.inventory_management:
                //库存管理
                startActivity(new Intent(BlhGasManagerCenter.this, SettingActivity.class).putExtra("FLAG", "bussiness"));
                break;
            case R.id.service_img:
                //联系客户
                intent=new Intent(BlhGasManagerCenter.this,ServiceCenterWeb.class);
                intent.putExtra("type","6");
                startActivity(intent);
                break;
            case R.id.user_massess_img:
                //消息中心
                intent = new Intent(BlhGasManagerCenter.this, InformationCentreActivity.class);
                intent.putExtra("rule", "100");
                startActivity(intent);
                break;
            case R.id.welfare_management:
                //福利管理
                intent = new Intent(BlhGasManagerCenter.this, IncomeAcount.class);
                intent.putExtra("ROLE", "LIAN_MENG");
                startActivity(intent);
                break;
             case R.id.vip_Invitation:
                //会员邀请
                intent = new Intent(BlhGasManagerCenter.this, GasWebView.class);
                 intent.putExtra("FLAG","blh_order");
                startActivity(intent);
                break;
            case R.id.vip_management:
                //会员管理
                intent = new Intent(BlhGasManagerCenter.this, GasWebView.class);
                intent.putExtra("FLAG","blh_zhandian");
                startActivity(intent);
                break;
            case R.id.acount_management:
                //营销管理
                intent = new Intent(BlhGasManagerCenter.this, GasWebView.class);
                intent.putExtra("FLAG","blh_yingxiao");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    private int INSTALL_PACKAGES_REQUESTCODE = 1080;
   /**
    * isNecessary from the last version response, or null before any response or when the response
    * had no info; onKeyDown blocks leaving while it is "0" and the server version is newer.
    */
   String isnessary;

    private void getVersionCode() {
        // From API 26 the app needs permission to install packages before a downloaded update can
        // be installed. The request goes through BaseApplication's current activity, and the
        // version call below runs without waiting for the answer.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                //请求安装未知应用来源的权限

                ActivityCompat.requestPermissions(BaseApplication.getAppActivity(), new
                        String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        }
        // Reports the device system type, the local version and the phone type; the reply is
        // handled in onSuccess.
        ApiService.newInstance().getApiInterface().getVersion("", "",
                VersionCode.getsystemtype(),
                VersionCode.getversion(this),
                VersionCode.getphonetype()
        )
                .enqueue(new OnResponseListener<ResultModel<VersionModel>>(this) {
                    @Override
                    public void onSuccess(ResultModel<VersionModel> result) {
                        // Stored before any version test so that onKeyDown can use it even when
                        // the response carries no version.
                        isnessary = result.getInfo() != null ? result.getInfo().getIsNecessary() : null;
                        if (result.getInfo() != null && result.getInfo().getVersion() != null && result.getInfo().getVersion().length() > 0) {
                            // The versions are compared part by part as whole numbers. For
                            // example, server "2.1.10" is newer than local "2.1.9", so the update
                            // is offered.
                            mBackVersion = result.getInfo().getVersion();
                            mVersion = getVersion();
                            System.out.println("+++++++++++++++mVersion++++++++++++++++++++" + mVersion);
                            System.out.println("+++++++++++++++mBackVersion++++++++++++++++++++" + mBackVersion);
                            if (HomeVersionCheck.compareVersion(mBackVersion, mVersion) > 0) {
                                final VersionModel versionModel = (VersionModel) result.getInfo();
                                // The update notes arrive as a list, are joined with commas, and
                                // every comma then becomes a line break, e.g. ["fix login","faster
                                // maps"] gives "fix login\nfaster maps". A comma inside one note
                                // also splits that note.
                                String s = listToString(versionModel.getContent());
                                s = s == null ? "" : s.replace(',', '\n');
                                // The dialog is built only when NoDoubleClickUtils does not report
                                // a repeated call.
                                if (!NoDoubleClickUtils.isDoubleClick()) {
                                    CustomDialog.Builder builder = new CustomDialog.Builder(BlhGasManagerCenter.this);
                                    builder.setMessage("检测版本更新" + result.getInfo().getVersion());
                                    builder.setCanael(result.getInfo().getIsNecessary());
                                    builder.setgxMessage(s);
                                    // The button labeled 确定 is the negative button. It starts the
                                    // download service with the server URL, sets flag so onInit
                                    // does not check again, and shows a progress notice in place
                                    // of this dialog.
                                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            flag = 1;
                                            Intent downintent = new Intent(BlhGasManagerCenter.this, DownLoadService.class);
                                            downintent.putExtra("downloadurl", versionModel.getUrl());
                                            startService(downintent);

                                            //builder构造对话框
                                            CustomDialog.Builder builder = new CustomDialog.Builder(BlhGasManagerCenter.this);
                                            builder.setMessage("正在更新，请稍等...");

                                            builder.setCanael("0");
                                            builder.setgxMessage("\n更新完成后才能正常使用，请耐心等待自动更新完成。\n" +
                                                    "下载过程中，可下拉通知栏查看下载进度。\n" +
                                                    "下载完成后，请按照提示，正确完成安装。\n" + "（注意：安装过程中发生任何问题，可尝试关闭当前程序并重新启动程序。如有不明，请联系客服：400-000-0000）");
                                            builder.build().show();
                                        }
                                    });
                                    // The cancel button only dismisses the dialog; flag stays 0,
                                    // so the next onInit checks again.
                                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    CustomDialog customDialog = builder.build();
                                    customDialog.show();
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Server and local version names are kept after a response so onKeyDown can compare them
     * again; both stay null until a response with a non-empty version arrives.
     */
    String mBackVersion;
    String mVersion;
    /**
     * Returns resoure with the first occurrence of tag cut out, e.g. ("abcXYZdef", "XYZ") gives
     * "abcdef". tag must occur in resoure; when it does not, indexOf gives -1 and substring throws
     * StringIndexOutOfBoundsException.
     */
    public String getString(String resoure, String tag) {
        int position = resoure.indexOf(tag);
        int length = tag.length();
        int startPosition = position + length;
        int endPosition = resoure.length();
        String substring = resoure.substring(0, position) + resoure.substring(startPosition, endPosition);

        return substring;
    }

    //List<String> 转换String元素之间用逗号分隔
    public static String listToString(List<String> list) {
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        //第一个前面不拼接","
        for (String string : list) {
            if (first) {
                first = false;
            } else {
                result.append(",");
            }
            result.append(string);
        }
        return result.toString();
    }

    /**
     * 获取当前客户端版本信息
     */
    public String getVersion() {
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "未能获取当前版本号";
        }
    }
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always fall outside the two-second window.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While isnessary is "0" and the stored server version is still newer than the local
            // one, back only shows a toast and is consumed, so the screen cannot be left.
            if("0".equals(isnessary) && mBackVersion != null && mVersion != null){
                if (HomeVersionCheck.compareVersion(mBackVersion, mVersion) > 0) {
                    Toast.makeText(BlhGasManagerCenter.this,"请更新",Toast.LENGTH_SHORT).show();
                    return true;
                }
            }
            // Two-press exit: a press at 10000 ms shows the hint and stores 10000; a press at
            // 11500 ms (1500 apart) ends the process, while a press at 12500 ms (2500 apart) shows
            // the hint again.
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(BlhGasManagerCenter.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;//更新firstTime
                return true;
            } else {   //两次按键小于2秒时，退出应用
                // System.exit ends the whole process rather than just finishing this activity, so
                // no later line runs.
                System.exit(0);
            }
        }
        // Keys other than back go to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
