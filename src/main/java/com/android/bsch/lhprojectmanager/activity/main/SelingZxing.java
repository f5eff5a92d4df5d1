/*
 * QR scanning screen. A zxing CaptureFragment sits in fl_my_container and sends each decode to
 * analyzeCallback. The callback posts the code, the record id and the user's business type to the
 * save endpoint. Whatever the response, it installs a fresh CaptureFragment so scanning can
 * continue. A successful save also sets differ_num to "1" and calls search(). search() rebuilds
 * the record list and checks the quantities. It finishes with the last save's info and the scanned
 * subcode once they match. linear1 toggles the torch through the shared isOpen flag.
 */
package com.android.bsch.lhprojectmanager.activity.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.ZxingRecord;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.QrcodeInfoInsertModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.ScanResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Each decoded QR code is saved against the record "ID". The scan records are then reloaded, and
 * the activity finishes with result 1003 once the source and actual quantities of every record
 * match.
 */
public class SelingZxing extends BaseActivity {
    @Bind(R.id.linear1)
    LinearLayout linear1;
    @Bind(R.id.scan_tv)
    TextView scanTv;
    @Bind(R.id.num_diaochu)
    TextView num_diaochu;
    @Bind(R.id.num_laiyuan)
    TextView num_laiyuan;
    @Bind(R.id.botton)
    LinearLayout botton;
    @Bind(R.id.recordly)
    LinearLayout recordly;
    @Bind(R.id.scanlist)
    ListView scanlist;
    String id;
    /**
     * Static, so the torch state is shared by all instances. onInit resets it to false, since a
     * newly opened screen starts with the torch off.
     */
    public static boolean isOpen;
    /**
     * Set in onInit to the most recently initialised screen. Nothing here clears it.
     */
    public static SelingZxing instance;
    CaptureFragment captureFragment;
    private List<ScanResultModel> detailedModleList = new ArrayList<>();
    /**
     * Stays "0" during the initial load. Once a save succeeds it becomes "1", which stops the
     * "quantity satisfied" toasts in search().
     */
    String differ_num = "0";
    String subcode;
    QrcodeInfoInsertModel mQrcodeInfoInsertModel;
    /**
     * One callback shared by every CaptureFragment this activity creates. Each replacement
     * fragment is given it again.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // getUserSharedPre must return non-null for both keys, since equals is called on them.
            String type = SharedPreferenceUtil.getInstance().getUserSharedPre("type");
            String business_type = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
            // Resolves business_type. An ident of "area" keeps "area", otherwise it becomes empty,
            // and a type of "business" overrides both. For example, ident "area" with type
            // "business" gives "business".
            if (!business_type.equals("area")) {
                business_type = "";
            }
            if (type.equals("business")) {
                business_type = type;
            }
            // subcode is everything after the first 27 characters; for example, a 30-character
            // code gives its last 3. Shorter codes clear it.
            if (result.length()>27){
                subcode = result.substring(27);
            }else {
                subcode = "";
            }
            ApiService.newInstance().getApiInterface().
                    save(
                            SharedPreferenceUtil.getInstance().getToken(),
                            business_type,
                            BaseApplication.getId(),
                            id,
                            result
                            , VersionCode.getsystemtype(),
                            VersionCode.getversion(SelingZxing.this),
                            VersionCode.getphonetype()
                    )
                    .enqueue(new OnResponseListener<ResultModel<QrcodeInfoInsertModel>>(SelingZxing.this) {
                        @Override
                        public void onSuccess(ResultModel<QrcodeInfoInsertModel> model) {
                            Toast.makeText(SelingZxing.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                            mQrcodeInfoInsertModel = model.getInfo();
                            // Set before search() so the reload skips the per-record toast.
                            differ_num = "1";
                            search();
                            // Each of the four response branches installs a new fragment the same
                            // way. commitAllowingStateLoss lets this commit run even after the
                            // activity's state has been saved.
                            captureFragment = new CaptureFragment();
                            CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
                            captureFragment.setAnalyzeCallback(analyzeCallback);
                            getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commitAllowingStateLoss();
                        }

                        @Override
                        protected void dealError(ResultModel<QrcodeInfoInsertModel> model) {
                            super.dealError(model);
                            System.out.println("=======result33:");
                            captureFragment = new CaptureFragment();
                            CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
                            captureFragment.setAnalyzeCallback(analyzeCallback);
                            getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commitAllowingStateLoss();

                        }

                        @Override
                        public void onFailure(Call<ResultModel<QrcodeInfoInsertModel>> call, Throwable t) {
                            super.onFailure(call, t);
                            System.out.println("=======result3333:");
                            captureFragment = new CaptureFragment();
                            CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
                            captureFragment.setAnalyzeCallback(analyzeCallback);
                            getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commitAllowingStateLoss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            captureFragment = new CaptureFragment();
                            CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
                            captureFragment.setAnalyzeCallback(analyzeCallback);
                            getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commitAllowingStateLoss();
                        }
                    });
        }

        @Override
        public void onAnalyzeFailed() {

        }
    };

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The first fragment uses plain commit(), which is allowed here during creation.
        captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_zxing;
    }

    @Override
    protected void onInit() {
        instance = SelingZxing.this;
        isOpen = false;
        botton.setVisibility(View.GONE);
        recordly.setVisibility(View.VISIBLE);
        // The record id scanned codes are saved against and searched by. A missing extra passes
        // null to both API calls.
        id = getIntent().getStringExtra("ID");
        num_diaochu.setText("调出数量\n(实发数量)");
        num_laiyuan.setText("来源数量\n(应发数量)");
        search();
    }

    private void search() {
        ApiService.newInstance().getApiInterface().scanResult(
                SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                id,
                VersionCode.getsystemtype(),
                VersionCode.getversion(SelingZxing.this),
                VersionCode.getphonetype()
        ).enqueue(new OnResponseListener<ResultModel<List<ScanResultModel>>>(SelingZxing.this) {
            @Override
            public void onSuccess(ResultModel<List<ScanResultModel>> model) {
                // The list is cleared and refilled in place. model.getInfo() must be non-null,
                // because addAll rejects null. A new adapter is built each time.
                if (detailedModleList.size() > 0) {
                    detailedModleList.clear();
                }
                detailedModleList.addAll(model.getInfo());
                ZxingRecord zxingRecord = new ZxingRecord(SelingZxing.this, detailedModleList);
                scanlist.setAdapter(zxingRecord);
                if (detailedModleList.size() > 0) {
                    double fromsum = 0;
                    double actualsum = 0;
                    boolean rowsMatch = true;
                    for (ScanResultModel bean : detailedModleList) {
                        // Every from_num and actual_num must be a numeric string, since
                        // parseDouble throws on null or other text. Every record must match, not
                        // only the totals.
                        double from = Double.parseDouble(bean.getFrom_num());
                        double actual = Double.parseDouble(bean.getActual_num());
                        fromsum = fromsum + from;
                        actualsum = actualsum + actual;
                        if (from != actual) {
                            rowsMatch = false;
                        }
                    }
                    // Shows a toast only on the initial load, with one toast for each record whose
                    // differ_num is "0". getDiffer_num must be non-null for every record.
                    if (differ_num.equals("0")) {
                        for (ScanResultModel bean : detailedModleList) {
                            if (bean.getDiffer_num().equals("0")) {
                                Toast.makeText(SelingZxing.this, "数量已满足，请出库", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // Finishes only when every record matches and the totals are not both zero,
                    // for example from 10 and 5 against actual 10 and 5. Doubles are compared
                    // exactly.
                    if (fromsum != 0 || actualsum != 0){
                        if (rowsMatch && fromsum == actualsum) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // If the records already match on the initial load, the activity
                            // finishes before any scan. Both SUBCODE and "success" are then null.
                            bundle.putSerializable("SUBCODE", mQrcodeInfoInsertModel);
                            intent.putExtras(bundle);
                            intent.putExtra("success",subcode);
                            System.out.println("=======44:" + mQrcodeInfoInsertModel);
                            // Result code 1003 tells the caller that the quantities were met.
                            setResult(1003, intent);
                            SelingZxing.this.finish();
                        }
                    }
                }
            }

            @Override
            protected void dealError(ResultModel<List<ScanResultModel>> model) {
                super.dealError(model);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the linear1 click through SelingZxing$$ViewBinder.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.linear1)
    public void onClick() {
        // The torch state is tracked only in isOpen. CodeUtils.isLightEnable is told each new
        // state.
        if (isOpen == false) {
            CodeUtils.isLightEnable(true);
            isOpen = true;
        } else {
            CodeUtils.isLightEnable(false);
            isOpen = false;
        }
    }
}
