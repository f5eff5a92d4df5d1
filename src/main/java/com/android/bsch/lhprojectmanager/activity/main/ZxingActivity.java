/*
 * Hosts a zxing CaptureFragment scanner and decides what each decoded code does by the "Flag"
 * extra read in onCreateView. MYPICK_APPOINTMENT and PANDDIAN hand the raw text back to the caller
 * with result code 1001. MYPICK pulls an appointment id out of the text, posts it with
 * hbVoucherBonus, then opens a follow-up screen using extras captured at creation. MYIUH and
 * YUYUEDINGDAN ignore scans, and any other flag opens WaiZxingActivity with the text. Tapping
 * linear1 toggles the torch through the static isOpen flag.
 */
package com.android.bsch.lhprojectmanager.activity.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.WaiZxingActivity;
import com.android.bsch.lhprojectmanager.activity.threeorder.PagingVehiclemedicalorderActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.PhysicalExaminationDetailsActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.AllocationModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ZxingActivity extends BaseActivity {


    /**
     * Static torch state, shared by every instance. It is reset when the screen is created and
     * flipped in onClick.
     */
    public static boolean isOpen;

    /**
     * A new fragment is made on each onCreateView, and the callback is attached before the
     * fragment is committed into fl_my_container.
     */
    CaptureFragment captureFragment;
    @Bind(R.id.linear1)
    LinearLayout linear1;
    /**
     * Holds the "Flag" extra, which the analyze callback compares to pick what a scan does.
     */
    String flag;
    String ide;
    String tage;
    String pickupid;
    String userid;
    String goodsid;
    String num_nub;
    @Bind(R.id.scan_tv)
    TextView scanTv;
    private String typey;
    /**
     * Set in onInit and cleared in onDestroy only while it still points at this activity, so
     * destroying an older screen does not wipe a newer one.
     */
    public static ZxingActivity instance;

    private AllocationModel model;
    /**
     * Filled only when flag is MYPICK and forwarded as extras to
     * PhysicalExaminationDetailsActivity after a successful request.
     */
    String username,
            engine_mode,
            licence,
            isupdate,
            time,
            modell,
            exam_id,
            is_blh_machine,
            flagl;

    /**
     * Called by the scanner for each decoded code, with the decoded text in result.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {


        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // Here the text is returned unchanged to the calling screen, which reads it under the
            // "success" key.
            if (flag.equals("MYPICK_APPOINTMENT")) {
                if (result != null) {
                    Intent intent = new Intent();
                    intent.putExtra("success", result);
                    setResult(1001, intent);
                    intent.putExtra("em_id","");
                    System.out.println("======em_id1111111111111111111111111111111");
                    finish();

                }
            } else if (flag.equals("MYPICK")) {
                if (result != null) {
                    if (result.contains("appoint_id=")) {
                        // Takes everything after the 11-character marker, e.g. "x?appoint_id=42"
                        // gives "42".
                        appointId = result.substring(result.indexOf("appoint_id=") + 11);
                        final ApiService apiService = ApiService.newInstance();
                        // The request sends the stored token, user id, the appointment id, the
                        // item_id from the intent and device details; only onSuccess is handled
                        // here.
                        apiService.getApiInterface().hbVoucherBonus(SharedPreferenceUtil.getInstance().getToken()
                                , BaseApplication.getId(), appointId, item_id, VersionCode.getsystemtype(), VersionCode.getversion(ZxingActivity.this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Object>>(ZxingActivity.this) {
                            @Override
                            public void onSuccess(ResultModel<Object> model) {
                                Toast.makeText(ZxingActivity.this, model.getMessage(), Toast.LENGTH_LONG).show();
                                // When is_blh_machine is "1", the order list opens only if the
                                // admin email is empty and is_weizhen is not "1"; otherwise the
                                // exam details screen opens. Any other is_blh_machine value always
                                // goes to the order list.
                                if(is_blh_machine.equals("1")){
                                    if(model.getCommonParams().getAdminInfo().getEmail().equals("")&&!model.getCommonParams().getAdminInfo().getIs_weizhen().equals("1")){
                                        startActivity(new Intent(ZxingActivity.this, PagingVehiclemedicalorderActivity.class));
                                    }else {
                                        startActivity(new Intent(ZxingActivity.this, PhysicalExaminationDetailsActivity.class)
                                                .putExtra("username", username)
                                                .putExtra("engine_mode", engine_mode)
                                                .putExtra("licence", licence)
                                                .putExtra("flag", flagl)
                                                .putExtra("isupdate", isupdate)
                                                .putExtra("time", time)
                                                .putExtra("model", modell)
                                                .putExtra("id", exam_id));
                                        // Tells the user the exam report upload succeeded and is
                                        // awaiting review.
                                        Toast.makeText(ZxingActivity.this, "上传体检报告成功，等待审核中！", Toast.LENGTH_LONG).show();
                                        System.out.println("===========username:"+username);
                                        System.out.println("===========engine_mode:"+engine_mode);
                                        System.out.println("===========licence:"+licence);
                                        System.out.println("===========flagl:"+flagl);
                                        System.out.println("===========time:"+time);
                                        System.out.println("===========modell:"+modell);
                                        System.out.println("===========exam_id:"+exam_id);

                                    }

                                }else {
                                    startActivity(new Intent(ZxingActivity.this, PagingVehiclemedicalorderActivity.class));
                                }

                                // finish is reached only from onSuccess, so the scanner stays open
                                // until the request succeeds.
                                finish();
                            }
                        });

                    } else {
                        // Codes without "appoint_id=" are rejected. The scanner stays open for
                        // another try.
                        Toast.makeText(ZxingActivity.this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show();
                    }


                }

            } else if (flag.equals("MYIUH") || flag.equals("YUYUEDINGDAN")) {
                // these flags ignore the scan result

            } else if (flag.equals("PANDDIAN")) {

                // Same hand-back as MYPICK_APPOINTMENT, with result code 1001 and the "success"
                // key.
                if (result != null) {
                    Intent intent = new Intent();
                    intent.putExtra("success", result);
                    setResult(1001, intent);
                    finish();
                }
            } else {
                // Fallback for every other flag, including OIL and MAIN.
                if (result.contains("http://www.scanhost.example")) {
                    // own links are not opened
                } else {
                    startActivity(new Intent(ZxingActivity.this, WaiZxingActivity.class).putExtra("zxing", result));
                }


            }
        }

        @Override
        public void onAnalyzeFailed() {
            // Failed decodes are ignored for every flag, so the scanner keeps running.
            if (flag.equals("MYPICK_APPOINTMENT")) {
            }
        }
    };

    String appointId;



    /**
     * Set only for MYPICK, from the "ITEM_ID" extra.
     */
    String item_id;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        flag = getIntent().getStringExtra("Flag");
        ide = getIntent().getStringExtra("ide");
        tage = getIntent().getStringExtra("tage");
        pickupid = getIntent().getStringExtra("pickupid");
        userid = getIntent().getStringExtra("userid");
        goodsid = getIntent().getStringExtra("goodsid");
        num_nub = getIntent().getStringExtra("num_nub");
        typey = getIntent().getStringExtra("type");


        model = (AllocationModel) getIntent().getSerializableExtra("MODEL");
        // Because isOpen is static, it is reset here so the first tap on linear1 turns the light
        // on.
        isOpen = false;
        captureFragment = new CaptureFragment();
        // Makes the fragment use the my_camera layout for its capture view.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();


        // Writing the constant first lets these checks pass a null flag without throwing.
        if ("OIL".equals(flag) || "MAIN".equals(flag)){
            scanTv.setVisibility(View.VISIBLE);
        }
        // These extras are read only for MYPICK, since only that branch of the callback uses them.
        if ("MYPICK".equals(flag)) {
            item_id = getIntent().getStringExtra("ITEM_ID");
            exam_id = getIntent().getStringExtra("id");
            username = getIntent().getStringExtra("username");
            engine_mode = getIntent().getStringExtra("engine_mode");
            licence = getIntent().getStringExtra("licence");
            isupdate = getIntent().getStringExtra("isupdate");
            time = getIntent().getStringExtra("time");
            modell = getIntent().getStringExtra("model");
            flagl = getIntent().getStringExtra("flag");
            is_blh_machine = getIntent().getStringExtra("is_blh_machine");
        }

    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_zxing;
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    protected void onInit() {
         instance = this;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs ZxingActivity$$ViewBinder after super.onCreate to fill linear1 and scanTv and hook
        // the click.
        ButterKnife.bind(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }



    @OnClick(R.id.linear1)
    public void onClick() {
        // Switches the torch and keeps isOpen matching the state just set.
        if (!isOpen) {
            CodeUtils.isLightEnable(true);
            isOpen = true;
        } else {
            CodeUtils.isLightEnable(false);
            isOpen = false;
        }
    }

}
