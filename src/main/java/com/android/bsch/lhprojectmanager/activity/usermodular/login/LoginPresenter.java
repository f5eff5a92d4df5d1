/*
 * Takes raw login input from the view and receives the model's success callback.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular.login;

public interface LoginPresenter {

    void doLogin(String name, String password);

    void doSuccess();
}
