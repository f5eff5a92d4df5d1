/*
 * Loads a picture from an address on a new thread for each call, then hands the decoded bitmap to
 * the main thread to set on the ImageView. LAST_URL remembers the latest address asked for each
 * view. A finished download is shown only if its address still matches, so a reused row never ends
 * up with an older picture.
 */
package com.android.bsch.lhprojectmanager.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Downloads a picture on a background thread and shows it in an ImageView. A recycled row keeps
 * only the picture of the address it asked for last.
 */
public class NormalLoadPictrue {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Weak keys let an entry go once its view is no longer referenced elsewhere.
     */
    private static final Map<ImageView, String> LAST_URL = new WeakHashMap<>();

    public void getPicture(final String url, final ImageView imageView) {
        synchronized (LAST_URL) {
            LAST_URL.put(imageView, url);
        }
        // An empty address is still recorded, so any download still running for this view is
        // dropped. The view keeps whatever it shows now.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                HttpURLConnection conn = null;
                InputStream in = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    in = conn.getInputStream();
                    // The result is null after a failed connection or on data that cannot be
                    // decoded, and then nothing is shown.
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                final Bitmap result = bitmap;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (LAST_URL) {
                            // Example: a row asks for A, then B, and A finishes last. The map
                            // holds B, so A's bitmap is discarded.
                            if (result != null && url.equals(LAST_URL.get(imageView))) {
                                imageView.setImageBitmap(result);
                            }
                        }
                    }
                });
            }
        }).start();
    }
}
