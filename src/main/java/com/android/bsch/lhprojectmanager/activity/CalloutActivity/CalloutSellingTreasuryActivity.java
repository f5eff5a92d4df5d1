/*
 * Drives a transfer-out scanning screen. The caller passes the out and in warehouse names and a
 * transfer id. The user scans a code with ZxingActivity, the code is looked up on the server, the
 * returned item is shown and can be saved as a detail line, and finally the whole transfer is
 * posted. insertFlag and insertSuccessFlag carry the state between these steps. Every server call
 * uses the Area variant of its endpoint when the stored "ident" preference is "area".
 */
package com.android.bsch.lhprojectmanager.activity.CalloutActivity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.android.bsch.lhprojectmanager.model.CalloutQrScanInfoModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import retrofit2.Call;

public class CalloutSellingTreasuryActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{

    public static final int REQUEST_CAMERA_PERM = 101;

    @Bind(R.id.true_num)
    TextView true_num;

    @Bind(R.id.scan)
    ImageView scan;

    @Bind(R.id.enter)
    ImageView enter;

    @Bind(R.id.scan_scancode)
    TextView scan_scancode;

    @Bind(R.id.cangku_name)
    TextView cangku_name;

    @Bind(R.id.scan_goodscode)
    TextView scan_goodscode;

    @Bind(R.id.scan_name)
    TextView scan_name;

    @Bind(R.id.scan_num)
    TextView scan_num;

    @Bind(R.id.pihao)
    TextView pihao;

    @Bind(R.id.cangku)
    TextView cangku;

    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.listdetails)
    ImageView listdetails;

    @Bind(R.id.scan_finish_btn)
    TextView scan_finish_btn;

    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.one)
    LinearLayout one;
    @Bind(R.id.two)
    LinearLayout two;
    @Bind(R.id.three)
    LinearLayout three;
    /**
     * Holds the last item that was looked up; insert sends its code, name, quantity and batch
     * number. It starts as an empty model and is replaced by the server's info after each
     * successful lookup.
     */
    CalloutQrScanInfoModel mSellingOutGetInfoModel = new CalloutQrScanInfoModel();
    /**
     * Raw scanned code returned by ZxingActivity. It is null until the first scan returns, and
     * enter, insert and postData all refuse to send while it is null (insert and postData also
     * refuse an empty code).
     */
    String ecCodeId;
    String subcode;
    String mNum;
    /**
     * outname, inname and mDiaochuId are read once from the starting Intent in onInit. The
     * requests below reuse them unchanged; a missing extra stays null and is sent as null.
     */
    String outname;
    String inname;
    String cashid;
    String mDiaochuId;
    /**
     * Is "1" only between a successful lookup and the start of the next scan. Enter calls insert
     * only in that state, so a code whose lookup failed cannot be saved together with the previous
     * item's data.
     */
    String insertFlag = "0";
    ResultModel result;
    /**
     * Shows msg.obj as a short toast when what is 0 and ignores every other code. It is created
     * while the activity is being constructed, on the main thread, so its messages run on the UI
     * thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    Toast.makeText(CalloutSellingTreasuryActivity.this, msg.obj.toString().toString(), Toast.LENGTH_SHORT).show();
                }
                break;
                default:
                    break;
            }
        }
    };
    /**
     * Set to "1" once a detail line has been saved. From then on, leaving the screen asks whether
     * to clear the saved lines instead of closing at once.
     */
    String insertSuccessFlag = "0";

    @Override
    protected int getRootViewId() {
        return R.layout.selling_treasury_activity;
    }

    @Override
    protected void onInit() {
        outname = getIntent().getStringExtra("outname");
        inname = getIntent().getStringExtra("inname");
        mDiaochuId = getIntent().getStringExtra("DIAOCHUid");
        title_tv.setText("调拨出库");
        cangku_name.setText("调出仓库");
        one.setVisibility(View.VISIBLE);
        two.setVisibility(View.VISIBLE);
        three.setVisibility(View.GONE);
    }

    public void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * EasyPermissions calls this once the request made with REQUEST_CAMERA_PERM is granted. It
     * replays the scan tap, so the scanner opens without a second tap.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    private void onCameraPermissionGranted() {
        onClick(scan);
    }

    @OnClick({R.id.scan, R.id.enter, R.id.back, R.id.listdetails, R.id.scan_finish_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回上个页面
            case R.id.back:
                // The on-screen back button uses the same check as the hardware back key in
                // onKeyDown.
                if ("1".equals(insertSuccessFlag)) {
                    backWarnning();
                } else {
                    finish();
                }
                break;
            //扫描
            case R.id.scan:
                String[] perms = {Manifest.permission.CAMERA};
                if (EasyPermissions.hasPermissions(this, perms)) {
                    // Resetting insertFlag here disables enter until the new scan's lookup
                    // succeeds. Without it, enter could save the previous item under the new code.
                    insertFlag = "0";
                    Intent intent = new Intent(CalloutSellingTreasuryActivity.this, ZxingActivity.class);
                    intent.putExtra("Flag", "MYPICK_APPOINTMENT");
                    // 1001 must match the check in onActivityResult. With any other request code
                    // the scanned code is stored but never looked up.
                    startActivityForResult(intent, 1001);
                } else {
                    // Ask for one permission
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
                break;
            //提交
            case R.id.enter:
                // Enter needs both a scanned code and a completed lookup. With a code but
                // insertFlag "0", the tap does nothing and shows no message.
                if (ecCodeId != null) {
                    if ("1".equals(insertFlag)) {
                        insert();
                    }
                } else {
                    Toast.makeText(this, "请先扫码", Toast.LENGTH_SHORT).show();
                }
                break;
            //查看明细
            case R.id.listdetails: {
                Intent intent = new Intent(this, SellingTreasuryListActivity.class);
                intent.putExtra("TYPE", "");
                intent.putExtra("ID", "");
                // The detail list is given only this transfer's id, under the key linsid; TYPE and
                // ID are sent empty.
                intent.putExtra("linsid", mDiaochuId);
                intent.putExtra("FLAG", "DIAOBOCHU");
                startActivity(intent);
            }
            break;
            case R.id.scan_finish_btn:
                // Finish posts the whole transfer and closes the screen on success. It does not
                // check insertFlag or whether any detail line was saved.
                postData();
                break;
            default:
                break;
        }
    }


    /**
     * @Description: 提交
     * @return: void
     */
    private void postData() {
        // Only a scanned code is required here. The request itself sends the two warehouse names,
        // the user id from BaseApplication and the transfer id, not the scanned item.
        if (TextUtils.isEmpty(ecCodeId)) {
            Toast.makeText(CalloutSellingTreasuryActivity.this, "请先扫码", Toast.LENGTH_SHORT).show();
        } else {

            Call<ResultModel<Object>> call;
            // An ident of "area" selects the area endpoints. Any other value, including a missing
            // one, selects the default endpoints.
            if ("area".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                call = ApiService.newInstance().getApiInterface().postCalloutlistArea(SharedPreferenceUtil.getInstance().getToken(), outname, inname, BaseApplication.getId(), mDiaochuId, VersionCode.getsystemtype(), VersionCode.getversion(CalloutSellingTreasuryActivity.this), VersionCode.getphonetype());
            } else {
                call = ApiService.newInstance().getApiInterface().postCalloutlist(SharedPreferenceUtil.getInstance().getToken(), outname, inname, BaseApplication.getId(), mDiaochuId, VersionCode.getsystemtype(), VersionCode.getversion(CalloutSellingTreasuryActivity.this), VersionCode.getphonetype());
            }
            call.enqueue(new OnResponseListener<ResultModel<Object>>(CalloutSellingTreasuryActivity.this) {
                @Override
                public void onSuccess(ResultModel<Object> resultModel) {
                    // On success the server's message is shown and the screen closes.
                    Toast.makeText(CalloutSellingTreasuryActivity.this, resultModel.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // The hardware back key follows the same rule as the back button: it asks first if lines
        // were saved, and otherwise closes.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if ("1".equals(insertSuccessFlag)) {
                backWarnning();
            } else {
                finish();
            }
            // Returning here without calling super keeps the default back handling from closing
            // the screen behind the confirmation dialog.
            return false;


        }
        return super.onKeyDown(keyCode, event);
    }

    private void backWarnning() {
        // Asks whether to clear the saved lines. The confirm button, which is wired as the
        // negative button, deletes this transfer's staged lines on the server and closes the
        // screen after success. The cancel button only dismisses the dialog and leaves the user on
        // this screen.
        new CustomDialog.Builder(CalloutSellingTreasuryActivity.this)
                .setMessage("是否清除暂存信息?")
                .setNegativeButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                                Call<ResultModel<Object>> call;
                                if ("area".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                                    call = ApiService.newInstance().getApiInterface().delCalloutlistArea(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mDiaochuId, VersionCode.getsystemtype(), VersionCode.getversion(CalloutSellingTreasuryActivity.this), VersionCode.getphonetype());
                                } else {
                                    call = ApiService.newInstance().getApiInterface().delCalloutlist(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mDiaochuId, VersionCode.getsystemtype(), VersionCode.getversion(CalloutSellingTreasuryActivity.this), VersionCode.getphonetype());
                                }
                                call.enqueue(new OnResponseListener<ResultModel<Object>>(CalloutSellingTreasuryActivity.this) {
                                    @Override
                                    public void onSuccess(ResultModel<Object> resultModel) {

                                        Toast.makeText(CalloutSellingTreasuryActivity.this, "清除成功", Toast.LENGTH_SHORT).show();

                                        finish();

                                    }
                                });
                            }
                        })
                .setPositiveButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).build().show();
    }


    /**
     * @Description: 明细提交
     * @return: void
     */
    private void insert() {
        // Saves the item currently shown as one detail line of the transfer. It sends the scanned
        // code, the code, name, quantity and batch from mSellingOutGetInfoModel, and the out
        // warehouse name.
        if (TextUtils.isEmpty(ecCodeId)) {
            Toast.makeText(CalloutSellingTreasuryActivity.this, "请先扫码", Toast.LENGTH_SHORT).show();
        } else {

            Call<ResultModel<Object>> call;
            if ("area".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                call = ApiService.newInstance().getApiInterface().postDataSaveArea(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mDiaochuId, ecCodeId, mSellingOutGetInfoModel.getMat_cod(), mSellingOutGetInfoModel.getMat_name(), mSellingOutGetInfoModel.getNum(), mSellingOutGetInfoModel.getBatch_number(), outname, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            } else {
                call = ApiService.newInstance().getApiInterface().postDataSave(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mDiaochuId,
                        ecCodeId, mSellingOutGetInfoModel.getMat_cod(), mSellingOutGetInfoModel.getMat_name(), mSellingOutGetInfoModel.getNum(), mSellingOutGetInfoModel.getBatch_number(), outname, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            }
            call.enqueue(new OnResponseListener<ResultModel<Object>>(CalloutSellingTreasuryActivity.this) {
                @Override
                public void onSuccess(ResultModel<Object> resultModel) {
                    Toast.makeText(CalloutSellingTreasuryActivity.this, resultModel.getMessage(), Toast.LENGTH_SHORT).show();
                    // Records that the server now holds saved lines, so leaving the screen later
                    // prompts to clear them.
                    insertSuccessFlag = "1";
                }
            });
        }
    }

    //接收扫描返回值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that comes back without an Intent is ignored, so the previous code and item
        // stay in place.
        if (data == null) {
            return;
        }
        // The code is stored before requestCode is checked, so any returning result that carries a
        // "success" extra replaces ecCodeId.
        ecCodeId = data.getStringExtra("success");

        subcode = "";
        if ((ecCodeId.length()) > 27) {
            // The characters from index 27 onward are shown as the goods code. For example, a
            // 30-character code gives a 3-character subcode. If the code is 27 characters or
            // shorter, subcode is empty.
            subcode = ecCodeId.substring(27);
        }
        // Only the scanner's request code 1001 triggers the server lookup.
        if (requestCode == 1001) {
            if (ecCodeId != null) {
                //调拨列表出明细出库
                Call<ResultModel<CalloutQrScanInfoModel>> call;
                if ("area".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                    call = ApiService.newInstance().getApiInterface().getScanCalloutArea(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), outname, ecCodeId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
                } else {
                    call = ApiService.newInstance().getApiInterface().getScanCallout(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), outname, ecCodeId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
                }
                call.enqueue(new OnResponseListener<ResultModel<CalloutQrScanInfoModel>>(CalloutSellingTreasuryActivity.this) {
                    @Override
                    public void onSuccess(ResultModel<CalloutQrScanInfoModel> resultModel) {

                        // The views are filled as follows: scan_name gets the material code,
                        // scan_scancode the order number, scan_num the material name, pihao the
                        // batch, cangku the out warehouse name, true_num the quantity and
                        // scan_goodscode the tail computed above. insertFlag is set last, so enter
                        // is enabled only after the model has been replaced.
                        mSellingOutGetInfoModel = resultModel.getInfo();
                        scan_name.setText(resultModel.getInfo().getMat_cod());
                        scan_scancode.setText(resultModel.getInfo().getOrdersn_num());
                        scan_num.setText(resultModel.getInfo().getMat_name());
                        pihao.setText(resultModel.getInfo().getBatch_number());
                        cangku.setText(outname);
                        true_num.setText(resultModel.getInfo().getNum());
                        scan_goodscode.setText(subcode);
                        insertFlag = "1";
                    }
                });

            } else {
                Toast.makeText(this, "扫码失败请重试", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog. After an ordinary denial, the next
        // scan tap simply asks again.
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
