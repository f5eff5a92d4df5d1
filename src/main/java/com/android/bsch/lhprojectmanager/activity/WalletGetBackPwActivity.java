/*
 * Recovers the wallet payment password in one or two steps. When extra_ischeck equals check, the
 * user first enters an ID number that must match extra_id_card; a match sets mFirstStep to 2 and
 * switches the UI to the SMS step. In the SMS step, getPhone stores the server's code in mCode and
 * starts the countdown. The confirm button then compares the typed code with mCode before opening
 * WalletSetPassWordActivity2.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.Verification;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.ForgetTimeButton;
import com.android.bsch.lhprojectmanager.ui.UiButton;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.TextValidate;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

/**
 * 修改支付密码
 */

public class WalletGetBackPwActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent key whose value check selects the two-step ID card flow. Any other value, or no
     * value, starts at the code step.
     */
    public final static String EXTRA_ISCHECK = "extra_ischeck";

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.phone_view)
    TextView phoneView;
    @Bind(R.id.register_time_bt)
    ForgetTimeButton registerTimeBt;
    @Bind(R.id.code_edit)
    EditTextContent codeEdit;
    @Bind(R.id.vehicle_information_bt)
    UiButton vehicleInformationBt;
    @Bind(R.id.line_view)
    View lineView;
    @Bind(R.id.id_cardLlayout)
    LinearLayout idCardLlayout;
    @Bind(R.id.id_card_edit)
    EditTextContent idCardEdit;
    @Bind(R.id.notice_view)
    TextView noticeView;
    @Bind(R.id.message_layout)
    LinearLayout messageLayout;
    @Bind(R.id.id_card_image)
    ImageView idCardImage;
    @Bind(R.id.id_card_text_view)
    TextView idCardTextView;
    @Bind(R.id.message_image)
    ImageView messageImage;
    @Bind(R.id.message_text_view)
    TextView messageTextView;

    //手机号
    private String phone = "";

    /**
     * The code returned by the server in getPhone. It stays null until a request succeeds, which
     * the confirm handler treats as "not yet requested".
     */
    private String mCode;

    private String mIdCard;

    //第一步是否验证
    private int mFirstStep = 1;

    /**
     * Holds the extra_ischeck value. It is null when the extra is absent, which the null-safe
     * "check".equals comparisons treat as the plain flow.
     */
    private String tag = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        //设置获取验证码格式
        registerTimeBt.setType("regis");
        // Hands the saved state to the countdown button. setLenght takes Constants.time as the
        // countdown length.
        registerTimeBt.onCreate(savedInstanceState);
        registerTimeBt.setTextBefore("获取验证码").setLenght(Constants.time);
        registerTimeBt.setTextColor(getResources().getColor(R.color.blue));
    }

    @Override
    protected void onInit() {
        tag = getIntent().getStringExtra(EXTRA_ISCHECK);
        mIdCard = getIntent().getStringExtra("extra_id_card");
        titleTv.setText("找回支付密码");

        // In check mode the ID card row is shown and the SMS message row is hidden until the ID
        // matches.
        if ("check".equals(tag)) {
            idCardLlayout.setVisibility(View.VISIBLE);
            lineView.setBackgroundColor(getResources().getColor(R.color.white));
            idCardEdit.setVisibility(View.VISIBLE);
            messageLayout.setVisibility(View.GONE);
        }
        phone = SharedPreferenceUtil.getInstance().getUserSharedPre("phone");
        String view_phone = "";
        // Only an 11-character value is masked: 13812345678 becomes 138****5678. An empty or
        // other-length value leaves the label blank, and 11 characters that are not all digits
        // show unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            view_phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
        }

        phoneView.setText(view_phone);
        registerTimeBt.setOnClickListener(this);
        vehicleInformationBt.setOnClickListener(this);
    }

    private void getPhone() {
        // Requests a code for phone, sending the system type, app version and device type. mCode
        // and the countdown are set only on success.
        ApiService.newInstance().getApiInterface().phones(phone,
                VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Verification>>(this) {
            @Override
            public void onSuccess(ResultModel<Verification> body) {
                mCode = body.getInfo().getCode();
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
                //如果是对比身份证调到此页面，第一步展示的是对比身份证页面
                if ("check".equals(tag) && mFirstStep == 1) {
                    String idCard = idCardEdit.getText().toString().trim();
                    if (!TextValidate.ValidateIdNum(idCard)) {
                        ToastUtils.showToastShort(this, "请输入正确的身份证号！");
                        return;
                    }

                    // On a match, mFirstStep becomes 2 and the SMS row appears, so the next
                    // confirm tap skips this block and checks the code.
                    if (idCard.equals(mIdCard)) {
                        lineView.setBackgroundColor(getResources().getColor(R.color.cc));
                        idCardEdit.setVisibility(View.GONE);
                        messageLayout.setVisibility(View.VISIBLE);
                        noticeView.setVisibility(View.GONE);
                        messageTextView.setTextColor(getResources().getColor(R.color.blue));
                        mFirstStep = 2;
                        messageImage.setImageResource(R.mipmap.message_check_blue);
                    } else {
                        ToastUtils.showToastShort(this, "身份证号验证失败，请重试！");
                        return;
                    }
                    // Ends this tap after the ID step; the code is checked only on a later tap.
                    break;
                }

                //如果由找回支付密码调到此页面，第一步就是验证码
                String code = codeEdit.getText().toString().trim();
                // Empty input is reported before a missing mCode, so the user is asked for the
                // code even when none was requested.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastShort(this, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(mCode)) {
                    ToastUtils.showToastShort(this, "请先获取验证码");
                    return;
                }
                // A match opens WalletSetPassWordActivity2 with extra_flag reset and finishes this
                // screen, so Back does not return here.
                if (code.equals(mCode)) {
                    Intent intent = new Intent(this, WalletSetPassWordActivity2.class);
                    intent.putExtra("extra_flag", "reset");
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showToastShort(this, "验证码错误");
                }
                break;
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_wallet_getback_pw;
    }
}
