/*
 * Wraps Glide's caches behind a lazily created shared instance: getCacheSize walks the default
 * internal disk cache folder and formats its byte total, clearImageDiskCache clears it on a new
 * thread and then broadcasts ACTION_CLEAR_DISK_CACHE, and clearImageMemoryCache clears memory only
 * on the main thread.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Glide 图片缓存：大小、清除磁盘缓存（后台线程，完成后广播 "clearImageDiskCache"）、清除内存缓存
 */
public class GlideCatchUtil {

    public static final String ACTION_CLEAR_DISK_CACHE = "clearImageDiskCache";

    private static GlideCatchUtil instance;

    public static GlideCatchUtil getInstance() {
        if (instance == null) {
            instance = new GlideCatchUtil();
        }
        return instance;
    }

    /**
     * 磁盘缓存大小，如 "1.25MB"
     */
    public String getCacheSize(Context context) {
        // Only Glide's default folder under getCacheDir is counted.
        long size = folderSize(new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR));
        return formatSize(size);
    }

    /**
     * 清除磁盘缓存（Glide 要求在后台线程），清完发广播让设置页刷新大小
     */
    public void clearImageDiskCache(final Context context) {
        // The application context keeps the worker thread from holding on to an Activity.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Glide requires clearDiskCache off the main thread; this call blocks until done.
                Glide.get(appContext).clearDiskCache();
                // Sent after clearing finishes; setPackage limits delivery to receivers in this
                // app.
                appContext.sendBroadcast(new Intent(ACTION_CLEAR_DISK_CACHE).setPackage(appContext.getPackageName()));
            }
        }).start();
    }

    /**
     * 清除内存缓存（只能在主线程）
     */
    public void clearImageMemoryCache(Context context) {
        // Called from any other thread, it silently does nothing.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
    }

    private long folderSize(File file) {
        // A missing path counts 0 bytes, and a directory where listFiles returns null adds
        // nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private String formatSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        // 1023 gives "1023B", 1536 gives "1.50KB" and 5242880 gives "5.00MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / 1024.0 / 1024.0) + "MB";
        }
        return format.format(size / 1024.0 / 1024.0 / 1024.0) + "GB";
    }
}
