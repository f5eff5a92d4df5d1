// Stand-in for Umeng Share SDK 6.x (com.umeng.socialize.bean), not served by any registry:
// the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, SINA, WEIXIN, WEIXIN_CIRCLE
}
