// Stand-in for the Kernal licence OCR camera SDK (com.kernal.passportreader.sdk), a vendor SDK not
// served by any registry: recognition needs the camera and the vendor engine, so it closes with
// RESULT_CANCELED.
package com.kernal.passportreader.sdk;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
