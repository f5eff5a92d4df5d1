/*
 * Gives callers one shared Retrofit proxy for the coupon endpoint. newInstance builds the service
 * once, and the constructor has ServiceBuilderForCNPC build the proxy. Callers reach the proxy
 * through getApiInterface and call cancelCoupons to get a Call they enqueue or execute.
 */
package com.android.bsch.lhprojectmanager.net;

import com.android.bsch.lhprojectmanager.model.ResultModel;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 中石油加油卡的接口
 */
@SuppressWarnings("all")
public class ApiServiceForCNPC {

    private ApiServiceForCNPC.ApiInterfaceForCNPC apiInterface;

    private static ApiServiceForCNPC instance;

    /**
     * The proxy is built once here, so every caller shares the same interface object.
     */
    private ApiServiceForCNPC() {
        apiInterface = ServiceBuilderForCNPC.newInstance().build(ApiInterfaceForCNPC.class);
    }

    public ApiServiceForCNPC.ApiInterfaceForCNPC getApiInterface() {
        return apiInterface;
    }

    public static ApiServiceForCNPC newInstance() {
        if (instance == null) {
            instance = new ApiServiceForCNPC();
        }
        return instance;
    }

    /**
     * 中石油接口api
     */
    public interface ApiInterfaceForCNPC {

        /**
         * Sends the three values as multipart form parts, with the id and token arguments going
         * out under the username and password part names.
         */
        @Multipart
        @POST("phone.php?app=mywallet&act=zhuxiaoCoupons")
        Call<ResultModel<Object>> cancelCoupons(@Part("username") String id, @Part("password") String token, @Part("voucherid") String voucherid);
    }
    
}
