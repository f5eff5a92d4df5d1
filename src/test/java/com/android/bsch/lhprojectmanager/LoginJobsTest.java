/*
 * Robolectric tests of the login screen itself: field checks, the agreement tick, the pad-only
 * rule, the saved-accounts popup and third-party login. Unlike HomeJobsTest.login, the local login
 * clears BaseApplication.id and the user-info preferences each time and opens LoginActivity with
 * the "exit_login" action, so one test can open a fresh login screen several times. submit types
 * the name and password and taps the button; loginAs adds a successful login and checks that
 * LoginActivity is finishing. Tests assert no activity was started when a login is refused.
 */
package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    @Before
    public void setUp() {
        Ui.server();
    }

    /** LoginActivity as WelcomeActivity starts it with nobody logged in, the agreement accepted. */
    private static LoginActivity login() {
        // a sign-out clears these; the app keeps them in statics across screens
        BaseApplication.id = "";
        // commit writes the cleared preferences synchronously, so they are empty before
        // LoginActivity is created on the next lines.
        SharedPreferenceUtil.getInstance().userInfoPreferences.edit().clear().commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("EXIT", "exit");
        intent.setAction("exit_login");
        LoginActivity login = Ui.open(LoginActivity.class, intent);
        Ui.click(login, R.id.agreement_img);
        return login;
    }

    private static void submit(LoginActivity login, String user, String password) {
        Ui.type(login, R.id.id_phonenumber_edit, user);
        Ui.type(login, R.id.pad_edit, password);
        Ui.click(login, R.id.id_login_bt);
    }

    private static Activity loginAs(String user) {
        LoginActivity login = login();
        submit(login, user, "123456");
        Activity home = Ui.next();
        // After a successful login the login screen finishes itself rather than staying under the
        // home.
        assertTrue(login.isFinishing());
        return home;
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreToldAndStayOnLogin() {
        LoginActivity login = login();
        submit(login, "", "123456");
        // The empty-name and empty-password checks show their toasts at once, so plain
        // assertEquals works; only the wrong password needs the server reply and waitUntil.
        assertEquals("用户名格式不正确", ShadowToast.getTextOfLatestToast());
        submit(login, "city", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        submit(login, "city", "654321");
        Ui.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login starts nothing and leaves the login screen open.
        assertNull(Ui.started());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginNeedsTheAgreementAndThePadTakesOnlyRegionCentres() {
        LoginActivity login = login();
        // login already ticked the agreement once, so this second tap unticks it and the submit is
        // refused with the agreement toast.
        Ui.click(login, R.id.agreement_img);
        submit(login, "city", "123456");
        assertEquals("请仔细阅读并同意协议", ShadowToast.getTextOfLatestToast());

        login = login();
        // Saving this phone model before submitting makes the login apply the pad rule: the city
        // account is refused, and on the same screen the region account still gets through to
        // RegionCenterActivity.
        SharedPreferenceUtil.getInstance().saveData("PHONE_MODEL", "T1-821w");
        submit(login, "city", "123456");
        Ui.waitUntil(() -> "Pad仅支持联盟服务商和区域运营中心登录登陆".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Ui.started());
        submit(login, "region", "123456");
        assertEquals(RegionCenterActivity.class, Ui.next().getClass());
    }

    @Test
    public void savedAccountsPopupFillsInAnEarlierLogin() {
        // Logs in once as city so the account is remembered; the fresh login below clears the
        // user-info preferences, yet the popup still lists exactly this one account.
        loginAs("city");
        LoginActivity login = login();
        assertEquals(View.VISIBLE, login.findViewById(R.id.img1).getVisibility());
        Ui.click(login, R.id.img1);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView();
        assertEquals(1, list.getAdapter().getCount());
        // Takes the first row straight from the adapter and clicks it with performItemClick, which
        // runs the list's item listener as a tap would.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("city", ((TextView) row.findViewById(R.id.tv_list_item)).getText().toString());
        list.performItemClick(row, 0, 0);
        assertEquals("city", ((TextView) login.findViewById(R.id.id_phonenumber_edit)).getText().toString());
        assertEquals("123456", ((TextView) login.findViewById(R.id.pad_edit)).getText().toString());
        // Choosing an entry fills both fields and closes the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void thirdPartyLoginEndsWithTheUmengError() {
        LoginActivity login = login();
        // The first third-party button fails in this environment; the test waits for the failure
        // toast and then checks that the loading dialog was dismissed.
        Ui.click(login, R.id.image_qq_share);
        Ui.waitUntil(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("loading dialog dismissed", ShadowDialog.getLatestDialog().isShowing());
        // The second button is refused at once with an install prompt, and neither button starts
        // an activity.
        Ui.click(login, R.id.image_wx_share);
        assertEquals("请先安装微信客服端", ShadowToast.getTextOfLatestToast());
        assertNull(Ui.started());
    }
}
