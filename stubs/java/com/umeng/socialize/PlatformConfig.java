// Stand-in for Umeng Share SDK 6.x (com.umeng.socialize), not served by any registry:
// platform keys are stored only; no platform is ever contacted.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    private static final Map<SHARE_MEDIA, String[]> configs = new EnumMap<>(SHARE_MEDIA.class);

    public static void setWeixin(String id, String secret) {
        configs.put(SHARE_MEDIA.WEIXIN, new String[]{id, secret});
    }

    public static void setSinaWeibo(String key, String secret) {
        configs.put(SHARE_MEDIA.SINA, new String[]{key, secret});
    }

    public static void setQQZone(String id, String key) {
        configs.put(SHARE_MEDIA.QQ, new String[]{id, key});
    }
}
