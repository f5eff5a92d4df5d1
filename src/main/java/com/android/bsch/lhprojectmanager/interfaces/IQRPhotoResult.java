/*
 * Callback interface receiving a ZXing decode Result, a Boolean from IsQR, and a PostExecute
 * notification.
 */
package com.android.bsch.lhprojectmanager.interfaces;

import com.google.zxing.Result;

public interface IQRPhotoResult {
    void QRResult(Result result);
    void IsQR(Boolean result);
    void PostExecute();
}
