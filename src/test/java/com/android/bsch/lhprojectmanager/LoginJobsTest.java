package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;

import com.android.bsch.lhprojectmanager.activity.VirtualpublicenvoyActivity;
import com.android.bsch.lhprojectmanager.activity.blhshopmaneger.ShopManagerHome;
import com.android.bsch.lhprojectmanager.activity.citycenter.CityCenterActivity;
import com.android.bsch.lhprojectmanager.activity.citycenter.ProvinceCenterActivity;
import com.android.bsch.lhprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.lhprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void setUp() {
        Ui.server();
        // A fresh install: nobody logged in (the app keeps these across screens in statics).
        BaseApplication.id = "";
        SharedPreferenceUtil.getInstance().userInfoPreferences.edit().clear().commit();
    }

    /** LoginActivity as WelcomeActivity starts it, the agreement accepted. */
    private static LoginActivity login() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("EXIT", "exit");
        intent.setAction("exit_login");
        LoginActivity login = Ui.open(LoginActivity.class, intent);
        Ui.click(login, R.id.agreement_img);
        return login;
    }

    private static Activity loginAs(String user, String password) {
        LoginActivity login = login();
        Ui.type(login, R.id.id_phonenumber_edit, user);
        Ui.type(login, R.id.pad_edit, password);
        Ui.click(login, R.id.id_login_bt);
        Activity home = Ui.next();
        assertTrue(login.isFinishing());
        return home;
    }

    @Test
    public void shopManagerLandsOnShopHome() {
        Activity home = loginAs("shop", "123456");
        assertEquals(ShopManagerHome.class, home.getClass());
    }
}
