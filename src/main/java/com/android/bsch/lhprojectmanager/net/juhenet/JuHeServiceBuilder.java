/*
 * Builds Retrofit proxies the way ServiceBuilder does, but with Retrofit's default OkHttpClient,
 * so no OCR address rewriting happens here. Callbacks still reach the main thread through this
 * class's own handler executor.
 */
package com.android.bsch.lhprojectmanager.net.juhenet;

import android.os.Handler;
import android.os.Looper;

import com.android.bsch.lhprojectmanager.utils.Constants;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 聚合（showapi）接口的 Retrofit 代理，地址为 Constants.JUHE_URL（每次 build 时读取）
 */
public class JuHeServiceBuilder {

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

    public static JuHeServiceBuilder newInstance() {
        return new JuHeServiceBuilder();
    }

    public <T> T build(Class<T> service) {
        // JUHE_URL's path must end with '/', or baseUrl throws IllegalArgumentException.
        return new Retrofit.Builder()
                .baseUrl(Constants.JUHE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .build()
                .create(service);
    }
}
