/*
 * Gets an OCR access token by running a blocking Retrofit call on a new thread and waiting up to
 * 10 seconds for it. A token that arrives is cached in a static field. If the request fails or is
 * still running when the wait ends, the previously cached token is returned, which is null if none
 * was ever fetched. The calling thread is blocked for the whole wait.
 */
package com.android.bsch.lhprojectmanager.activity.camera;

import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;

import retrofit2.Response;

/**
 * 百度 OCR 鉴权：经 ApiService.getAccessToken 取 access_token。
 * 请求在子线程执行（最多等 10 秒），取不到时返回上一次取到的 token。
 */
public class AuthService {

    private static final String API_KEY = "YOUR_BAIDU_OCR_API_KEY";
    private static final String SECRET_KEY = "YOUR_BAIDU_OCR_SECRET_KEY";

    /**
     * Last token fetched. It is shared by all callers and kept across calls.
     */
    private static String accessToken;

    public static String getAuth() {
        // A one-element array lets the anonymous Runnable hand its result back to this method.
        final String[] fetched = new String[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<ResultModel<AccessTokenBean>> response = ApiService.newInstance().getApiInterface()
                            .getAccessToken("client_credentials", API_KEY, SECRET_KEY).execute();
                    ResultModel<AccessTokenBean> body = response.body();
                    if (body != null && body.getInfo() != null) {
                        fetched[0] = body.getInfo().getAccess_token();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        try {
            // Waits at most 10000 ms. If the request has not finished by then, `fetched[0]` is
            // still null and the old token is used.
            thread.join(10000);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up can still see the interrupt.
            Thread.currentThread().interrupt();
        }
        if (fetched[0] != null) {
            accessToken = fetched[0];
        }
        return accessToken;
    }
}
