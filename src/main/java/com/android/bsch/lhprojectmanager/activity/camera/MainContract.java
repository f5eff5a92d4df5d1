/*
 * Callback contract through which the VIN recognition screen receives results.
 */
package com.android.bsch.lhprojectmanager.activity.camera;

/**
 * 车架号识别界面与其 presenter 的约定
 */
public interface MainContract {

    interface View {
        /**
         * 识别接口返回的原文
         */
        void updateUI(String response);
    }
}
