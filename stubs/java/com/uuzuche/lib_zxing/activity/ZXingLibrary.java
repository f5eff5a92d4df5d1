// Stand-in for lib_zxing's ZXingLibrary (com.uuzuche:lib_zxing 1.1.x), not served by Maven Central:
// the real one records screen metrics for the camera preview; nothing to do without a camera.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
