package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;

import com.android.bsch.lhprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.lhprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() {
        Ui.server();
    }

    /** Logs in through LoginActivity as the app does and opens the home it starts. */
    static Activity login(String user, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("EXIT", "exit");
        LoginActivity login = Ui.open(LoginActivity.class, intent);
        Ui.click(login, R.id.agreement_img);
        Ui.type(login, R.id.id_phonenumber_edit, user);
        Ui.type(login, R.id.pad_edit, password);
        Ui.click(login, R.id.id_login_bt);
        return Ui.next();
    }

    @Test
    public void facilitatorHomeOpens() {
        Activity home = login("business", "123456");
        assertEquals(FacilitatorHome.class, home.getClass());
        Ui.waitUntil(() -> Ui.texts(home).contains("示例联盟商家"));
        System.out.println("TEXTS " + Ui.texts(home));
    }

    @Test
    public void regionHomeOpens() {
        Activity home = login("region", "123456");
        assertEquals(RegionCenterActivity.class, home.getClass());
        System.out.println("TEXTS " + Ui.texts(home));
    }

    @Test
    public void memberHomeOpens() {
        Activity home = login("member", "123456");
        assertEquals(ManageCenter.class, home.getClass());
        System.out.println("TEXTS " + Ui.texts(home));
    }
}
