/*
 * Shows a gas center screen: it loads the stored head image, sends taps on six views to other
 * screens with a mode extra, and asks the server whether a newer app version exists. The version
 * check runs from onInit while flag is 0. On success it stores the server version, the installed
 * version and the necessity value in fields, and onKeyDown later reads them to decide whether back
 * is blocked. Confirming the update dialog sets flag, hands the URL to DownLoadService and shows a
 * waiting notice.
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

public class GasCenter extends BaseActivity {

    @Bind(R.id.user_head_img)
    RoundedImageView user_head_img;
    /**
     * Points at the most recently created instance; onDestroy clears it only if it still points at
     * the one being destroyed.
     */
    public static GasCenter mGasCenter;
    /**
     * Filled by the version callback and read by onKeyDown; all three stay null until a response
     * with info arrives.
     */
    String mVersion, mBackVersion, isnessary;
    private int INSTALL_PACKAGES_REQUESTCODE = 1080;
    /**
     * Becomes 1 once the user confirms the update dialog, and onInit only starts a version check
     * while it is 0.
     */
    int flag = 0;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mGasCenter = this;
    }

    @Override
    protected void onInit() {
        String image = SharedPreferenceUtil.getInstance().getUserSharedPre("HeadImg");

        // Concatenating with an empty string makes the value a String, so a missing preference
        // becomes the text null; the placeholder drawable shows until the load finishes.
        Glide.with(user_head_img.getContext())
                .load("" + image)
                .asBitmap()
                .placeholder(R.drawable.forum_default_img)
                .into(user_head_img);
        if (flag == 0) {
            getVersionCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this check, an older instance destroyed after a newer one was created would
        // clear the newer instance's reference.
        if (mGasCenter == this) {
            mGasCenter = null;
        }
    }

    @OnClick({R.id.welfare_management, R.id.vip_management, R.id.user_massess_img, R.id
            .service_img, R.id.vip_Invitation, R.id.acount_management, R.id.user_head_img})
    public void onClick(View view) {
        Intent intent;
        // Each case starts a screen with one string extra naming its mode; vip_Invitation and
        // acount_management open the same GasWebView and differ only in FLAG. user_head_img is
        // bound here but has no case, so its taps reach default.
        switch (view.getId()) {
            case R.id.welfare_management:
                intent = new Intent(GasCenter.this, IncomeAcount.class);
                intent.putExtra("ROLE", "LIAN_MENG");
                startActivity(intent);
                break;
            case R.id.vip_management:
                startActivity(new Intent(GasCenter.this, SettingActivity.class).putExtra("FLAG", "bussiness"));
                break;
            case R.id.user_massess_img:
                intent = new Intent(GasCenter.this, InformationCentreActivity.class);
                intent.putExtra("rule", "100");
                startActivity(intent);
                break;
            case R.id.service_img:
                intent = new Intent(GasCenter.this, ServiceCenterWeb.class);
                intent.putExtra("type", "7");
                startActivity(intent);
                break;
            case R.id.vip_Invitation:
                intent = new Intent(GasCenter.this, GasWebView.class);
                intent.putExtra("FLAG", "gas_order");
                startActivity(intent);
                break;
            case R.id.acount_management:
                intent = new Intent(GasCenter.this, GasWebView.class);
                intent.putExtra("FLAG", "gas_yingxiao");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 获取版本号
     */
    private void getVersionCode() {
        // From Android O, installing a downloaded package needs the unknown-sources permission, so
        // it is requested here; the request does not wait for an answer, and the version check
        // continues either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(BaseApplication.getAppActivity(), new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        }
        // Sends the system type, installed version and phone type, with two empty strings, to the
        // version endpoint; onSuccess handles the reply.
        ApiService.newInstance().getApiInterface().getVersion("", "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<VersionModel>>(this

        ) {
            @Override
            public void onSuccess(ResultModel<VersionModel> resultModel) {
                // The necessity value is stored even when the version field is empty.
                isnessary = resultModel.getInfo() != null ? resultModel.getInfo().getIsNecessary() : null;
                if (resultModel.getInfo() != null && resultModel.getInfo().getVersion() != null && resultModel.getInfo().getVersion().length() > 0) {
                    mBackVersion = resultModel.getInfo().getVersion();
                    mVersion = GasCenter.this.getVersion();
                    System.out.println("+++++++++++++++mVersion++++++++++++++++++++"
                            + mVersion);
                    System.out.println("+++++++++++++++mBackVersion++++++++++++++++++++"
                            + mBackVersion);
                    if (HomeVersionCheck.compareVersion(mBackVersion, mVersion) > 0) {
                        // The change notes are joined with commas and every comma becomes a line
                        // break, so [Fix login, Add map] shows as two lines; a comma inside one
                        // item also becomes a break.
                        String i = listToString(resultModel.getInfo()
                                .getContent()).replace(',', '\n');
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            // setCanael gets the server's necessity value; when that value is 0,
                            // onKeyDown refuses to exit.
                            new CustomDialog.Builder(GasCenter.this)
                                    .setMessage("检测版本更新" + resultModel.getInfo()
                                            .getVersion()
                                    ).setCanael(resultModel.getInfo().getIsNecessary()).setgxMessage(i).setNegativeButton("确定", new DialogInterface
                                    .OnClickListener() {
                                @Override
                                public void onClick
                                        (DialogInterface
                                                 dialog,
                                         int which) {
                                    dialog.dismiss();
                                    flag = 1;
                                    Intent intent = new Intent(GasCenter.this, DownLoadService.class);
                                    intent.putExtra("downloadurl", resultModel.getInfo().getUrl());
                                    startService(intent);

                                    new CustomDialog.Builder(GasCenter.this).setMessage("正在更新，请稍等...").setCanael("0").setgxMessage("\n更新完成后才能正常使用，请耐心等待自动更新完成。\n下载过程中，可下拉通知栏查看下载进度。\n下载完成后，请按照提示，正确完成安装。\n（注意：安装过程中发生任何问题，可尝试关闭当前程序并重新启动程序。如有不明，请联系客服：400-000-0000）").build().show();
                                }
                            }).setPositiveButton("取消", new DialogInterface
                                    .OnClickListener() {
                                @Override
                                public void onClick
                                        (DialogInterface
                                                 dialog,
                                         int which) {
                                    dialog.dismiss();
                                }
                            }).build().show();

                        }
                    }
                }
            }
        });
    }


    /**
     * Removes the first occurrence of m from str by joining the parts before and after it, e.g.
     * getString("1.0.3", ".") gives "10.3". m must occur in str, since an index of -1 makes
     * substring(0, po) throw.
     */
    public String getString(String str, String m) {
        // 获取要截取的字符串在源字符串中的位置
        //先获取.出现的位置
        int po = str.indexOf(m);
        //再次获取.的长度
        int length = m.length();
        int sourceindex = 0;
        //在根据指定长度获取要截取的。确定终点位置
        int endindex = 0;
        sourceindex = po + length;
        endindex = str.length();
        //获取指定位置和证数位置
        String str1 = str.substring(0, po);
        String str2 = str.substring(sourceindex, endindex);
        String gang = str1 + str2;
        return gang;
    }


    /**
     * Joins the items with commas and no leading comma, e.g. [a, b, c] gives a,b,c; a null or
     * empty list gives an empty string.
     */
    public static String listToString(List<String> list) {

        if (list == null) {

            return "";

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
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this fixed text is returned in place of a version, and the version
            // callback then compares it with the server version.
            return "未能获取当前版本号";

        }
    }

    /**
     * Time of the last back press that showed the exit hint; because it starts at 0, the first
     * press always shows the hint.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is blocked while the server's necessity value is 0 and its version compares as
            // newer than the installed one; the press only shows a toast.
            if ("0".equals(isnessary) && mBackVersion != null && mVersion != null
                    && HomeVersionCheck.compareVersion(mBackVersion, mVersion) > 0) {
                Toast.makeText(this, "请更新", Toast.LENGTH_SHORT).show();
            } else {
                long secondTime = System
                        .currentTimeMillis();
                // A second press within 2000 ms exits. A press at 10000 ms sets firstTime, and a
                // press at 11500 ms (a gap of 1500) exits. A press at 12500 ms (a gap of 2500)
                // shows the hint again and resets firstTime.
                if (secondTime
                        - firstTime > 2000) {        //如果两次按键时间间隔大于2秒，则不退出
                    Toast.makeText(this, "再按一次退出程序"
                            , Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;            //更新firstTime
                    return true;
                } else {
                    // System.exit ends the whole process, not just this activity.
                    System.exit(0);            //否则退出程序
                }
            }
            // Every back press is consumed here, so the default handling that would finish the
            // activity never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.gas_center;
    }

}
