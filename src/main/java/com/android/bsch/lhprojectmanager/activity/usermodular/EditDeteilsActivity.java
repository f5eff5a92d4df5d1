/*
 * Edits one profile value, chosen by the "type" extra: "1" for the nickname, "2" for the phone
 * number, "3" for the email address. For phone and email, the user asks for a verification code
 * through VerificationPresenterImpl. The view callbacks store the returned value in code and start
 * the countdown on registerTimeBt. On edit_bt the input is checked, and if it passes, the new
 * text, the received code and the typed code go back to the caller with result code 1002.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.interfaces.VerificationView;
import com.android.bsch.lhprojectmanager.model.Verification;
import com.android.bsch.lhprojectmanager.presenter.VerificationPresenterImpl;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.ForgetTimeButton;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;

/*用户模块--编辑资料*/

public class EditDeteilsActivity extends BaseActivity implements VerificationView {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.edit_tv)
    EditTextContent editTv;
    @Bind(R.id.edit_bt)
    Button editBt;
    @Bind(R.id.register_time_bt)
    ForgetTimeButton registerTimeBt;
    @Bind(R.id.card_view_code)
    CardView cardViewCode;
    @Bind(R.id.edit_code_tv)
    EditTextContent editCodeTv;
    // 由intent得到type
    private String type;
    /**
     * Current nickname passed in by the caller and shown as the field's initial text.
     */
    private String nicheng;
    /**
     * Requests codes and reports back through the VerificationView methods below. It is created in
     * onCreateView with this activity as both context and view.
     */
    VerificationPresenterImpl verificationPresenter;
    // 校验码
    private String code;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 由intent得到type
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        nicheng = intent.getStringExtra("nicheng");
        // 计时器初始化
        registerTimeBt.setType("deit");
        // 计时器初始化
        registerTimeBt.onCreate(savedInstanceState);
        // 设置提示文字
        registerTimeBt.setTextBefore(getString(R.string.user_again_code)).setLenght(Constants.time);
        // 设置温馨提示的text颜色
        registerTimeBt.setTextColor(getResources().getColor(R.color.user_tv_color));
        verificationPresenter = new VerificationPresenterImpl(this, this);
        editTv.setText(nicheng);
    }

    @Override
    protected void onInit() {
        // onInit reads type, which onCreateView sets from the intent, so the title is only chosen
        // correctly once onCreateView has run. An unknown type leaves the title unchanged.
        if ("1".equals(type)) {
            titleTv.setText("修改昵称");
            // 隐藏验证码区
            cardViewCode.setVisibility(View.GONE);
            //昵称限制10个字
            editTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else if ("2".equals(type)) {
            titleTv.setText("修改手机号");
        } else if ("3".equals(type)) {
            titleTv.setText("修改邮箱");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 界面控件销毁
        registerTimeBt.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_edit_deteils;
    }

    @OnClick({R.id.cancle_bt_img, R.id.register_time_bt, R.id.card_view_code, R.id.edit_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle_bt_img:// 清空文字
                editTv.setText("");
                break;
            case R.id.register_time_bt:// 点击发送验证码
                // Nickname edits ("1") fetch no code; only phone and email call the presenter,
                // passing the trimmed input.
                if ("2".equals(type)) {
                    verificationPresenter.doPhoneCode(editTv.getText().toString().trim());
                } else if ("3".equals(type)) {
                    verificationPresenter.doEmailCode(editTv.getText().toString().trim());
                }
                break;
            case R.id.card_view_code:
                break;
            case R.id.edit_bt:
                // 输入判空
                if ("1".equals(type) && editTv.getText().toString().trim().length() == 0) {// 昵称判空
                    onVerificationError(getString(R.string.nick_name_null));
                    return;
                } else if ("2".equals(type) && editTv.getText().toString().trim().length() == 0) {// 手机号判空
                    onVerificationError(getString(R.string.phone_confirm_null));
                    return;
                } else if ("3".equals(type) && editTv.getText().toString().trim().length() == 0) {// 邮箱判空
                    onVerificationError(getString(R.string.email_confirm_null));
                    return;
                }
                if (("2".equals(type) || "3".equals(type)) && code == null) {// 验证码判空
                    onVerificationError(getString(R.string.post_code));
                    return;
                }

                if (("2".equals(type) || "3".equals(type)) && code != null && editCodeTv.getText().toString().trim().length() == 0) {
                    onVerificationError(getString(R.string.code_null));
                    return;
                }
                // 验证码校验
                if (("2".equals(type) || "3".equals(type)) && !code.equals(editCodeTv.getText().toString().trim())) {

                    onVerificationError(getString(R.string.error_code));
                    return;
                }
                // The result carries type so the caller can tell which value changed. "code" is
                // the value that was received and "verify" is what the user typed. For a nickname
                // edit, code is null.
                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("edit_string", editTv.getText().toString().trim());
                intent.putExtra("code", code);
                intent.putExtra("verify", editCodeTv.getText().toString().trim());
                setResult(1002, intent);
                finish();
                break;

        }
    }

    @Override
    public void onPhoneCode(Verification mVerification) {  // 获取验证码
        // Phone responses carry the code in getCode and email responses in getContent. Both
        // responses start the resend countdown.
        code = mVerification.getCode();
        registerTimeBt.stratTime();
    }

    @Override
    public void onEmailCode(Verification mVerification) {
        code = mVerification.getContent();
        registerTimeBt.stratTime();
    }

    @Override
    public void onVerificationError(String message) {
        ToastUtils.showToastShort(this, message);
    }
}
