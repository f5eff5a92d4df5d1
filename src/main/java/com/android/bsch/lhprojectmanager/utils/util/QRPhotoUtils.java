/*
 * Decodes a QR code from the image file in BitmapUtils.file and passes any found result to the
 * IQRPhotoResult registered on the shared instance. A screen registers with setOnIQRPhotoResult,
 * calls saveCurrentImage to scan, and calls close when it goes away.
 */
package com.android.bsch.lhprojectmanager.utils.util;

import android.graphics.BitmapFactory;

import com.android.bsch.lhprojectmanager.interfaces.IQRPhotoResult;
import com.android.bsch.lhprojectmanager.ui.zxing.DecodeImage;
import com.android.bsch.lhprojectmanager.utils.BitmapUtils;
import com.google.zxing.Result;

/**
 * 长按图片识别二维码：识别当前图片（BitmapUtils.file），结果交给登记的 IQRPhotoResult
 */
public class QRPhotoUtils {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static QRPhotoUtils instance;
    private IQRPhotoResult iqrPhotoResult;

    public static QRPhotoUtils getInstance() {
        if (instance == null) {
            instance = new QRPhotoUtils();
        }
        return instance;
    }

    public void setOnIQRPhotoResult(IQRPhotoResult iqrPhotoResult) {
        this.iqrPhotoResult = iqrPhotoResult;
    }

    /**
     * 识别当前图片中的码，识别到时回调 QRResult
     */
    public void saveCurrentImage() {
        // Nothing is scanned until a file has been set.
        if (BitmapUtils.file == null) {
            return;
        }
        // Reading the file and decoding both run on the calling thread.
        Result result = DecodeImage.handleQRCodeFormBitmap(BitmapFactory.decodeFile(BitmapUtils.file.getAbsolutePath()));
        // With no result or no listener the scan ends without a callback.
        if (result != null && iqrPhotoResult != null) {
            iqrPhotoResult.QRResult(result);
        }
    }

    /**
     * 界面关闭时解除回调
     */
    public void close() {
        iqrPhotoResult = null;
    }
}
