/*
 * Payment-settings screen for the wallet that shows one of two layouts depending on an int extra.
 * On the first-time path the user requests a verification code through the phones API and types it
 * in. The input is compared with the code returned by the server before WalletSetPassWordActivity2
 * is opened with extra_flag "first". On the other path the screen offers modify-password and
 * forgot-password links, which forward the check flag and ID-card extra from its own intent. A
 * static instance field exposes the live activity so that WalletSetPassWordActivity3 can close it
 * after a first-time password is set.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.usermodular.AccountCheckActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.Verification;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.BackButton;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.ForgetTimeButton;
import com.android.bsch.lhprojectmanager.ui.UiButton;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

public class WalletSetPassWordActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back_button)
    BackButton backButton;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.code_edit)
    EditTextContent codeEdit;
    @Bind(R.id.register_time_bt)
    ForgetTimeButton registerTimeBt;
    @Bind(R.id.vehicle_information_bt)
    UiButton vehicleInformationBt;
    @Bind(R.id.is_first_layout)
    LinearLayout isFirstLayout;
    @Bind(R.id.modify_password)
    TextView modifyPassword;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.exemption_view)
    Switch exemptionView;
    @Bind(R.id.not_first_layout)
    LinearLayout notFirstLayout;
    private String phone;
    private String mCode;
    /**
     * Holds the most recent live instance, set in onCreate and cleared in onDestroy; other
     * activities read it to finish this screen, so it may be null.
     */
    public static WalletSetPassWordActivity instance = null;
    private String isCheck;
    private String idCard;
    /**
     * Intent extra keys read by onInit; EXTRA_IS_PASSWPRD carries an int where 1 selects the
     * existing-password layout.
     */
    public static final String EXTRA_IS_PASSWPRD = "extra_is_passwprd";
    public static final String EXTRA_IS_CHECK = "extra_is_check";
    public static final String EXTRA_ID_CARD = "extra_id_card";

    @Override
    protected int getRootViewId() {
        return R.layout.activity_wallet_set_pass_word;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance from wiping the reference to a newer one when
        // the older instance is destroyed after the newer one was created.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Configures the countdown button: the saved state is passed to the button's own onCreate,
        // and the label and the countdown length come from again_code and Constants.time.
        registerTimeBt.setType("regis");
        registerTimeBt.onCreate(savedInstanceState);
        registerTimeBt.setTextBefore(getString(R.string.again_code)).setLenght(Constants.time);


    }

    @Override
    protected void onInit() {
        titleTv.setText("支付设置");
        isCheck = getIntent().getStringExtra(EXTRA_IS_CHECK);
        idCard = getIntent().getStringExtra(EXTRA_ID_CARD);
        // A missing extra defaults to 0, so any value other than 1 takes the first-time branch.
        // Only the chosen branch's layout is made visible, and only its controls get listeners.
        int flag = getIntent().getIntExtra(EXTRA_IS_PASSWPRD, 0);
        if (flag == 1) {
            notFirstLayout.setVisibility(View.VISIBLE);
            modifyPassword.setOnClickListener(this);
            forgetPassword.setOnClickListener(this);
            exemptionView.setOnClickListener(this);
            // Toggling the switch only shows a "not yet open" toast; nothing here changes the
            // checked state back.
            exemptionView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ToastUtils.showToastShort(WalletSetPassWordActivity.this, "此功能暂未开放");
                }
            });
        } else {
            isFirstLayout.setVisibility(View.VISIBLE);
            registerTimeBt.setOnClickListener(this);
            vehicleInformationBt.setOnClickListener(this);
        }
    }

    /**
     * Requests a verification code for the phone number saved in shared preferences. On success
     * the returned code is kept in mCode and the countdown starts, so mCode stays null until a
     * response arrives.
     */
    private void getPhone() {
        String phone = SharedPreferenceUtil.getInstance().getUserSharedPre("phone");
        ApiService.newInstance().getApiInterface().phones(phone, VersionCode.getsystemtype(), VersionCode.getversion(this)
                , VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Verification>>(WalletSetPassWordActivity.this) {
            @Override
            public void onSuccess(ResultModel<Verification> response) {
                mCode = response.getInfo().getCode();
                registerTimeBt.stratTime();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_time_bt:
                getPhone();
                break;
            case R.id.vehicle_information_bt:
                // The checks run in order: empty input, no code fetched yet, then a mismatch. Only
                // an exact match of the trimmed input with mCode, for example "1234" against
                // "1234", opens the next step.
                String code = codeEdit.getText().toString().trim();//验证码
                if (!TextUtils.isEmpty(code)) {//判断输入的验证码是否为空，
                    if (!TextUtils.isEmpty(mCode)) {
                        //判断验证码是否正确
                        if (code.equals(mCode)) {
                            Intent intent = new Intent(WalletSetPassWordActivity.this, WalletSetPassWordActivity2.class);
                            // An extra_flag of "first" is the value WalletSetPassWordActivity3
                            // tests before adding a pay password instead of resetting one.
                            intent.putExtra("extra_flag","first");
                            startActivity(intent);
                        } else {
                            ToastUtils.showToastShort(WalletSetPassWordActivity.this, "验证码错误");
                        }
                    } else {
                        ToastUtils.showToastShort(WalletSetPassWordActivity.this, "请先获取验证码");
                    }
                } else {
                    ToastUtils.showToastShort(WalletSetPassWordActivity.this, "请输入验证码");
                }
                break;
            case R.id.modify_password:
                // This intent local is declared inside the switch block, so it stays in scope for
                // the forget_password case below, which reassigns it.
                Intent intent = new Intent(WalletSetPassWordActivity.this, AccountCheckActivity.class);
                intent.putExtra("extra_flag", "1");
                // The check extras are forwarded only when this screen was started with
                // EXTRA_IS_CHECK equal to "check". A null isCheck is handled because the literal
                // is the receiver of equals.
                if ("check".equals(isCheck)) {
                    intent.putExtra("extra_ischeck", "check");
                    intent.putExtra("extra_id_card",idCard);
                }
                startActivity(intent);
                break;
            case R.id.forget_password:
                if("check".equals(isCheck)){
                    intent = new Intent(WalletSetPassWordActivity.this, WalletGetBackPwActivity.class);
                    intent.putExtra("extra_ischeck", "check");
                    intent.putExtra("extra_id_card", idCard);
                    startActivity(intent);
                }else{
                    // Without the check flag, only the class is handed to BaseActivity's launch
                    // helper, so neither extra is added here.
                    launch(WalletGetBackPwActivity.class);
                }
                break;
        }
    }
}
