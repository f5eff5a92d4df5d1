/*
 * Lets the user withdraw account balance to a chosen bank card. Balance figures come from an
 * IncomeAcountModel passed in the launching intent, and onInit shows them with two decimals. Each
 * onResume refetches the card list and rebuilds a bottom popup; picking a card there sets
 * mCardNum, userName and bankInfo. Commit checks the typed amount against the available amount and
 * requires a chosen card. It then either collects opening-bank info and binds it first, or sends
 * the cash request directly. Every server call uses an alternate endpoint when the stored ident is
 * city or province, and a successful withdrawal posts a notification and opens CashSuccess.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.ContactusDetailsActivity;
import com.android.bsch.lhprojectmanager.activity.Numberactivity;
import com.android.bsch.lhprojectmanager.adapter.CardAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.CardListModel;
import com.android.bsch.lhprojectmanager.model.IncomeAcountModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.AllListView;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

public class CashActivity extends BaseActivity {

    /**
     * Balance labels filled once in onInit, plus the name and card labels that the card picker
     * overwrites with the selected bank name and card id.
     */
    private TextView name, card, left_money, maxleft_money, txingacount, leiji_inmoney, ljtx_money;
    private PopupWindow popupWindow;
    private EditText cash_input;
    /**
     * Opening-bank info of the selected card, copied from the card list on selection; the value
     * "0" makes commit ask for that info before withdrawing.
     */
    String bankInfo;
    private AllListView listView;
    private TextView quest_txt;
    /**
     * Id of the selected card, sent with binding and cash requests; it stays empty until a card is
     * picked, and commit refuses to proceed while it is empty.
     */
    private String mCardNum;

    /**
     * The handler is bound through the OnClick annotation, so every id listed must exist in the
     * cash layout for the binding to work.
     */
    @OnClick({R.id.add_card, R.id.back, R.id.quest_txt, R.id.commit,R.id.agreement_linear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_card:
                // popupWindow stays null until the first card-list response arrives, so tapping
                // before then does nothing.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);//最后两个参数为x、y方向的偏移量
                }
                break;
            case R.id.agreement_linear:
                // Toggles the agreement tick and its image, then always opens the rules page as
                // well, whatever the new state.
                if (!idAgreement) {
                    idAgreement = true;
                    agreementImg.setImageResource(R.mipmap.register_true);
                } else if (idAgreement) {
                    idAgreement = false;
                    agreementImg.setImageResource(R.mipmap.register_false);
                }
                Intent intent = new Intent(this, ContactusDetailsActivity.class);
                intent.putExtra("FLAG", "txguize");
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.quest_txt:
                // Business users see the rules on Numberactivity, everyone else on
                // ContactusDetailsActivity; both get the same FLAG value.
                if ("business".equals(mUserType)) {
                    Intent intent1 = new Intent(this, Numberactivity.class);
                    intent1.putExtra("FLAG", "txguize");
                    startActivity(intent1);
                } else {
                    Intent intent2 = new Intent(this, ContactusDetailsActivity.class);
                    intent2.putExtra("FLAG", "txguize");
                    startActivity(intent2);
                }
                break;
            case R.id.commit:
                // Validation runs in order: empty or non-numeric input, then an amount above the
                // balance, then a missing card. The first failing check shows its toast, and no
                // request is sent.
                if (TextUtils.isEmpty(cash_input.getText().toString()) || Double.isNaN(parseAmount(cash_input.getText().toString()))) {
                    Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                } else if (parseAmount(cash_input.getText().toString()) > (mModel.getAmount() != null ? Double.parseDouble(mModel.getAmount()) : 0)) {
                    Toast.makeText(this, "输入金额大于可提现金额", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mCardNum)){
                    Toast.makeText(this,"请选择提现银行卡",Toast.LENGTH_SHORT).show();
                }else {
                        // A card whose bank info is "0" first goes through the binding dialog,
                        // which calls cash only after binding succeeds.
                        if (bankInfo.equals("0")) {
                            showAddBankInfo();
                        }else {
                            cash();
                        }
                }
                break;
        }
    }
    /**
     * Shows a dialog asking for the opening-bank info of the selected card. Agreeing posts that
     * info for mCardNum, and a successful response both closes the dialog and starts the
     * withdrawal.
     */
    private void showAddBankInfo() {
        final AlertDialog dialogT = new AlertDialog.Builder(this).create();
        dialogT.show();
        // An AlertDialog with a custom content view does not let its window take soft-keyboard
        // input by default; clearing these flags lets the EditText receive typing.
        dialogT.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window win = dialogT.getWindow();
        win.setContentView(R.layout.add_bank_info_pop);
        final EditText info = (EditText) win.findViewById(R.id.info);
        TextView disagree = (TextView) win.findViewById(R.id.disagree);
        TextView agree = (TextView) win.findViewById(R.id.agree);

        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogT.dismiss();

            }
        });

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry only shows a toast and keeps the dialog open so the user can type
                // again.
                if (TextUtils.isEmpty(info.getText().toString())){
                    Toast.makeText(CashActivity.this,"请输入开户行信息",Toast.LENGTH_SHORT).show();
                }else {
                    (!"city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) && !"province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) ?
                            ApiService.newInstance().getApiInterface().bankBinding(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                                    mCardNum,info.getText().toString(), VersionCode.getsystemtype(), VersionCode.getversion(CashActivity.this), VersionCode.getphonetype()) : ApiService
                            .newInstance().getApiInterface().bankBinding1(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                                    mCardNum,info.getText().toString(), VersionCode.getsystemtype(), VersionCode.getversion(CashActivity.this), VersionCode.getphonetype())).enqueue(new OnResponseListener<ResultModel<Object>>(CashActivity.this) {
                        @Override
                        public void onSuccess(ResultModel<Object> model) {
                            // The dialog closes only on success, so after a failed binding it
                            // stays up for another try.
                            dialogT.dismiss();
                            cash();
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the withdrawal request with the selected card id and holder name, the total available
     * amount and the typed amount. On success it notifies, opens CashSuccess and closes this
     * screen.
     */
    private void cash() {
        (!"city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) && !"province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) ?
                ApiService.newInstance().getApiInterface().applyCash(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                        mCardNum,userName, mModel.getAmount(),cash_input.getText().toString(), VersionCode.getsystemtype(), VersionCode.getversion(CashActivity.this), VersionCode.getphonetype()) : ApiService
                .newInstance().getApiInterface().applyCash1(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                        mCardNum,userName, mModel.getAmount(), cash_input.getText().toString(), VersionCode.getsystemtype(), VersionCode.getversion(CashActivity.this), VersionCode.getphonetype())).enqueue(new OnResponseListener<ResultModel<Object>>(CashActivity.this) {
            @Override
            public void onSuccess(ResultModel<Object> model) {
                sendNotification(model.getMessage());
                // CashSuccess gets the displayed bank name, the card id and the amount exactly as
                // typed.
                Intent intent = new Intent(CashActivity.this, CashSuccess.class);
                intent.putExtra("CARD_NAME", name.getText().toString());
                intent.putExtra("CARD_NUM", mCardNum);
                intent.putExtra("CASH_AMOUNT", cash_input.getText().toString());
                startActivity(intent);
                // Finishing here means Back from the success screen does not return to a form that
                // was already submitted.
                finish();
            }
        });
    }
    /**
     * Posts a local notification for a submitted withdrawal. On API 26 and later it plays the
     * default notification sound, creates a high-importance channel and uses fixed text. On older
     * versions the server message cons becomes the content text. Both branches use notification id
     * 1, so a newer notice replaces an older one.
     */
    private void sendNotification(String cons) {
        NotificationManager nm;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //系统默认通知声音的Uri
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Without a default notification sound, this branch returns before anything is posted.
            if (uri == null) {
                return;
            }
            Ringtone r = RingtoneManager.getRingtone(CashActivity.this, uri);
            r.play();
            //获取得到通知管理器对象
            nm = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel with an id that already exists is allowed by the platform, so
                // this runs on every call without error.
                String channelId = "chId";
                String channelName = "聊天信息";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // A single zero-length entry gives the channel an empty vibration pattern.
                long[] vibrate = {0};
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationChannel.setVibrationPattern(vibrate);
                //在notificationmanager中创建该通知渠道
                nm.createNotificationChannel(notificationChannel);
                Intent intent = new Intent(getApplicationContext(), InformationCentreActivity.class);
                // API 31 and later require a mutability flag on PendingIntents, which
                // FLAG_IMMUTABLE supplies here.
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
                Notification notification = new Notification.Builder(getApplicationContext(), channelId)
                        .setContentTitle("您有一条新消息！")
                        .setContentText("提现成功申请，" + "预计3个工作日内到账")
                        .setSmallIcon(R.mipmap.logo)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build();
                nm.notify(1,notification);
            }

        } else {

            //获取通知管理器对象
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            // This single-argument builder is the pre-channel form, which is why it appears only
            // in the branch below API 26.
            Notification.Builder builder = new Notification.Builder(this);

            //为builder对象设置属性
            builder.setSmallIcon(R.mipmap.logo);
            builder.setTicker("您有一条新消息！");
            builder.setContentTitle("提现成功申请，" + "预计3个工作日内到账");
            builder.setContentText(cons);
            builder.setAutoCancel(true);

            //创建intent
            Intent intent = new Intent(this, InformationCentreActivity.class);

            //PendingIntent.FLAG_ONE_SHOT该意图只能使用一次
            PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            builder.setContentIntent(pi);

            // 获取Notification对象
            Notification n = builder.build();

            //ID=1通知送往手机，通知内容为n
            notificationManager.notify(1, n);
        }
    }

    /**
     * Converts the typed text to a number, returning NaN instead of throwing on bad text such as
     * "abc". Commit then catches both empty and unparsable input in one check.
     */
    private static double parseAmount(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * Shows the withdrawal rules in a dialog, with title and text chosen by mUserType. Agree sets
     * the agreement tick and disagree clears it, each changing state and image only when it
     * differs.
     */
    private void dialogAgreement() {
        AlertDialog dialogAgreement = new AlertDialog.Builder(this).create();
        dialogAgreement.show();
        Window win = dialogAgreement.getWindow();
        win.setContentView(R.layout.dilog_xml);
        TextView title_tv = (TextView) win.findViewById(R.id.title_tv);
        TextView disagree = (TextView) win.findViewById(R.id.disagree);
        TextView rool_txt = (TextView) win.findViewById(R.id.rool_txt);
        TextView agree = (TextView) win.findViewById(R.id.agree);

        if ("business".equals(mUserType)) {
            title_tv.setText("联盟服务商提现说明");
            rool_txt.setText("1、星河平台提供结算服务，实行每笔订单结算，24小时提现制度。\n" +
                    "2、联盟服务商可在每月25日之前，24小时对账户金额进行提现，通过向平台提出提现申请，经系统审核成功之后，平台管理员将于结算银行规定的时间内完成向联盟服务商账户的资金划转，并通过结算银行为联盟服务商建立数据对账制度。\n" +
                    "3、具体提现操作：\n" +
                    "绑定企业对公账户\n" +
                    "初次进行提现的联盟服务商在操作时需绑定建设银行对公账户，否则无法进行提现。\n" +
                    "填写对公账户\n" +
                    "联盟服务商输入所需信息，系统将向您的手机发送一个验证码，填写收到的验证码，点击提交信息，通过则自动显示绑定成功（显示绑定的账户）。\n" +
                    "选择提现账户\n" +
                    "选择提现的账户，输入提现金额，点击确定提现。\n" +
                    "4、提现手续费：\n" +
                    "联盟服务商为星河会员提供的车检、产品配送、更换润滑油服务所产生的收益提现，手续费由星河承担。\n" +
                    "联盟服务商在星河平台售卖商品的收益提现，则需扣除5%的手续费，由联盟服务商承担。\n" +
                    "联盟服务商在星河平台售卖服务的收益提现，则需扣除4%的手续费，由联盟服务商承担。\n" +
                    "5、提现到账时间：\n" +
                    "账户提现申请，正常情况下星河会在收到的一个小时内来处理，申请信息核对无误，建行打款到账时间一个工作日内。\n" +
                    "节假日则延迟。\n" +
                    "星河工作日：周一至周五，9:30-17:30。");
        } else {
            // Any user type other than business, including a null ident, gets this second rules
            // text.
            title_tv.setText("公益使者提现规则");
            rool_txt.setText("当会员数＜100名\n" +
                    "1、线上申请提现；\n" +
                    "2、可在每月最迟20日之前申请提现1次（节假日暂不受理），审核通过后，提现金额即可到账（实际到账时间以银行规定为准）；\n" +
                    "3、每月仅可申请提现1次；\n" +
                    "4、若当月未申请提现，则须至次月的提现申请期方可申请提现\n\n"
                            + "当会员数≥100名\n\n" +
                            "1、线上申请提现；\n" +
                            "2、每月最迟在24日及以前（节假日暂不受理），随时可以申请提现，不限时间和次数\n" +
                            "3、提现申请审核通过后，提现金额即可到账（实际到账时间以银行规定为准）；"
            );
        }
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAgreement.dismiss();
                if (!idAgreement){
                    idAgreement = true;
                    agreementImg.setImageResource(R.mipmap.register_true);
                }

            }
        });
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAgreement.dismiss();
                if (idAgreement) {
                    idAgreement = false;
                    agreementImg.setImageResource(R.mipmap.register_false);
                }
            }
        });
    }
    /**
     * Card list shared by the popup adapter and the item-click handler; search clears and refills
     * it in place.
     */
    List<CardListModel> mCardList = new ArrayList<>();

    @Override
    protected int getRootViewId() {
        return R.layout.cash;
    }

    /**
     * Bound by annotation rather than findViewById, unlike the other views in onInit.
     */
    @Bind(R.id.agreement_img)
    ImageView agreementImg;
    /**
     * Agreement tick state; it is changed by the agreement row and by dialogAgreement, and only
     * its image reflects it.
     */
    private boolean idAgreement = false;

    String userName;
    @Override
    protected void onInit() {
        // Each balance label formats its model field to two decimals, or shows "0.00" when the
        // field is null. For example "1234.5" is parsed and shown as "1234.50".
        name = (TextView) findViewById(R.id.name);
        card = (TextView) findViewById(R.id.card);
        left_money = (TextView) findViewById(R.id.left_money);
        maxleft_money = (TextView) findViewById(R.id.maxleft_money);
        txingacount = (TextView) findViewById(R.id.txingacount);
        leiji_inmoney = (TextView) findViewById(R.id.leiji_inmoney);
        ljtx_money = (TextView) findViewById(R.id.ljtx_money);
        // The surrounding empty-string concatenations do not change the formatted text.
        maxleft_money.setText(mModel.getMax_amount() != null ? "" + String.format("%.2f", Double.parseDouble(mModel.getMax_amount()))+"" : "0.00");
        txingacount.setText(mModel.getWithdrawing() != null ? "" + String.format("%.2f", Double.parseDouble(mModel.getWithdrawing()))+"" : "0.00");
        leiji_inmoney.setText(mModel.getTotal_earnings() != null ? "" + String.format("%.2f", Double.parseDouble(mModel.getTotal_earnings()))+"" : "0.00");
        ljtx_money.setText(mModel.getWithdrawn() != null ? "" + String.format("%.2f", Double.parseDouble(mModel.getWithdrawn()))+"" : "0.00");
        left_money.setText(mModel.getAmount() != null ? "" + String.format("%.2f", Double.parseDouble(mModel.getAmount()))+"" : "0.00");
        cash_input = (EditText) findViewById(R.id.cash_input);
        quest_txt = (TextView) findViewById(R.id.quest_txt);
        initEvent();
    }

    private void initEvent() {
        // Limits the amount field to two decimal places as the user types.
        cash_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();

                int i = string.indexOf(".");

                // No dot (-1) or a dot in first position (0) leaves the text unchanged.
                if (i <= 0) {
                    return;
                }

                // j counts the characters after the dot. For "12.345", i is 2 and j is 3, so the
                // delete below removes index 5 and leaves "12.34".
                int j = string.length() - i - 1;

                // 小数点后最多保留两位
                if (j > 2) {

                    // Removes the single character right after the second decimal digit; each
                    // keystroke triggers the watcher again, so this is re-checked after every
                    // edit.
                    s.delete(i + 3, i + 4);

                }

            }
        });
    }

    /**
     * Holds an empty model until onCreateView replaces it with the MODEL extra; onInit and cash
     * both read whichever model is held when they run.
     */
    IncomeAcountModel mModel = new IncomeAcountModel();
    /**
     * Read once when the activity object is created, so a later change to the stored ident does
     * not affect the rules branches that use it.
     */
    String mUserType = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mModel = (IncomeAcountModel) this.getIntent().getSerializableExtra("MODEL");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume picks up a card added on AddBankCard1Activity when the user
        // comes back.
        search();
    }

    /**
     * Fetches the user's card list. On success it replaces mCardList with the returned bank list
     * and rebuilds the picker popup. The balance labels are not updated from this response.
     */
    private void search() {
        (!"city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) && !"province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) ?
                ApiService.newInstance().getApiInterface().myCash(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(CashActivity.this), VersionCode.getphonetype())
                : ApiService
                .newInstance().getApiInterface().myCash1(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(CashActivity.this), VersionCode.getphonetype())).enqueue(new OnResponseListener<ResultModel<IncomeAcountModel>>(CashActivity.this) {
            @Override
            public void onSuccess(ResultModel<IncomeAcountModel> model) {
                // Clearing before addAll keeps cards from repeating across resumes.
                if (mCardList.size()>0){
                    mCardList.clear();
                }
                mCardList.addAll(model.getInfo().getBankLists());
                initControls();
            }

            @Override
            protected void dealError(ResultModel<IncomeAcountModel> model) {
                super.dealError(model);
            }
        });
    }

    /**
     * Builds the card-picker popup from mCardList. It is a full-width, content-height popup whose
     * item clicks store the chosen card's details. Each call creates a new PopupWindow and
     * adapter, replacing the previous one.
     */
    private void initControls() {
        //屏幕的高度
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int we = wm.getDefaultDisplay().getHeight();
        View contentView = LayoutInflater.from(this).inflate(R.layout.search_stock_pop, null);
        CardAdapter adapter = new CardAdapter(this, mCardList);
        listView = (AllListView) contentView.findViewById(R.id.listview);
        LinearLayout close = (LinearLayout) contentView.findViewById(R.id.close);
        TextView add_card = (TextView) contentView.findViewById(R.id.add_card);
        listView.setAdapter(adapter);
        // Width fills the screen and height follows the list, so the popup sits on the bottom edge
        // when shown at Gravity.BOTTOM.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(true); //设置可以点击
        //进入退出的动画
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.update();
        popupWindow.setTouchable(true); // 设置popupwindow可点击
        popupWindow.setFocusable(true); // 获取焦点
        // A background drawable is set because PopupWindow needs one for outside touches to
        // dismiss it on older platform versions.
        BitmapDrawable abDrawable = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(abDrawable);

        // Selecting a card closes the popup and copies the bank name, id, holder name and bank
        // info that commit and cash later read.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                name.setText(mCardList.get(position).getBank_name());
                mCardNum = mCardList.get(position).getBankId();
                userName = mCardList.get(position).getName();
                bankInfo = mCardList.get(position).getBank_info();
                card.setText(mCardNum);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The add-card entry inside the popup opens card entry with the account holder's true name
        // from the model; the new card shows up through search when this screen resumes.
        add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(CashActivity.this, AddBankCard1Activity.class);
                intent.putExtra("extra_is_check", "noCheck");
                intent.putExtra("extra_pay_password", "2");
                intent.putExtra("extra_true_name", mModel.getTrue_name());
                startActivity(intent);
            }
        });
    }

}
