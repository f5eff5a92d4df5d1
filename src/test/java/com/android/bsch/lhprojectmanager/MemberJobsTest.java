package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.DatastatisticsActiviuty;
import com.android.bsch.lhprojectmanager.activity.MemberstatisticsActivity;
import com.android.bsch.lhprojectmanager.activity.VehiclelistAcyivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.MyVip;
import com.android.bsch.lhprojectmanager.activity.usermodular.MyVipList;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Members (我的会员), their statistics, the membership form and the member data edit. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    @Before
    public void setUp() {
        Ui.server();
    }

    @Test
    public void memberListShowsTheMembersAndOpensACarsStatistics() {
        Activity home = HomeJobsTest.login("member", "123456");
        Ui.click(home, R.id.layout_vip);
        Activity vip = Ui.next();
        assertEquals(MyVip.class, vip.getClass());
        // ordered by order count, most first
        Ui.waitUntil(() -> Ui.texts(vip).contains("陈车主"));
        String texts = Ui.texts(vip);
        assertTrue(texts, texts.indexOf("刘车主") < texts.indexOf("王车主") && texts.indexOf("王车主") < texts.indexOf("陈车主"));
        assertTrue(texts, texts.contains("鲁A12345") && texts.contains("订单数量："));

        row(vip, "王车主").findViewById(R.id.all_rly).performClick();
        Intent started = Ui.started();
        assertEquals(MemberstatisticsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2001", started.getStringExtra("userid"));
        assertEquals("31", started.getStringExtra("carid"));

        Activity stats = Robolectric.buildActivity(MemberstatisticsActivity.class, started).setup().get();
        Ui.waitUntil(() -> "5".equals(text(stats, R.id.pay_number)));
        assertEquals("12", text(stats, R.id.shop_user));
        assertEquals("0", text(stats, R.id.citaoc));
        assertEquals("2", text(stats, R.id.yu_number_s));
        assertEquals("[0.0, 1.0, 0.0, 0.0, 1.0, 0.0, 1.0, 0.0, 0.0, 1.0, 0.0, 1.0]", chart(stats).toString());
        Ui.click(stats, R.id.car_bg);
        started = Ui.started();
        assertEquals(VehiclelistAcyivity.class.getName(), started.getComponent().getClassName());
        assertEquals("31", started.getStringExtra("carid"));
    }

    @Test
    public void statisticsButtonShowsTheTotalsAndSwitchesTheirChart() {
        Activity home = HomeJobsTest.login("member", "123456");
        Ui.click(home, R.id.layout_vip);
        Activity vip = Ui.next();
        Ui.click(vip, R.id.tjimgh);
        Activity stats = Ui.next();
        assertEquals(DatastatisticsActiviuty.class, stats.getClass());
        Ui.waitUntil(() -> "28".equals(text(stats, R.id.pay_number)));
        assertEquals("21", text(stats, R.id.shop_user));
        assertEquals("0", text(stats, R.id.citaoc));
        assertEquals("65", text(stats, R.id.shop_oder));
        assertEquals("[2.0, 3.0, 1.0, 4.0, 0.0, 2.0, 5.0, 1.0, 3.0, 2.0, 1.0, 4.0]", chart(stats).toString());

        Ui.click(stats, R.id.text3);
        popup().getContentView().findViewById(R.id.price).performClick();
        assertEquals("订单数量", text(stats, R.id.text3));
        Ui.waitUntil(() -> chart(stats).size() == 12 && chart(stats).get(0) == 5f);
        assertEquals("[5.0, 7.0, 3.0, 8.0, 2.0, 6.0, 9.0, 4.0, 6.0, 5.0, 3.0, 7.0]", chart(stats).toString());
    }

    @Test
    public void olderMemberListShowsTheMembersAndOpensTheirStatistics() {
        HomeJobsTest.login("member", "123456");
        MyVipList list = Ui.open(MyVipList.class, null);
        ListView rows = list.findViewById(R.id.vip_list);
        Ui.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("刘车主", ((TextView) first.findViewById(R.id.name)).getText().toString());
        rows.performItemClick(first, 1, 1);
        Intent started = Ui.started();
        assertEquals(MemberstatisticsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2001", started.getStringExtra("userid"));
        assertEquals("31", started.getStringExtra("carid"));
        Ui.click(list, R.id.tjimgh);
        assertEquals(DatastatisticsActiviuty.class.getName(), Ui.started().getComponent().getClassName());
    }

    // ---- helpers ----

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The y values of the last line the screen's chart was given. */
    static List<Float> chart(Activity activity) {
        LineData data = ((LineChart) activity.findViewById(R.id.line_chart1)).getData();
        List<Float> out = new ArrayList<>();
        if (data != null && data.getDataSetCount() > 0) {
            for (Entry e : data.getDataSets().get(data.getDataSetCount() - 1).getValues()) {
                out.add(e.getY());
            }
        }
        return out;
    }

    static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The list row (a direct child of the list) that shows the text. */
    static View row(Activity activity, String text) {
        ViewGroup list = activity.findViewById(R.id.transfer_order_recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof ViewGroup && textsOf(child).contains(text)) {
                return child;
            }
        }
        throw new AssertionError("no row with " + text);
    }
}
