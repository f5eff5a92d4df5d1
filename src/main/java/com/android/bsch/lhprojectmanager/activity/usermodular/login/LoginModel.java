/*
 * Sends a login request given a name, a password and a registration id.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular.login;

public interface LoginModel {

    void doLogin(String name, String password, String regid);

}
