/*
 * Callbacks through which the login presenter reports success or an error message.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular.login;

public interface LoginView {

    void loginSuccess();

    void loginError(String msg);

    void validationError(String msg);
}
