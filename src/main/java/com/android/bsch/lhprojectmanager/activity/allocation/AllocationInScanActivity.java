/*
 * Handles one inbound transfer bill on a single screen. The bill number and the incoming and
 * outgoing names arrive in the starting Intent. The user scans an item code with the camera, the
 * server looks that code up against the bill, and the user can then submit the item, open the
 * bill's list, finish the bill, or delete the submitted entries when leaving. Every server call
 * uses the ProCit endpoint when the stored ident is city or province, and the plain endpoint
 * otherwise, with the same arguments. Two string flags pass state between steps: insertFlag gates
 * the enter button, and insertSuccessFlag makes leaving ask first.
 */
package com.android.bsch.lhprojectmanager.activity.allocation;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.SellingTreasuryListActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AllocationInScanActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    public static final int REQUEST_CAMERA_PERM = 101;

    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.cangku_name)
    TextView cangku_name;
    @Bind(R.id.scan_goodscode)
    TextView scan_goodscode;
    @Bind(R.id.scan_scancode)
    TextView scan_scancode;
    @Bind(R.id.scan)
    ImageView scan;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.enter)
    ImageView enter;
    @Bind(R.id.scan_name)
    TextView scan_name;
    @Bind(R.id.scan_num)
    TextView scan_num;
    @Bind(R.id.pihao)
    TextView pihao;
    @Bind(R.id.cangku)
    TextView cangku;
    @Bind(R.id.true_num)
    TextView true_num;
    @Bind(R.id.scan_finish_btn)
    TextView scan_finish_btn;
    @Bind(R.id.one)
    LinearLayout one;
    @Bind(R.id.two)
    LinearLayout two;
    @Bind(R.id.three)
    LinearLayout three;
    @Bind(R.id.listdetails)
    ImageView listdetails;

    /**
     * fbillno, intoName and outNmae come from the Intent in onInit and go with the requests.
     * ecCodeId holds the last scanned code, and subcode holds the part of it shown in
     * scan_goodscode.
     */
    String fbillno, ecCodeId, subcode, intoName;
    /**
     * insertFlag becomes "1" only when a lookup succeeds and returns to "0" each time the scanner
     * is opened, so enter works only for the most recent successful scan.
     */
    String insertFlag = "0", outNmae;
    /**
     * Set to "1" by any successful submit and never reset in this class, so from then on both the
     * back icon and the back key go through backWarnning.
     */
    String insertSuccessFlag = "0";
    private Map<String, String> mMap;
    /**
     * Lookup result from the last successful scan; insert reads its material code, name, transport
     * quantity and batch.
     */
    DiaoRuScanModle mDiaoRuScanModleModel;

    @Override
    protected int getRootViewId() {
        // Uses the selling_treasury_activity layout; onInit shows or hides its sections to fit
        // this flow.
        return R.layout.selling_treasury_activity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * Reads the BID, NAME and OUTNAME extras; a missing extra leaves its field null. Shows
     * sections one and two and hides three.
     */
    @Override
    protected void onInit() {
        title_tv.setText("调拨入库");
        cangku_name.setText("调入仓库");
        fbillno = getIntent().getStringExtra("BID");
        intoName = getIntent().getStringExtra("NAME");
        outNmae = getIntent().getStringExtra("OUTNAME");
        scan_scancode.setText(fbillno);
        cangku.setText(intoName);
        one.setVisibility(View.VISIBLE);
        two.setVisibility(View.VISIBLE);
        three.setVisibility(View.GONE);
    }

    /**
     * One handler for all five clickable views, chosen by view id.
     */
    @OnClick({R.id.back, R.id.enter, R.id.listdetails, R.id.scan, R.id.scan_finish_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // After a successful submit, leaving asks first through backWarnning; otherwise
                // the screen closes at once.
                if ("1".equals(insertSuccessFlag)) {
                    backWarnning();
                } else {
                    finish();
                }
                break;
            case R.id.enter:
                // ecCodeId is set by any scanner result, even one whose lookup later fails, so a
                // non-null code alone does not prove a lookup succeeded; insertFlag is the second
                // check. If there is a code but insertFlag is "0", the tap does nothing.
                if (ecCodeId != null) {
                    if ("1".equals(insertFlag)) {
                        insert();
                    }
                } else {
                    // Shown when no code has come back from the scanner yet. A duration of 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(AllocationInScanActivity.this, "请先扫码", 0).show();
                }
                break;
            case R.id.listdetails:
                // Opens the bill's line list, passing fbillno as linsid and DIAOBO as FLAG; TYPE
                // and ID are sent empty.
                Intent intent1 = new Intent(AllocationInScanActivity.this, SellingTreasuryListActivity.class);
                intent1.putExtra("TYPE", "");
                intent1.putExtra("ID", "");
                intent1.putExtra("linsid", fbillno);
                intent1.putExtra("FLAG", "DIAOBO");
                startActivity(intent1);
                break;
            case R.id.scan:
                // With camera permission the scanner opens at once with request code 1001. Without
                // it EasyPermissions shows a prompt, and on grant openScannerAfterPermission opens
                // the scanner instead.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    // Reset before scanning so that enter stays inactive until the new code's
                    // lookup succeeds.
                    insertFlag = "0";
                    Intent intent = new Intent(AllocationInScanActivity.this, ZxingActivity.class);
                    intent.putExtra("Flag", "MYPICK_APPOINTMENT");
                    startActivityForResult(intent, 1001);
                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限",
                            REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
                break;
            case R.id.scan_finish_btn:

                diaoRuClickOK();

                break;
        }
    }

    /**
     * Asks the server to finish the bill, sending the bill number and both names. finish is called
     * only from onSuccess, so on any other outcome the screen stays open.
     */
    private void diaoRuClickOK() {
        if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {//判断是否为市级或省级

            ApiService.newInstance()
                    .getApiInterface()
                    .diaoRuClickOKProCit(
                            SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(),
                            fbillno,
                            outNmae,
                            intoName,
                            VersionCode.getsystemtype(),
                            VersionCode.getversion(this),
                            VersionCode.getphonetype())
                    .enqueue(new OnResponseListener<ResultModel<Object>>(this) {

                        @Override
                        public void onSuccess(ResultModel<Object> model) {

                            Toast.makeText(AllocationInScanActivity.this, "操作成功!", 0).show();
                            finish();
                        }
                    });

        } else {

            ApiService.newInstance()
                    .getApiInterface()
                    .diaoRuClickOK(
                            SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(),
                            fbillno,
                            outNmae,
                            intoName,
                            VersionCode.getsystemtype(),
                            VersionCode.getversion(this),
                            VersionCode.getphonetype())
                    .enqueue(new OnResponseListener<ResultModel<Object>>(this) {

                        @Override
                        public void onSuccess(ResultModel<Object> model) {

                            Toast.makeText(AllocationInScanActivity.this, "操作成功!", 0).show();
                            finish();
                        }
                    });

        }

    }

    /**
     * The back key follows the same rule as the back icon, so the confirm dialog also guards the
     * hardware key; all other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("1".equals(insertSuccessFlag)) {
                backWarnning();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens a confirm dialog. The listener passed to setNegativeButton runs the delete request for
     * fbillno, and the one passed to setPositiveButton only closes the dialog.
     */
    private void backWarnning() {
        new CustomDialog.Builder(AllocationInScanActivity.this)
                .setMessage("是否清除暂存信息?")
                .setNegativeButton("确定",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // The dialog is dismissed before the request starts; the activity
                                // closes only after a successful delete.
                                dialog.dismiss();

                                if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {//判断是否为市级或省级

                                    ApiService.newInstance()
                                            .getApiInterface()
                                            .diaoRuDelProCit(
                                                    SharedPreferenceUtil.getInstance().getToken(),
                                                    BaseApplication.getId(),
                                                    fbillno,
                                                    VersionCode.getsystemtype(),
                                                    VersionCode.getversion(AllocationInScanActivity.this),
                                                    VersionCode.getphonetype())
                                            .enqueue(new OnResponseListener<ResultModel<Object>>(AllocationInScanActivity.this) {

                                                @Override
                                                public void onSuccess(ResultModel<Object> model) {

                                                    Toast.makeText(AllocationInScanActivity.this, "清除成功", 0).show();
                                                    finish();
                                                }
                                            });

                                } else {

                                    ApiService.newInstance()
                                            .getApiInterface()
                                            .diaoRuDel(
                                                    SharedPreferenceUtil.getInstance().getToken(),
                                                    BaseApplication.getId(),
                                                    fbillno,
                                                    VersionCode.getsystemtype(),
                                                    VersionCode.getversion(AllocationInScanActivity.this),
                                                    VersionCode.getphonetype())
                                            .enqueue(new OnResponseListener<ResultModel<Object>>(AllocationInScanActivity.this) {

                                                @Override
                                                public void onSuccess(ResultModel<Object> model) {

                                                    Toast.makeText(AllocationInScanActivity.this, "清除成功", 0).show();
                                                    finish();
                                                }
                                            });
                                }
                            }
                        })
                .setPositiveButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        }).build().show();
    }

    /**
     * Submits the scanned code together with the values from mDiaoRuScanModleModel. onClick calls
     * this only while insertFlag is "1", and insertFlag is set to "1" in the same success callback
     * that stores that model.
     */
    private void insert() {
        if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {//判断是否为市级或省级

            ApiService.newInstance()
                    .getApiInterface()
                    .diaoRuClickEnterProCit(
                            SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(),
                            fbillno,
                            ecCodeId,
                            mDiaoRuScanModleModel.getMat_code(),
                            mDiaoRuScanModleModel.getMat_name(),
                            mDiaoRuScanModleModel.getTransport_num(),
                            mDiaoRuScanModleModel.getBatch_number(),
                            intoName,
                            VersionCode.getsystemtype(),
                            VersionCode.getversion(this),
                            VersionCode.getphonetype())
                    .enqueue(new OnResponseListener<ResultModel<Object>>(this) {

                        @Override
                        public void onSuccess(ResultModel<Object> model) {

                            // Shows the server's message text. Setting insertSuccessFlag here is
                            // what makes any later exit ask about deleting.
                            Toast.makeText(AllocationInScanActivity.this, model.getMessage(), 0).show();
                            insertSuccessFlag = "1";
                        }
                    });

        } else {

            ApiService.newInstance()
                    .getApiInterface()
                    .diaoRuClickEnter(
                            SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(),
                            fbillno,
                            ecCodeId,
                            mDiaoRuScanModleModel.getMat_code(),
                            mDiaoRuScanModleModel.getMat_name(),
                            mDiaoRuScanModleModel.getTransport_num(),
                            mDiaoRuScanModleModel.getBatch_number(),
                            intoName,
                            VersionCode.getsystemtype(),
                            VersionCode.getversion(this),
                            VersionCode.getphonetype())
                    .enqueue(new OnResponseListener<ResultModel<Object>>(this) {

                        @Override
                        public void onSuccess(ResultModel<Object> model) {

                            Toast.makeText(AllocationInScanActivity.this, model.getMessage(), 0).show();
                            // Same effect as the ProCit branch: after this, leaving goes through
                            // backWarnning.
                            insertSuccessFlag = "1";
                        }
                    });
        }
    }

    /**
     * Handles the scanner's return. A result with no Intent returns early and leaves ecCodeId and
     * subcode as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        // Assigned before the request code is checked, so a result with data from any request
        // replaces the stored code.
        ecCodeId = data.getStringExtra("success");
        // Only codes longer than 27 characters update subcode. For a 30-character code it becomes
        // the last 3 characters; a shorter code clears subcode.
        if (ecCodeId != null && ecCodeId.length() > 27) {
            subcode = ecCodeId.substring(27);
        } else {
            subcode = "";
        }
        // 1001 is the request code used by both paths that open the scanner.
        if (requestCode == 1001) {
            if (ecCodeId != null) {
                if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {//判断是否为市级或省级

                    ApiService.newInstance()
                            .getApiInterface()
                            .diaoRuScanProCit(
                                    SharedPreferenceUtil.getInstance().getToken(),
                                    BaseApplication.getId(),
                                    fbillno,
                                    ecCodeId,
                                    intoName,
                                    VersionCode.getsystemtype(),
                                    VersionCode.getversion(this),
                                    VersionCode.getphonetype())
                            .enqueue(new OnResponseListener<ResultModel<DiaoRuScanModle>>(this) {
                                @Override
                                public void onSuccess(ResultModel<DiaoRuScanModle> model) {
                                    // Stores the lookup for insert and fills the detail fields:
                                    // scan_name gets the material code, scan_num the material
                                    // name, pihao the batch and true_num the transport quantity.
                                    mDiaoRuScanModleModel = model.getInfo();
                                    scan_name.setText(model.getInfo().getMat_code());
                                    scan_num.setText(model.getInfo().getMat_name());
                                    pihao.setText(model.getInfo().getBatch_number());
                                    true_num.setText(model.getInfo().getTransport_num());
                                    scan_goodscode.setText(subcode);
                                    // Only a successful lookup turns on the enter button.
                                    insertFlag = "1";
                                }
                            });


                } else {

                    ApiService.newInstance()
                            .getApiInterface()
                            .diaoRuScan(
                                    SharedPreferenceUtil.getInstance().getToken(),
                                    BaseApplication.getId(),
                                    fbillno,
                                    ecCodeId,
                                    intoName,
                                    VersionCode.getsystemtype(),
                                    VersionCode.getversion(this),
                                    VersionCode.getphonetype())
                            .enqueue(new OnResponseListener<ResultModel<DiaoRuScanModle>>(this) {
                                @Override
                                public void onSuccess(ResultModel<DiaoRuScanModle> model) {
                                    // Same handling as the ProCit branch above: the model is
                                    // stored, the fields are filled and enter is turned on.
                                    mDiaoRuScanModleModel = model.getInfo();
                                    scan_name.setText(model.getInfo().getMat_code());
                                    scan_num.setText(model.getInfo().getMat_name());
                                    pihao.setText(model.getInfo().getBatch_number());
                                    true_num.setText(model.getInfo().getTransport_num());
                                    scan_goodscode.setText(subcode);
                                    insertFlag = "1";
                                }
                            });


                }

            } else {
                // Shown when the scanner returned data with no "success" extra.
                Toast.makeText(AllocationInScanActivity.this, "扫码失败请重试", 0).show();
            }
        }

    }


    /**
     * Nothing is done here, because on a camera grant EasyPermissions also calls the method
     * annotated with REQUEST_CAMERA_PERM, and that method opens the scanner.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Opens the scanner once camera permission has been granted through the prompt.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    private void openScannerAfterPermission() {
        // Must match the scan branch of onClick, so that both routes reset insertFlag and use
        // request code 1001.
        insertFlag = "0";
        Intent intent = new Intent(AllocationInScanActivity.this, ZxingActivity.class);
        intent.putExtra("Flag", "MYPICK_APPOINTMENT");
        startActivityForResult(intent, 1001);
    }

    /**
     * Only when the user has chosen never to be asked again does this offer the app settings page.
     * After a plain denial nothing happens, and the next scan tap prompts again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "当前App需要申请camera权限,需要打开设置页面么?")
                    .setTitle("权限申请")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消", null /* click listener */)
                    .setRequestCode(REQUEST_CAMERA_PERM)
                    .build()
                    .show();
        }

    }

}
