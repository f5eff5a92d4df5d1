package com.android.bsch.lhprojectmanager.presenter;

/**
 * 定位
 */
public interface LocationPresenter {
    /**
     * 初始化定位
     */
    void onlocation();

    /**
     * 移除所有定位请求监听
     */
    void unlocation();

}
