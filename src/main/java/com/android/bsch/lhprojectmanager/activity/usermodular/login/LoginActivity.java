/*
 * Runs the login screen: password login, third-party login, a dropdown of remembered accounts, and
 * the choice of which home screen to open once a login succeeds. Password login goes through the
 * presenter and only after the user accepts the agreement. Third-party login asks the social SDK
 * for an authorization, posts the returned platform id to the server, and stores the user info it
 * gets back. Both paths end in loginSuccess, which reads role values from shared preferences and
 * opens one of several activities. Remembered accounts live in mList, which is loaded from the
 * private file account.obj and written back to it by Login and by the popup's delete callback.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.VirtualpublicenvoyActivity;
import com.android.bsch.lhprojectmanager.activity.blhshopmaneger.ShopManagerHome;
import com.android.bsch.lhprojectmanager.activity.citycenter.CityCenterActivity;
import com.android.bsch.lhprojectmanager.activity.citycenter.ProvinceCenterActivity;
import com.android.bsch.lhprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.lhprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.lhprojectmanager.activity.usermodular.forgetpassword.ForgetPasswordActivity;
import com.android.bsch.lhprojectmanager.adapter.NameAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.Rememberpassword;
import com.android.bsch.lhprojectmanager.model.UserInfo;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.LetterSpacingTextView;
import com.android.bsch.lhprojectmanager.ui.StatusBarCompat;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.util.HttpUtils;
import com.google.gson.Gson;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//登录界面
public class LoginActivity extends BaseActivity implements LoginView, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {

    @Bind(R.id.id_phonenumber_edit)
    EditTextContent idPhonenumberEdit;
    @Bind(R.id.pad_edit)
    EditTextContent padEdit;
    @Bind(R.id.id_login_bt)
    Button idLoginBt;
    @Bind(R.id.t_tv)
    TextView tTv;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.image_qq_share)
    ImageView imageQqShare;
    @Bind(R.id.image_sina_share)
    ImageView imageSinaShare;
    @Bind(R.id.image_wx_share)
    ImageView imageWxShare;
    @Bind(R.id.login_forget_password)
    TextView loginForgetPassword;
    @Bind(R.id.letter_tv_spacing)
    LetterSpacingTextView letterTvSpacing;
    /**
     * True while the account popup is on screen; it is set when the popup is shown and reset only
     * by onDismiss.
     */
    private boolean mShowing;
    private PopupWindow mPopup;
    /**
     * Makes sure the popup is built once, on the first img1 click that finds a non-empty account
     * list.
     */
    private boolean mInitPopup;
    private ArrayAdapter<String> mAdapter;
    /**
     * init replaces this list with the one read from account.obj. Login appends the newest account
     * at the end, so the list runs from oldest to newest.
     */
    private ArrayList<Rememberpassword> mList = new ArrayList<>();
    private NameAdapter nameAdapter;
    private ListView mListView;
    private UMShareAPI mShareAPI = null;         //第三方登陆
    /**
     * Set by the click handler before its message is posted, then read by handleMessage to pick
     * the platform to authorize.
     */
    SHARE_MEDIA platform = null;        //第三方平台
    private String qq_id = "";          //qqid
    private String wx_id = "";          //微信id
    private String xl_id = "";          //新浪id
    @Bind(R.id.ly_login_other)
    RelativeLayout ly_login_other;      //第三方登录控制
    @Bind(R.id.ly_regist)
    RelativeLayout ly_regist;
    @Bind(R.id.user_agreement_tv)
    TextView userAgreementTv;
    @Bind(R.id.agreement_img)
    ImageView agreementImg;
    /**
     * Gates the password login. It changes only through the agreement image toggle or the
     * agreement dialog's buttons.
     */
    private boolean isAgree;
    LoginPresenter loginPresenter;
    /**
     * Static handle to the live activity; onDestroy clears it only if it still points to this
     * instance.
     */
    public static LoginActivity instance;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        instance = this;
        loginPresenter = new LoginPresenterImpl(this, this);
        mShareAPI = UMShareAPI.get(this);
        StatusBarCompat.compat(this, Color.WHITE);
        // Any change to the phone number empties the password field, so a password is never left
        // paired with a number it was not saved for.
        idPhonenumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                padEdit.setText("");
            }
        });

    }

    @Override
    public void onInit() {
        // Shows the notice that the account was logged in on another device when the activity is
        // started with the EXIT extra set to "out".
        if (getIntent().getStringExtra("EXIT").equals("out")) {
                new CustomDialog.Builder(LoginActivity.this)
                    .setMessage("您的账号已在其他设备登录,请重新登录")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .build().show();
        }
        tTv.setText(getResources().getString(R.string.login_register_tv));

        loginForgetPassword.setText(getResources().getString(R.string.login_forget_password_tv));
        // Loads the remembered accounts and shows or hides the img1 dropdown trigger to match.
        init();

        //获取TextView的字符串
        String underLine = userAgreementTv.getText().toString();
        //创建SpannableString对象
        SpannableStringBuilder builder = new SpannableStringBuilder(underLine);
        //为创建的SpannableString对象设置下划线
        builder.setSpan(new UnderlineSpan(), 0, underLine.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //为TextView设置加上下划线的字符串
        userAgreementTv.setText(builder);
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    /**
     * A single handler for every clickable view, which tells them apart by view id.
     */
    @OnClick({R.id.id_login_bt, R.id.image_wx_share, R.id.image_qq_share, R.id.image_sina_share, R.id.t_tv, R.id.img1, R.id.login_forget_password, R.id.user_agreement_tv,R.id.agreement_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreement_img:
                // Each tap flips the flag and swaps the image, so the image always shows the
                // current agreement state.
                if (!isAgree) {
                    isAgree = true;
                    agreementImg.setBackgroundResource(R.mipmap.bank_open);
                } else {
                    isAgree = false;
                    agreementImg.setBackgroundResource(R.mipmap.bank_close);
                }
                break;
            case R.id.id_login_bt:
                // Both inputs are trimmed before the presenter checks them; without agreement no
                // request is made.
                if (isAgree) {
                    loginPresenter.doLogin(idPhonenumberEdit.getText().toString().trim(),
                            padEdit.getText().toString().trim());
                } else {
                    ToastUtils.showToastShort(this, "请仔细阅读并同意协议");
                }
                break;
            case R.id.image_qq_share:
                // The worker thread only posts message 1 to the handler, so doOauthVerify still
                // runs on the main thread. The platform field has to be set before the post,
                // because the handler reads it.
                Config.dialogSwitch = false;
                showLoadingDialog();
                platform = SHARE_MEDIA.QQ;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                }).start();
                break;
            case R.id.image_sina_share:
                Config.dialogSwitch = false;
                showLoadingDialog();
                platform = SHARE_MEDIA.SINA;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                    }
                }).start();
                break;
            case R.id.image_wx_share:
                // The loading dialog and the authorization only start when the installed-package
                // check passes; otherwise just a toast is shown.
                if (isWeixinAvilible(this)) {
                    Config.dialogSwitch = false;
                    showLoadingDialog();
                    platform = SHARE_MEDIA.WEIXIN;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.what = 3;
                            handler.sendMessage(msg);
                        }
                    }).start();
                } else {
                    ToastUtils.showToastShort(this, "请先安装微信客服端");
                }
                break;
            case R.id.img1:
                // The popup is built lazily, because its width comes from the phone field's width,
                // which is only known after layout. If the list is empty no popup exists and the
                // click does nothing.
                if (mList != null && 0 < mList.size() && !mInitPopup) {
                    mInitPopup = true;
                    initPopup();
                }
                if (mPopup != null) {
                    // A second click dismisses the popup; onDismiss then resets mShowing, so the
                    // next click shows it again.
                    if (!mShowing) {
                        mPopup.showAsDropDown(idPhonenumberEdit, 0, -5);
                        mShowing = true;
                    } else {
                        mPopup.dismiss();
                    }
                }
                break;
            case R.id.login_forget_password:
                launch(ForgetPasswordActivity.class);
                break;
            case R.id.t_tv:
                /**用户注册界面*/
                Uri uri = Uri.parse("http://wx.yunfan.example/bsp/phone.php?app=wechat&act=regForWechat");
                // Opens the registration page in an external app through ACTION_VIEW instead of
                // inside this activity.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.user_agreement_tv:
                dialogAgreement();
                break;
        }
    }

    /**
     * Builds the agreement dialog from the dilog_xml layout. The dialog is shown before its window
     * content is replaced, and the four text views are then found on that window. The agree and
     * disagree buttons close the dialog and set isAgree and the image exactly as the toggle does.
     */
    private void dialogAgreement() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dilog_xml);
        TextView title = window.findViewById(R.id.title_tv);
        TextView disagree = window.findViewById(R.id.disagree);
        TextView roolTxt = window.findViewById(R.id.rool_txt);
        TextView agree = window.findViewById(R.id.agree);

        title.setText("云帆助手用户协议及隐私的声明\n" +
                "最近更新日期：2020-9-18");
        roolTxt.setText("云帆助手APP尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，云帆助手APP会按照本隐私权政策的规定使用和披露您的个人信息。云帆助手APP将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，云帆助手APP不会将这些信息对外披露或向第三方提供。云帆助手APP不时更新本隐私权政策。您在同意云帆助手APP服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本软件服务使用协议不可分割的一部分。\n" +
                "     1.适用范围\n" +
                "       a)在您登陆云帆助手账号时，本软件会将其上传至服务器，以便您能够更好地使用服务。\n" +
                "       b)云帆助手通过合法途径获取用户个人数据。\n" +
                "       c)本应用严禁用户发布不良信息，如裸露、色情和亵渎内容，发布的内容我们会进行审核，一经发现不良信息，会禁用该用户的所有权限，予以封号处理。\n" +
                "     2.信息的使用\n" +
                "       a)在您使用云帆助手所产生的数据信息，本软件会将其上传至服务器，以便您能够更好地使用服务。\n" +
                "       b)云帆助手不会向任何无关第三方提供，出售，出租，分享或交易您的信息。\n" +
                "     3.信息披露\n" +
                "       a)云帆助手不会将您的信息披露给不受信任的第三方。\n" +
                "       b)根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露。\n" +
                "       c)如您出现违反中国有关法律、法规或者相关规则的情况，需要向第三方披露。\n" +
                "     4.信息安全\n" +
                "       a)在使用云帆助手网络服务进行网上交易时，您不可避免的要向交易对方或潜在的交易对方披露自己的个人信息，如联络方式或者邮政地址。请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，请您立即联络本软件客服，以便本软件采取相应措施。\n" +
                "");
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                isAgree = true;
                agreementImg.setBackgroundResource(R.mipmap.bank_open);
            }
        });
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                isAgree = false;
                agreementImg.setBackgroundResource(R.mipmap.bank_close);
            }
        });

    }

    @Override
    public void validationError(String message) {
        ToastUtils.showToastShort(this, message);
    }

    @Override
    public void loginSuccess() {
        // The checks run in a fixed order and the first match wins. An id of "456" wins first,
        // then is_huiji "2", then a non-empty ident, and last the type value. Each branch that
        // moves on starts the target activity, remembers the account through Login, and finishes
        // this screen.
        String type = SharedPreferenceUtil.getInstance().getUserSharedPre("type");
        String ident = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
        if (BaseApplication.getId().equals("456")) {              //厂商进入自己的app界面
            startActivity(new Intent(this, ShopManagerHome.class));
            Login();
            finish();
        } else if (SharedPreferenceUtil.getInstance().getUserSharedPre("is_huiji").equals("2")) {
            Intent intent = new Intent(this, VirtualpublicenvoyActivity.class);
            intent.putExtra("ewm_img", SharedPreferenceUtil.getInstance().getUserSharedPre("ewm_img"));
            startActivity(intent);
            Login();
            finish();
        } else if (!"".equals(ident) && ident != null) {
            // When the stored PHONE_MODEL equals "T1-821w", only the "area" ident may continue;
            // any other ident gets the tablet restriction toast.
            if (!"T1-821w".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {
                // An ident other than city, province or area does nothing in this branch: no
                // navigation and no message.
                if ("city".equals(ident)) {     //如果是市服务商
                    startActivity(new Intent(this, CityCenterActivity.class));
                    Login();
                    finish();
                } else if ("province".equals(ident)) {   //如果是省服务商
                    startActivity(new Intent(this, ProvinceCenterActivity.class));
                    Login();
                    finish();
                } else if ("area".equals(ident)) {   //如果是区域运营中心
                    startActivity(new Intent(this, RegionCenterActivity.class));
                    Login();
                    finish();
                }
            } else {
                if ("area".equals(ident)) {   //如果是区域运营中心
                    startActivity(new Intent(this, RegionCenterActivity.class));
                    Login();
                    finish();
                } else {
                    ToastUtils.showToastShort(this, "Pad仅支持联盟服务商和区域运营中心登录登陆");
                }
            }
        } else {
            Log.d("+++++++++++++++角色+++++++++++++++++", type);
            if ("member".equals(type)) {               //如果是会员
                String is_huiji = SharedPreferenceUtil.getInstance().getUserSharedPre("is_huiji");
                String user_source = SharedPreferenceUtil.getInstance().getUserSharedPre("user_source");
                // A returning member (is_huiji "1") goes to ManageCenter when user_source is "0"
                // or "1"; any other user_source value does nothing.
                if (is_huiji.equals("1")) {                                    //如果是回籍会员
                    if (user_source.equals("0")) {
                        if (!"T1-821w".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {
                            launch(ManageCenter.class);
                            Login();
                            finish();
                        } else {
                            ToastUtils.showToastShort(this, "Pad仅支持联盟服务商和区域运营中心登录登陆");
                        }
                    } else if (user_source.equals("1")) {
                        if (!"T1-821w".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {
                            launch(ManageCenter.class);
                            Login();
                            finish();
                        } else {
                            ToastUtils.showToastShort(this, "Pad仅支持联盟服务商和区域运营中心登录登陆");
                        }
                    }
                } else if (is_huiji.equals("0")) {     //如果不是回籍会员
                    if (!"T1-821w".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {
                        if (user_source.equals("1")) {
                            ToastUtils.showToastShort(this, "资料已提交，请耐心等待审核");
                        } else if (user_source.equals("2")) {
                            SharedPreferenceUtil.getInstance().saveUsername("");
                            ToastUtils.showToastShort(this, "该账号仅限于云帆出行平台登录");
                        } else if (user_source.equals("0")) {
                            SharedPreferenceUtil.getInstance().saveUsername("");
                            ToastUtils.showToastShort(this, "该账号仅限于云帆出行平台登录");
                        }
                    } else {
                        ToastUtils.showToastShort(this, "Pad仅支持联盟服务商和区域运营中心登录登陆");
                    }
                }
            } else if ("business".equals(type)) {    //如果是联盟商家
                startActivity(new Intent(this, FacilitatorHome.class));
                Login();
                finish();
            } else {

                // An unknown type wipes the credentials held on BaseApplication and the stored
                // profile fields, so nothing from this login stays stored.
                BaseApplication.id = "";
                BaseApplication.userName = "";
                BaseApplication.password = "";
                SharedPreferenceUtil.getInstance().saveCity("");
                SharedPreferenceUtil.getInstance().saveEmail("");
                SharedPreferenceUtil.getInstance().saveId("");
                SharedPreferenceUtil.getInstance().saveImage("");
                SharedPreferenceUtil.getInstance().savePhone("");
                SharedPreferenceUtil.getInstance().saveHeadImg("");
                SharedPreferenceUtil.getInstance().saveUsername("");
                SharedPreferenceUtil.getInstance().savePassword("");
                SharedPreferenceUtil.getInstance().saveData("status", "");
                SharedPreferenceUtil.getInstance().saveData("is_huiji", "");
                SharedPreferenceUtil.getInstance().saveData("area", "");
                SharedPreferenceUtil.getInstance().saveData("User_Name", "");
                ToastUtils.showToastShort(this, "没有此用户!");
            }
        }
    }

    @Override
    public void loginError(String message) {
        ToastUtils.showToastShort(this, message);
    }

    ////----------------------------------第三方登陆--------------------------------///
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both calls hand the activity result to the social SDK. This is how the umAuthListener
        // callbacks get delivered after the platform's login screen returns.
        mShareAPI.HandleQQError(this, requestCode, umAuthListener);
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Messages 1 to 3 all make the same call. The platform comes from the field set in onClick,
     * not from msg.what.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:                                                              //QQ登陆
                    mShareAPI.doOauthVerify(LoginActivity.this, platform, umAuthListener);
                    break;
                case 2:                                                             //新浪登陆
                    mShareAPI.doOauthVerify(LoginActivity.this, platform, umAuthListener);
                    break;
                case 3:                                                              //微信登陆
                    mShareAPI.doOauthVerify(LoginActivity.this, platform, umAuthListener);

                    break;
            }
        }
    };
    //授权监听
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (platform == SHARE_MEDIA.QQ) {
                for (String key : data.keySet()) {
                    if ("expires_in".equals(key)) {//失效期，判断
                        String value2 = data.get(key);
                    }
                    Log.e("xxxxxx key = " + key);
                }
                dismissLoadingDialog();
                qq_id = data.get("openid");
                otherLoding(qq_id, "", "");
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                for (String key : data.keySet()) {
                    Log.e("xxxxxx key = " + key);
                }
                dismissLoadingDialog();
                wx_id = data.get("openid");
                otherLoding("", wx_id, "");

            } else if (platform == SHARE_MEDIA.SINA) {
                dismissLoadingDialog();
                xl_id = data.get("uid");
                otherLoding("", "", xl_id);
            }
            Log.i("BaiduLocationApiDem", data.keySet().toString());
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Both the error and the cancel callbacks dismiss the loading dialog that onClick
            // opened, so it does not stay on screen.
            dismissLoadingDialog();
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissLoadingDialog();
            Toast.makeText(getApplicationContext(), "取消登录", Toast.LENGTH_SHORT).show();

        }
    };

    /**
     * 社交登录
     */
    private void otherLoding(String qq_id, String wx_id, String xl_id) {
        // All three id keys are always sent. Only the one matching the platform holds a value, and
        // the others are empty strings.
        Map<String, String> params = new HashMap();       //登录作为post传递的数据
        params.put("qq_id", qq_id);
        params.put("wx_id", wx_id);
        params.put("xl_id", xl_id);
        params.put("registration_id", SharedPreferenceUtil.getInstance().getUserSharedPre("RegistrationId"));
        HttpUtils http = new HttpUtils();
        http.post(Constants.SERVER_URL + "phone.php?app=user&act=thirdLogin", params,
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(String response) throws JSONException {
                        Log.w("we", "thirdLogin response received");
                        JSONObject responseObj = new JSONObject(response);
                        // Goes on only when the message equals the login-success text; any other
                        // message, including the authorization text, is shown to the user as a
                        // toast.
                        if (!responseObj.getString("message").equals("授权成功！")
                                && responseObj.getString("message").equals("登录成功！")) {
                            UserInfo userInfo = new Gson().fromJson(responseObj.getString("info"), UserInfo.class);//通过Gson框架，fromJson这里以后。就把字符串与UserInfo对应起来了，字段值对应起来
                            SharedPreferenceUtil.getInstance().saveCity((userInfo.getCity()) + "");
                            SharedPreferenceUtil.getInstance().saveEmail(userInfo.getEmail() + "");
                            SharedPreferenceUtil.getInstance().saveId(userInfo.getId() + "");
                            SharedPreferenceUtil.getInstance().saveImage(userInfo.getImage_id() + "");
                            SharedPreferenceUtil.getInstance().savePhone(userInfo.getPhone() + "");
                            SharedPreferenceUtil.getInstance().saveHeadImg(userInfo.getImgUrl() + "");
                            String type = userInfo.getLogin_type();        //角色
                            SharedPreferenceUtil.getInstance().saveData("type", type);
                            // The stored username is the phone number when it is present and
                            // non-empty, and the email otherwise.
                            if (userInfo.getPhone() != null && !userInfo.getPhone().equals("")) {
                                SharedPreferenceUtil.getInstance().saveUsername(userInfo.getPhone());
                            } else {
                                SharedPreferenceUtil.getInstance().saveUsername(userInfo.getEmail());
                            }
                            SharedPreferenceUtil.getInstance().savePassword(userInfo.getPassword());
                            SharedPreferenceUtil.getInstance().saveId(userInfo.getId() + "");
                            SharedPreferenceUtil.getInstance().saveData("status", userInfo.getStatus() + "");
                            SharedPreferenceUtil.getInstance().saveData("is_huiji", userInfo.getIs_huiji() + "");
                            SharedPreferenceUtil.getInstance().saveData("area", userInfo.getCar_area());
                            System.out.println("++++++++userInfo.getErwm_img()+++++++++++" + userInfo.getErwm_img());
                            SharedPreferenceUtil.getInstance().saveData("erwm_img", userInfo.getErwm_img());
                            SharedPreferenceUtil.getInstance().saveData("Account_name", userInfo.getAccount_name());
                            System.out.println("++++++++userInfo.getAccount_name()+++++++++++" + userInfo.getAccount_name());
                            SharedPreferenceUtil.getInstance().saveData("trueName", userInfo.getTrue_name());
                            // loginSuccess reads "type" and "is_huiji" from preferences, so it has
                            // to run after they are saved above.
                            loginSuccess();
                        } else {
                            ToastUtils.showToastShort(LoginActivity.this, responseObj.getString("message"));
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * 缓存密码
     */
    private void init() {
        // Reads the serialized account list. Any failure, such as the file not existing yet, is
        // caught, leaving mList and img1's visibility as they were.
        ObjectInputStream stream1 = null;
        FileInputStream fis = null;
        try {
            fis = openFileInput("account.obj");
            stream1 = new ObjectInputStream(fis);
            mList = (ArrayList<Rememberpassword>) stream1.readObject();


            if (mList.size() > 0) {
                img1.setVisibility(View.VISIBLE);
            } else {
                img1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the object stream also closes the file stream under it, so fis is closed
            // directly only when the wrapper was never created.
            try {
                if (stream1 != null) {
                    stream1.close();
                } else if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void initPopup() {
        nameAdapter = new NameAdapter(this, mList);
        mListView = new ListView(this);
        mListView.setAdapter(nameAdapter);
        mListView.setOnItemClickListener(this);
        int width = idPhonenumberEdit.getWidth();
        System.out.println(width);
        // The true argument makes the popup focusable; it takes the phone field's current width
        // and wraps its height to the list.
        mPopup = new PopupWindow(mListView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopup.setOutsideTouchable(true);
        mPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.apply_for_membership_manager_tv_radius_one));
        // Passing this activity as the dismiss listener is what resets mShowing, however the popup
        // gets closed.
        mPopup.setOnDismissListener(this);

        nameAdapter.setOnItemLayoutClickListener(new NameAdapter.OnItemLayoutClickListener() {
            @Override
            public void onItemLayoutClick(List<Rememberpassword> list) {
                //用修改后的集合刷新列表，并将集合保存到文件
                int size = list.size();
                // After the last account is removed, the trigger is hidden, both fields are
                // cleared, and the popup is dismissed, since there is nothing left to pick.
                if (size == 0) {
                    img1.setVisibility(View.GONE);
                    idPhonenumberEdit.setText("");
                    padEdit.setText("");
                    nameAdapter.setList(list);
                    nameAdapter.notifyDataSetChanged();
                    ObjectOutputStream stream1 = null;
                    try {
                        FileOutputStream fos = openFileOutput("account.obj", MODE_PRIVATE);
                        stream1 = new ObjectOutputStream(fos);
                        stream1.writeObject(list);
                        init();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (stream1 != null) {
                                stream1.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    mPopup.dismiss();
                } else {
                    nameAdapter.setList(list);
                    nameAdapter.notifyDataSetChanged();
                    ObjectOutputStream stream1 = null;
                    try {
                        FileOutputStream fos = openFileOutput("account.obj", MODE_PRIVATE);
                        stream1 = new ObjectOutputStream(fos);
                        stream1.writeObject(list);
                        init();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (stream1 != null) {
                                stream1.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The number is set first because the text watcher empties the password on every number
        // change; setting the password second keeps it.
        idPhonenumberEdit.setText(mList.get(position).getName());
        padEdit.setText(mList.get(position).getPasswad());
        mPopup.dismiss();
    }

    @Override
    public void onDismiss() {
        mShowing = false;
    }

    /**
     * Scans every installed package for the one exact package name and returns false when the list
     * is null or has no match.
     */
    public static boolean isWeixinAvilible(Context context) {//判断是否有安装了微信
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Saves the current field contents as the newest remembered account and writes the whole list
     * to account.obj.
     */
    private void Login() {     //记住密码
        String memName = idPhonenumberEdit.getText().toString();
        String memPwd = padEdit.getText().toString();
        Rememberpassword name = new Rememberpassword();
        name.setName(memName);
        name.setPasswad(memPwd);
        mList.remove(name);
        for (int i = 0; i < mList.size(); i++) {
            // When the name is already saved, that entry is removed and the new one appended,
            // moving it to the end. The list is written, the activity finishes, and the method
            // returns at once, so the loop never goes on over the changed list.
            if (memName.equals(mList.get(i).getName())) {           //重复登录
                mList.remove(i);
                mList.add(name);
                ObjectOutputStream stream1 = null;
                try {
                    FileOutputStream fos = openFileOutput("account.obj", MODE_PRIVATE);
                    stream1 = new ObjectOutputStream(fos);
                    stream1.writeObject(mList);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (stream1 != null) {
                            stream1.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                finish();
                return;
            }
        }
        mList.add(name);
        // Trims the list after an append. For example, with 4 entries the loop runs 4/2-1 = 1 time
        // and removes index 0, the oldest, leaving 3 with the newest last.
        if (mList.size() > 3) {
            for (int i = 0; i < mList.size() / 2 - 1; i++) {
                mList.remove(i);
            }
        }
        ObjectOutputStream stream1 = null;
        try {
            FileOutputStream fos = openFileOutput("account.obj", MODE_PRIVATE);
            stream1 = new ObjectOutputStream(fos);
            stream1.writeObject(mList);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (stream1 != null) {
                    stream1.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up changes to account.obj made while the activity was in the
        // background.
        init();     //页面回到前台时重新读取缓存的账号

    }

    @Override
    protected void onDestroy() {
        // A newer LoginActivity may already have replaced instance; the check stops this older one
        // from clearing it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected boolean fullScreen() {
        return true;
    }

    @Override
    protected int getRootViewId() {
        // Supplies the login layout id to BaseActivity's root-view hook.
        return R.layout.activity_login;
    }
}
