/*
 * Checks a phone number or email address and asks the server for a verification code, then reports
 * the result or the first error to a VerificationView. doPhoneCode and doEmailCode send their
 * requests through ApiService and pass only successful results to the view. doPhoneCode2 instead
 * builds an OkHttp request itself, sending the captcha code and a cookie header, and parses the
 * JSON reply by hand. It posts the server's message to mHandler, which shows it as a toast.
 */
package com.android.bsch.lhprojectmanager.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.interfaces.VerificationView;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.Verification;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.TextValidate;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class VerificationPresenterImpl {

	private VerificationView verificationView;
	private Context context;
	private OkHttpClient mOkHttpClient;
    public VerificationPresenterImpl(Context context, VerificationView verificationView) {
        this.context = context;
        this.verificationView = verificationView;
    }



    /**
     * Checks run in order: phone missing, then phone invalid, then captcha code empty. The view
     * gets only the first failure, and the request is sent only when all three pass.
     */
    public void doPhoneCode2(String phone,String code , String cookie) {
        if (phone == null || phone.isEmpty()) {
        	verificationView.onVerificationError(context.getResources().getString(R.string.phone_confirm_null));
		} else if (!TextValidate.ValidatePhone(phone) || phone.isEmpty()) {
			verificationView.onVerificationError(context.getResources().getString(R.string.phone_confirm));
		} else if (code == null || code.isEmpty()) {
			verificationView.onVerificationError("图形验证码不能为空");
		}else {
            // 不输出 cookie 内容
            System.out.println("++++++++发这的s是：  "+(cookie != null ? "***" : null));
            // A new client is created on every call and stored in the field, replacing the
            // previous one.
            mOkHttpClient = new OkHttpClient();
            String tuxingyanzhengUrl=Constants.SERVER_URL+"phone.php?app=sms&act=checkCaptcha&login_token=1111&user_id=2143&phone="+phone+"&code="+code;
            // The phone and code are joined into the query string without URL encoding, and the
            // cookie travels as a request header.
            Request request = new Request.Builder().addHeader("cookie",cookie).url(tuxingyanzhengUrl).build();
            System.out.println("++++++request:"+request);
            // enqueue returns at once, and both callbacks run on an OkHttp worker thread rather
            // than the calling thread.
            mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call arg0, IOException e) {
                    verificationView.onVerificationError(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx response skips parsing, so the view gets no callback for it.
                    if (response.isSuccessful()) {
                        response.body().byteStream();
                        String str = response.body().string();
                        System.out.println("++++++++++++str:"+str);
                        Verification verification=new Verification();
                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            // A missing "message" or "status" key throws JSONException, which
                            // reaches the view through onVerificationError.
                            String message = jsonObject.get("message").toString();
                            // Only a "success" status builds a Verification from info's "phones"
                            // and "code"; the server message is toasted either way.
                            if (jsonObject.get("status").toString().equals("success")){
                                JSONObject info =jsonObject.getJSONObject("info");
                                System.out.println("++++++info:"+info);
                                String  phone= info.getString("phones");
                                String  code = info.getString("code");
                                System.out.println("++++++phone&code:"+phone+"&"+code);
                                verification.setPhones(phone);
                                verification.setCode(code);
                                System.out.println("++++++verification:"+verification.toString());
                                verificationView.onPhoneCode(verification);
                            }
                            // The toast goes through mHandler because this callback runs off that
                            // handler's thread; a new Message has what 0, the case handleMessage
                            // shows.
                            Message msg = new Message();
                            msg.obj=message;
                            mHandler.sendMessage(msg);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            verificationView.onVerificationError(e.getMessage());
                        }

                    }
                    Headers headers=response.headers();
                    System.out.println("+++++++header后："+headers);
                    // Reached whether or not the response succeeded, so the response is always
                    // closed here unless parsing throws an IOException first.
                    response.close();
                }
            });
        }
    }

	/**
	 * Uses the same phone checks as doPhoneCode2 but no captcha; only onSuccess is overridden,
	 * passing result.getInfo() to onPhoneCode.
	 */
	public void doPhoneCode(String phone) {
		if (phone == null || phone.isEmpty()) {
			verificationView.onVerificationError(context.getResources().getString(R.string.phone_confirm_null));
		} else if (!TextValidate.ValidatePhone(phone) || phone.isEmpty()) {
			verificationView.onVerificationError(context.getResources().getString(R.string.phone_confirm));
		} else {

			ApiService.newInstance().getApiInterface().phones(phone,
					VersionCode.getsystemtype(),
					VersionCode.getversion(context),
					VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Verification>>(context) {
				@Override
				public void onSuccess(ResultModel<Verification> result) {
					verificationView.onPhoneCode(result.getInfo());
				}
			});
		}
	}

	/**
	 * Does the same for an email address: a missing or invalid email goes to onVerificationError,
	 * and success goes to onEmailCode.
	 */
	public void doEmailCode(String email) {
		if (email == null || email.isEmpty()) {
			verificationView.onVerificationError(context.getResources().getString(R.string.email_confirm_null));
		} else if (!TextValidate.ValidateEmail(email) || email.isEmpty()) {
			verificationView.onVerificationError(context.getResources().getString(R.string.email_confirm));
		} else {

			ApiService.newInstance().getApiInterface().email(email,"示例","",
					VersionCode.getsystemtype(),
					VersionCode.getversion(context),
					VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Verification>>(context) {
				@Override
				public void onSuccess(ResultModel<Verification> result) {
					verificationView.onEmailCode(result.getInfo());
				}
			});
		}
	}

    /**
     * Built without a Looper argument, so it binds to the looper of the thread that creates the
     * presenter; messages whose what is not 0 are ignored.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    String s = (String) msg.obj;
                    System.out.println("++++++++++++bm："+s);
                    ToastUtils.showToastShort(context,s);
                    break;
                default:
                    break;
            }
            ;
        }

    };
}
