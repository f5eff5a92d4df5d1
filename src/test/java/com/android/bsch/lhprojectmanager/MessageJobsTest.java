package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.usermodular.InfoDetailks;
import com.android.bsch.lhprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.lhprojectmanager.utils.util.NestedScrollViewBottom;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The message centre from the homes. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void setUp() {
        Ui.server();
    }

    @Test
    public void memberSeesOwnMessagesNewestFirstPagedAndByTab() {
        ActivityController<InformationCentreActivity> centre = openCentre("member", R.id.user_massess_img);
        InformationCentreActivity activity = centre.get();
        assertEquals("100", activity.getIntent().getStringExtra("rule"));
        List<String> titles = waitForRows(activity, 10);
        assertEquals("资料审核", titles.get(0));
        assertEquals("预约成功", titles.get(9));
        assertFalse(titles.contains("系统升级") || titles.contains("服务预约"));

        NestedScrollViewBottom scroll = activity.findViewById(R.id.scrollview);
        scroll.scrollTo(0, 100000);
        assertEquals("保养提醒", waitForRows(activity, 11).get(10));

        Ui.click(activity, R.id.list_btn);
        titles = waitForRows(activity, 1);
        assertEquals("[系统升级]", titles.toString());
    }

    @Test
    public void openingAnUnreadMessageShowsItAndMarksItRead() {
        ActivityController<InformationCentreActivity> centre = openCentre("member", R.id.user_massess_img);
        InformationCentreActivity activity = centre.get();
        waitForRows(activity, 10);
        View first = row(activity, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.noread).getVisibility());
        first.performClick();
        Activity detail = Ui.next();
        assertEquals(InfoDetailks.class, detail.getClass());
        assertEquals("31", detail.getIntent().getStringExtra("ID"));
        assertTrue(Ui.texts(detail).contains("资料审核 | 您提交的资料已通过审核。 | 2020-10-11 09:00:00"));

        centre.pause().resume();
        waitForRows(activity, 10);
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.noread).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.noread).getVisibility());
    }

    @Test
    public void deletedMessageLeavesTheList() {
        ActivityController<InformationCentreActivity> centre = openCentre("business", R.id.user_massess_img);
        InformationCentreActivity activity = centre.get();
        assertEquals("[服务预约]", waitForRows(activity, 1).toString());
        row(activity, 0).findViewById(R.id.item_delete).performClick();
        Ui.waitUntil(() -> "消息删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, titles(activity).size());

        centre.pause().resume();
        Ui.after(500);
        assertEquals(0, titles(activity).size());
    }

    @Test
    public void cityCentreSeesItsPushedMessagesWithoutTabs() {
        ActivityController<InformationCentreActivity> centre = openCentre("city", R.id.iv_massess_img);
        InformationCentreActivity activity = centre.get();
        assertEquals("2", activity.getIntent().getStringExtra("ingress"));
        assertEquals("[调出通知, 会员申请]", waitForRows(activity, 2).toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_geren).getVisibility());
    }

    /** Logs in, taps the home's message icon and opens the message centre with the intent the home sent. */
    private static ActivityController<InformationCentreActivity> openCentre(String user, int icon) {
        Activity home = HomeJobsTest.login(user, "123456");
        Ui.click(home, icon);
        Intent intent = Ui.started();
        assertEquals(InformationCentreActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(InformationCentreActivity.class, intent).setup();
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.imdor_center_xrecycler);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The titles of the rows shown, once there are {@code n}. */
    private static List<String> waitForRows(Activity activity, int n) {
        Ui.waitUntil(() -> titles(activity).size() == n);
        return titles(activity);
    }

    private static List<String> titles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.imdor_center_xrecycler);
        List<String> out = new ArrayList<>();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            out.add(row == null ? "" : ((TextView) row.findViewById(R.id.second_leve)).getText().toString());
        }
        return out;
    }
}
