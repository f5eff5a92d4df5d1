/*
 * Runs a QR-related job off the UI thread, chosen by the first string argument, and reports back
 * through an IQRPhotoResult. An "isqr" job decodes the image at the path in the second argument
 * and calls IsQR from the worker thread; afterwards PostExecute is called on the UI thread.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.android.bsch.lhprojectmanager.interfaces.IQRPhotoResult;
import com.android.bsch.lhprojectmanager.ui.zxing.DecodeImage;
import com.android.bsch.lhprojectmanager.utils.util.QRPhotoUtils;

public class MyAsyncTask extends AsyncTask<String, Void, String> {
    public IQRPhotoResult iqrPhotoResult;

    public MyAsyncTask(IQRPhotoResult iqrPhotoResult) {
        this.iqrPhotoResult=iqrPhotoResult;
    }

    @Override
    protected void onPostExecute(String s) {
        iqrPhotoResult.PostExecute();
        super.onPostExecute(s);
    }

    @Override
    protected String doInBackground(String... strings) {
        if (isCancelled()) {
            return null;
        }
        // Other commands do nothing; a null first argument would throw in the switch.
        switch (strings[0]) {
            case "isqr":
                decodeImage(strings[1]);
                break;
            case "parse_qrcode":
                QRPhotoUtils.getInstance().saveCurrentImage();
                break;
            default:
                break;
        }
        Runtime.getRuntime().gc();
        return null;
    }

    private void decodeImage(String path) {
        System.out.print("++++++++++++++"+path);
        if (path == null || path == "" || "".equals(path)) {
            return;
        }
        Bitmap bitmap = BitmapUtils.getBitmap(path);
        // A null decode result means no QR code was found.
        if(DecodeImage.handleQRCodeFormBitmap(bitmap)==null){
            iqrPhotoResult.IsQR(false);
        }else{
            iqrPhotoResult.IsQR(true);
        }

    }

}
