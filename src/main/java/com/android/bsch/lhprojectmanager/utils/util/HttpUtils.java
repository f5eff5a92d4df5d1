/*
 * Sends form-encoded POSTs through one shared OkHttp client and brings every outcome back to the
 * main thread. post turns the map into form fields, calls onStart on the caller's thread, then
 * enqueues the call. OkHttp's callback thread reads the body and closes the response, then a
 * Runnable posted to the main looper calls onSuccess or onError. A JSONException thrown by
 * onSuccess is reported through onError.
 */
package com.android.bsch.lhprojectmanager.utils.util;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 表单 POST，结果在主线程回调
 */
public class HttpUtils {

    /**
     * 请求回调：onStart 在发出前，onSuccess 收到响应文本，onError 网络错误、非 2xx 或解析出错
     */
    public abstract static class HttpCallback {
        public void onStart() {
        }

        public abstract void onSuccess(String response) throws JSONException;

        public void onError(String error) {
        }
    }

    /**
     * Shared by all instances, so they reuse one connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void post(String url, Map<String, ?> params, final HttpCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // Null values become empty fields; other values go through String.valueOf, so 12
            // becomes "12".
            form.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        // Runs synchronously on the thread that called post, before the request is queued.
        callback.onStart();
        CLIENT.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(e.getMessage() == null ? "网络异常" : e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Status, body and code are captured before close, because the response cannot be
                // read after it.
                final boolean ok = response.isSuccessful();
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    response.close();
                    // A failed body read takes the same path as a network failure.
                    onFailure(call, e);
                    return;
                }
                final int code = response.code();
                response.close();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!ok) {
                            // E.g. a 404 reports "HTTP 404", and the body is discarded.
                            callback.onError("HTTP " + code);
                            return;
                        }
                        try {
                            callback.onSuccess(body);
                        } catch (JSONException e) {
                            callback.onError(e.getMessage());
                        }
                    }
                });
            }
        });
    }
}
