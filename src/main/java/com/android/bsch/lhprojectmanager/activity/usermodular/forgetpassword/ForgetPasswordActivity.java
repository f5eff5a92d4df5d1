/*
 * Resets a login password with a verification code. The timer button asks the presenter for a code
 * by email or by phone, the presenter's callbacks store the returned code and start the countdown,
 * and resetPassword checks the form against that stored code before sending the reset request. The
 * code field stays null until one of the two callbacks runs, so a reset is refused until a code
 * has been requested. The timer button follows this activity's lifecycle through the onCreate and
 * onDestroy calls made here.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular.forgetpassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.interfaces.VerificationView;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.UserInfo;
import com.android.bsch.lhprojectmanager.model.Verification;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.presenter.VerificationPresenterImpl;
import com.android.bsch.lhprojectmanager.ui.BackButton;
import com.android.bsch.lhprojectmanager.ui.ForgetTimeButton;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.MD5;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

/*用户模块--忘记密码：手机号或邮箱收验证码后重设登录密码*/

public class ForgetPasswordActivity extends BaseActivity implements VerificationView {

    TextView titleTv;
    BackButton backButton;
    // 手机号或邮箱
    EditText accountEdit;
    EditText codeEdit;
    EditText passwordEdit;
    EditText confirmPasswordEdit;
    ForgetTimeButton registerTimeBt;
    Button forgetBt;
    /**
     * This activity implements VerificationView and is passed in, so the presenter can report back
     * through onPhoneCode, onEmailCode and onVerificationError.
     */
    VerificationPresenterImpl verificationPresenter;
    // 服务器发来的校验码
    private String code;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        titleTv = (TextView) findViewById(R.id.title_tv);
        backButton = (BackButton) findViewById(R.id.back_button);
        accountEdit = (EditText) findViewById(R.id.account_edit);
        codeEdit = (EditText) findViewById(R.id.code_edit);
        passwordEdit = (EditText) findViewById(R.id.pad_edit);
        confirmPasswordEdit = (EditText) findViewById(R.id.register_confirm_pasd_edit);
        registerTimeBt = (ForgetTimeButton) findViewById(R.id.register_time_bt);
        forgetBt = (Button) findViewById(R.id.forget_bt);
        // 计时器初始化
        registerTimeBt.setType("regis");
        registerTimeBt.onCreate(savedInstanceState);
        registerTimeBt.setTextBefore(getString(R.string.again_code)).setLenght(Constants.time);
        verificationPresenter = new VerificationPresenterImpl(this, this);
    }

    @Override
    protected void onInit() {
        titleTv.setText("忘记密码");
        registerTimeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = accountEdit.getText().toString().trim();
                // 含@按邮箱发送，否则按手机号发送
                if (account.contains("@")) {
                    verificationPresenter.doEmailCode(account);
                } else {
                    verificationPresenter.doPhoneCode(account);
                }
            }
        });
        forgetBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });
    }

    private void resetPassword() {
        String account = accountEdit.getText().toString().trim();
        String verify = codeEdit.getText().toString().trim();
        // Unlike the account and the code, the password is not trimmed, so spaces count toward its
        // six characters.
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(account)) {
            onVerificationError(getString(R.string.phone_confirm_null));
            return;
        }
        // Each check shows one message and returns, so only the first rule that fails is reported.
        if (code == null) {// 还没获取验证码
            onVerificationError(getString(R.string.post_code));
            return;
        }
        if (TextUtils.isEmpty(verify)) {
            onVerificationError(getString(R.string.code_null));
            return;
        }
        // The typed code must exactly equal the one stored by the last callback; requesting again
        // replaces it, so an older code stops matching.
        if (!code.equals(verify)) {
            onVerificationError(getString(R.string.error_code));
            return;
        }
        if (password.length() != 6) {
            onVerificationError("请输入6位新密码");
            return;
        }
        if (!password.equals(confirmPasswordEdit.getText().toString())) {
            onVerificationError("新密码输入不一致");
            return;
        }
        boolean isEmail = account.contains("@");
        // Only one of the phone and email slots is filled, and the type is "2" for email or "1"
        // for phone. Both the stored code and the typed code are sent, and they are equal by now.
        // The new password is sent as its MD5 value.
        ApiService.newInstance().getApiInterface().forgetPassword(isEmail ? "" : account, isEmail ? account : "", isEmail ? "2" : "1",
                code, verify, MD5.getMd5Value(password), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<UserInfo>>(this) {
                    @Override
                    public void onSuccess(ResultModel<UserInfo> model) {
                        ToastUtils.showToastShort(ForgetPasswordActivity.this, "密码重置成功，请重新登录");
                        finish();
                    }
                });
    }

    @Override
    public void onPhoneCode(Verification verification) {
        // A phone result stores its code field, while an email result stores its content field;
        // either callback also starts the countdown.
        code = verification.getCode();
        registerTimeBt.stratTime();
    }

    @Override
    public void onEmailCode(Verification verification) {
        code = verification.getContent();
        registerTimeBt.stratTime();
    }

    @Override
    public void onVerificationError(String message) {
        ToastUtils.showToastShort(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerTimeBt.onDestroy();
    }
}
