/*
 * Screen for withdrawing account balance to a bank card. search() fetches the balance figures and
 * the list of bound cards for the selected tab type ("1" or "2") and rebuilds the card-picker
 * popup; it runs from onInit and again on every onResume, so a card added in another screen shows
 * up on return. Picking a card fills mCardNum, userName and bankInfo. Commit then validates the
 * amount and the card, optionally sends the branch information through showAddBankInfo, and
 * finally calls cash(), which opens the success screen and posts a notification. The fields and
 * onClick are bound by the generated ViewBinder.
 */
package com.android.bsch.lhprojectmanager.activity.facilitator;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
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
import com.android.bsch.lhprojectmanager.activity.usermodular.AddBankCard1Activity;
import com.android.bsch.lhprojectmanager.activity.usermodular.CashSuccess;
import com.android.bsch.lhprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.lhprojectmanager.adapter.CardAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.CardListModel;
import com.android.bsch.lhprojectmanager.model.IncomeAcountModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.AllListView;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FacilitatorCashActivity extends BaseActivity {

    private EditText cash_input;
    private TextView quest_txt;
    private TextView name;
    @Bind(R.id.agreement_img)
    ImageView agreementImg;
    private TextView card;
    private TextView left_money;
    private TextView maxleft_money;
    private TextView leiji_inmoney;
    private TextView txingacount;
    private TextView ljtx_money;

    /**
     * Last balance snapshot from search(); cash() sends its amount and the add-card action reads
     * the real name from it.
     */
    IncomeAcountModel mModel = new IncomeAcountModel();
    /**
     * Backing list shared with the CardAdapter built in initControls; item positions in the popup
     * index straight into it.
     */
    List<CardListModel> mCardList = new ArrayList<>();
    private AllListView listView;
    private PopupWindow popupWindow;
    /**
     * Card id of the chosen card; empty until a popup item is tapped, and commit refuses to
     * proceed while it is empty.
     */
    private String mCardNum;
    @Bind(R.id.lefttxt)
    TextView lefttxt;
    @Bind(R.id.leftline)
    View leftline;
    @Bind(R.id.righttxt)
    TextView righttxt;
    @Bind(R.id.rightline)
    View rightline;
    @Bind(R.id.maxleft)
    TextView maxleft;
    @Bind(R.id.maxleft_money)
    TextView maxleft_moneyview;
    /**
     * Checkbox state flipped by the agreement row and by dialogAgreement's buttons, mirrored in
     * agreementImg.
     */
    private boolean idAgreement = false;
    /**
     * Tab selector sent both to myCash2 and to applyCash3: "1" for the left tab, "2" for the right
     * one.
     */
    String type = "1";
    /**
     * Read once when the activity object is created; it decides which rules screen quest_txt opens
     * and which text dialogAgreement shows.
     */
    String mUserType = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
    String userName;
    /**
     * Compared with "0" on commit; that value routes through showAddBankInfo before any withdrawal
     * request is made.
     */
    String bankInfo;


    @Override
    protected int getRootViewId() {
        // BaseActivity inflates this layout; the plain findViewById calls in onInit depend on it.
        return R.layout.facilitator_cash;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    // 重写onREsume方法
    @Override
    protected void onResume() {
        // Refreshing here means that returning from AddBankCard1Activity reloads both the balances
        // and the card list.
        super.onResume();
        search();
    }

    /**
     * Asynchronous query for the current tab type; the callback overwrites mModel, reformats the
     * five amount views, replaces the card list and rebuilds the popup.
     */
    private void search() {
        ApiService.newInstance().getApiInterface().myCash2(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                type, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<IncomeAcountModel>>(this) {
            @Override
            public void onSuccess(ResultModel<IncomeAcountModel> model) {
                mModel = model.getInfo();
                // Each amount arrives as a string and is shown with two decimals, for example
                // "12.5" becomes "12.50"; a null value shows "0.00". A non-numeric string would
                // make parseDouble throw.
                maxleft_money.setText(mModel.getMax_amount() != null ? "" + String.format("%.2f", Double.parseDouble(mModel.getMax_amount())) : "0.00");
                txingacount.setText(mModel.getWithdrawing() != null ? "" + String.format("%.2f", Double.parseDouble(mModel.getWithdrawing())) : "0.00");
                leiji_inmoney.setText(mModel.getTotal_earnings() != null ? "" + String.format("%.2f", Double.parseDouble(mModel.getTotal_earnings())) : "0.00");
                ljtx_money.setText(mModel.getWithdrawn() != null ? "" + String.format("%.2f", Double.parseDouble(mModel.getWithdrawn())) : "0.00");
                left_money.setText(mModel.getAmount() != null ? "" + String.format("%.2f", Double.parseDouble(mModel.getAmount())) : "0.00");
                // Clearing before addAll replaces the list instead of appending, so repeated
                // refreshes do not produce duplicate cards.
                if (mCardList.size() > 0) {
                    mCardList.clear();
                }
                mCardList.addAll(model.getInfo().getBankLists());
                // A new popup and adapter are built on every successful refresh, and the old
                // popupWindow reference is replaced.
                initControls();
            }

            @Override
            protected void dealError(ResultModel<IncomeAcountModel> model) {
                super.dealError(model);
            }
        });
    }

    @Override
    protected void onInit() {
        // These views are looked up before search() is called so that its callback can write to
        // them.
        name = (TextView) findViewById(R.id.name);
        card = (TextView) findViewById(R.id.card);
        left_money = (TextView) findViewById(R.id.left_money);
        maxleft_money = (TextView) findViewById(R.id.maxleft_money);
        txingacount = (TextView) findViewById(R.id.txingacount);
        leiji_inmoney = (TextView) findViewById(R.id.leiji_inmoney);
        ljtx_money = (TextView) findViewById(R.id.ljtx_money);
        // 接口查询

        search();
        // The input and its watcher are set up after the query is started, which is harmless
        // because the callback never touches cash_input.
        cash_input = (EditText) findViewById(R.id.cash_input);
        quest_txt = (TextView) findViewById(R.id.quest_txt);
        initEvent();
    }

    /**
     * Adds a watcher that trims the amount field to at most two decimal places.
     */
    private void initEvent() {

        //限制只能两位小数
        cash_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString();
                // pos <= 0 covers both "no dot" and "dot as the first character", and in either
                // case nothing is trimmed.
                int pos = editable.indexOf(".");
                if (pos <= 0) {
                    return;
                }
                // Digits after the dot are length - pos - 1. For "12.345", pos is 2 and 6 - 2 - 1
                // = 3 > 2, so delete(5, 6) drops the trailing 5 and leaves "12.34". Only one
                // character is removed for each change.
                if (editable.length() - pos - 1 > 2) {
                    s.delete(pos + 3, pos + 4);
                }
            }
        });
    }


    /**
     * Builds the bottom popup that lists mCardList; tapping an item selects that card, the close
     * area dismisses the popup, and the add-card row opens the bank-card form.
     */
    private void initControls() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.search_stock_pop, null);
        CardAdapter mCardadapter = new CardAdapter(this, mCardList);
        listView = (AllListView) view.findViewById(R.id.listview);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.close);
        TextView addCard = (TextView) view.findViewById(R.id.add_card);
        listView.setAdapter(mCardadapter);
        // Full width and only as tall as its content; it is anchored at the bottom of the screen
        // by the add_card case in onClick.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // 刷新状态
        popupWindow.update();
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow是否能响应触摸事件
        popupWindow.setTouchable(true);
        // 设置PopupWindow是否可获得焦点
        popupWindow.setFocusable(true);
        // Selecting a card copies its name, id, holder name and bank info into fields; commit and
        // cash() read them later.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                name.setText(mCardList.get(position).getBank_name());
                mCardNum = mCardList.get(position).getBankId();
                userName = mCardList.get(position).getName();
                bankInfo=mCardList.get(position).getBank_info();
                card.setText(mCardNum);
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The popup's own add-card row; it differs from the screen's add_card id, which only opens
        // this popup.
        addCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(FacilitatorCashActivity.this, AddBankCard1Activity.class);
                // Extras for the add-card form; the true name comes from the last search() result,
                // so it is null if no query has succeeded yet.
                intent.putExtra("extra_is_check", "noCheck");
                intent.putExtra("extra_pay_password", "2");
                intent.putExtra("extra_true_name", mModel.getTrue_name()); // 联盟服务商的真实姓名
                startActivity(intent);
            }
        });
    }


    /**
     * Dispatches every bound click by view id; the ids match the ones wired in the ViewBinder.
     */
    @OnClick({R.id.back, R.id.add_card, R.id.commit, R.id.agreement_linear, R.id.quest_txt, R.id.leftly, R.id.rightly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                FacilitatorCashActivity.this.finish();
                break;
            case R.id.add_card:
                // popupWindow exists only after the first successful search(), so until then the
                // tap does nothing.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.commit:

                //判定输入的金额不能为空
                if (TextUtils.isEmpty(cash_input.getText().toString())) {
                    // An empty amount is checked first, so with no amount and no card only this
                    // dialog appears.
                    new CustomDialog.Builder(this)
                            .setTitle("温馨提示！")
                            .setMessage("请输入提现金额")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).build().show();
                } else if (TextUtils.isEmpty(mCardNum)) {
                    // Shown when an amount was entered but no card has been picked from the popup.
                    new CustomDialog.Builder(this)
                            .setTitle("温馨提示！")
                            .setMessage("请选择提现银行卡")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).build().show();
                } else {
                    // bankInfo is set in the same item click as mCardNum, so a non-empty mCardNum
                    // means a card was chosen. "0" sends the user to enter branch details first;
                    // any other value withdraws right away.
                    if (bankInfo.equals("0")){
                        showAddBankInfo();
                    }else {
                        cash();
                    }

                }
                break;
            case R.id.agreement_linear:
                // Flips the checkbox image, and then opens the withdrawal-rules screen whatever
                // the new state is.
                if (!idAgreement) {
                    idAgreement = true;
                    agreementImg.setImageResource(R.mipmap.register_true);
                } else if (idAgreement) {
                    idAgreement = false;
                    agreementImg.setImageResource(R.mipmap.register_false);
                }
                // 提现规则链接
                Intent intent = new Intent(FacilitatorCashActivity.this, ContactusDetailsActivity.class);
                // The FLAG extra "txguize" tells the target screen which content to show.
                intent.putExtra("FLAG", "txguize");
                startActivity(intent);
                break;
            case R.id.quest_txt:
                // 提现规则链接
                if ("business".equals(mUserType)){
                    // Users whose ident is "business" get Numberactivity; all other users get
                    // ContactusDetailsActivity, with the same FLAG in both cases.
                    Intent intent1 = new Intent(FacilitatorCashActivity.this, Numberactivity.class);
                    intent1.putExtra("FLAG", "txguize");
                    startActivity(intent1);
                }else {
                    Intent intent1 = new Intent(FacilitatorCashActivity.this, ContactusDetailsActivity.class);
                    intent1.putExtra("FLAG", "txguize");
                    startActivity(intent1);
                }

                break;
            case R.id.leftly:
                // Switching tabs changes type and reloads at once, so balances and cards reflect
                // the new type before the next commit.
                type = "1";
                search();
                lefttxt.setTextColor(getResources().getColor(R.color.black));
                righttxt.setTextColor(getResources().getColor(R.color.black));
                leftline.setVisibility(View.VISIBLE);
                rightline.setVisibility(View.INVISIBLE);
                // The maximum-withdrawable label is shown only on the left tab.
                maxleft.setVisibility(View.VISIBLE);
                maxleft_moneyview.setVisibility(View.VISIBLE);
                break;
            case R.id.rightly:
                type = "2";
                search();
                lefttxt.setTextColor(getResources().getColor(R.color.black));
                righttxt.setTextColor(getResources().getColor(R.color.black));
                leftline.setVisibility(View.INVISIBLE);
                rightline.setVisibility(View.VISIBLE);
                // GONE rather than INVISIBLE, so the right tab does not keep space for the hidden
                // maximum label.
                maxleft.setVisibility(View.GONE);
                maxleft_moneyview.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Asks for the bank branch details of the chosen card, binds them through the API, and on
     * success continues with cash().
     */
    private void showAddBankInfo() {
        final AlertDialog dialog =new AlertDialog.Builder(this).create();
        dialog.show();
        // AlertDialog blocks the soft keyboard when it is created without an EditText; clearing
        // these flags after show() lets the keyboard open for the info field.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = dialog.getWindow();
        // The custom layout is set on the window after show(), and the views below are looked up
        // from it.
        window.setContentView(R.layout.add_bank_info_pop);

        final EditText info= (EditText) window.findViewById(R.id.info);
        TextView disagree = (TextView) window.findViewById(R.id.disagree);
        TextView agree = (TextView) window.findViewById(R.id.agree);


        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty entry shows a toast and leaves the dialog open, so the user can type
                // again.
                if (TextUtils.isEmpty(info.getText().toString())){
                    Toast.makeText(FacilitatorCashActivity.this,"请输入开户行信息",Toast.LENGTH_SHORT).show();
                }else {
                    Call<ResultModel<Object>> call=null;
                    // Users whose ident is city or province bind through bankBinding1; everyone
                    // else uses bankBinding. Both take the same arguments.
                    if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))||
                            "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))){
                        call =ApiService.newInstance().getApiInterface().bankBinding1(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),mCardNum,info.getText().toString(), VersionCode.getsystemtype(), VersionCode.getversion(FacilitatorCashActivity.this), VersionCode.getphonetype());
                    }else {
                        call =ApiService.newInstance().getApiInterface().bankBinding(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),mCardNum,info.getText().toString(), VersionCode.getsystemtype(), VersionCode.getversion(FacilitatorCashActivity.this), VersionCode.getphonetype());
                    }

                    // The dialog closes before the response arrives; if the binding fails, no
                    // withdrawal request is sent.
                    dialog.dismiss();
                    call.enqueue(new OnResponseListener<ResultModel<Object>>(FacilitatorCashActivity.this) {
                        @Override
                        public void onSuccess(ResultModel<Object> model) {
                            cash();
                        }
                    });

                }

            }
        });
    }

    /**
     * Submits the withdrawal with the chosen card, the holder name, the last known balance, the
     * entered amount and the current tab type.
     */
    private void cash() {
        ApiService.newInstance().getApiInterface().applyCash3(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mCardNum,
                userName, mModel.getAmount(), cash_input.getText().toString(), type, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> model) {
                // The success screen receives the card name, card id and amount straight from the
                // views and fields.
                Intent intent = new Intent(FacilitatorCashActivity.this, CashSuccess.class);
                intent.putExtra("CARD_NAME", name.getText().toString());
                intent.putExtra("CARD_NUM", mCardNum);
                intent.putExtra("CASH_AMOUNT", cash_input.getText().toString());
                startActivity(intent);
                // finish() is called before sendNotification; the notification uses the
                // application context on API 26+ and still runs because the activity object
                // remains usable.
                finish();
                // 推送
                sendNotification(model.getMessage());
            }
        });
    }

    /**
     * 发送消息推送（这里只是提示申请后的）
     */
    private void sendNotification(String content) {

        // On API 26+ the notification text is fixed and the server message in content is not used;
        // below 26 content becomes the body text.
        if (Build.VERSION.SDK_INT >= 26) {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // With no default notification sound, the method returns without posting anything.
            if (uri == null) {
                return;
            }
            // The sound is played by hand here, separately from the notification channel.
            Ringtone ringtone = RingtoneManager.getRingtone(this, uri);
            ringtone.play();
            NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(
                    NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String chId = "chId";
                String chName = "聊天信息";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // 安卓8.0通消息，第一个参数就是自定义渠道id，第二个是渠道名字，第三个是重要等级。创建了一个渠道，然后使用渠道id来创建对象。
                NotificationChannel channel = new NotificationChannel(chId, chName, importance);
                // 创建了渠道对象。后面的部分就跟以前一样了。只是需要把渠道id传入
                long[] vibrates = {0};
                // A single zero-length vibration pattern for the channel.
                channel.setVibrationPattern(vibrates);
                manager.createNotificationChannel(channel);
                Intent intent = new Intent(getApplicationContext(), InformationCentreActivity.class);
                // FLAG_IMMUTABLE is required for PendingIntents on recent API levels; tapping
                // opens InformationCentreActivity.
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
                Notification notification = new Notification.Builder(getApplicationContext(), chId).setContentTitle("您有一条新消息！").setContentText("提现成功申请，预计3个工作日内到账").setSmallIcon(R.mipmap.logo)//设置小ICON
                        .setContentIntent(pendingIntent).setAutoCancel(true).build();
                // Both branches post with id 1, so a newer withdrawal notification replaces the
                // earlier one instead of stacking.
                manager.notify(1, notification);
            }

        } else {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.mipmap.logo);//设置小ICON
            builder.setTicker("您有一条新消息！");//设置消息条的提示，会在消息栏中滚动显示
            builder.setContentTitle("提现成功申请，预计3个工作日内到账");//设置标题
            builder.setContentText(content);//设置消息内容
            builder.setAutoCancel(true);//程序触发后，自动取消消息栏中的消息
            Intent intent = new Intent(this, InformationCentreActivity.class);
            // FLAG_ONE_SHOT makes this PendingIntent usable only once.
            PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            builder.setContentIntent(pIntent);      //将intent关联到信息
            manager.notify(1, builder.build());   //发送消息
        }
    }

    /**
     * Shows the withdrawal rules in a custom dialog; agree sets the checkbox and disagree clears
     * it, each only if the state actually changes.
     */
    private void dialogAgreement() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dilog_xml);
        TextView tv_title = (TextView) window.findViewById(R.id.title_tv);
        TextView tv_disagree = (TextView) window.findViewById(R.id.disagree);
        TextView tv_rool = (TextView) window.findViewById(R.id.rool_txt);
        TextView tv_agree = (TextView) window.findViewById(R.id.agree);

        // The title and rule text depend on mUserType: one set for "business" users, another for
        // everyone else.
        if ("business".equals(mUserType)) {
            tv_title.setText("联盟服务商提现说明");
            tv_rool.setText("1、星途车友网俱乐部平台提供结算服务，实行每笔订单结算，24小时提现制度。\n" +
                    "2、联盟服务商可在每月25日之前，24小时对账户金额进行提现，通过向平台提出提现申请，经系统审核成功之后，平台管理员将于结算银行规定的时间内完成向联盟服务商账户的资金划转，并通过结算银行为联盟服务商建立数据对账制度。\n" +
                    "3、具体提现操作：\n" +
                    "绑定企业对公账户\n" +
                    "初次进行提现的联盟服务商在操作时需绑定建设银行对公账户，否则无法进行提现。\n" +
                    "填写对公账户\n" +
                    "联盟服务商输入所需信息，系统将向您的手机发送一个验证码，填写收到的验证码，点击提交信息，通过则自动显示绑定成功（显示绑定的账户）。\n" +
                    "选择提现账户\n" +
                    "选择提现的账户，输入提现金额，点击确定提现。\n" +
                    "4、提现手续费：\n" +
                    "联盟服务商为星途会员提供的车检、产品配送、更换润滑油服务所产生的收益提现，手续费由星途承担。\n" +
                    "联盟服务商在星途平台售卖商品的收益提现，则需扣除5%的手续费，由联盟服务商承担。\n" +
                    "联盟服务商在星途平台售卖服务的收益提现，则需扣除4%的手续费，由联盟服务商承担。\n" +
                    "5、提现到账时间：\n" +
                    "账户提现申请，正常情况下星途会在收到的一个小时内来处理，申请信息核对无误，建行打款到账时间一个工作日内。\n" +
                    "节假日则延迟。\n" +
                    "星途工作日：周一至周五，9:30-17:30。");
        } else {
            tv_title.setText("公益使者提现规则");
            tv_rool.setText("当会员数＜100名\n" +
                    "1、线上申请提现；\n" +
                    "2、可在每月最迟20日之前申请提现1次（节假日暂不受理），审核通过后，提现金额即可到账（实际到账时间以银行规定为准）；\n" +
                    "3、每月仅可申请提现1次；\n" +
                    "4、若当月未申请提现，则须至次月的提现申请期方可申请提现\n\n" +
                    "当会员数≥100名\n\n" +
                    "1、线上申请提现；\n" +
                    "2、每月最迟在24日及以前（节假日暂不受理），随时可以申请提现，不限时间和次数\n" +
                    "3、提现申请审核通过后，提现金额即可到账（实际到账时间以银行规定为准）；");
        }

        // Agree only ever sets the checkbox; it never clears it.
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!idAgreement) {
                    idAgreement = true;
                    agreementImg.setImageResource(R.mipmap.register_true);
                }

            }
        });

        // Disagree only ever clears the checkbox, the mirror image of agree.
        tv_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (idAgreement) {
                    idAgreement = false;
                    agreementImg.setImageResource(R.mipmap.register_false);
                }

            }
        });
    }
}
