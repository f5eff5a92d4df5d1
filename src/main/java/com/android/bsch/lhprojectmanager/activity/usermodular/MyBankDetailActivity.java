/*
 * Shows one bank card described by an intent string and, when the unbind button is pressed, asks
 * the server for the account's identity before opening AccountCheckForUnBindActivity. onInit
 * splits EXTRA_DATA into name, type, displayed number and full number and puts the first three
 * into text views. getAccountCheck sends the stored token, user id and device and version values.
 * On a response with a non-empty true name, it passes the full card number and the returned id
 * card to the next screen. A static instance field refers to this activity between onCreate and
 * onDestroy.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.AccountCheckResponse;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

/**
 * 我的额银行卡 页面
 */

public class MyBankDetailActivity extends BaseActivity {
    /**
     * The intent key for the card data, which is expected as four parts joined by "&". For
     * example, "A&B&C&D" gives name A, type B, shown number C and full number D.
     */
    public static final String EXTRA_DATA  = "extra_data";
    /**
     * Set in onCreate. It is cleared in onDestroy only if it still refers to this activity, so a
     * newer instance created before an older one is destroyed keeps its reference.
     */
    public static       MyBankDetailActivity instance;
    @Bind(R.id.title_tv)
    TextView  titleTv;
    @Bind(R.id.bank_image)
    ImageView bankImage;
    @Bind(R.id.unbuind_button)
    Button    unbuindButton;
    @Bind(R.id.bank_name)
    TextView  bankName;
    @Bind(R.id.bank_type)
    TextView  bankType;
    @Bind(R.id.bank_num)
    TextView  bankNum;
    private String mBankName;
    private String mBankType;
    private String mBankNum;
    /**
     * The full card number, taken from the fourth part. It is never displayed and is only passed
     * on to the unbind check screen.
     */
    private String mBankTrueNum;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onInit() {
        titleTv.setText("我的银行卡");
        String stringExtra = getIntent()
                .getStringExtra(EXTRA_DATA);
        // A missing or empty extra, or any split that does not give exactly four parts, leaves all
        // four fields null before they are set on the views. String.split drops trailing empty
        // parts, so "a&b&c&" gives three parts and is rejected.
        if (!TextUtils.isEmpty(stringExtra)){
            String[] split = stringExtra.split("&");
            if (split.length == 4){
                mBankName = split[0];
                mBankType = split[1];
                String bankNum = split[2];
                mBankNum = bankNum;
                mBankTrueNum = split[3];
            }
        }
        bankName.setText(mBankName);
        bankType.setText(mBankType);
        bankNum.setText(mBankNum);
    }

    @OnClick(R.id.unbuind_button)
    public void OnClick(View v){
        if (v.getId() == R.id.unbuind_button){
            getAccountCheck();
        }
    }

    /**
     * Each click sends a new request. The response decides whether the unbind check screen opens.
     */
    private void getAccountCheck() {
        ApiService.newInstance()
                .getApiInterface()
                .getAccountResult(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this)
                ,VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<AccountCheckResponse>>(MyBankDetailActivity.this) {
                    @Override
                    public void onSuccess(ResultModel<AccountCheckResponse> response) {
                        // When info is null or the true name is empty, the click ends here with
                        // nothing shown.
                        if (response.getInfo() != null ) {
                            if (TextUtils.isEmpty(response.getInfo().getTrue_name())) {
                            }else{
                                String idCard = response.getInfo().getId_card();
                                Intent intent = new Intent(MyBankDetailActivity.this, AccountCheckForUnBindActivity.class);
                                // The full number is sent on, not the displayed one. It is null
                                // when the extra did not split into four parts.
                                intent.putExtra("extra_bank_num",mBankTrueNum);
                                intent.putExtra("extra_id_card",idCard);
                                startActivity(intent);
                            }
                        }

                    }

                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_my_bank_detail;
    }
}
