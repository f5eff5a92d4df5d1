/*
 * Holds the service provider's shop name, read back through its single getter.
 */
package com.android.bsch.lhprojectmanager.model;

/**
 * 服务商中心信息（user&act=shopCenter）
 */
public class FuShangModle {

    private String shop_name;

    public String getShop_name() {
        return shop_name;
    }
}
