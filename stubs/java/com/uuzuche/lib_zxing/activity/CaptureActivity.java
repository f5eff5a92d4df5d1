// Stand-in for lib_zxing's CaptureActivity (com.uuzuche:lib_zxing 1.1.x), not served by Maven Central:
// scanning needs the camera, so it closes at once with RESULT_CANCELED and no data.
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
