/*
 * Validates the entered name and password, hashes the password with MD5 and hands both to
 * LoginModelImpl together with the stored "RegistrationId" preference. Validation failures go
 * straight back to the view as localized messages. The model later calls doSuccess, which forwards
 * to the view's loginSuccess.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular.login;

import android.content.Context;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.utils.CommonMethod;
import com.android.bsch.lhprojectmanager.utils.EdittextUtils;
import com.android.bsch.lhprojectmanager.utils.MD5;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

public class LoginPresenterImpl implements LoginPresenter {

    LoginView loginView;
    LoginModel loginModel;
    Context mContent;

    public LoginPresenterImpl(Context context, LoginView loginView) {
        this.loginView = loginView;
        this.mContent = context;
        // The model keeps this presenter so it can call doSuccess after storing the login data.
        loginModel = new LoginModelImpl(context, this);
    }

    @Override
    public void doLogin(String name, String password) {
        // A null or empty name is caught first, so the name_group_error message is shown instead
        // of name_not_empty.
        if (name == null || name.isEmpty()) {
            loginView.validationError(mContent.getResources().getString(R.string.name_group_error));
            return;
        }
        // Name and password must each be non-empty per CommonMethod.isEmpty and pass
        // EdittextUtils.length. The name is checked first, so when both are invalid only the name
        // message appears.
        if (!CommonMethod.isEmpty(name) && EdittextUtils.length(name)) {
            if (!CommonMethod.isEmpty(password) && EdittextUtils.length(password)) {

                // Only the MD5 value of the password is passed on to the model.
                loginModel.doLogin(name, MD5.getMd5Value(password),SharedPreferenceUtil.getInstance().getUserSharedPre("RegistrationId"));
            } else {
                loginView.validationError(mContent.getResources().getString(R.string.password_not_empty));
            }
        } else {
            loginView.validationError(mContent.getResources().getString(R.string.name_not_empty));
        }
    }

    @Override
    public void doSuccess() {
        loginView.loginSuccess();
    }
}
