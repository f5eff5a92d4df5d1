/*
 * Bank-card form for the region operating centre. Pressing Next checks the fields in order and
 * shows a toast for the first failure. When all pass, it makes two chained network calls. First, a
 * signed lookup (`seachBank`) confirms the card and gets its bank name. Only a fully successful
 * lookup leads to `bindBankCard`, which submits the card with that bank name and finishes the
 * screen. RegionSelectCardActivity opens this screen and reloads its list in `onResume`, so a new
 * card appears there after returning.
 */
package com.android.bsch.lhprojectmanager.activity.region;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.mallsmodular.shoppingcart.other.JuHeResultModel;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.AddCardTwiceCheckModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.net.juhenet.JuHeApiService;
import com.android.bsch.lhprojectmanager.net.juhenet.JuHeOnResponseListener;
import com.android.bsch.lhprojectmanager.utils.MD5Tools;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;

import okhttp3.MultipartBody;

/**
 * 区域运营中心绑定银行卡：填写持卡人、卡号、身份证号、预留手机号，
 * 先查询卡所属银行，再提交 bindBankCard
 */
public class RegionAddcardStepOne extends BaseActivity {
    ImageView back;
    EditText card_owner;        //持卡人
    EditText card_number;       //卡号
    EditText cert_id;           //身份证号
    EditText mobile;            //预留手机号
    Button next_button;

    @Override
    protected int getRootViewId() {
        return R.layout.region_addcard_step_one;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        back = (ImageView) findViewById(R.id.back);
        card_owner = (EditText) findViewById(R.id.card_owner);
        card_number = (EditText) findViewById(R.id.card_number);
        cert_id = (EditText) findViewById(R.id.cert_id);
        mobile = (EditText) findViewById(R.id.mobile);
        next_button = (Button) findViewById(R.id.next_button);
    }

    @Override
    protected void onInit() {
        //收入页带过来的账户名，有就锁定
        String name = getIntent().getStringExtra("NAME");
        // A non-empty NAME extra fixes the card holder. The field is disabled, so the holder
        // cannot differ from the account name.
        if (!TextUtils.isEmpty(name)) {
            card_owner.setText(name);
            card_owner.setEnabled(false);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String owner = card_owner.getText().toString().trim();
                String bankNum = card_number.getText().toString().trim();
                // Checks run in this order, and only the first failing one shows a toast. All
                // checks are on text length, not content.
                if (TextUtils.isEmpty(owner)) {
                    ToastUtils.showToastShort(RegionAddcardStepOne.this, "请输入持卡人姓名！");
                } else if (bankNum.length() < 12) {
                    ToastUtils.showToastShort(RegionAddcardStepOne.this, "银行卡号有误！");
                } else if (TextUtils.isEmpty(cert_id.getText().toString().trim())) {
                    ToastUtils.showToastShort(RegionAddcardStepOne.this, "请输入身份证号！");
                } else if (mobile.getText().toString().trim().length() != 11) {
                    ToastUtils.showToastShort(RegionAddcardStepOne.this, "请输入正确的手机号！");
                } else {
                    seachBank(bankNum, owner);
                }
            }
        });
    }

    //通过聚合银行查询银行卡类型（与 AddBankCard1Activity 相同的签名方式）
    void seachBank(final String bankNumStr, final String cardOwnerStr) {
        String showapi_appid = "YOUR_SHOWAPI_APPID";
        String showapi_sign = "YOUR_SHOWAPI_SECRET";
        // Builds the signing string from name/value pairs with no separators. The keys appear in
        // ascending name order: acct_name, acct_pan, needBelongArea, showapi_appid. The values are
        // the same ones sent in the request.
        String vod_temp = "acct_name" + cardOwnerStr + "acct_pan" + bankNumStr + "needBelongAreatrue" + "showapi_appid" + showapi_appid;
        // The signature is the MD5 of the pair string with the secret appended.
        String keystr = MD5Tools.MD5(vod_temp + showapi_sign);
        JuHeApiService.newInstance().getApiInterface().getSechCade1(showapi_appid, keystr, bankNumStr, cardOwnerStr, "true")
                .enqueue(new JuHeOnResponseListener<JuHeResultModel<AddCardTwiceCheckModel.ApiModel>>(this) {
                    @Override
                    public void onSuccess(JuHeResultModel<AddCardTwiceCheckModel.ApiModel> model) {
                        // All three codes must be 0: the outer code and both `ret_code` and `code`
                        // in the body. If any is non-zero, the "not found" toast is shown and
                        // nothing is bound.
                        if (model.getShowapi_res_code() == 0 && model.getShowapi_res_body().getRet_code() == 0
                                && model.getShowapi_res_body().getCode() == 0) {
                            bindBankCard(bankNumStr, model.getShowapi_res_body().getBelong().getBankName(), cardOwnerStr);
                        } else {
                            ToastUtils.showToastShort(RegionAddcardStepOne.this, "找不到此卡信息");
                        }
                    }

                    @Override
                    protected void dealError(String msg) {
                        // A request or parse error first gets the listener's own handling, then a
                        // toast about the card number.
                        super.dealError(msg);
                        ToastUtils.showToastShort(RegionAddcardStepOne.this, "银行卡号有误！");
                    }
                });
    }

    private void bindBankCard(String bankId, String bankType, String name) {
        // The card number goes in as the bank id, and the bank name from the lookup goes in as the
        // bank type. The ID number and phone are read from the fields again now, after the lookup
        // has returned. An empty part list means no files are uploaded.
        ApiService.newInstance().getApiInterface().bindBankCard(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                bankId, bankType, name, cert_id.getText().toString().trim(), mobile.getText().toString().trim(),
                new ArrayList<MultipartBody.Part>(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Object> model) {
                        ToastUtils.showToastShort(RegionAddcardStepOne.this, "添加成功");
                        // Closing here returns to the card list, whose `onResume` fetches the
                        // cards again.
                        finish();
                    }
                });
    }
}
