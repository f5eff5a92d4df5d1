/*
 * Second step of adding a bank card: it shows the bank and a masked card number carried over from
 * step one, prefills the ID-card number and reserved phone, and sends everything on to
 * AddBankCard3Activity. onCreateView finds the views and publishes this activity through the
 * static instance. onInit reads the extras and fills the screen. next checks the two inputs before
 * starting step three. The static reference is cleared on destroy only while it still points at
 * this object.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;

/**
 * 添加银行卡第二步：显示查到的银行和卡类型，填写身份证号和银行预留手机号，
 * 然后把第一步带来的参数一起交给第三步（短信验证并提交）
 */
public class AddBankCard2Activity extends BaseActivity {

    TextView titleTv;
    TextView bankNameTv;
    TextView cardNumTv;
    EditText idCardEdit;
    EditText phoneEdit;
    Button nextButton;
    /**
     * 第三步提交成功后通过它关闭本界面
     */
    public static AddBankCard2Activity instance;

    /**
     * Copied from the starting intent in onInit; bankType is only displayed, isCheck only decides
     * whether the ID field can be edited, and the rest are forwarded by next.
     */
    private String bankType;
    private String bankName;
    private String cardNum;
    private String trueName;
    private String isCheck;//是否实名认证
    private String isPayPassword;//是否设置支付密码

    @Override
    protected int getRootViewId() {
        return R.layout.activity_add_bank_card2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        instance = this;
        titleTv = (TextView) findViewById(R.id.title_tv);
        bankNameTv = (TextView) findViewById(R.id.bank_name_tv);
        cardNumTv = (TextView) findViewById(R.id.card_num_tv);
        idCardEdit = (EditText) findViewById(R.id.id_card_edit);
        phoneEdit = (EditText) findViewById(R.id.phone_edit);
        nextButton = (Button) findViewById(R.id.next_button);
    }

    @Override
    protected void onDestroy() {
        // This check keeps a newer instance's reference intact when an older copy of this screen
        // is destroyed after it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onInit() {
        // The first three extras use literal keys and the rest use AddBankCard1Activity's
        // constants, so the sender must put each value under exactly these keys.
        bankType = getIntent().getStringExtra("extra_bank_type");
        bankName = getIntent().getStringExtra("extra_bank_name");
        cardNum = getIntent().getStringExtra("extra_card_num");
        trueName = getIntent().getStringExtra(AddBankCard1Activity.EXTRA_TRUE_NAME);
        isCheck = getIntent().getStringExtra(AddBankCard1Activity.EXTRA_IS_CHECK);
        isPayPassword = getIntent().getStringExtra(AddBankCard1Activity.EXTRA_PAY_PASSWORD);
        String idCard = getIntent().getStringExtra(AddBankCard1Activity.EXTRA_ID_CARD);
        String phone = getIntent().getStringExtra(AddBankCard1Activity.EXTRA_PHONE);

        titleTv.setText("填写银行卡信息");
        bankNameTv.setText(bankName + "  " + bankType);
        // Only the last four digits are shown; for example, a 16-digit number ending in 1234
        // becomes ****1234. An empty or shorter value leaves the text view as the layout set it.
        if (!TextUtils.isEmpty(cardNum) && cardNum.length() >= 4) {
            cardNumTv.setText("****".concat(cardNum.substring(cardNum.length() - 4)));
        }
        // 已实名认证的身份证号不能再改
        if (!TextUtils.isEmpty(idCard)) {
            idCardEdit.setText(idCard);
            // The field is disabled only when a number was passed and isCheck equals "check"; with
            // no number passed, setEnabled is never called and the field keeps its layout state.
            idCardEdit.setEnabled(!"check".equals(isCheck));
        }
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
        }
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    private void next() {
        String idCard = idCardEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showToastShort(this, "请输入身份证号");
            return;
        }
        // Only the ends are trimmed and no digits are checked, so inner spaces count: "138 0000
        // 0000" is 13 characters and is rejected.
        if (phone.length() != 11) {
            ToastUtils.showToastShort(this, "请输入银行预留的11位手机号");
            return;
        }
        Intent intent = new Intent(this, AddBankCard3Activity.class);
        // The full card number is forwarded, not the masked text shown on this screen.
        intent.putExtra(AddBankCard3Activity.EXTRA_BANK_CADR, cardNum);
        // 第三步把它当银行名显示和提交
        intent.putExtra(AddBankCard3Activity.EXTRA_BANK_TYPE, bankName);
        intent.putExtra(AddBankCard3Activity.EXTRA_TRUE_NAME, trueName);
        intent.putExtra(AddBankCard3Activity.EXTRA_ID_CARD, idCard);
        intent.putExtra(AddBankCard3Activity.EXTRA_PHONE, phone);
        intent.putExtra(AddBankCard3Activity.EXTRA_PAY_PASSWORD, isPayPassword);
        startActivity(intent);
    }
}
