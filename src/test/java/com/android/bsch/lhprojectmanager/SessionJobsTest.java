/*
 * Robolectric tests of two session flows against a stub server: resetting a forgotten password
 * with the code the server records as sent by SMS, and signing out from the settings screen. Each
 * test takes a StubServer from Ui.server() in setUp and calls Ui.settle() after it. The two static
 * helpers, openForget and requestCode, are reused by SessionRulesTest, so the forgot-password
 * screen is reached and a code is requested the same way in both.
 */
package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.android.bsch.lhprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.lhprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.forgetpassword.ForgetPasswordActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgotten password and signing out. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    /**
     * Set before each test. Its codeSentTo(account) gives the code the screen asked it to send, so
     * the test can type that code without a real SMS.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Ui.server();
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        String phone = "13800001004";
        Activity forget = openForget();
        assertEquals(ForgetPasswordActivity.class, forget.getClass());
        requestCode(forget, phone);
        Ui.type(forget, R.id.code_edit, server.codeSentTo(phone));
        Ui.type(forget, R.id.pad_edit, "654321");
        Ui.type(forget, R.id.register_confirm_pasd_edit, "654321");
        Ui.click(forget, R.id.forget_bt);
        // The screen finishing is the sign that the reset was accepted, and only then is a login
        // tried.
        Ui.waitUntil(forget::isFinishing);

        // The old password must now be refused: the error toast appears and no activity is
        // started.
        HomeJobsTest.typeLogin("region", "123456");
        Ui.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Ui.started());
        // The new password must lead to the region centre.
        assertEquals(RegionCenterActivity.class, HomeJobsTest.login("region", "654321").getClass());
    }

    @Test
    public void signingOutFromSettingsClearsTheSessionAndReturnsToLogin() {
        Activity home = HomeJobsTest.login("business", "123456");
        assertEquals(FacilitatorHome.class, home.getClass());
        Ui.click(home, R.id.layout_setting);
        Activity setting = Ui.next();
        assertEquals(SettingActivity.class, setting.getClass());
        // The check is on the exact FLAG value the facilitator home puts on the intent.
        assertEquals("bussiness", setting.getIntent().getStringExtra("FLAG"));
        Ui.click(setting, R.id.exit_login_bt);
        // Tapping sign-out shows a popup, read from the latest one Robolectric recorded. Its
        // tv_photo item is the one that goes on with signing out.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_photo).performClick();
        Ui.waitUntil(setting::isFinishing);
        Intent started = Ui.started();
        // Signing out starts LoginActivity with EXIT set to "exit" and blanks the stored username
        // and id. The home must be finishing and the popup closed.
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("exit", started.getStringExtra("EXIT"));
        assertEquals("", SharedPreferenceUtil.getInstance().getUserSharedPre("username"));
        assertEquals("", SharedPreferenceUtil.getInstance().getUserSharedPre("id"));
        assertTrue(home.isFinishing() && !popup.isShowing());
    }

    /** The forgot-password screen, from the login screen's link. */
    static Activity openForget() {
        // Opens the login screen through HomeJobsTest, taps its forgot-password link and returns
        // the activity that link started.
        Ui.click(HomeJobsTest.openLogin(), R.id.login_forget_password);
        return Ui.next();
    }

    /** Asks for a code and waits until it arrived (the button counts down). */
    static void requestCode(Activity forget, String account) {
        // The send button doubles as the countdown. While it is disabled, a code has been sent and
        // the wait is running.
        View button = forget.findViewById(R.id.register_time_bt);
        while (!button.isEnabled()) { // a code asked for earlier keeps it counting down: let that run out
            // Waits a second per pass until the earlier countdown has ended.
            Ui.after(1000);
        }
        Ui.type(forget, R.id.account_edit, account);
        Ui.click(forget, R.id.register_time_bt);
        // The button turning disabled shows that the send request was taken and the countdown
        // began.
        Ui.waitUntil(() -> !button.isEnabled());
    }
}
