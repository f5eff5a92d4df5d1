/*
 * Starts a WeChat Pay top-up for an amount rather than for an existing order. It posts the login
 * token, the user id, a fixed map label, the is_point flag, the amount and channel_type "2" to the
 * server's gaspay action. When the reply carries errorCode 0, it builds a PayReq from the returned
 * app_response fields and passes it to the WeChat SDK. The constructor keeps the context, flag and
 * amount, and creates the IWXAPI handle used by the success callback. Failures are shown to the
 * user as Toasts.
 */
package com.android.bsch.lhprojectmanager.zhifubao;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.util.HttpUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WxZfForCharging {

    /**
     * Created once per instance in the constructor; the success callback registers it and sends
     * the request through it.
     */
    private IWXAPI api;
    private Context context;
    /**
     * Sent unchanged as is_point, so any string the caller passes reaches the server as is.
     */
    private String isFast;
    private String money;

    //构造函数
    public WxZfForCharging(Context context, String isFast, String money) {
        this.context = context;
        this.isFast = isFast;
        this.money = money;
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
    }

    //开始微信充值
    public void wxzf() {

        try {
            Map<String, Object> params_wx = new HashMap<>();
            params_wx.put("login_token", SharedPreferenceUtil.getInstance().getToken());
            params_wx.put("user_id", BaseApplication.getId());
            params_wx.put("map", "样板店铺");
            params_wx.put("is_point", isFast);
            params_wx.put("amount", money);
            // The channel type is fixed at "2" for every top-up made through this class.
            params_wx.put("channel_type", "2");

            HttpUtils http_wx = new HttpUtils();
            http_wx.post("http://203.0.113.10:80/bsp/phone.php?app=payment&act=gaspay", params_wx, new HttpUtils.HttpCallback() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onSuccess(String t) throws JSONException {
                    JSONObject json = new JSONObject(t);
                    Log.w("tradesn", t);
                    String errCode = json.getString("errorCode");

                    // A non-zero errorCode ends the callback without any feedback to the user.
                    if (Integer.parseInt(errCode) == 0) {
                        JSONObject responseData = json.getJSONObject("responseData");
                        // A missing or non-object app_response gives null here and triggers the
                        // pre-pay failure Toast.
                        JSONObject json_weixin = responseData.optJSONObject("app_response");
                        if (null != json_weixin) {
                            Log.w("weptr", json_weixin.getString("appid") + "@" + json_weixin.getString("partnerid"));
                            // All seven fields must be present in app_response, because getString
                            // throws on the first missing key and sendReq is then skipped.
                            PayReq req = new PayReq();
                            req.appId = json_weixin.getString("appid");
                            req.partnerId = json_weixin.getString("partnerid");
                            req.prepayId = json_weixin.getString("prepayid");
                            req.nonceStr = json_weixin.getString("noncestr");
                            req.timeStamp = json_weixin.getString("timestamp");
                            req.packageValue = json_weixin.getString("package");
                            req.sign = json_weixin.getString("sign");
                            req.extData = "app data";
                            // The handle is registered before each send because it is not
                            // registered anywhere else in this class.
                            api.registerApp("YOUR_WECHAT_APP_ID");
                            api.sendReq(req);
                        } else {
                            Toast.makeText(context, "生成微信预支付订单失败,请重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(String strMsg) {
                    super.onError(strMsg);
                    Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Log.e("PAY_GET", "异常：" + e.getMessage());
            Toast.makeText(context, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


}
