/*
 * First step of adding a bank card: it collects the cardholder name and card number and looks the
 * card up with a remote query. The cardholder field is filled and locked when the starting intent
 * supplies a verified name. A text watcher strips spaces from the name as it is typed. The next
 * button checks the inputs in order, then seachBank signs and sends the query. On a positive
 * result the card type, bank name and every extra received here are passed on to
 * AddBankCard2Activity. This activity stays on the back stack behind the second step.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.mallsmodular.shoppingcart.other.JuHeResultModel;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.AddCardTwiceCheckModel;
import com.android.bsch.lhprojectmanager.net.juhenet.JuHeApiService;
import com.android.bsch.lhprojectmanager.net.juhenet.JuHeOnResponseListener;
import com.android.bsch.lhprojectmanager.ui.BackButton;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.MD5Tools;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;

public class AddBankCard1Activity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.backbutton)
    BackButton backbutton;
    @Bind(R.id.card_owner)
    EditText cardOwner;
    @Bind(R.id.bank_owner_tv)
    TextView bankOwnerTv;
    @Bind(R.id.ques_image_view)
    ImageView quesImageView;
    @Bind(R.id.card_owner_layout)
    LinearLayout cardOwnerLayout;
    @Bind(R.id.card_number)
    EditText cardNumber;
    @Bind(R.id.next_button)
    Button nextButton;
    /**
     * Assigned in onCreate and cleared in onDestroy, so it refers to the most recently created
     * instance while that instance is alive.
     */
    public static AddBankCard1Activity instance;
    /**
     * These keys are read in onInit. seachBank forwards the same values to the next step under
     * identical literal strings.
     */
    public static final String EXTRA_TRUE_NAME = "extra_true_name";
    public static final String EXTRA_ID_CARD = "extra_id_card";
    public static final String EXTRA_IS_CHECK = "extra_is_check";
    public static final String EXTRA_PHONE = "extra_phone";
    public static final String EXTRA_PAY_PASSWORD = "extra_pay_password";
    private String isCheck;//是否实名认证
    private String isPayPassword;//是否设置支付密码

    /**
     * trunName is replaced in onInit by the extra's value, which can be null when no verified name
     * was passed. The empty-string default only holds until then.
     */
    private String trunName = "";
    private String phone;
    private String idCard = "";
    /**
     * cardType and cardName are set only when a lookup succeeds, just before being forwarded.
     */
    private String cardType = "";
    private String cardName = "";

    @Override
    protected int getRootViewId() {
        return R.layout.activity_add_bank_card1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here makes the @Bind fields usable before the watcher is attached on the next
        // lines.
        ButterKnife.bind(this);
        instance = this;
        // The watcher field is created by an instance initializer, which runs before onCreate, so
        // it is not null here.
        cardOwner.addTextChangedListener(watcher);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only when it still points at this instance. A newer instance
        // that has already replaced it is left alone.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onInit() {
        // All five extras may be absent, which gives null. They are stored unchanged and passed on
        // later, so nulls pass through to the next step.
        isCheck = getIntent().getStringExtra(EXTRA_IS_CHECK);
        trunName = getIntent().getStringExtra(EXTRA_TRUE_NAME);
        idCard = getIntent().getStringExtra(EXTRA_ID_CARD);
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        isPayPassword = getIntent().getStringExtra(EXTRA_PAY_PASSWORD);

        titleTv.setText("添加银行卡");

        // A known verified name locks the field, so the card has to belong to that person. Without
        // one, the user types the name.
        if (!TextUtils.isEmpty(trunName)) {
            cardOwner.setText(trunName);
            cardOwner.setEnabled(false);
        } else {
            cardOwner.setEnabled(true);
        }

    }

    /**
     * Handles the three views wired in the binder. Any other id falls through to default and does
     * nothing.
     */
    @OnClick({R.id.backbutton, R.id.next_button, R.id.ques_image_view})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.backbutton:
                finish();
                break;
            case R.id.ques_image_view://持卡人说明

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(AddBankCard1Activity.this)
                            .setTitle("持卡人说明")
                            .setMessage("为了资金安全，只能绑定当前持卡人的银行卡 ")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).build().show();

                }


                break;
            case R.id.next_button://下一步
                // Both inputs are trimmed, so leading or trailing spaces never count toward the
                // length check or the query.
                String bankNumStr = cardNumber.getText().toString().trim();// 银行卡卡号
                String cardOwnerStr = cardOwner.getText().toString().trim();//持卡人
                // Validation order decides which prompt appears: a missing name comes first, then
                // a missing card number, then a number shorter than 12 characters. Only when all
                // three checks pass does the network query run.
                if (!TextUtils.isEmpty(cardOwner.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(bankNumStr)) {

                        // Only length is checked. Letters or separators inside the number still go
                        // to the query, and the service's answer decides.
                        if (bankNumStr.length() >= 12) {
                            seachBank(bankNumStr,cardOwnerStr);
                        } else {
                            new CustomDialog.Builder(AddBankCard1Activity.this)
                                    .setTitle("温馨提示！")
                                    .setMessage("银行卡号有误！")
                                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .build().show();
                        }
                    } else {
                        new CustomDialog.Builder(AddBankCard1Activity.this)
                                .setTitle("温馨提示！")
                                .setMessage("请输入银行卡号！")
                                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .build().show();
                    }
                } else {
                    new CustomDialog.Builder(AddBankCard1Activity.this)
                            .setTitle("温馨提示！")
                            .setMessage("请输入持卡人姓名！")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .build().show();
                }


                break;

            default:
                break;
        }

    }

    //通过聚合银行查询银行卡类型
    void seachBank(String bankNumStr,String cardOwnerStr) {

        String showapi_appid = "YOUR_SHOWAPI_APPID";
        String showapi_sign = "YOUR_SHOWAPI_SECRET";

        // The signature input joins the keys in ascending name order with their values, then
        // appends the secret. For owner "AB" and number "1234" it starts
        // "acct_nameABacct_pan1234needBelongAreatrueshowapi_appid" followed by the app id and
        // secret. The values hashed here must equal the ones sent below.
        String vod_temp = "acct_name" + cardOwnerStr + "acct_pan" + bankNumStr + "needBelongAreatrue" + "showapi_appid" + showapi_appid;
        String vod_item = vod_temp + showapi_sign;
        StringBuilder sb = new StringBuilder(vod_item);
        // The wrapping StringBuilder has no effect. The MD5 is taken over vod_item as built.
        String keystr = MD5Tools.MD5(sb.toString());

        // Argument order must follow the interface method: app id, signature, card number, owner
        // name, and the belong-area flag. The "true" flag matches the needBelongArea value inside
        // the signature.
        JuHeApiService.newInstance().getApiInterface().getSechCade1(
                "YOUR_SHOWAPI_APPID",
                keystr,
                bankNumStr,
                cardOwnerStr,
                "true")
                .enqueue(new JuHeOnResponseListener<JuHeResultModel<AddCardTwiceCheckModel.ApiModel>>(this) {
                    @Override
                    public void onSuccess(JuHeResultModel<AddCardTwiceCheckModel.ApiModel> model) { //0,查询到数据

                        // A zero top-level code only means the query ran. The card counts as found
                        // only when ret_code and code in the body are both zero as well.
                        if (model.getShowapi_res_code() == 0) {

                            if (model.getShowapi_res_body().getRet_code() == 0 && model.getShowapi_res_body().getCode() == 0) {//0 - 成功,且数据库中存在该卡
                                cardType = model.getShowapi_res_body().getBelong().getCardType();
                                cardName = model.getShowapi_res_body().getBelong().getBankName();
                                // Forwards the looked-up type and bank name plus all five values
                                // received from the starting intent. The owner is taken from the
                                // field rather than trunName, so a typed name is used when no
                                // verified name was passed.
                                Intent intent = new Intent(AddBankCard1Activity.this, AddBankCard2Activity.class);
                                intent.putExtra("extra_bank_type", cardType);
                                intent.putExtra("extra_bank_name", cardName);
                                intent.putExtra("extra_card_num", cardNumber.getText().toString().trim());
                                intent.putExtra("extra_true_name", cardOwner.getText().toString());
                                intent.putExtra("extra_id_card", idCard);
                                intent.putExtra("extra_is_check", isCheck);
                                intent.putExtra("extra_phone", phone);
                                intent.putExtra("extra_pay_password", isPayPassword);
                                startActivity(intent);
                            } else {
                                new CustomDialog.Builder(AddBankCard1Activity.this)
                                        .setTitle("温馨提示！")
                                        .setMessage(model.getShowapi_res_body().getMsg())
                                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        })
                                        .build().show();
                            }
                        } else {

                            // A non-zero top-level code gets only a short toast, with no dialog.
                            ToastUtils.showToastShort(AddBankCard1Activity.this, "找不到此卡信息");
                        }
                    }

                    @Override
                    protected void dealError(String msg) {
                        super.dealError(msg);
                        new CustomDialog.Builder(AddBankCard1Activity.this)
                                .setTitle("温馨提示！")
                                .setMessage("银行卡号有误！")
                                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .build().show();

                    }
                });
    }

    /**
     * Attached only to the cardholder field. The card number field has no watcher.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Uses start, the position where the change began, to place the cursor once spaces are
            // removed.
            splitSpace(s, start, cardOwner);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Removes every space by splitting on " " and joining the pieces. Consecutive spaces give
     * empty pieces that add nothing. For example "A B" with start 1 becomes "AB" with the cursor
     * at 1.
     */
    public static void splitSpace(CharSequence s, int start, EditText editText) {

        if (s.toString().contains(" ")) {
            String[] str = s.toString().split(" ");
            String str1 = "";
            for (int i = 0; i < str.length; i++) {
                str1 += str[i];
            }
            // setText fires the watcher again, but the new text has no spaces, so the nested call
            // changes nothing and the recursion stops.
            editText.setText(str1);
            // Assumes start is within the shortened text. That holds when a single space is typed,
            // because removing it leaves start at or before the new end.
            editText.setSelection(start);
        }

    }
}
