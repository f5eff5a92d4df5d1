/*
 * Loads bitmaps from a URL or a local path, remembering the file of the last successful load in
 * the static field file so saveImageToGallery can add it to the system gallery. revitionBitmap
 * separately decodes a local image downsampled by powers of two.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片工具：取网络或本地图片（网络图片存到 Constants.APP_PATH，记在 file），存到相册，压缩读取
 */
public class BitmapUtils {

    /**
     * 最近一次 getBitmap 得到的图片文件
     */
    public static File file;

    /**
     * 读取图片：http(s) 地址先下载到 Constants.APP_PATH，本地路径直接读；失败返回 null
     */
    public static Bitmap getBitmap(String path) {
        if (path == null) {
            return null;
        }
        try {
            File target;
            if (path.startsWith("http://") || path.startsWith("https://")) {
                File dir = new File(Constants.APP_PATH);
                dir.mkdirs();
                // The file name comes from the URL's hash code, so loading the same URL again
                // overwrites the same file.
                target = new File(dir, "img_" + Integer.toHexString(path.hashCode()) + ".jpg");
                // execute() blocks the calling thread until the server responds.
                Response response = new OkHttpClient().newCall(new Request.Builder().url(path).build()).execute();
                try {
                    // An unsuccessful response returns null; the finally block still closes the
                    // response.
                    if (!response.isSuccessful() || response.body() == null) {
                        return null;
                    }
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(target);
                    try {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    response.close();
                }
            } else {
                target = new File(path);
            }
            Bitmap bitmap = BitmapFactory.decodeFile(target.getAbsolutePath());
            // file changes only when decoding succeeds, so a failed load leaves the previous file
            // in place.
            if (bitmap != null) {
                file = target;
            }
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把 file 存进系统相册
     */
    public static void saveImageToGallery(Context context) {
        if (file == null) {
            return;
        }
        try {
            // The file name becomes the gallery title; a vanished file only logs the exception.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按长边不超过 1000 像素采样读取本地图片
     */
    public static Bitmap revitionBitmap(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A zero size from the bounds-only pass means the file is missing or undecodable.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int sampleSize = 1;
        // Doubles the sample size until the long side fits: 4000x3000 goes 1, 2, 4, since 4000 / 4
        // = 1000 is not over 1000, giving 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > 1000) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
