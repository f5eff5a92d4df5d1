package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void setUp() {
        Ui.server();
        loggedOut();
    }

    /** Nobody logged in, as after a sign-out (the app keeps these in statics across screens). */
    private static void loggedOut() {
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
        loggedOut();
        LoginActivity login = login();
        Ui.type(login, R.id.id_phonenumber_edit, user);
        Ui.type(login, R.id.pad_edit, password);
        Ui.click(login, R.id.id_login_bt);
        Activity home = Ui.next();
        assertTrue(login.isFinishing());
        return home;
    }

    @Test
    public void eachRoleLandsOnItsHomeWithItsData() {
        Activity shop = loginAs("shop", "123456");
        assertEquals(ShopManagerHome.class, shop.getClass());
        settle();
        assertNull("the server has the app's own version: no update dialog", ShadowDialog.getLatestDialog());

        Activity envoy = loginAs("envoy", "123456");
        assertEquals(VirtualpublicenvoyActivity.class, envoy.getClass());
        assertEquals("http://img.example.com/ewm/1001.png", envoy.getIntent().getStringExtra("ewm_img"));
        assertTrue(Ui.texts(envoy).contains("公益使者二维码"));

        Activity city = loginAs("city", "123456");
        assertEquals(CityCenterActivity.class, city.getClass());
        assertTrue(Ui.texts(city).contains("济南市运营中心"));

        Activity province = loginAs("province", "123456");
        assertEquals(ProvinceCenterActivity.class, province.getClass());
        assertTrue(Ui.texts(province).contains("山东省运营中心"));
        settle();
        assertNull(ShadowDialog.getLatestDialog());

        assertEquals(ManageCenter.class, loginAs("member", "123456").getClass());
        assertEquals(FacilitatorHome.class, loginAs("business", "123456").getClass());
        assertEquals(RegionCenterActivity.class, loginAs("region", "123456").getClass());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreToldAndStayOnLogin() {
        LoginActivity login = login();
        Ui.click(login, R.id.id_login_bt);
        assertEquals("用户名格式不正确", ShadowToast.getTextOfLatestToast());
        Ui.type(login, R.id.id_phonenumber_edit, "city");
        Ui.click(login, R.id.id_login_bt);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        Ui.type(login, R.id.pad_edit, "654321");
        Ui.click(login, R.id.id_login_bt);
        Ui.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Ui.started());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void loginNeedsTheAgreement() {
        LoginActivity login = login();
        Ui.click(login, R.id.agreement_img);
        Ui.type(login, R.id.id_phonenumber_edit, "city");
        Ui.type(login, R.id.pad_edit, "123456");
        Ui.click(login, R.id.id_login_bt);
        assertEquals("请仔细阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertNull(Ui.started());
    }

    @Test
    public void savedAccountsPopupFillsInAnEarlierLogin() {
        loginAs("city", "123456");
        LoginActivity login = login();
        assertEquals(View.VISIBLE, login.findViewById(R.id.img1).getVisibility());
        Ui.click(login, R.id.img1);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView();
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("city", ((TextView) row.findViewById(R.id.tv_list_item)).getText().toString());
        list.performItemClick(row, 0, 0);
        assertEquals("city", ((TextView) login.findViewById(R.id.id_phonenumber_edit)).getText().toString());
        assertEquals("123456", ((TextView) login.findViewById(R.id.pad_edit)).getText().toString());
        assertTrue(!popup.isShowing());
    }

    @Test
    public void thirdPartyLoginEndsWithTheUmengError() {
        LoginActivity login = login();
        Ui.click(login, R.id.image_qq_share);
        Ui.waitUntil(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        Ui.click(login, R.id.image_wx_share);
        assertEquals("请先安装微信客服端", ShadowToast.getTextOfLatestToast());
        assertNull(Ui.started());
    }

    /** Lets a home's version reply arrive. */
    private static void settle() {
        long end = System.currentTimeMillis() + 1000;
        Ui.waitUntil(() -> System.currentTimeMillis() > end);
    }
}
