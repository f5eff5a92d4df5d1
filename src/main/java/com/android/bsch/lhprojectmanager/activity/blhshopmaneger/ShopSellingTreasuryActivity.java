/*
 * Runs a scan-and-save screen that takes goods out against an order id passed in the Intent.
 * onInit shows only the third section, fills the code header from ID or LBID depending on TYPE,
 * and calls search, which fetches the current count into mNum. search runs again on every onResume
 * and after each successful save. A scan opens ZxingActivity for result 1001, the returned code is
 * looked up with scan to fill the detail fields, and enter then saves that code through insert.
 * Back, by key or by button, finishes at once when mNum is "0" and otherwise asks about clearing
 * the stored data first.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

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

/**
 * Implements PermissionCallbacks so EasyPermissions can report the result of the camera request
 * made from onClick.
 */
public class ShopSellingTreasuryActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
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
     * Order id from the "ID" extra, sent with init1, save1, noSave1 and passed on to the screens
     * opened from here.
     */
    String id = "" ;
    String LbId = "";
    public static final int REQUEST_CAMERA_PERM = 101;
    /**
     * Last code returned by the scanner; it stays null until a scan returns one, and enter will
     * not save while it is null.
     */
    String ecCodeId;
    String ecChukuCodeId;
    /**
     * Part of the scanned code after its first 27 characters, shown as the goods code.
     */
    String subcode;
    SellingOutInitModel mSellingOutInitModel;
    String mOrderSn;
    /**
     * Count text from the last search; it starts at "0" and decides whether leaving asks about
     * clearing the stored data.
     */
    String mNum = "0";
    /**
     * Starts as an empty model so enter's codeStatus check has an object even before any scan
     * lookup has returned.
     */
    SellingOutGetInfoModel mSellingOutGetInfoModel = new SellingOutGetInfoModel();
    String mType;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The static instance field holds the most recently created instance of this screen until
        // it is destroyed.
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when it still points here, so a newer instance created before this one is
        // destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }

    public static ShopSellingTreasuryActivity instance;

    @Override
    protected void onInit() {
        one.setVisibility(View.GONE);
        two.setVisibility(View.GONE);
        three.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("ID");
        LbId = getIntent().getStringExtra("LBID");
        mType = getIntent().getStringExtra("TYPE");
        mOrderSn = getIntent().getStringExtra("TRASN");
        // TYPE "2" shows the ID, "1" shows the LBID, and any other value leaves the header
        // unchanged.
        if (mType.equals("2")) {
            scan_scancode.setText(id);
        } else {
            if (mType.equals("1")) {
                scan_scancode.setText(LbId);
            }
        }

        search();
    }

    /**
     * Sends the token, user id, order id and device details to init1 and keeps the returned model
     * and count.
     */
    private void search() {
        ApiService.newInstance().getApiInterface().init1(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), id, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<SellingOutInitModel>>(this) {

            @Override
            public void onSuccess(ResultModel<SellingOutInitModel> model) {
                mSellingOutInitModel = model.getInfo();
                // A null count shows "0" but leaves mNum as it was, so if an earlier reply set
                // "3", back still warns while the screen reads 0.
                if (model.getInfo().getNum() != null) {
                    true_num.setText(model.getInfo().getNum());
                    mNum = model.getInfo().getNum();
                } else {
                    true_num.setText("0");
                }

            }
        });
    }

    @OnClick({R.id.fast, R.id.back, R.id.scan, R.id.enter, R.id.listdetails, R.id.scan_finish_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fast:
                // fast opens SendZxing with the order id and does not wait for a result, unlike
                // scan, which expects request 1001.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    Intent it = new Intent(this, SendZxing.class);
                    it.putExtra("Flag", "MYPICK_APPOINTMENT");
                    it.putExtra("ID", id);
                    startActivity(it);
                } else {
                    // 没有权限，申请 CAMERA 权限
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
                break;
            case R.id.listdetails:
                // The list screen gets the type and order id and an empty fbillno.
                Intent OrderActivity = new Intent(this, OrderTreasuryListActivity.class);
                OrderActivity.putExtra("TYPE", mType);
                OrderActivity.putExtra("ID", id);
                OrderActivity.putExtra("fbillno", "");
                startActivity(OrderActivity);
                break;
            case R.id.back:
                // A non-zero count means data is stored on the server, so the user is asked before
                // leaving.
                if (!mNum.equals("0")) {
                    backWarnning();
                } else {
                    finish();
                }

                break;
            case R.id.scan_finish_btn:
                Intent operateActivity = new Intent(this, SendOperateActivity.class);
                operateActivity.putExtra("ID",id);
                startActivity(operateActivity);
                break;
            case R.id.scan:
                // Without camera permission only the request is made; the user has to tap scan
                // again after granting.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    Intent myPickAdd2 = new Intent(this, ZxingActivity.class);
                    myPickAdd2.putExtra("Flag", "MYPICK_APPOINTMENT");
                    startActivityForResult(myPickAdd2, 1001);
                } else {
                    // 没有权限，申请 CAMERA 权限
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
                break;
            case R.id.enter:
                if (ecCodeId != null) {
                    // A code status of "1" needs the user to confirm in a dialog before saving;
                    // any other status saves at once.
                    if ("1".equals(mSellingOutGetInfoModel.getCodeStatus())) {
                        new CustomDialog.Builder(this)
                                .setMessage("是否确认拆包?")
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {//设置确定按钮
                                        dialog.dismiss();
                                        insert();
                                    }
                                }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {//设置取消按钮
                                dialog.dismiss();
                            }
                        }).build().show();
                    } else {
                        insert();
                    }
                } else {
                    Toast.makeText(this, "请先扫码", 0).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here without calling super, so only the dialog or the finish
        // below closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!mNum.equals("0")) {
                backWarnning();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the count each time the screen returns to the foreground, for example after
        // SendZxing or the list screen closes.
        search();
    }

    /**
     * The confirming button clears the stored data through noSave1 and finishes only when that
     * call succeeds; the other button closes the dialog and finishes without clearing anything.
     */
    private void backWarnning() {
        new CustomDialog.Builder(this)
                .setMessage("是否清除暂存信息?")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {//设置确定按钮
                        dialog.dismiss();

                        ApiService.newInstance().getApiInterface().noSave1(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), id, VersionCode.getsystemtype(), VersionCode.getversion(ShopSellingTreasuryActivity.this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Object>>(ShopSellingTreasuryActivity.this) {

                            @Override
                            public void onSuccess(ResultModel<Object> model) {
                                Toast.makeText(ShopSellingTreasuryActivity.this, "清除成功", 0).show();
                                finish();
                            }
                        });

                    }
                }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {//设置取消按钮
                dialog.dismiss();
                finish();
            }
        }).build().show();
    }

    private void insert() {
        // The user type and ident saved in preferences decide the name sent with the save.
        String typename = SharedPreferenceUtil.getInstance().getUserSharedPre("type");
        String ident = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
        String name = "";
        if (ident.equals("area")) {
            name = ident;
        }
        // This check runs last, so type "business" wins: ident "area" with type "business" sends
        // "business", and any other pair sends an empty name.
        if (typename.equals("business")) {
            name = typename;
        }
        // Saves the last scanned code against the order id.
        ApiService.newInstance().getApiInterface().save1(
                SharedPreferenceUtil.getInstance().getToken(),
                name,
                BaseApplication.getId(),
                id,
                ecCodeId,
                VersionCode.getsystemtype(),
                VersionCode.getversion(this),
                VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<QrcodeInfoInsertModel>>(this) {

            @Override
            public void onSuccess(ResultModel<QrcodeInfoInsertModel> model) {
                // Shows the server's message, then refreshes the count that the back handling
                // depends on.
                Toast.makeText(ShopSellingTreasuryActivity.this, model.getMessage(), 0).show();

                search();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                // A scan that returns no data changes nothing, so ecCodeId keeps the code from any
                // earlier scan.
                if (data == null) {
                    return;
                }
                ecCodeId = data.getStringExtra("success");
                // For example, a 30-character code gives its last 3 characters as subcode. A code
                // of 27 characters or fewer leaves subcode empty.
                subcode = null;
                if (ecCodeId != null && ecCodeId.length() > 27) {

                    subcode = ecCodeId.substring(27);
                }
                // A result without a "success" extra only shows a toast; ecCodeId is then null, so
                // enter refuses to save.
                if (ecCodeId!=null) {
                    ApiService.newInstance().getApiInterface().scan(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), ecCodeId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<SellingOutGetInfoModel>>(this) {

                        @Override
                        public void onSuccess(ResultModel<SellingOutGetInfoModel> model) {
                            // ecCodeId is set before this reply arrives, so until it does, enter
                            // checks the codeStatus of the previous model.
                            mSellingOutGetInfoModel = model.getInfo();
                            scan_name.setText(model.getInfo().getMat_cod());
                            scan_num.setText(model.getInfo().getMat_name());
                            pihao.setText(model.getInfo().getBatch_number());
                            cangku.setText(model.getInfo().getInventory_name());
                            // subcode is read when the reply arrives, so a newer scan in the
                            // meantime would show that scan's suffix.
                            scan_goodscode.setText(subcode);
                        }
                    });
                }else{
                    Toast.makeText(this,"扫码失败请重试",0).show();
                }

                break;
        }
    }

    /**
     * Nothing happens on grant; the user taps scan or fast again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings prompt appears only when the user has chosen not to be asked again; a plain
        // denial just leaves things as they were.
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

    @Override
    protected int getRootViewId() {
        // Layout resource whose ids the binder looks up.
        return R.layout.selling_treasury_activity;
    }

}
