/*
 * Runs a camera scanner for one order and keeps a live list of that order's scanned rows.
 * onCreateView places a CaptureFragment in fl_my_container. Each decoded code goes through
 * analyzeCallback to save111, and whatever the outcome, a new CaptureFragment replaces the old one
 * so scanning continues. search fetches the rows with scanResult1, rebuilds the ListView adapter
 * from them and checks the quantities. The torch flag and the instance pointer are static, so all
 * instances share them.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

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
 * Scanning screen for one order, whose id comes from the "ID" extra. Each decoded code is posted
 * with save111, then the scan list is reloaded. The screen finishes with result 1003 once the
 * quantities of every row match.
 */
public class SendZxing extends BaseActivity {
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
    /**
     * Static, so the torch state is shared by every instance. onInit resets it to false, since a
     * newly opened screen starts with the torch off; onClick flips it.
     */
    public static boolean isOpen = false;
    /**
     * Order id read from the ID extra in onInit and sent with both scanResult1 and save111, so it
     * must be set before the first request.
     */
    String id;
    /**
     * Points at the most recently initialised instance; it is set in onInit and cleared when that
     * instance is destroyed.
     */
    public static SendZxing instance;
    /**
     * The fragment currently shown in fl_my_container; after each decoded code it is replaced, not
     * reused.
     */
    CaptureFragment captureFragment;
    /**
     * Backing list for the ZxingRecord adapter; search empties and refills it on every successful
     * reply.
     */
    private List<ScanResultModel> detailedModleList = new ArrayList<>();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // Plain commit is used here, whereas the reply callbacks below use
        // commitAllowingStateLoss; commit throws if the activity state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    @Override
    protected void onInit() {
        instance = this;
        isOpen = false;
        // Hides the botton bar and shows the recordly panel that holds the scan list.
        botton.setVisibility(View.GONE);
        recordly.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("ID");
        num_diaochu.setText("调出数量\n(实发数量)");
        num_laiyuan.setText("来源数量\n(应发数量)");
        // Loads the existing rows at once, so an order whose rows already all match closes the
        // screen before any scan.
        search();
    }

    private void search() {
        ApiService.newInstance().getApiInterface().scanResult1(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),
                id,VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<List<ScanResultModel>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<ScanResultModel>> model) {
                // Clears old rows so a reload does not append duplicates; addAll needs getInfo to
                // return a non-null list.
                if (detailedModleList.size() > 0) {
                    detailedModleList.clear();
                }
                detailedModleList.addAll(model.getInfo());
                ZxingRecord record = new ZxingRecord(SendZxing.this, detailedModleList);
                scanlist.setAdapter(record);
                // With no rows the check is skipped and the screen stays open, even though both
                // totals would be zero.
                if (detailedModleList.size() > 0) {
                    double sulideng = 0;
                    double sulijiang = 0;
                    boolean rowsMatch = true;
                    // Example: rows (from 5, actual 5) and (from 3, actual 2) give totals 8 and 7
                    // and rowsMatch false, so the screen stays open; if the second row came back
                    // as 3 and 3, the totals would be 8 and 8 and the screen would finish.
                    for (ScanResultModel detilmodel : detailedModleList) {
                        // Throws NumberFormatException if either quantity is not numeric. Every
                        // row must match, not only the totals.
                        double from = Double.parseDouble(detilmodel.getFrom_num());
                        double actual = Double.parseDouble(detilmodel.getActual_num());
                        sulideng += from;
                        sulijiang += actual;
                        if (from != actual) {
                            rowsMatch = false;
                        }
                    }
                    // all source quantities have been shipped: close the scanner
                    if (rowsMatch && sulideng==sulijiang){
                        // The empty Intent carries no data; the caller learns of completion only
                        // from result code 1003.
                        Intent intent = new Intent();
                        SendZxing.this.setResult(1003,intent);
                        SendZxing.this.finish();
                    }
                }
            }

            @Override
            protected void dealError(ResultModel<List<ScanResultModel>> model) {
                // Only the base handling runs, so the list and adapter keep their previous
                // contents.
                super.dealError(model);

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields after the base onCreate has run; the fields stay null until this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a newer instance, set by its own onInit, from being cleared when an
        // older screen is destroyed later.
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick(R.id.linear1)
    public void onClick() {
        // Each tap flips the torch: off to on calls isLightEnable(true), on to off calls
        // isLightEnable(false), keeping isOpen in step with the last call.
        if (!isOpen) {
            CodeUtils.isLightEnable(true);
            isOpen = true;
        } else {
            CodeUtils.isLightEnable(false);
            isOpen = false;
        }
    }

    @Override
    protected int getRootViewId() {
        // This layout must contain every id bound in the binder, plus fl_my_container, which
        // receives the capture fragment.
        return R.layout.activity_zxing;
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // The type and ident prefs choose the value sent as leixing, and type business wins
            // because it is checked last. Example: ident area with type business sends business,
            // ident area alone sends area, and neither sends an empty string. A null pref would
            // make equals throw.
            final String type = SharedPreferenceUtil.getInstance().getUserSharedPre("type");
            final String ident = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
            String leixing="";
            if (ident.equals("area")) {
                leixing = ident;
            }
            if (type.equals("business")) {
                leixing = type;
            }
            // result is the decoded code text, sent with the order id. Each of the four callbacks
            // below ends by putting in a new CaptureFragment, so scanning resumes whether the save
            // succeeds, is rejected or fails.
            ApiService.newInstance().getApiInterface().save111(SharedPreferenceUtil.getInstance().getToken(), leixing, BaseApplication.getId(), id, result,VersionCode.getsystemtype(),VersionCode.getversion(SendZxing.this),VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<QrcodeInfoInsertModel>>(SendZxing.this) {
                @Override
                public void onSuccess(ResultModel<QrcodeInfoInsertModel> model) {
                    // Shows the server's message, then search reloads the rows, which finishes the
                    // screen if every row now matches.
                    Toast.makeText(SendZxing.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    search();
                    captureFragment = new CaptureFragment();
                    CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
                    captureFragment.setAnalyzeCallback(analyzeCallback);
                    // commitAllowingStateLoss is used because this reply arrives asynchronously,
                    // possibly after the activity state has been saved, when plain commit would
                    // throw.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commitAllowingStateLoss();
                }

                @Override
                protected void dealError(ResultModel<QrcodeInfoInsertModel> model) {
                    super.dealError(model);
                    captureFragment = new CaptureFragment();
                    CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
                    captureFragment.setAnalyzeCallback(analyzeCallback);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commitAllowingStateLoss();

                }

                @Override
                public void onFailure(Call<ResultModel<QrcodeInfoInsertModel>> call, Throwable e) {
                    super.onFailure(call, e);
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
}
