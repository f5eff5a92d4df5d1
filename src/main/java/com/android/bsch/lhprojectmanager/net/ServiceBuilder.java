package com.android.bsch.lhprojectmanager.net;

import android.os.Handler;
import android.os.Looper;

import com.android.bsch.lhprojectmanager.utils.Constants;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 生成服务器接口的 Retrofit 代理，地址为 Constants.SERVER_URL（每次 build 时读取）。
 * 字符串参数按纯文本发送（Scalars 在 Gson 之前），返回按 Gson 解析。
 */
public class ServiceBuilder {

    /**
     * 回调都回到主线程（界面在回调里直接刷新）
     */
    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static ServiceBuilder newInstance() {
        return new ServiceBuilder();
    }

    public <T> T build(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(Constants.SERVER_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .build()
                .create(service);
    }
}
