/*
 * Single-method callback that an implementer runs after a request succeeds.
 */
package com.android.bsch.lhprojectmanager.net;

/**
 * 请求成功监听，做动画显示
 */

public interface AnimationInterface {

    void success();

}
