/*
 * Each build makes a new Retrofit and a new OkHttpClient, with its own connection pool. Every
 * proxy shares the OCR rewriting interceptor and the main-thread callback executor.
 */
package com.android.bsch.lhprojectmanager.net;

import android.os.Handler;
import android.os.Looper;

import com.android.bsch.lhprojectmanager.utils.Constants;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 生成服务器接口的 Retrofit 代理，地址为 Constants.SERVER_URL（每次 build 时读取）；
 * 写死百度 OCR 地址的接口改发到 Constants.OCR_URL。
 * 字符串参数按纯文本发送（Scalars 在 Gson 之前），返回按 Gson 解析。
 */
public class ServiceBuilder {

    /**
     * 回调都回到主线程（界面在回调里直接刷新）
     */
    private static final Executor MAIN_THREAD = new Executor() {
        // Looper.getMainLooper works from any thread, so this handler can be made whichever thread
        // loads the class.
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    /**
     * 百度 OCR 接口的绝对地址换成 Constants.OCR_URL
     */
    private static final Interceptor OCR_ADDRESS = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String url = request.url().toString();
            // Rewrites by prefix and keeps the rest: OCR_DEFAULT_URL + "a/b?x=1" becomes OCR_URL +
            // "a/b?x=1". OCR_URL must end the same way as OCR_DEFAULT_URL, with or without a
            // slash, or the joined path is malformed. Other URLs pass unchanged.
            if (url.startsWith(Constants.OCR_DEFAULT_URL)) {
                request = request.newBuilder().url(Constants.OCR_URL + url.substring(Constants.OCR_DEFAULT_URL.length())).build();
            }
            return chain.proceed(request);
        }
    };

    public static ServiceBuilder newInstance() {
        return new ServiceBuilder();
    }

    public <T> T build(Class<T> service) {
        // Retrofit's baseUrl throws IllegalArgumentException unless the URL's path ends with '/',
        // so SERVER_URL must end that way.
        return new Retrofit.Builder()
                .baseUrl(Constants.SERVER_URL)
                .client(new OkHttpClient.Builder().addInterceptor(OCR_ADDRESS).build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .build()
                .create(service);
    }
}
