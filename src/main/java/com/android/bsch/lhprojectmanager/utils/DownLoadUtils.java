/*
 * Downloads a URL on a new background thread per download call, streaming it into savePath plus
 * .tmp and renaming that to savePath when done. Every listener callback is posted through one
 * main-thread Handler, so connect, progress, completion and error arrive on the UI thread in
 * posting order.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 把一个地址下载到指定文件，进度和结果在主线程回调；完成时回传下载地址
 */
public class DownLoadUtils {

    public interface OnDownloadListener {
        void onDownloadConnect(DownLoadUtils download);

        void onDownloadUpdate(DownLoadUtils down, int progress);

        void onDownloadComplete(DownLoadUtils down, Object response);

        void onDownloadError(DownLoadUtils down, Exception e);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnDownloadListener listener;

    public void setOnDownloadListener(OnDownloadListener listener) {
        this.listener = listener;
    }

    public void download(final String url, final String savePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // execute() blocks this worker thread only; any failure below is caught and
                    // reported through onDownloadError.
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    try {
                        if (!response.isSuccessful() || response.body() == null) {
                            // A non-2xx status or a missing body becomes an IOException, so it is
                            // reported as an error.
                            throw new IOException("HTTP " + response.code() + " " + url);
                        }
                        // Connect is reported only after the response proved successful.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) listener.onDownloadConnect(DownLoadUtils.this);
                            }
                        });
                        // contentLength() is -1 when the server gives no length; then no progress
                        // updates are sent.
                        long total = response.body().contentLength();
                        File file = new File(savePath);
                        // Writing to the .tmp file means savePath only appears once the whole body
                        // has been written.
                        File tmp = new File(savePath + ".tmp");
                        InputStream in = response.body().byteStream();
                        OutputStream out = new FileOutputStream(tmp);
                        try {
                            byte[] buffer = new byte[8192];
                            long done = 0;
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                                done += len;
                                if (total > 0) {
                                    // long arithmetic keeps done * 100 from overflowing on large
                                    // files; 4096 of 8192 bytes gives 50. One update is posted per
                                    // chunk read.
                                    final int progress = (int) (done * 100 / total);
                                    post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (listener != null) listener.onDownloadUpdate(DownLoadUtils.this, progress);
                                        }
                                    });
                                }
                            }
                        } finally {
                            out.close();
                        }
                        // renameTo returns false rather than throwing, so failure is turned into
                        // an exception here.
                        if (!tmp.renameTo(file)) {
                            throw new IOException("cannot write " + savePath);
                        }
                    } finally {
                        response.close();
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // The value passed as response is the URL, not the saved file.
                            if (listener != null) listener.onDownloadComplete(DownLoadUtils.this, url);
                        }
                    });
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onDownloadError(DownLoadUtils.this, e);
                        }
                    });
                }
            }
        }).start();
    }

    private void post(Runnable runnable) {
        // The handler is bound to the main Looper, whichever thread creates this object.
        mainHandler.post(runnable);
    }
}
