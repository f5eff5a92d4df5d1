/*
 * Sends the login request to the server and, when the response listener reports success, copies
 * the returned admin-info fields and the entered credentials into the shared-preference singleton
 * before telling the presenter. Only the success path is overridden here. The presenter supplied
 * at construction is the sole receiver of the result. Later screens read back keys written here,
 * such as "ident", "type", "is_huiji" and "user_source", when WelcomeActivity decides where to
 * route the user.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular.login;

import android.content.Context;

import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.UserInfo;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

public class LoginModelImpl implements LoginModel {

    /**
     * Receives doSuccess once every value below has been stored.
     */
    LoginPresenter loginPresenter;
    /**
     * Context handed to the response listener and used to read the app version.
     */
    Context mContent;

    public LoginModelImpl(Context context, LoginPresenter loginPresenter) {
        this.loginPresenter = loginPresenter;
        this.mContent = context;
    }

    @Override
    public void doLogin(String name, String password,String regid) {
        // The fixed "2" and the empty string go through unchanged as the third and fifth
        // arguments. System type, app version and phone type come from VersionCode. The call is
        // queued asynchronously with enqueue, so doLogin returns before any value is saved.
        ApiService.newInstance().getApiInterface().newLogin(name, password, "2", regid, "", VersionCode.getsystemtype(), VersionCode.getversion(mContent), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<UserInfo>>(mContent) {
            @Override
            public void onSuccess(ResultModel<UserInfo> model) {
                // Prefixing with "" turns each value into a String, so a null field is stored as
                // the text "null" rather than as null.
                SharedPreferenceUtil.getInstance().saveProvince("" + model.getCommonParams().getAdminInfo().getProvince());
                SharedPreferenceUtil.getInstance().saveCity("" + model.getCommonParams().getAdminInfo().getCity());
                SharedPreferenceUtil.getInstance().saveEmail("" + model.getCommonParams().getAdminInfo().getEmail());
                SharedPreferenceUtil.getInstance().saveId("" + model.getCommonParams().getAdminInfo().getId());
                SharedPreferenceUtil.getInstance().saveImage("" + model.getCommonParams().getAdminInfo().getImage_id());
                SharedPreferenceUtil.getInstance().savePhone("" + model.getCommonParams().getAdminInfo().getPhone());
                SharedPreferenceUtil.getInstance().saveHeadImg("" + model.getCommonParams().getAdminInfo().getImgUrl());
                // The image URL is written twice, through saveHeadImg and under the generic key
                // "HeadImg", so readers of either location see it.
                SharedPreferenceUtil.getInstance().saveData("HeadImg", "" + model.getCommonParams().getAdminInfo().getImgUrl());
                SharedPreferenceUtil.getInstance().savePoint("" + model.getCommonParams().getAdminInfo().getPoint());
                SharedPreferenceUtil.getInstance().saveToken("" + model.getCommonParams().getAdminInfo().getLogin_token());
                SharedPreferenceUtil.getInstance().saveUsername("" + name);
                // This password is the value doLogin received, which LoginPresenterImpl has
                // already passed through MD5.getMd5Value.
                SharedPreferenceUtil.getInstance().savePassword("" + password);
                SharedPreferenceUtil.getInstance().saveData("status", "" + model.getCommonParams().getAdminInfo().getStatus());
                SharedPreferenceUtil.getInstance().saveData("ewm_img", "" + model.getCommonParams().getAdminInfo().getEwm_img());
                String is_huiji = model.getCommonParams().getAdminInfo().getIs_huiji();
                SharedPreferenceUtil.getInstance().saveData("is_huiji", "" + is_huiji);
                String user_source = model.getCommonParams().getAdminInfo().getUser_source();
                SharedPreferenceUtil.getInstance().saveData("user_source", "" + user_source);
                String car_area = model.getCommonParams().getAdminInfo().getCar_area();
                // Unlike the lines above, these values skip the "" prefix, so whatever the getter
                // returns reaches saveData unchanged. Car area goes under "area" and area goes
                // under "city_namw".
                SharedPreferenceUtil.getInstance().saveData("area",car_area);
                String area = model.getCommonParams().getAdminInfo().getArea();
                SharedPreferenceUtil.getInstance().saveData("city_namw",area);
                /*
                设置已登录时间为“”
                 */
                SharedPreferenceUtil.getInstance().saveData("time", "");
                // Stored under "type". WelcomeActivity.goOn branches on this value (member,
                // business, oil_company, oil_blh) when no ident is saved.
                String type =  model.getCommonParams().getAdminInfo().getLogin_type();

                SharedPreferenceUtil.getInstance().saveData("type",type);
                SharedPreferenceUtil.getInstance().saveData("carPoint", model.getCommonParams().getAdminInfo().getPoint());

                // "ident" picks the city, province or area center screen in WelcomeActivity. An
                // empty value sends routing to the type-based branch instead.
                SharedPreferenceUtil.getInstance().saveData("ident", model.getCommonParams().getAdminInfo().getIdent());
                /*
                二维码
                 */

                SharedPreferenceUtil.getInstance().saveData("erwm_img", model.getCommonParams().getAdminInfo().getErwm_img());


                SharedPreferenceUtil.getInstance().saveData("phone", model.getCommonParams().getAdminInfo().getPhone());
                SharedPreferenceUtil.getInstance().saveData("Account_name", model.getCommonParams().getAdminInfo().getAccount_name());
                SharedPreferenceUtil.getInstance().saveData("User_Name", model.getCommonParams().getAdminInfo().getUsername());
                SharedPreferenceUtil.getInstance().saveData("company_id",model.getCommonParams().getAdminInfo().getCompany_id());
                SharedPreferenceUtil.getInstance().saveData("Have_machine",model.getCommonParams().getAdminInfo().getHave_machine());
                // Called last so the view learns of success only after every preference above has
                // been written.
                loginPresenter.doSuccess();
            }
        });
    }
}
