/*
 * Base Retrofit callback that also extends DefaultSubscriber. onResponse routes a ResultModel body
 * by its status: "success" goes to the abstract onSuccess, after a toast if showSuccessMessage
 * allows it, and anything else goes to dealError. A body that is not a ResultModel is dropped,
 * unless the HTTP call failed or the body is null, in which case onError gets an exception built
 * from the status code and message. Transport failures also reach onError through onFailure.
 */
package com.android.bsch.lhprojectmanager.net;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 通用的返回监听回调，自带请求成功的Toast
 * 传递了一个界面刷新的拓展点
 *
 * @param <Entity>
 */

public abstract class OnResponseListener<Entity> extends DefaultSubscriber<Entity> implements Callback<Entity> {
    public OnResponseListener(Context context) {
        super(context);
    }

    public OnResponseListener(Context context, boolean isWholeScreene) {
        super(context);
    }


    @Override
    public void onResponse(Call<Entity> call, Response<Entity> response) {
        if (response.body() == null || !(response.body() instanceof ResultModel)) {
            // Example: a 500 response with no body produces onError with "HTTP 500 " followed by
            // the server's reason text, while a 200 body of another type is dropped without a
            // call.
            if (!response.isSuccessful() || response.body() == null) {
                onError(new Exception("HTTP " + response.code() + " " + response.message()));
            }
            return;
        }
        ResultModel result = (ResultModel) response.body();
        if ("success".equals(result.getStatus())) {
            if (showSuccessMessage()) {
                Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
            onSuccess(response.body());
        } else {
            // 根据开发提供错误码不同对UI做不同的统一处理
            dealError(response.body());
        }

        // 错误码100：清除登录信息并回到登录页
        if ("100".equals(result.getErrorCode())) {
            // Checked after onSuccess or dealError has run, so their effects happen before the
            // stored username, password and id are blanked.
            SharedPreferenceUtil.getInstance().saveUsername("");
            SharedPreferenceUtil.getInstance().savePassword("");
            SharedPreferenceUtil.getInstance().saveId("");
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("EXIT", "out");
            context.startActivity(intent);
            // Ends the whole process right after the login activity is started.
            System.exit(0);
        }
    }

    @Override
    public void onFailure(Call<Entity> call, Throwable t) {
        onError(t);
    }

    /**
     * 抽象出来错误码，由界面来进行处理，需要注意的是不必对错误码信息以及网络错误或解析错误存在的问题进行处理
     */
    protected void dealError(Entity e) {
        // Casts without a check, so it expects a ResultModel; onResponse calls it only with one,
        // and the toast uses the application context rather than the listener's.
        ResultModel result = (ResultModel) e;
        if (result.getMessage() != null && !TextUtils.isEmpty(result.getMessage())) {
            Toast.makeText(BaseApplication.getInstance(), result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 抽象出服务器返回成功的回调，用以刷新UI或其他后续的处理
     */
    public abstract void onSuccess(Entity response);
}
