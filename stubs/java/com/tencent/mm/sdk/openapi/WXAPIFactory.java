// Stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi), not served by any registry:
// registration is only recorded; nothing is sent to WeChat.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private String registered;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return true;
            }
        };
    }
}
