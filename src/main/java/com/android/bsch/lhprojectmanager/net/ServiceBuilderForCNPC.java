/*
 * Returns the same kind of proxy as ServiceBuilder, with the same base URL, interceptor and
 * callbacks, and keeps no state.
 */
package com.android.bsch.lhprojectmanager.net;

/**
 * 中石油加油卡接口与主接口在同一服务器，用同一个 ServiceBuilder 生成
 */
public class ServiceBuilderForCNPC {

    public static ServiceBuilderForCNPC newInstance() {
        return new ServiceBuilderForCNPC();
    }

    public <T> T build(Class<T> service) {
        return ServiceBuilder.newInstance().build(service);
    }
}
