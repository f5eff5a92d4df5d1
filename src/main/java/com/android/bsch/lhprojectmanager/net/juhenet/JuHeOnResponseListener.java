/*
 * Routes Retrofit callbacks into a subscriber base class. onResponse handles only bodies of type
 * JuHeResultModel: result code 0 passes the body to the abstract onSuccess, and any other code
 * passes the service's error text to dealError. A null body goes to onError with the HTTP status
 * and message. Transport failures go to onError. dealError shows a short toast only for non-empty
 * text, and only when showFailedMessage() allows it.
 */
package com.android.bsch.lhprojectmanager.net.juhenet;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.bsch.lhprojectmanager.activity.mallsmodular.shoppingcart.other.JuHeResultModel;
import com.android.bsch.lhprojectmanager.net.DefaultSubscriber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Function：聚合  返回结果监听器
 */
public abstract class JuHeOnResponseListener<Entity> extends DefaultSubscriber<Entity> implements Callback<Entity> {
    public JuHeOnResponseListener(Context context) {
        super(context);
    }

    @Override
    public void onResponse(Call<Entity> call, Response<Entity> response) {
        // Only bodies of type JuHeResultModel are handled; a null body is reported through onError,
        // and any other type reaches neither onSuccess nor dealError.
        if (response.body() != null && response.body() instanceof JuHeResultModel) {
            JuHeResultModel juHeResultModel = (JuHeResultModel) response.body();
            // A result code of 0 counts as success, and the whole response body is handed on, not
            // just the cast model.
            if (juHeResultModel.getShowapi_res_code() == 0) {
                onSuccess(response.body());
            } else {
                dealError(juHeResultModel.getShowapi_res_error());
            }
        } else if (response.body() == null) {
            // For example, a 500 reply with message "Internal Server Error" and no body produces
            // the throwable text "HTTP 500 Internal Server Error".
            onError(new Throwable("HTTP " + response.code() + " " + response.message()));
        }
    }

    @Override
    public void onFailure(Call<Entity> call, Throwable t) {
        onError(t);
        dealError(null);
    }


    protected void dealError(String onErrorMessage) {
        // Null and empty text both return here, so the null that onFailure passes never shows a
        // toast.
        if (TextUtils.isEmpty(onErrorMessage)){
            return;
        }

        //默认为空的时候不提示消息
        if (showFailedMessage()) {
            Toast.makeText(context, onErrorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called only for a JuHeResultModel body whose result code is 0.
     */
    public abstract void onSuccess(Entity entity);
}
