package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View.MeasureSpec;

import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.adapter.SuggestionRecordAdapter;
import com.android.bsch.lhprojectmanager.model.PageModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.SuggestionRecordModel;
import com.android.bsch.lhprojectmanager.model.UserInfo;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.GetPackModle;
import com.android.bsch.lhprojectmanager.net.ListResponseListener;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.MD5;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The reply rules every screen's requests rest on: OnResponseListener and ListResponseListener. */
@RunWith(RobolectricTestRunner.class)
public class NetRulesTest {

    private Activity screen;

    @Before
    public void setUp() {
        Ui.server();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Call<ResultModel<UserInfo>> login(String user, String password) {
        return ApiService.newInstance().getApiInterface().newLogin(user, MD5.getMd5Value(password), "2", "", "", "1", "1", "test");
    }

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
        assertEquals("456", got.get(0).getId());

        login("shop", "654321").enqueue(collect(got));
        Ui.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, got.size());
    }

    @Test
    public void aStaleTokenClearsTheSessionAndGoesBackToLogin() {
        List<UserInfo> got = new ArrayList<>();
        login("city", "123456").enqueue(collect(got));
        Ui.waitUntil(() -> got.size() == 1);
        login("city", "123456").enqueue(collect(got)); // logged in again elsewhere: the first token is stale
        Ui.waitUntil(() -> got.size() == 2);
        String stale = got.get(0).getLogin_token();

        XRecyclerView list = new XRecyclerView(screen);
        List<Callback<ResultModel<List<GetPackModle>>>> listeners = new ArrayList<>();
        listeners.add(new OnResponseListener<ResultModel<List<GetPackModle>>>(screen) {
            @Override
            public void onSuccess(ResultModel<List<GetPackModle>> response) {
                fail("a stale token is no success");
            }
        });
        listeners.add(new ListResponseListener<ResultModel<List<GetPackModle>>>(list, new PageModel()));
        for (Callback<ResultModel<List<GetPackModle>>> listener : listeners) {
            SharedPreferenceUtil prefs = SharedPreferenceUtil.getInstance();
            prefs.saveUsername("city");
            prefs.savePassword(MD5.getMd5Value("123456"));
            prefs.saveId("1002");
            ApiService.newInstance().getApiInterface().getmessageList(stale, "1002", 1, 1, "1", "1", "1", "test").enqueue(listener);
            assertEquals(0, waitForExit());
            assertEquals("您的账号已在其他设备登录,请重新登录", ShadowToast.getTextOfLatestToast());
            assertEquals("", prefs.getUserSharedPre("username") + prefs.getUserSharedPre("password") + prefs.getUserSharedPre("id"));
            Intent intent = Ui.started();
            assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("out", intent.getStringExtra("EXIT"));
        }
    }

    /**
     * Runs the main looper until the app calls System.exit, which a security manager turns into an
     * exception for the time of the wait; gives the exit status.
     */
    private static int waitForExit() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException(String.valueOf(status));
            }
        });
        try {
            Ui.waitUntil(() -> false);
            throw new AssertionError("no System.exit");
        } catch (SecurityException e) {
            return Integer.parseInt(e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void listRepliesRefreshAppendAndStopPaging() {
        XRecyclerView list = new XRecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        SuggestionRecordAdapter adapter = new SuggestionRecordAdapter();
        list.setAdapter(adapter);
        screen.setContentView(list);
        int[] calls = new int[2]; // refreshes, load-mores asked for
        list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                calls[0]++;
            }

            @Override
            public void onLoadMore() {
                calls[1]++;
            }
        });
        PageModel page = new PageModel();

        list.setRefreshing(true); // how BaseListActivity opens a list
        assertEquals(1, calls[0]);
        reply(list, page, records(0, 10));
        assertEquals(10, adapter.getItemCount());
        assertTrue(asksForMore(list, calls));

        page.setRefresh(false);
        reply(list, page, records(10, 3)); // a short page is the last one
        assertEquals(13, adapter.getItemCount());
        assertEquals("12", adapter.getItem(12).getId());
        assertFalse(asksForMore(list, calls));

        page.setRefresh(true);
        list.setRefreshing(true);
        reply(list, page, records(100, 10)); // pull to refresh: the list is replaced, paging goes on
        assertEquals(10, adapter.getItemCount());
        assertEquals("100", adapter.getItem(0).getId());
        assertTrue(asksForMore(list, calls));

        page.setRefresh(false);
        reply(list, page, "{\"status\":\"error\",\"message\":\"服务器繁忙\",\"errorCode\":\"1\"}");
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals(10, adapter.getItemCount());
        assertFalse(asksForMore(list, calls));

        page.setRefresh(true);
        list.setRefreshing(true);
        reply(list, page, records(200, 10)); // the failed load has ended: a refresh pages again
        assertTrue(asksForMore(list, calls));
    }

    private static String records(int from, int count) {
        StringBuilder info = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            info.append(i > from ? "," : "").append("{\"id\":\"").append(i)
                    .append("\",\"describle\":\"d\",\"status\":\"0\",\"response_time\":\"t\",\"response_type\":\"4\"}");
        }
        return "{\"status\":\"success\",\"message\":\"\",\"errorCode\":\"\",\"info\":[" + info + "]}";
    }

    private static void reply(XRecyclerView list, PageModel page, String json) {
        ResultModel<List<SuggestionRecordModel>> body =
                new Gson().fromJson(json, new TypeToken<ResultModel<List<SuggestionRecordModel>>>() { }.getType());
        new ListResponseListener<ResultModel<List<SuggestionRecordModel>>>(list, page).onResponse(null, Response.success(body));
    }

    /** Whether a person's scroll to the end of the list now asks for the next page. */
    private static boolean asksForMore(XRecyclerView list, int[] calls) {
        int before = calls[1];
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        return calls[1] > before;
    }
}
