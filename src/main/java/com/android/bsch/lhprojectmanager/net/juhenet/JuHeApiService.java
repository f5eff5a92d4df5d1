/*
 * Lazily creates one shared holder for a Retrofit interface built by JuHeServiceBuilder, and hands
 * that interface to callers so they can make multipart POST requests. newInstance builds the
 * holder on the first call and returns the same object afterwards, and the private constructor is
 * the only place the interface is created. Each interface method returns a Retrofit Call that has
 * not run yet, so the caller decides whether to execute or enqueue it. Every request sends
 * showapi_appid and showapi_sign as form parts next to its own fields, and the reply is parsed
 * into JuHeResultModel wrapping a type that differs per method.
 */
package com.android.bsch.lhprojectmanager.net.juhenet;

import com.android.bsch.lhprojectmanager.activity.mallsmodular.shoppingcart.other.JuHeResultModel;
import com.android.bsch.lhprojectmanager.adapter.Showapiresbody;
import com.android.bsch.lhprojectmanager.model.AddCardTwiceCheckModel;
import com.android.bsch.lhprojectmanager.model.CardCheckResponse;
import com.android.bsch.lhprojectmanager.model.CarnameChaxunModle;
import com.android.bsch.lhprojectmanager.model.RulesRegulations;
import com.android.bsch.lhprojectmanager.model.SechCade;
import com.android.bsch.lhprojectmanager.model.ShowapiResBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class JuHeApiService {

    /**
     * Returns the cached instance; only the first call runs the constructor and so builds the
     * Retrofit interface.
     */
    public static JuHeApiService newInstance() {
        if (instance == null) {
            instance = new JuHeApiService();
        }
        return instance;
    }

    private JuHeApiService() {
        // Retrofit generates the ApiInterface implementation from its annotations, and the
        // relative @POST paths below resolve against the base URL of the Retrofit instance this
        // builder returns.
        apiInterface = JuHeServiceBuilder.newInstance()
                .build(ApiInterface.class);
    }

    private ApiInterface apiInterface;
    private static final String LOG_TAG = JuHeApiService.class.getName();
    private static JuHeApiService instance;

    public ApiInterface getApiInterface() {
        return apiInterface;
    }

    public interface ApiInterface {


        /**
         * 银行
         */
        @Multipart
        @POST("1072-2")
        Call<JuHeResultModel<Showapiresbody>> getShowapiresbody(
                @Part("showapi_appid") String showapi_appid,
                @Part("showapi_sign") String showapi_sign,
                @Part("acct_pan") String acct_pan,
                @Part("acct_name") String acct_name
        );

        /**
         * 银行卡验证
         */
        @Multipart
        @POST("1072-2")
        Call<JuHeResultModel<AddCardTwiceCheckModel.ApiModel>> getSechCade1(
                @Part("showapi_appid") String showapi_appid,
                @Part("showapi_sign") String showapi_sign,
                @Part("acct_pan") String acct_pan,
                @Part("acct_name") String acct_name,
                @Part("needBelongArea") String needBelongArea
        );

        /**
         * 银行卡验证
         */
        @Multipart
        @POST("30-7")
        Call<JuHeResultModel<SechCade>> getSechCade(
                @Part("showapi_appid") String showapi_appid,
                @Part("showapi_sign") String showapi_sign,
                @Part("cardNum") String cardNum
        );

        /**
         * 车牌号归属地
         */
        @Multipart
        @POST("862-2")
        Call<JuHeResultModel<CarnameChaxunModle>> getShemfem(
                @Part("showapi_appid") String showapi_appid,
                @Part("showapi_sign") String showapi_sign,
                @Part("preCarNum") String preCarNum,
                @Part("province") String province
        );

        /**
         * 违章查询
         */
        @Multipart
        @POST("862-2")
        Call<JuHeResultModel<RulesRegulations>> getJuHeCity(
                @Part("showapi_appid") String showapi_appid,
                @Part("showapi_sign") String showapi_sign,
                @Part("preCarNum") String carnumber,
                @Part("province") String carnumber1
        );


        /**
         * Sends five fields beyond the two credential parts, all as plain strings, so any
         * formatting of the card, phone or certificate values is left to the caller.
         */
        @Multipart
        @POST("1072-5")
        Call<JuHeResultModel<CardCheckResponse>> price(
                @Part("showapi_appid") String showapi_appid,
                @Part("showapi_sign") String showapi_sign,
                @Part("acct_pan") String acct_pan,
                @Part("acct_name") String acct_name,
                @Part("phone_num") String phone_num,
                @Part("cert_type") String cert_type,
                @Part("cert_id") String cert_id
        );

        /**
         * Retrofit skips a part whose argument is null, so a caller can pass null for whichever of
         * area or areaid it does not use.
         */
        @Multipart
        @POST("9-2")
        Call<JuHeResultModel<ShowapiResBody>> weather(
                @Part("showapi_appid") String showapi_appid,
                @Part("showapi_sign") String showapi_sign,
                @Part("area") String area,
                @Part("needMoreDay") String needMoreDay,
                @Part("areaid") String areaid
        );
    }
}
