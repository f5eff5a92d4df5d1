/*
 * Robolectric tests of which home activity a login opens for each kind of account, and of what one
 * or two taps on that home start. login here is shared with the other test classes: it keeps the
 * home and the user name in Ui.home and Ui.homeUser, so a later call in the same test returns that
 * home instead of logging in again, and it fails if a different user is asked for. assertStarted
 * checks the class and one string extra of the intent that Ui.started returns.
 */
package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.citycenter.CityCenterActivity;
import com.android.bsch.lhprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.lhprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.lhprojectmanager.activity.region.RegionWebView;
import com.android.bsch.lhprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.lhprojectmanager.activity.usermodular.MySubscribeActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.SearchCurrentStock;
import com.android.bsch.lhprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The homes that login starts for business, area and member users. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    @Before
    public void setUp() {
        Ui.server();
    }

    /** LoginActivity as the app opens it, the agreement ticked. */
    static LoginActivity openLogin() {
        // The "EXIT" extra is set as the app sets it; LoginJobsTest also adds the "exit_login"
        // action and clears the saved user first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("EXIT", "exit");
        LoginActivity login = Ui.open(LoginActivity.class, intent);
        // One tap ticks the agreement; without it the login tap is refused with a toast, and a
        // second tap unticks it again.
        Ui.click(login, R.id.agreement_img);
        return login;
    }

    /** The name and password typed, login tapped. */
    static LoginActivity typeLogin(String user, String password) {
        LoginActivity login = openLogin();
        Ui.type(login, R.id.id_phonenumber_edit, user);
        Ui.type(login, R.id.pad_edit, password);
        Ui.click(login, R.id.id_login_bt);
        return login;
    }

    /**
     * Logs in and opens the home the login starts. Asked again for the same user within one start of the app,
     * it goes back to that home: a second login would end the first session (the app exits on errorCode 100).
     */
    static Activity login(String user, String password) {
        // A non-null Ui.home means a login already ran; the cached home belongs to Ui.homeUser, so
        // asking for another user fails the assertion rather than returning the wrong home.
        if (Ui.home != null) {
            assertEquals("one login per start (Ui.server() is a new start)", Ui.homeUser, user);
            return Ui.home;
        }
        // Whatever activity Ui.next yields after the login tap is taken as the home, and it is
        // stored with its user for later calls.
        typeLogin(user, password);
        Ui.home = Ui.next();
        Ui.homeUser = user;
        return Ui.home;
    }

    static void assertStarted(Class<?> cls, String key, String value) {
        // If no activity was started, started is null and the next line throws instead of failing
        // an assertion.
        Intent started = Ui.started();
        // Compared by class name, since the intent only carries the component's name.
        assertEquals(cls.getName(), started.getComponent().getClassName());
        assertEquals(value, started.getStringExtra(key));
    }

    @Test
    public void businessUserGetsFacilitatorHomeWithShopNameFromServer() {
        Activity home = login("business", "123456");
        assertEquals(FacilitatorHome.class, home.getClass());
        // The shop name comes from the server after the home opens, so the test waits for it
        // rather than checking at once.
        Ui.waitUntil(() -> Ui.texts(home).contains("历下汽车服务店"));
        Ui.click(home, R.id.user_massess_img);
        assertStarted(InformationCentreActivity.class, "rule", "100");
    }

    @Test
    public void areaUserGetsRegionCenterTitledWithItsArea() {
        Activity home = login("region", "123456");
        assertEquals(RegionCenterActivity.class, home.getClass());
        assertEquals("历下区运营中心", ((TextView) home.findViewById(R.id.title_text)).getText().toString());
        Ui.click(home, R.id.layout_gongyi);
        assertStarted(RegionWebView.class, "FLAG", "gongyi");
    }

    @Test
    public void memberLoggingInByPhoneGetsManageCenterWithItsUsername() {
        Activity home = login("13800001005", "123456");
        assertEquals(ManageCenter.class, home.getClass());
        // The member logs in with a phone number, but the home shows the account's username, not
        // the number typed.
        assertEquals("member", ((TextView) home.findViewById(R.id.user_name)).getText().toString());
        Ui.click(home, R.id.layout_qh);
        assertStarted(MySubscribeActivity.class, "flag", "取货");
    }

    @Test
    public void cityCircleMenuOpensSettingsForTheCityAndTheStock() {
        Activity home = login("city", "123456");
        assertEquals(CityCenterActivity.class, home.getClass());
        Ui.click(home, R.id.setting);
        assertStarted(SettingActivity.class, "FLAG", "city");
        // A second tap on the same home; for the stock screen only the class is checked, no extra.
        Ui.click(home, R.id.look_stock_text);
        assertEquals(SearchCurrentStock.class.getName(), Ui.started().getComponent().getClassName());
    }
}
