// Stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi), not served by any registry
// (the served opensdk 6.8.0 has no such package).
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);
}
