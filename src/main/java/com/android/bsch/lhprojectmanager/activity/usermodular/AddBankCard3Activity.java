/*
 * Last step of adding a bank card: it shows a picture captcha, requests an SMS code, checks the
 * typed code and then submits the card with an optional compressed photo. onInit reads the card
 * data from the intent and calls getPicture, whose OkHttp response supplies both the captcha
 * bitmap (posted to mHandler) and the session cookie kept in mSession. Tapping register_time_bt
 * sends the typed captcha text and mSession through the presenter; onPhoneCode stores the returned
 * code in mCode and starts the countdown through mHandler2. The confirm button compares the typed
 * code with mCode, then startCompression and addBankCard upload the data and close the earlier
 * add-card screens.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.interfaces.VerificationView;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.Verification;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.presenter.VerificationPresenterImpl;
import com.android.bsch.lhprojectmanager.ui.BackButton;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.ForgetTimeButton;
import com.android.bsch.lhprojectmanager.ui.UiButton;
import com.android.bsch.lhprojectmanager.utils.MD5;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.utils.luban.Luban;
import com.android.bsch.lhprojectmanager.utils.luban.OnCompressListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Implements VerificationView so the presenter can report back through onPhoneCode; onEmailCode
 * and onVerificationError are empty, so a failed code request leaves mCode as it was.
 */
public class AddBankCard3Activity extends BaseActivity implements VerificationView {

    @Bind(R.id.back_button)
    BackButton backButton;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.phone_view)
    TextView phoneView;
    @Bind(R.id.code_edit)
    EditTextContent codeEdit;
    /**
     * Holds the text the user reads off the captcha picture in squared_img; OnClick sends it with
     * the SMS code request.
     */
    @Bind(R.id.code_img)
    EditTextContent code_img;
    @Bind(R.id.register_time_bt)
    ForgetTimeButton registerTimeBt;
    @Bind(R.id.no_code_view)
    TextView noCodeView;
    @Bind(R.id.vehicle_information_bt)
    UiButton vehicleInformationBt;
    @Bind(R.id.activity_vehicle_information)
    LinearLayout activityVehicleInformation;
    @Bind(R.id.squared_img)
    ImageView squared_img;

    VerificationPresenterImpl verificationPresenter;
    public static final java.lang.String TAG = "AddBankCard3Activity";
    /**
     * Captcha address read by getPicture; it is built in onInit and built again on each tap of
     * squared_img.
     */
    String mUrl;

    public static final String EXTRA_PHONE = "extra_phone";
    public static final String EXTRA_BANK_CADR = "extra_bank_card";
    public static final String EXTRA_BANK_TYPE = "extra_bank_type";
    public static final String EXTRA_PAY_PASSWORD = "extra_pay_password";
    public static final String EXTRA_TRUE_NAME = "extra_true_name";
    public static final String EXTRA_ID_CARD = "extra_id_card";
    private static int registerType = 3;
    public static final String EXTRA_IMAGE_PATH = "extra_image_path";

    private String mPayPassword = "";
    private String mTrueName = "";
    private String mIdCard = "";
    /**
     * Path of a card photo from the intent; when empty, startCompression skips compression and
     * calls addBankCard directly.
     */
    private String mSelectPath;
    /**
     * Set only in the compression success callback, as the multipart file that addBankCard puts in
     * its list.
     */
    private MultipartBody.Part part;
    private String mPhone;
    private String mCardNum;
    private String mBankName;
    /**
     * Masked forms of mPhone and mCardNum for display; each stays null when its input fails the
     * length check in onInit.
     */
    private String mSPhone;
    private String mSCardNum;

    /**
     * SMS code returned by the server; a non-empty typed code never equals null, so the confirm
     * button rejects every input until a code request has succeeded.
     */
    private String mCode;
    private OkHttpClient mOkHttpClient;
    /**
     * Written on the OkHttp callback thread and read on the main thread when register_time_bt is
     * tapped; it stays null until a captcha response carries a Set-Cookie header.
     */
    private String mSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Sets up the countdown button before any request: its type, its state restored from
        // savedInstanceState, the prefix text and the length from Constants.time.
        registerTimeBt.setType("regis");
        registerTimeBt.onCreate(savedInstanceState);
        registerTimeBt.setTextBefore(getString(R.string.again_code)).setLenght(com.android.bsch.lhprojectmanager.utils.Constants.time);
    }

    @Override
    protected void onInit() {
        // Extras are read without defaults, so a missing one leaves its field null; mPayPassword,
        // mTrueName and mIdCard lose their empty-string starting values this way.
        mPhone = getIntent().getStringExtra(EXTRA_PHONE);
        mCardNum = getIntent().getStringExtra(EXTRA_BANK_CADR);
        mBankName = getIntent().getStringExtra(EXTRA_BANK_TYPE);

        mIdCard = getIntent().getStringExtra(EXTRA_ID_CARD);
        mPayPassword = getIntent().getStringExtra(EXTRA_PAY_PASSWORD);
        mTrueName = getIntent().getStringExtra(EXTRA_TRUE_NAME);
        mSelectPath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);

        verificationPresenter = new VerificationPresenterImpl(this, this);
        mUrl = com.android.bsch.lhprojectmanager.utils.Constants.SERVER_URL +
                "phone.php?app=sms&act=createCode&"
                + "user_id=2143"
                + "&login_token=1111";
        // Fetches the first captcha as soon as the URL is set; until that response arrives,
        // mSession is null for any SMS request.
        getPicture();
        titleTv.setText("验证银行卡信息");
        // Masks the middle four digits of an 11-character number: 12345678901 becomes 123****8901.
        if (!TextUtils.isEmpty(mPhone) && mPhone.length() == 11) {
            mSPhone = mPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        phoneView.setText("请输入手机".concat(mSPhone).concat("收到的短信验证码"));
        // Keeps only the last four characters: 1234567890123456 becomes ****3456, which the help
        // dialog shows after the bank name.
        if (!TextUtils.isEmpty(mCardNum) && mCardNum.length() >= 4) {
            mSCardNum = "****".concat(mCardNum.substring(mCardNum.length() - 4, mCardNum.length()));
        }
    }


    /**
     * Downloads the captcha asynchronously with a new client on each call. The callback runs off
     * the main thread, so the bitmap is handed to mHandler instead of being set on the view here.
     * onFailure is empty, so a failed request leaves the old picture and mSession in place.
     */
    public void getPicture() {

        mOkHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(mUrl)
                .build();

        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                if (response.isSuccessful()) {

                    InputStream in = response.body().byteStream();
                    // decodeStream returns null when the body cannot be decoded as an image, and
                    // that null is posted like a bitmap.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);

                    // Both messages have what 0: the empty one sets a null image first, then the
                    // second carries the bitmap, so the view ends on the new picture.
                    mHandler.sendEmptyMessage(0);
                    Message msg = new Message();
                    msg.obj = bitmap;
                    mHandler.sendMessage(msg);
                    System.out.println("+++++++++++222response.body()" + response.body().string());
                }

                // keep the session cookie for the SMS code request
                Headers headers = response.headers();
                System.out.println("+++++++header:" + headers);
                List<String> cookies = headers.values("Set-Cookie");
                if (cookies.isEmpty()) {
                    return;
                }
                String session = cookies.get(0);
                System.out.println("+++++++onResponse-size:" + cookies);
                // Keeps the first cookie up to its first semicolon, dropping its attributes:
                // sid=abc; path=/ becomes sid=abc.
                mSession = session.contains(";") ? session.substring(0, session.indexOf(";")) : session;
                System.out.println("+++++++session is:" + mSession);
            }
        });
    }

    /**
     * Created with the thread that builds the activity, so handleMessage may touch squared_img;
     * only messages with what 0 change it.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Bitmap bmp = (Bitmap) msg.obj;
                squared_img.setImageBitmap(bmp);
            }
        }
    };

    /**
     * Starts the countdown on the main thread for messages with what 1; any other message is
     * ignored.
     */
    Handler mHandler2 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                registerTimeBt.stratTime();
            }
        }
    };


    @OnClick({R.id.no_code_view, R.id.vehicle_information_bt, R.id.register_time_bt, R.id.squared_img})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Requests the SMS code with the typed captcha and the captcha session; the countdown
            // starts only when onPhoneCode reports success.
            case R.id.register_time_bt:
                verificationPresenter.doPhoneCode2(mPhone, code_img.getText().toString().trim(), mSession);
                break;
            case R.id.no_code_view:
                // Stops a fast double tap from opening the help dialog twice.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // The help text uses the masked phone, the bank name and the masked card number
                // prepared in onInit.
                CustomDialog
                        .Builder dialog = new CustomDialog
                        .Builder(this)
                        .setTitle("收不到验证码？")
                        .setMessage("1." + "请确认" + mSPhone + "是否是" + mBankName + mSCardNum + "尾号银行卡的预留手机号码\n" +
                                "2.请检查短信是否被手机安全软件拦截\n" +
                                "3.若手机号已停用，建议换一张卡绑定，或联系" + mBankName + "客服处理\n" +
                                "4.由于运营商网络原因可能存在延迟,请耐心等待或重新获取\n" +
                                "5.获取更多帮助，请联系客服")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                dialog.build().show();
                break;
            case R.id.vehicle_information_bt:
                // Checked on the device: empty input and a mismatch with mCode each show a toast,
                // and only a match starts the upload.
                if (!TextUtils.isEmpty(codeEdit.getText().toString().trim())) {

                    if (codeEdit.getText().toString().trim().equals(mCode)) {
                        startCompression();
                    } else {
                        ToastUtils.showToastShort(this, "验证码有误");
                    }
                } else {
                    ToastUtils.showToastShort(this, "请输入验证码");
                }

                break;
            case R.id.squared_img:
                // Rebuilds the same URL and fetches a new captcha, whose response also replaces
                // mSession.
                mUrl=com.android.bsch.lhprojectmanager.utils.Constants.SERVER_URL +
                        "phone.php?app=sms&act=createCode&"
                        + "user_id=2143"
                        + "&login_token=1111";
                getPicture();
                System.out.println("++++++++++>>>>>>>>>>>>>>>>>>>>>>>"+mUrl);
                break;
        }
    }

    /**
     * Submits the card. The endpoint depends on the stored ident value: addBankCard1 for city or
     * province, addBankCard for any other value. The pay password is sent as its MD5 value, or
     * unchanged when empty.
     */
    void addBankCard() {
        List<MultipartBody.Part> partList = new ArrayList<>(1);

        // part is null here when no photo path was given; it is added to the list either way.
        partList.add(part);
        retrofit2.Call<ResultModel<Object>> model = null;
        if (!"city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) && !"province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
            model = ApiService.newInstance().getApiInterface().addBankCard(SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), mCardNum, mBankName, mTrueName, mIdCard, mPhone, TextUtils.isEmpty(mPayPassword) ? mPayPassword :
                            MD5.getMd5Value(mPayPassword), partList, VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());

        }else {
            model = ApiService.newInstance().getApiInterface().addBankCard1(SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), mCardNum, mBankName, mTrueName, mIdCard, mPhone, TextUtils.isEmpty(mPayPassword) ? mPayPassword :
                            MD5.getMd5Value(mPayPassword), partList, VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        }

        model
                .enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Object> data) {
                        ToastUtils.showToastShort(AddBankCard3Activity.this, "添加成功");
                        // Closes this screen, then any earlier add-card screens still held in
                        // their static instance fields, before posting the notification.
                        finish();
                        if (AddBankCard2Activity.instance != null) {
                            AddBankCard2Activity.instance.finish();
                        }
                        if (AddBankCard1Activity.instance != null) {
                            AddBankCard1Activity.instance.finish();
                        }
                        sendNotification("银行卡添加成功");
                    }
                });
    }

    /**
     * Posts a success notification. On Android O and later a channel is required, so it creates
     * channel chId with maximum importance and a vibration pattern of {0}, then posts with id 1,
     * so a later success replaces the earlier notification. The PendingIntent wraps an empty
     * Intent and is immutable.
     */
    private void sendNotification(String messageBody) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String channelId = "chId";
                String channelName = "聊天信息";
                int importance = NotificationManager.IMPORTANCE_MAX;
                NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
                channel.setVibrationPattern(new long[]{0});
                notificationManager.createNotificationChannel(channel);

                Intent notificationIntent = new Intent();

                PendingIntent pendingIntent
                        = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                Notification notification = new Notification.Builder(this, channelId)
                        .setContentTitle("您有一条新消息！")
                        .setContentText("添加成功")
                        .setSmallIcon(R.mipmap.logo)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build();

                notificationManager.notify(1, notification);

            }

        } else {
            NotificationManager mManager = (NotificationManager) this
                    .getSystemService(NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.mipmap.logo);
            builder.setTicker("您有一条新消息！");
            //设置大标题
            builder.setContentTitle("添加成功");
            //设置大内容
            builder.setContentText(messageBody);
            builder.setAutoCancel(true);
        }

    }

    /**
     * Requests an SMS code by phone number alone, without captcha or session; on success it stores
     * the code and starts the countdown directly.
     */
    private void getPhone() {

        ApiService.newInstance().getApiInterface().phones(mPhone,VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Verification>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Verification> data) {
                        mCode = data.getInfo().getCode();

                        registerTimeBt.stratTime();
                    }
                });

    }

    /**
     * Compresses the chosen photo with Luban at gear 3, then wraps it as an image/png form field
     * named fileName0 and calls addBankCard. With no path, addBankCard runs at once. On a
     * compression error only a toast is shown and nothing is sent.
     */
    private void startCompression() {
        if (TextUtils.isEmpty(mSelectPath)) {
            addBankCard();

        } else {
            Luban
                    .get(this)
                    .putGear(3)
                    .load(new File(mSelectPath))
                    .launch()
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            RequestBody requestFile =
                                    RequestBody.create(MediaType.parse("image/png"), file);
                            part = MultipartBody.Part.createFormData("fileName0", file.getName(), requestFile);
                            addBankCard();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToastShort(AddBankCard3Activity.this, getString(R.string.compress_success));
                        }
                    });
        }

    }

    /**
     * Called by the presenter when the SMS code request succeeds; the stored code is what the
     * confirm button compares against. Only the first message (what 1) starts the countdown, since
     * the second has what 0 and mHandler2 ignores it.
     */
    @Override
    public void onPhoneCode(Verification verification) {
        mCode = verification.getCode();

        mHandler2.sendEmptyMessage(1);
        Message msg = new Message();
        mHandler2.sendMessage(msg);

    }

    @Override
    public void onEmailCode(Verification verification) {

    }

    @Override
    public void onVerificationError(String message) {

    }


    @Override
    protected int getRootViewId() {
        return R.layout.activity_add_bank_card3;
    }
}
