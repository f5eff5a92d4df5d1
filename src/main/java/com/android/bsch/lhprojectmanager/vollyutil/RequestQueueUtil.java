/*
 * Creates one Volley RequestQueue on the first call and returns that same queue on every later
 * call, whatever context is passed.
 */
package com.android.bsch.lhprojectmanager.vollyutil;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * 全应用共用一个 Volley 请求队列
 */
public class RequestQueueUtil {

    private static RequestQueue requestQueue;

    /**
     * synchronized, so two threads calling at the same time can't both create a queue.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // The application context is used, so the queue kept in the static field doesn't hold
            // on to the caller's Activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
