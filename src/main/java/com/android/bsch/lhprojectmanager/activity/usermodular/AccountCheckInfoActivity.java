/*
 * Shows the user's verified name and ID number in masked form and offers a link that cancels the
 * real-name verification. The name and ID arrive as intent extras, which the static getIntent
 * factory writes. onInit masks both values and turns two characters of the cancel text into a
 * clickable span. Tapping the span opens a confirmation dialog, and confirming calls doCancel.
 * doCancel posts the cancel request and closes the screen once the server reports success.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.BackButton;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

public class AccountCheckInfoActivity extends BaseActivity {

    @Bind(R.id.name)
    TextView nameView;
    @Bind(R.id.id_card)
    TextView idCardView;
    @Bind(R.id.cancel_view)
    TextView cancelView;
    /**
     * Both extra keys are written by the static getIntent factory below and read in onInit, so the
     * two must stay in step.
     */
    public static final String EXTRA_REAL_NAME = "extra_real_name";//姓名
    public static final String EXTRA_ID_CARD = "extra_id_card";// 身份证
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.back_button)
    BackButton backButton;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_account_check_info;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInit() {
        titleTv.setText("实名信息");

        // This is the no-argument Activity.getIntent(), not the static factory of the same name,
        // so it returns the intent that started this screen.
        String idCard = getIntent().getStringExtra(EXTRA_ID_CARD);
        String name = getIntent().getStringExtra(EXTRA_REAL_NAME);

        // Every character except the last becomes "*". For example "ABC" gives firstName "AB", so
        // the view shows "**C". A one-character name gets no stars and is shown unchanged. A null
        // or empty name leaves the view's layout text in place.
        if (!TextUtils.isEmpty(name) && name.length() >= 1) {
            String lastName = name.substring(name.length() - 1, name.length());
            String firstName = name.substring(0, name.length() - 1);

            String ss = "";
            for (int i = 0; i < firstName.length(); i++) {
                ss = ss.concat("*");
            }
            nameView.setText(ss + lastName);
        }

        // Keeps the first four characters and everything from index 14 on, and puts eight stars in
        // place of the ten characters between. For example "123456789012345678" shows
        // "1234********5678". An ID of exactly 14 characters shows "1234********", and anything
        // shorter is not displayed.
        if (!TextUtils.isEmpty(idCard) && idCard.length() >= 14) {

            String str = idCard.substring(0, 4) + "********" + idCard.substring(14);
            idCardView.setText(str);

        }

        // The span covers the two characters at length-10 and length-9, counted from the end of
        // the layout text. The text must therefore be at least 10 characters long, and changing
        // that text in the layout moves which characters are clickable.
        SpannableString spanString = new SpannableString(cancelView.getText().toString());
        MyClickTextView myClickTextView = new MyClickTextView();
        spanString.setSpan(myClickTextView, spanString.length() - 10, spanString.length() - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cancelView.setText(spanString);
        // Without LinkMovementMethod the ClickableSpan gets no touch events. The transparent
        // highlight stops the tapped characters from flashing a selection colour.
        cancelView.setMovementMethod(LinkMovementMethod.getInstance());
        cancelView.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * Paints the clickable characters in deep_blue with no underline, and on tap asks for
     * confirmation before cancelling the verification.
     */
    class MyClickTextView extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.deep_blue));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {

            // Rapid repeat taps are ignored, so one burst of clicks opens only one dialog.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                new CustomDialog.Builder(AccountCheckInfoActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("注销实名认证后，您的余额明细将无法查看，并解绑您在钱包中绑定的银行卡，是否确认注销？")
                        .setPositiveButton("暂不注销", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .setNegativeButton("确认注销", new DialogInterface.OnClickListener() {
                            // Only this negative button starts the cancel request. The positive
                            // button just dismisses the dialog.
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                doCancel();
                                dialogInterface.dismiss();
                            }

                        })
                        .build().show();
            }
        }
    }

    /**
     * Sends the stored token, the application's id, and the system, version and phone type values
     * to cancelConfirm. Only the success path is overridden here.
     */
    private void doCancel() {

        ApiService.newInstance().getApiInterface().cancelConfirm(
                SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),
                VersionCode.getsystemtype(),
                VersionCode.getversion(this),
                VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Object> model) {
                        ToastUtils.showToastShort(AccountCheckInfoActivity.this, "注销成功");
                        // Closes the screen after the success toast, returning to whatever started
                        // it.
                        finish();
                    }
                });
    }

    /**
     * Builds the intent that opens this screen. The name and ID must be the unmasked values,
     * because onInit does the masking.
     */
    public static Intent getIntent(Context context, String name, String idCard) {
        Intent intent = new Intent(context, AccountCheckInfoActivity.class);
        intent.putExtra(EXTRA_REAL_NAME, name);
        intent.putExtra(EXTRA_ID_CARD, idCard);

        return intent;
    }


}
