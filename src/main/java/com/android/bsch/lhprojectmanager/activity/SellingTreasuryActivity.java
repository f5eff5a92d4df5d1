/*
 * Screen for a selling stock-out: it shows how many items the server has staged for one order,
 * scans item codes, and submits or discards the staging. search asks the server for the staged
 * count and runs on init, on resume and after each save or item lookup. The count in mNum decides
 * whether leaving is silent or asks to clear the staging. Camera scans are started with request
 * codes 1001 (item code), 1002 (stock-out code) and 1003 (item lookup via SelingZxing), and their
 * results come back through onActivityResult. That method fills the detail views and stores the
 * code that the enter button or chuku later sends.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.android.bsch.lhprojectmanager.activity.main.SelingZxing;
import com.android.bsch.lhprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.SellingTreasuryListActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.QrcodeInfoInsertModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.SellingOutGetInfoModel;
import com.android.bsch.lhprojectmanager.model.SellingOutInitModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SellingTreasuryActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @Bind(R.id.true_num)
    TextView true_num;
    @Bind(R.id.scan)
    ImageView scan;
    @Bind(R.id.enter)
    ImageView enter;
    @Bind(R.id.scan_scancode)
    TextView scan_scancode;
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
    @Bind(R.id.one)
    LinearLayout one;
    @Bind(R.id.two)
    LinearLayout two;
    @Bind(R.id.three)
    LinearLayout three;
    /**
     * Used for every camera permission request and for the settings dialog shown after a permanent
     * denial.
     */
    public static final int REQUEST_CAMERA_PERM = 101;
    String subcode;//扫描得到的条码
    /**
     * ecCodeId is set by a 1001 scan and sent by insert. ecChukuCodeId is set by a 1002 scan and
     * sent by chuku.
     */
    String ecCodeId, ecChukuCodeId;
    QrcodeInfoInsertModel mQrcodeInfoInsertModel;
    SellingOutInitModel mSellingOutInitModel;

    String mType;
    String mOrderSn;
    String id = "";
    String LbId = "";
    /**
     * Stays "0" until search reports a non-null count, so back exits without a prompt until the
     * server has something staged.
     */
    String mNum = "0";
    String pikup;
    /**
     * Starts as an empty instance so the enter button's codeStatus check has an object even before
     * any scan lookup has answered.
     */
    SellingOutGetInfoModel mSellingOutGetInfoModel = new SellingOutGetInfoModel();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected void onInit() {
        // Only the third layout section is shown on this screen.
        one.setVisibility(View.GONE);
        two.setVisibility(View.GONE);
        three.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("ID");
        LbId = getIntent().getStringExtra("LBID");
        mType = getIntent().getStringExtra("TYPE");
        mOrderSn = getIntent().getStringExtra("TRASN");
        pikup = getIntent().getStringExtra("pick_up");
        // The TYPE extra must be present, since equals is called on it directly. "2" selects the
        // ID extra and "1" the LBID extra; any other value leaves the code view unchanged.
        if (mType.equals("2")) {
            scan_scancode.setText(id);
        } else if (mType.equals("1")) {
            scan_scancode.setText(LbId);
        }
        search();
    }

    private void search() {
        System.out.print("++++++++++++++++++" + mType + "+++" + id);
        // The order id sent to the server follows the same TYPE rule as onInit; an unknown type
        // sends "".
        String isd = "";
        if (mType.equals("2")) {
            isd = id;
        } else if (mType.equals("1")) {
            isd = LbId;
        }
        ApiService.newInstance().getApiInterface().init(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), isd, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<SellingOutInitModel>>(this) {
            @Override
            public void onSuccess(ResultModel<SellingOutInitModel> model) {
                mSellingOutInitModel = model.getInfo();
                // A null count shows "0" but leaves mNum at its previous value, so the back prompt
                // still follows the last real count.
                if (model.getInfo().getNum() != null) {
                    true_num.setText(model.getInfo().getNum());
                    mNum = model.getInfo().getNum();
                } else {
                    true_num.setText("0");
                }
            }
        });
    }


    @OnClick({R.id.scan, R.id.enter, R.id.fast, R.id.back, R.id.listdetails, R.id.scan_finish_btn,})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scan:
                // Granting the permission does not continue the scan, since onPermissionsGranted
                // is empty; the user must tap again.
                if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                } else {
                    Intent intent = new Intent(this, ZxingActivity.class);
                    intent.putExtra("Flag", "MYPICK_APPOINTMENT");
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.scan_finish_btn:
                // An empty or missing pick_up (gift-pack orders send none) requires a stock-out scan
                // before submitting. Any other value submits at once with whatever ecChukuCodeId
                // holds, possibly null.
                if (TextUtils.isEmpty(pikup)) {
                    if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                        EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                    } else {
                        Intent intent = new Intent(this, ZxingActivity.class);
                        intent.putExtra("Flag", "MYPICK_APPOINTMENT");
                        startActivityForResult(intent, 1002);
                    }
                } else {
                    chuku();
                }
                break;
            case R.id.enter:
                // ecCodeId is set only by a 1001 scan; a 1003 lookup fills the views but does not
                // make enter usable.
                if (ecCodeId == null) {
                    Toast.makeText(this, "请先扫码", Toast.LENGTH_SHORT).show();
                } else {
                    // Code status "1" needs confirmation before saving. The confirming action sits
                    // in the dialog's negative-button slot, and the positive slot only closes the
                    // dialog.
                    if ("1".equals(mSellingOutGetInfoModel.getCodeStatus())) {
                        new CustomDialog.Builder(SellingTreasuryActivity.this)
                                .setMessage("是否确认拆包?")
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        insert();
                                    }
                                })
                                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).build().show();
                    } else {
                        insert();
                    }

                }
                break;
            case R.id.back:
                if (mNum.equals("0")) {
                    finish();
                } else {
                    backWarnning();
                }

                break;
            case R.id.listdetails:
                // The list screen gets the same TYPE-selected id and an empty fbillno, with FLAG
                // marking the call as coming from selling.
                String iad = "";
                if (mType.equals("2")) {
                    iad = id;
                } else if (mType.equals("1")) {
                    iad = LbId;
                }
                Intent intent3 = new Intent(this, SellingTreasuryListActivity.class);
                intent3.putExtra("TYPE", mType);
                intent3.putExtra("ID", iad);
                intent3.putExtra("fbillno", "");
                intent3.putExtra("FLAG", "SELLING");
                startActivity(intent3);
                break;
            case R.id.fast:
                // This local shadows the field, so the field is read as this.id.
                String id = "";
                if (mType.equals("2")) {
                    id = this.id;
                } else if (mType.equals("1")) {
                    id = LbId;
                }
                if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                } else {
                    Intent intentq = new Intent(this, SelingZxing.class);
                    intentq.putExtra("Flag", "MYPICK_APPOINTMENT");
                    intentq.putExtra("ID", id);
                    startActivityForResult(intentq, 1003);
                }
                break;
        }
    }

    /**
     * Submits the stock-out with whatever ecChukuCodeId holds and closes the screen only when the
     * request succeeds; a failure leaves the user here.
     */
    private void chuku() {
        String id = "";
        if (mType.equals("2")) {
            id = this.id;
        } else if (mType.equals("1")) {
            id = LbId;
        }
        System.out.println("=========pickup_id:" + id);
        ApiService.newInstance().getApiInterface().
                chuku(SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(), id, ecChukuCodeId, VersionCode.getsystemtype(),
                        VersionCode.getversion(this), VersionCode.getphonetype()).
                enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Object> model) {
                        Toast.makeText(SellingTreasuryActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                        System.out.println("=========codeInfo:" + ecChukuCodeId);
                        finish();
                    }
                });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.selling_treasury_activity;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the hardware back key the same way as the back icon. super.onKeyDown is skipped
        // for this key, so its default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mNum.equals("0")) {
                finish();
            } else {
                backWarnning();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the staged count whenever the screen returns to the front, for example after
        // the list or scanner screens close.
        search();
    }

    private void backWarnning() {
        String id = "";
        if (mType.equals("2")) {
            id = this.id;
        } else if (mType.equals("1")) {
            id = LbId;
        }
        // A final copy is needed because id is reassigned above, and the anonymous listener can
        // only capture a final or effectively final local.
        final String finalId = id;
        new CustomDialog.Builder(this)
                .setMessage("是否清除暂存信息?")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Confirming clears the staging on the server and finishes only on
                        // success. Cancelling finishes at once and leaves the staging in place.
                        dialogInterface.dismiss();
                        ApiService.newInstance().getApiInterface().
                                noSave(SharedPreferenceUtil.getInstance().getToken(),
                                        BaseApplication.getId(), finalId, VersionCode.getsystemtype(),
                                        VersionCode.getversion(SellingTreasuryActivity.this), VersionCode.getphonetype()).
                                enqueue(new OnResponseListener<ResultModel<Object>>(SellingTreasuryActivity.this) {
                                    @Override
                                    public void onSuccess(ResultModel<Object> model) {
                                        Toast.makeText(SellingTreasuryActivity.this, "清除成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                });
                    }
                })
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                }).build().show();
    }

    private void insert() {
        String type = SharedPreferenceUtil.getInstance().
                getUserSharedPre("type");
        String tss = SharedPreferenceUtil.getInstance().
                getUserSharedPre("ident");
        // tsss keeps ident only when it equals "area". ter prefers "business": for example type
        // "staff" with ident "area" gives ter "area", while type "staff" with ident "shop" gives
        // "".
        String tsss = "";
        if (tss.equals("area")) {
            tsss = tss;
        }
        String ter = "";
        if (type.equals("business")) {
            ter = type;
        } else {
            ter = tsss;
        }
        String id = "";
        if (mType.equals("2")) {
            id = this.id;
        } else if (mType.equals("1")) {
            id = LbId;
        }
        // Saves the scanned item code against the order. On success search runs again, so true_num
        // and mNum reflect the new count.
        ApiService.newInstance().getApiInterface().save(SharedPreferenceUtil.getInstance().getToken(), ter,
                BaseApplication.getId(), id, ecCodeId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<QrcodeInfoInsertModel>>(this) {
            @Override
            public void onSuccess(ResultModel<QrcodeInfoInsertModel> model) {
                Toast.makeText(SellingTreasuryActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                System.out.println("=======66666");
                search();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // A scanner that returns no intent leaves all codes and views untouched.
            if (data == null) {
                return;
            }
            ecCodeId = data.getStringExtra("success");//单品的二维码
            // Only codes longer than 27 characters set subcode. A 30-character code gives its
            // last 3 characters. A shorter code clears subcode.
            if (ecCodeId != null && ecCodeId.length() > 27) {
                subcode = ecCodeId.substring(27);
            } else {
                subcode = "";
            }
            if (ecCodeId != null) {
                // The lookup result replaces mSellingOutGetInfoModel, whose codeStatus later
                // decides whether enter asks for confirmation. scan_name shows the material code
                // and scan_num the material name.
                ApiService.newInstance().getApiInterface().scan(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                        ecCodeId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<SellingOutGetInfoModel>>(this) {
                    @Override
                    public void onSuccess(ResultModel<SellingOutGetInfoModel> model) {
                        mSellingOutGetInfoModel = model.getInfo();
                        scan_name.setText(model.getInfo().getMat_cod());
                        scan_num.setText(model.getInfo().getMat_name());
                        scan_num.setText(model.getInfo().getMat_name());
                        pihao.setText(model.getInfo().getBatch_number());
                        cangku.setText(model.getInfo().getInventory_name());
                        // subcode is read when the response arrives, which is after the
                        // synchronous assignment above.
                        scan_goodscode.setText(subcode);
                    }
                });
            } else {
                Toast.makeText(this, "扫码失败请重试", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1002) {
            if (data == null) {
                return;
            }
            ecChukuCodeId = data.getStringExtra("success");//单品的二维码
            // Only a non-null stock-out code submits; a null result silently does nothing.
            if (ecChukuCodeId != null) {
                chuku();
            }
        } else if (requestCode == 1003) {
            if (data == null) {
                return;
            }
            subcode = data.getStringExtra("success");//单品编码
            // The SUBCODE extra is only read into the views when the success extra is non-null.
            mQrcodeInfoInsertModel = (QrcodeInfoInsertModel) data.getSerializableExtra("SUBCODE");
            if (subcode != null) {
                scan_goodscode.setText(subcode);
                scan_name.setText(mQrcodeInfoInsertModel.getMat_cod());
                scan_num.setText(mQrcodeInfoInsertModel.getMat_name());
                pihao.setText(mQrcodeInfoInsertModel.getPro_num());
                cangku.setText(mQrcodeInfoInsertModel.getWarehouse_name());
            }
            // Runs even when subcode is null, so the count refreshes after every 1003 scan that
            // returned an intent.
            search();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A temporary denial does nothing. A permanent one offers the system settings page, tagged
        // with REQUEST_CAMERA_PERM.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "当前App需要申请camera权限,需要打开设置页面么?")
                    .setTitle("权限申请")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消", null)
                    .setRequestCode(REQUEST_CAMERA_PERM)
                    .build()
                    .show();
        }
    }
}
