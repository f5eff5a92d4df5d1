// Stand-in for Umeng Share SDK 6.x (com.umeng.socialize.media), not served by any registry:
// the Weibo share callback page; with no Weibo service there is nothing to receive, so it closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
