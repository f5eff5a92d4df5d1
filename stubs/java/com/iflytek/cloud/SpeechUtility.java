// Stand-in for iFlytek MSC speech SDK (com.iflytek.cloud), a vendor download not served by any
// registry: createUtility returns one shared instance and starts no speech engine.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility instance;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (instance == null) {
            instance = new SpeechUtility();
        }
        return instance;
    }
}
