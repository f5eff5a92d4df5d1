/*
 * Checks how the app's reply listeners handle what the stub server sends back. A successful login
 * reaches onSuccess. An error reply shows the server's message as a toast and skips onSuccess. A
 * stale login token clears the saved user and starts the login screen with an EXIT extra. Each
 * test builds calls through ApiService's interface and enqueues them with listeners bound to the
 * plain Activity made in setUp. Because enqueued Retrofit calls answer asynchronously, results are
 * polled with Ui.waitUntil, and tearDown settles pending work so a late reply cannot reach the
 * next test.
 */
package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;

import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.model.NewPageModle;
import com.android.bsch.lhprojectmanager.model.PageModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.UserInfo;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.GetPackModle;
import com.android.bsch.lhprojectmanager.net.ListResponseListener;
import com.android.bsch.lhprojectmanager.net.NewListResponseListener;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.MD5;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The reply rules every screen's requests rest on: OnResponseListener and the list listeners. */
@RunWith(RobolectricTestRunner.class)
public class NetRulesTest {

    /**
     * Screen handed to every OnResponseListener in a test; a fresh one is built before each test.
     */
    private Activity screen;

    @Before
    public void setUp() {
        Ui.server();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Lets outstanding replies finish, so none of them lands in the following test.
        Ui.settle();
    }

    /**
     * Sends the password only as its MD5 hash; every other argument is the same on every call.
     */
    private static Call<ResultModel<UserInfo>> login(String user, String password) {
        return ApiService.newInstance().getApiInterface().newLogin(user, MD5.getMd5Value(password), "2", "", "", "1", "1", "test");
    }

    /**
     * Each successful reply adds its info to the list, so the list's size counts the successes the
     * tests poll for.
     */
    private OnResponseListener<ResultModel<UserInfo>> collect(List<UserInfo> into) {
        return new OnResponseListener<ResultModel<UserInfo>>(screen) {
            @Override
            public void onSuccess(ResultModel<UserInfo> response) {
                into.add(response.getInfo());
            }
        };
    }

    @Test
    public void successReachesOnSuccessAndAnErrorShowsTheServersMessageInstead() {
        List<UserInfo> got = new ArrayList<>();
        login("shop", "123456").enqueue(collect(got));
        Ui.waitUntil(() -> got.size() == 1);
        // With the right password, exactly one success arrives, carrying the stub's user id 456.
        assertEquals("456", got.get(0).getId());

        login("shop", "654321").enqueue(collect(got));
        Ui.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Still one entry after the wrong password: the error only raised the toast and never
        // reached onSuccess.
        assertEquals(1, got.size());
    }

    @Test
    public void aStaleTokenClearsTheSessionAndGoesBackToLogin() {
        List<UserInfo> got = new ArrayList<>();
        login("city", "123456").enqueue(collect(got));
        Ui.waitUntil(() -> got.size() == 1);
        login("city", "123456").enqueue(collect(got)); // logged in again elsewhere: the first token is stale
        Ui.waitUntil(() -> got.size() == 2);
        // The first login's token, replaced by the second login, is the stale one sent below.
        String stale = got.get(0).getLogin_token();

        XRecyclerView list = new XRecyclerView(screen);
        // The same stale request goes to all three listener kinds, so each has to apply the
        // stale-token rule by itself.
        List<Callback<ResultModel<List<GetPackModle>>>> listeners = new ArrayList<>();
        listeners.add(new OnResponseListener<ResultModel<List<GetPackModle>>>(screen) {
            @Override
            public void onSuccess(ResultModel<List<GetPackModle>> response) {
                // Failing here proves a stale-token reply never reaches a subclass's onSuccess.
                fail("a stale token is no success");
            }
        });
        listeners.add(new ListResponseListener<ResultModel<List<GetPackModle>>>(list, new PageModel()));
        listeners.add(new NewListResponseListener<ResultModel<List<GetPackModle>>>(list, new NewPageModle()));
        for (Callback<ResultModel<List<GetPackModle>>> listener : listeners) {
            // Credentials are saved afresh on every round because the previous round's stale reply
            // erased them.
            SharedPreferenceUtil prefs = SharedPreferenceUtil.getInstance();
            prefs.saveUsername("city");
            prefs.savePassword(MD5.getMd5Value("123456"));
            prefs.saveId("1002");
            ApiService.newInstance().getApiInterface().getmessageList(stale, "1002", 1, 1, "1", "1", "1", "test").enqueue(listener);
            // The wait's condition never holds, so only something else can end it; the test
            // requires Ui.exitStatus to report 0 for that run.
            assertEquals(0, Ui.exitStatus(() -> Ui.waitUntil(() -> false)));
            assertEquals("您的账号已在其他设备登录,请重新登录", ShadowToast.getTextOfLatestToast());
            // Joining the three saved values checks in one assertion that all of them were
            // cleared.
            assertEquals("", prefs.getUserSharedPre("username") + prefs.getUserSharedPre("password") + prefs.getUserSharedPre("id"));
            Intent intent = Ui.started();
            assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("out", intent.getStringExtra("EXIT"));
        }
    }
}
