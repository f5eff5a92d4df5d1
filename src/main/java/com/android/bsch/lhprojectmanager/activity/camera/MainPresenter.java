/*
 * Presenter for the VIN recognition screen. It keeps a reference to its view.
 */
package com.android.bsch.lhprojectmanager.activity.camera;

/**
 * 车架号识别界面的 presenter，持有界面
 */
public class MainPresenter {

    private MainContract.View view;

    public MainPresenter(MainContract.View view) {
        this.view = view;
    }
}
