/*
 * Tests of the rules behind the settings and web screens: the checks of the login-password form,
 * the server refusing an outdated old password, no update dialog after login, a certificate page
 * without a voucher, and a member from the other platform being signed out by a link on the QR
 * page. setUp starts a stub server for each test. Helpers from SettingsJobsTest, HomeJobsTest and
 * WebJobsTest drive the logins, dialogs and links.
 */
package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.android.bsch.lhprojectmanager.activity.Mytwodimenactivity;
import com.android.bsch.lhprojectmanager.activity.region.RegionWebView;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules under the settings and web jobs: password checks, sign-out, link rules and the update check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    @Before
    public void setUp() {
        Ui.server();
    }

    /** Types the three fields, taps the button and gives the message of the dialog that answers. */
    private static String change(Activity pw, String old, String fresh, String again) {
        Ui.type(pw, R.id.id_phonenumber_edit, old);
        Ui.type(pw, R.id.pad_edit, fresh);
        Ui.type(pw, R.id.register_confirm_pasd_edit, again);
        // The latest dialog is remembered before the tap, so the wait below ends only when a new
        // dialog appears. Comparing by identity also works when no dialog has been shown yet and
        // before is null.
        Dialog before = ShadowDialog.getLatestDialog();
        Ui.click(pw, R.id.id_login_bt);
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        return SettingsJobsTest.dialogTexts(ShadowDialog.getLatestDialog());
    }

    @Test
    public void thePasswordFormChecksItsFieldsAndShowsTheServersRefusal() {
        Activity settings = SettingsJobsTest.settings("business", R.id.layout_setting);
        Ui.click(settings, R.id.passdward);
        Activity pw = Ui.next();
        // Each call hits a different refusal: empty or short fields first, then a wrong old
        // password, then new passwords that equal the old one or each other. The form stays open
        // throughout, so pw is reused.
        assertTrue(change(pw, "", "654321", "654321").contains("请输入旧密码"));
        assertTrue(change(pw, "12345", "654321", "654321").contains("请输入6位旧密码"));
        assertTrue(change(pw, "123456", "", "").contains("请输入新密码"));
        assertTrue(change(pw, "123456", "6543", "6543").contains("请输入6新位密码"));
        assertTrue(change(pw, "123456", "654321", "6543").contains("新密码位数输入小于6位"));
        assertTrue(change(pw, "111111", "654321", "654321").contains("旧密码输入不正确"));
        assertTrue(change(pw, "123456", "123456", "123456").contains("新密码与旧密码相同请从新输入"));
        assertTrue(change(pw, "123456", "654321", "654322").contains("新密码输入不一致"));
        // changed meanwhile on another device: the server refuses the old one
        Ui.server().edit(s -> s.findUser("business").addProperty("password", "222222"));
        // Every local check passes here, so the refusal comes from the server, whose stored
        // password is now 222222.
        assertTrue(change(pw, "123456", "654321", "654321").contains("原密码错误"));
    }

    @Test
    public void theSameVersionOffersNoUpdate() {
        // With the same version, logging in shows no dialog, so the latest dialog stays null.
        HomeJobsTest.login("region", "123456");
        Ui.settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aCertificateWithoutVoucherHidesItsShareButton() {
        HomeJobsTest.login("envoy", "123456");
        // FLAG "zgzs" opens the certificate page. With SEND_VOUCHAR "0", the details button must
        // be GONE.
        Activity web = Ui.open(RegionWebView.class, new Intent(RuntimeEnvironment.getApplication(), RegionWebView.class)
                .putExtra("FLAG", "zgzs").putExtra("car_area", "济南市").putExtra("SEND_VOUCHAR", "0"));
        assertEquals(View.GONE, web.findViewById(R.id.details).getVisibility());
    }

    @Test
    public void theQrPagesLinkSignsOutAMemberFromTheOtherPlatform() {
        HomeJobsTest.login("member", "123456");
        // user_source "1" makes the member one from the other platform. For that member, following
        // the server link signs out: LoginActivity starts with EXIT "exit" and the stored username
        // is blank.
        SharedPreferenceUtil.getInstance().saveData("user_source", "1");
        Activity qr = Ui.open(Mytwodimenactivity.class, null);
        assertTrue(WebJobsTest.follow(qr, Constants.SERVER_URL + "link"));
        Intent login = Ui.started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("exit", login.getStringExtra("EXIT"));
        assertEquals("", SharedPreferenceUtil.getInstance().getUserSharedPre("username"));
    }
}
