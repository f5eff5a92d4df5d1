/*
 * Shrinks an image and rewrites it as a JPEG under the app cache. getFile first reads only the
 * bounds and picks a power-of-two sample size. It then decodes, and in one matrix scales the
 * longest side down to the gear's limit and rotates by the EXIF angle. launch runs getFile on a
 * new thread and posts onStart, onSuccess or onError to the main looper. Set putGear, load and
 * setCompressListener first; the thread reads those fields when it runs.
 */
package com.android.bsch.lhprojectmanager.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片压缩：按档位缩小长边并以 JPEG 重新保存到缓存目录。
 * getFile() 同步压缩；launch() 在子线程压缩，结果在主线程交给 setCompressListener 设的监听。
 */
public class Luban {

    public static final int THIRD_GEAR = 3;

    private final File cacheDir;
    private int gear = THIRD_GEAR;
    private File file;
    private OnCompressListener compressListener;

    private Luban(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static Luban get(Context context) {
        // Every call makes a new instance, so settings never carry over between compressions.
        return new Luban(new File(context.getCacheDir(), "luban_disk_cache"));
    }

    /**
     * 压缩档位：3（THIRD_GEAR）长边不超过 1280、质量 60；其他档位长边不超过 1920、质量 80
     */
    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.compressListener = listener;
        return this;
    }

    /**
     * 在子线程压缩，开始、成功、失败都在主线程回调
     */
    public Luban launch() {
        // One main-looper handler orders the callbacks: onStart is posted before the thread
        // starts, so it runs before any result.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (compressListener != null) compressListener.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = getFile();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (compressListener != null) compressListener.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    // Any exception, including the missing-file and decode errors thrown by
                    // getFile, ends in onError.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (compressListener != null) compressListener.onError(e);
                        }
                    });
                }
            }
        }).start();
        return this;
    }

    /**
     * 同步压缩，返回压缩后的文件
     */
    public File getFile() throws IOException {
        if (file == null || !file.exists()) {
            throw new FileNotFoundException("image not found: " + file);
        }
        String path = file.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels; they stay
        // non-positive when the file is not an image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int maxSide = gear == THIRD_GEAR ? 1280 : 1920;
        int quality = gear == THIRD_GEAR ? 60 : 80;
        int sampleSize = 1;
        // Doubles the sample size while halving again still leaves the longest side at or above
        // maxSide: 4000×3000 at gear 3 stops at 2, since 4000 / 4 = 1000 < 1280, so it decodes at
        // about 2000×1500.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }
        // Continuing the example, 1280 / 2000 = 0.64 turns 2000×1500 into 1280×960; an image
        // already within the limit gives a scale of 1 or more and is not enlarged.
        float scale = (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        if (scale < 1) {
            matrix.postScale(scale, scale);
        }
        int degree = readDegree(path);
        if (degree != 0) {
            matrix.postRotate(degree);
        }
        // A new bitmap is built only when there is a scale or a rotation to apply.
        if (!matrix.isIdentity()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        cacheDir.mkdirs();
        // The current time in milliseconds and the source path's hash name the output file.
        File out = new File(cacheDir, System.currentTimeMillis() + "_" + Math.abs(path.hashCode()) + ".jpg");
        OutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } finally {
            // Closing in finally releases the stream even when compress throws.
            stream.close();
        }
        return out;
    }

    /**
     * 照片 EXIF 里的旋转角度
     */
    private static int readDegree(String path) {
        try {
            // A missing tag reads as normal; flipped or transposed orientations also fall to the
            // default and give 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable EXIF block is treated as no rotation.
            return 0;
        }
    }
}
