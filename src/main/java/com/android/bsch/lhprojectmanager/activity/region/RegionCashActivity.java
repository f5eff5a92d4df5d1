/*
 * Lets the user request a cash withdrawal to a bank card. onInit fills the amount labels and the
 * card label from the launching intent's extras, and the input watcher limits typed amounts to two
 * decimals. Pressing commit checks the card, the amount and the ceiling in mMaxAmount, then either
 * calls cash() at once or, when bankInfo is "0", first collects account-bank details in
 * showAddBankInfo and binds them before calling cash(). A successful request opens CashSuccess,
 * closes this screen and posts a system notification, and picking another card through add_card
 * replaces the card fields in onActivityResult.
 */
package com.android.bsch.lhprojectmanager.activity.region;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.usermodular.CashSuccess;
import com.android.bsch.lhprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

public class RegionCashActivity extends BaseActivity {
    @Bind(R.id.left_money)
    TextView left_money;
    @Bind(R.id.cash_input)
    EditText cash_input;
    @Bind(R.id.bank_name)
    TextView bank_name;
    @Bind(R.id.txamount)
    TextView txamount;
    @Bind(R.id.ljtx_money)
    TextView ljtx_money;
    @Bind(R.id.leiji_inmoney)
    TextView leiji_inmoney;
    @Bind(R.id.maxleft_money)
    TextView maxleft_money;

    /**
     * Card name and number of the selected card. Both come from the intent, are replaced when
     * another card is picked, and are passed to the server calls and to CashSuccess.
     */
    String mBankName;
    String mBankId = "";
    String mAmount;
    String mTrueName;
    /**
     * Withdrawal ceiling. commit rejects larger amounts, all_cash copies this value into the
     * input, and cash() sends it along with the typed amount; when the extra is absent, commit
     * treats the ceiling as 0.
     */
    String mMaxAmount;
    /**
     * When this equals "0", commit first shows the dialog for entering account-bank details; any
     * other value withdraws directly.
     */
    String bankInfo;

    @Override
    protected int getRootViewId() {
        return R.layout.region_cash_activity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        mBankId = getIntent().getStringExtra("BANKID");
        mBankName = getIntent().getStringExtra("BANKNAME");
        mAmount = getIntent().getStringExtra("AMOUNT");
        mTrueName = getIntent().getStringExtra("TRUENAME");
        mMaxAmount = getIntent().getStringExtra("MAXAMOUNT");
        bankInfo = getIntent().getStringExtra("Bank_info");


        String leiji = getIntent().getStringExtra("LEIJISHOURU");
        String zhengzhai = getIntent().getStringExtra("ZHENGZAITIXIAN");
        String leiji_cash = getIntent().getStringExtra("LEIJITIXIAN");

        // Each amount arrives as a string and is shown with two decimals, so "1234.5" becomes
        // "1234.50"; a missing extra shows "0.00".
        txamount.setText(((zhengzhai != null) ? "" + String.format("%.2f", Double.parseDouble(zhengzhai)) : "0.00"));
        leiji_inmoney.setText(((leiji != null) ? "" + String.format("%.2f", Double.parseDouble(leiji)) : "0.00"));
        ljtx_money.setText(((leiji_cash != null) ? "" + String.format("%.2f", Double.parseDouble(leiji_cash)) : "0.00"));

        // The label shows the card name followed by the last four characters of the number. For
        // example, number "6222001234" with name "Bank" gives "Bank(1234)".
        String endCard = mBankId.substring(mBankId.length() - 4);
        bank_name.setText(mBankName + "(" + endCard + ")");
        left_money.setText((mAmount != null) ? "" + String.format("%.2f", Double.parseDouble(mAmount)) : "0.00");
        maxleft_money.setText((mMaxAmount != null) ? "" + String.format("%.2f", Double.parseDouble(mMaxAmount)) : "0.00");
        initEvent();
    }

    private void initEvent() {
        cash_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 最多保留两位小数
                String str = s.toString();
                // Trims digits beyond the second decimal place. For "12.345" the dot is at index 2
                // and three digits follow it, so delete(5, 6) removes the "5" and leaves "12.34".
                // Editing s inside afterTextChanged calls the watcher again, so a pasted "1.2345"
                // loses one character per pass until two decimals remain. The check only runs when
                // the dot is not the first character.
                int indexOf = str.indexOf(".");
                if (indexOf > 0) {
                    if ((str.length() - indexOf - 1) > 2) {
                        s.delete(indexOf + 3, indexOf + 4);
                    }
                }
            }
        });

    }

    @OnClick({R.id.back, R.id.add_card, R.id.all_cash, R.id.commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_card:
                // Request code 100 is matched in onActivityResult, which reads the chosen card
                // only when the result code is 2.
                startActivityForResult(new Intent(this, RegionSelectCardActivity.class), 100);
                break;
            case R.id.all_cash:
                // Fills the input with the full ceiling; the text watcher then cuts anything past
                // two decimals.
                cash_input.setText("" + mMaxAmount);
                break;
            case R.id.commit:
                // The checks run in order, and each one stops with a toast at the first failure. A
                // card must be chosen, the input must be non-empty and parse as a number, and the
                // amount must not exceed mMaxAmount. With a ceiling of "100.50", an input of
                // "100.50" passes and "100.51" is rejected; with no ceiling, any amount above 0 is
                // rejected.
                if (TextUtils.isEmpty(mBankId)) {
                    Toast.makeText(RegionCashActivity.this, "请先选择银行卡", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(cash_input.getText().toString())) {
                    Toast.makeText(RegionCashActivity.this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                double cashAmount;
                try {
                    cashAmount = Double.parseDouble(cash_input.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(RegionCashActivity.this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (cashAmount > ((mMaxAmount != null) ? Double.parseDouble(mMaxAmount) : 0)) {
                    Toast.makeText(RegionCashActivity.this, "余额不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                // When bankInfo is "0", the request goes through the details dialog, which calls
                // cash() itself once binding succeeds.
                if (bankInfo.equals("0")) {
                    showAddBankInfo();
                } else {
                    cash();
                }
                break;
        }
    }

    private void cash() {
        // Sends the token, the id from BaseApplication, the card number, the true name, the
        // ceiling and the typed amount, plus system, app version and phone type from VersionCode.
        // The request is queued asynchronously, and only onSuccess is handled here.
        ApiService.newInstance().getApiInterface().applyCash(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), mBankId, mTrueName, mMaxAmount, cash_input.getText().toString(), VersionCode.getsystemtype(),
                VersionCode.getversion(RegionCashActivity.this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(RegionCashActivity.this) {
            @Override
            public void onSuccess(ResultModel<Object> data) {
                // The typed amount is read again when the response arrives, so CashSuccess shows
                // whatever the input holds at that moment.
                Intent intent = new Intent(RegionCashActivity.this, CashSuccess.class);
                intent.putExtra("CARD_NAME", mBankName);
                intent.putExtra("CARD_NUM", mBankId);
                intent.putExtra("CASH_AMOUNT", cash_input.getText().toString());
                startActivity(intent);
                finish();
                sendNotification(data.getMessage());
            }
        });
    }

    /**
     * Posts a notification that opens InformationCentreActivity when tapped and cancels itself.
     * Both branches use id 1, so a new notification replaces an earlier one that is still showing.
     * On O and later the default notification ringtone is played directly, and if the device has
     * none, nothing is posted. That branch also shows fixed text, while older versions show the
     * server message passed in as data.
     */
    private void sendNotification(String data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (soundUri == null) {
                return;
            }
            Ringtone r = RingtoneManager.getRingtone(this, soundUri);
            r.play();
            NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // 通知渠道的id
            // 用户可以看到的通知渠道的名字.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String CHANNEL_ID = "chId";
                CharSequence name = "聊天信息";
                int importance = NotificationManager.IMPORTANCE_MAX;
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                // 设置通知出现时的震动（如果 android 设备支持的话）
                mChannel.setVibrationPattern(new long[]{0});
                // A channel must exist before notify on O and later; creating it again with the
                // same id on later calls does not add a second channel.
                mNotificationManager.createNotificationChannel(mChannel);
                Intent contentIntent = new Intent(getApplicationContext(), InformationCentreActivity.class);

                PendingIntent contentPendingIntent = PendingIntent.getActivity(getApplicationContext(),
                        0, contentIntent, PendingIntent.FLAG_IMMUTABLE);

                Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                        .setContentTitle("您有一条新消息！")
                        .setContentText("提现成功申请，预计3个工作日内到账")
                        .setSmallIcon(R.mipmap.logo)
                        .setContentIntent(contentPendingIntent)
                        // 自动消失
                        .setAutoCancel(true)
                        .build();
                mNotificationManager.notify(1, notification);
            }
        } else {
            // 获取系统的通知管理器
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // 创建一个通知构造器
            Notification.Builder builder = new Notification.Builder(this);
            // 设置小图标
            builder.setSmallIcon(R.mipmap.logo);
            // 设置上下滑动标题
            builder.setTicker("您有一条新消息！");
            // 设置标题
            builder.setContentTitle("提现成功申请，预计3个工作日内到账");
            // 设置消息内容
            builder.setContentText(data);
            // 设置自动消失属性
            builder.setAutoCancel(true);
            // 设置点击时跳转的Activity
            Intent intent = new Intent(this, InformationCentreActivity.class);
            // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            builder.setContentIntent(pendingIntent);
            // 发布此通知
            notificationManager.notify(1, builder.build());
        }
    }

    private void showAddBankInfo() {
        // 显示输入开户行信息的弹框
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The content is set on the window after show(), replacing the dialog's default layout, so
        // the views below are looked up from the window.
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);//允许弹出软键盘
        Window window = dialog.getWindow();
        window.setContentView(R.layout.add_bank_info_pop);
        EditText info = (EditText) window.findViewById(R.id.info);
        TextView disagree = (TextView) window.findViewById(R.id.disagree);
        TextView agree = (TextView) window.findViewById(R.id.agree);
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消
                dialog.dismiss();
            }
        });
        // Confirm chooses the binding endpoint from the stored "ident" preference. It calls
        // bankBinding1 for "city" or "province" and bankBinding for any other value, including a
        // missing one, and both take the token, id, card number, entered details and version
        // fields.
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 确定
                if (TextUtils.isEmpty(info.getText().toString())) {
                    // Empty details show a toast and leave the dialog open.
                    Toast.makeText(RegionCashActivity.this, "请输入开户行信息", Toast.LENGTH_SHORT).show();
                } else {
                    ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))
                            ? ApiService.newInstance().getApiInterface().bankBinding1(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mBankId, info.getText().toString()
                                , VersionCode.getsystemtype(), VersionCode.getversion(RegionCashActivity.this), VersionCode.getphonetype())
                            : ApiService.newInstance().getApiInterface().bankBinding(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mBankId, info.getText().toString(),
                                VersionCode.getsystemtype(), VersionCode.getversion(RegionCashActivity.this), VersionCode.getphonetype()))
                            .enqueue(new OnResponseListener<ResultModel<Object>>(RegionCashActivity.this) {
                        @Override
                        public void onSuccess(ResultModel<Object> data) {
                            // The dialog closes, and the withdrawal proceeds with the amount
                            // currently in the input.
                            dialog.dismiss();
                            cash();
                        }
                    });
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled. The picked card replaces the number, name and bankInfo,
        // so the next commit checks the new card's bankInfo.
        if (resultCode == 2) {
            switch (requestCode) {
                case 100:
                    mBankId = data.getStringExtra("BANKID");
                    mBankName = data.getStringExtra("BANKNAME");
                    bankInfo = data.getStringExtra("bankInfo");
                    bank_name.setText(mBankName + "(" + mBankId.substring(mBankId.length() - 4) + ")");
                    break;
            }

        }
    }
}
