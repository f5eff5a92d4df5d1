/*
 * Runs the member screens end to end under Robolectric. Each test logs in through
 * HomeJobsTest.login against the stub server that Ui.server() sets up, taps views with the Ui
 * helpers, and waits with Ui.waitUntil for the replies. It then checks texts, started intents,
 * toasts, chart values and notifications. Intents a screen starts are caught with Ui.started() and
 * built by hand with Robolectric.buildActivity, so each test decides when the next screen opens.
 * Each save is proved by reopening the same screen and seeing the changed data come back.
 * MemberRulesTest also uses the static helpers at the bottom, popup and text among them.
 */
package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.ApplayForMembershiaXiugaiActivity;
import com.android.bsch.lhprojectmanager.activity.DatastatisticsActiviuty;
import com.android.bsch.lhprojectmanager.activity.MemberstatisticsActivity;
import com.android.bsch.lhprojectmanager.activity.VehiclelistAcyivity;
import com.android.bsch.lhprojectmanager.activity.VirtualpublicenvoyActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.ApplyForMembershipManagerActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.EditDeteilsActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.MyVip;
import com.android.bsch.lhprojectmanager.activity.usermodular.MyVipList;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Members (我的会员), their statistics, the membership form and the member data edit. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    /**
     * Runs before each test, so the stub replies exist before any login;
     * statisticsOfAHalfYearShowItsSixMonths calls Ui.server() again to edit its data.
     */
    @Before
    public void setUp() {
        Ui.server();
    }

    @Test
    public void memberListShowsTheMembersAndOpensACarsStatistics() {
        // Ui.click followed by Ui.next() is the pattern throughout: next returns the activity that
        // the tap started.
        Activity home = HomeJobsTest.login("member", "123456");
        Ui.click(home, R.id.layout_vip);
        Activity vip = Ui.next();
        assertEquals(MyVip.class, vip.getClass());
        // ordered by order count, most first
        Ui.waitUntil(() -> Ui.texts(vip).contains("陈车主"));
        String texts = Ui.texts(vip);
        // indexOf compares the names' positions in the joined screen texts, so this checks the
        // order 刘, 王, 陈; the whole text dump is the failure message.
        assertTrue(texts, texts.indexOf("刘车主") < texts.indexOf("王车主") && texts.indexOf("王车主") < texts.indexOf("陈车主"));
        assertTrue(texts, texts.contains("鲁A12345") && texts.contains("订单数量："));
        // a page holds ten members; scrolled to its end, the list asks for the next page and appends it
        XRecyclerView members = vip.findViewById(R.id.transfer_order_recycler);
        assertEquals(10, members.getAdapter().getItemCount());
        // The list must be measured and laid out for its rows to exist as children and for the
        // last one to count as visible.
        layOut(members);
        // Calling the scroll-state callback directly with IDLE, after the last row was laid out,
        // is what makes the list ask for its next page.
        members.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Eleven items means the second page held exactly one member.
        Ui.waitUntil(() -> members.getAdapter().getItemCount() == 11);
        // Lay out again so the appended row exists as child index 10.
        layOut(members);
        assertTrue(textsOf(members.getChildAt(10)).contains("沈车主"));

        // row() searches only laid-out children, which the earlier layOut calls provide.
        row(vip, "王车主").findViewById(R.id.all_rly).performClick();
        Intent started = Ui.started();
        assertEquals(MemberstatisticsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2001", started.getStringExtra("userid"));
        assertEquals("8301", started.getStringExtra("carid"));

        // Building from the caught intent hands its userid and carid extras to the statistics
        // screen.
        Activity stats = Robolectric.buildActivity(MemberstatisticsActivity.class, started).setup().get();
        // pay_number turning "5" shows the reply has arrived; the other totals come from the same
        // reply.
        Ui.waitUntil(() -> "5".equals(text(stats, R.id.pay_number)));
        assertEquals("12", text(stats, R.id.shop_user));
        assertEquals("0", text(stats, R.id.citaoc));
        assertEquals("2", text(stats, R.id.yu_number_s));
        // Twelve monthly values that add up to 5 (0+1+0+0+1+0+1+0+0+1+0+1), the pay_number shown
        // above.
        assertEquals("[0.0, 1.0, 0.0, 0.0, 1.0, 0.0, 1.0, 0.0, 0.0, 1.0, 0.0, 1.0]", chart(stats).toString());
        Ui.click(stats, R.id.text3);
        // The popup under text3 offers the series; shop_jd switches the chart to product count and
        // renames the label.
        popup().getContentView().findViewById(R.id.shop_jd).performClick();
        assertEquals("已使用产品支数", text(stats, R.id.text3));
        // The old series started with 0, so a first value of 1 shows the new reply was drawn; the
        // size check keeps get(0) from failing on an empty list.
        Ui.waitUntil(() -> chart(stats).size() == 12 && chart(stats).get(0) == 1f);
        // These add up to 12 (1+1+2+0+1+1+2+0+1+1+1+1), the shop_user value checked earlier.
        assertEquals("[1.0, 1.0, 2.0, 0.0, 1.0, 1.0, 2.0, 0.0, 1.0, 1.0, 1.0, 1.0]", chart(stats).toString());
        Ui.click(stats, R.id.car_bg);
        started = Ui.started();
        assertEquals(VehiclelistAcyivity.class.getName(), started.getComponent().getClassName());
        assertEquals("8301", started.getStringExtra("carid"));
    }

    @Test
    public void statisticsButtonShowsTheTotalsAndSwitchesTheirChart() {
        Activity home = HomeJobsTest.login("member", "123456");
        Ui.click(home, R.id.layout_vip);
        Activity vip = Ui.next();
        Ui.click(vip, R.id.tjimgh);
        Activity stats = Ui.next();
        assertEquals(DatastatisticsActiviuty.class, stats.getClass());
        // Waiting on the total of 28 proves the statistics reply was applied.
        Ui.waitUntil(() -> "28".equals(text(stats, R.id.pay_number)));
        assertEquals("21", text(stats, R.id.shop_user));
        assertEquals("0", text(stats, R.id.citaoc));
        assertEquals("65", text(stats, R.id.shop_oder));
        // The twelve values add up to 28 (2+3+1+4+0+2+5+1+3+2+1+4), matching pay_number.
        assertEquals("[2.0, 3.0, 1.0, 4.0, 0.0, 2.0, 5.0, 1.0, 3.0, 2.0, 1.0, 4.0]", chart(stats).toString());

        Ui.click(stats, R.id.text3);
        // The price row of the popup selects the order count series.
        popup().getContentView().findViewById(R.id.price).performClick();
        assertEquals("订单数量", text(stats, R.id.text3));
        // The old series started with 2, so a first value of 5 marks the redraw.
        Ui.waitUntil(() -> chart(stats).size() == 12 && chart(stats).get(0) == 5f);
        // These add up to 65, the shop_oder total.
        assertEquals("[5.0, 7.0, 3.0, 8.0, 2.0, 6.0, 9.0, 4.0, 6.0, 5.0, 3.0, 7.0]", chart(stats).toString());
    }

    @Test
    public void olderMemberListShowsTheMembersAndOpensTheirStatistics() {
        HomeJobsTest.login("member", "123456");
        // A null intent opens the screen without extras.
        MyVipList list = Ui.open(MyVipList.class, null);
        ListView rows = list.findViewById(R.id.vip_list);
        // The adapter is set only once the reply arrives, so the check covers both the missing
        // adapter and its row count.
        Ui.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 10);
        // getView with no convert view builds a fresh row, so this list needs no layout pass.
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("刘车主", ((TextView) first.findViewById(R.id.name)).getText().toString());
        // Position 1 is the second member, 王车主, whose ids match those of the first test.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        Intent started = Ui.started();
        assertEquals(MemberstatisticsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2001", started.getStringExtra("userid"));
        assertEquals("8301", started.getStringExtra("carid"));
        // a sort tapped before any column opens the column choice, which then lists by it
        Ui.click(list, R.id.text1);
        popup().getContentView().findViewById(R.id.relay3).performClick();
        assertEquals("消费金额", text(list, R.id.text3));
        Ui.waitUntil(() -> "陈车主".equals(((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.name)).getText().toString()));
        Ui.click(list, R.id.tjimgh);
        assertEquals(DatastatisticsActiviuty.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void membershipDataFromSettingsSavesAChangeAndPostsANotification() throws Exception {
        Activity home = HomeJobsTest.login("huiji", "123456");
        Ui.click(home, R.id.layout_setting);
        Activity setting = Ui.next();
        // This account sees the data entry in settings; the test then taps that entry.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.clear_change_linear).getVisibility());
        Ui.click(setting, R.id.clear_change_linear);
        Intent started = Ui.started();
        assertEquals(ApplyForMembershipManagerActivity.class.getName(), started.getComponent().getClassName());
        // "reset" puts the form in edit mode, so it loads the stored data instead of starting
        // empty.
        assertEquals("reset", started.getStringExtra("INTENT_FLAG"));

        Activity form = Robolectric.buildActivity(ApplyForMembershipManagerActivity.class, started).setup().get();
        Ui.waitUntil(() -> "经十路100号".equals(text(form, R.id.user_address_et)));
        assertEquals("公益使者资料修改", text(form, R.id.title_tv));
        assertEquals("吴会员", text(form, R.id.user_name_et));
        assertEquals("男", text(form, R.id.sex_tv));
        assertEquals("13800001007", text(form, R.id.user_phone_et));
        // region() joins the three picker labels with spaces.
        assertEquals("山东省 济南市 历下区", region(form));

        Ui.type(form, R.id.user_address_et, "经十路200号");
        // a city alone: its first district is shown and kept
        pickCity(form, R.id.city_tv_2, "选择城市", "烟台市");
        assertEquals("山东省 烟台市 芝罘区", region(form));
        // Registered before submitting, because the form plays that sound on success.
        notificationSound(form);
        Ui.click(form, R.id.submit_bt);
        Ui.waitUntil(form::isFinishing);
        assertEquals("资料修改成功", ShadowToast.getTextOfLatestToast());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is the notification the successful save posts.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("chId", notification.getChannelId());
        // Firing the notification's PendingIntent should open the information centre.
        notification.contentIntent.send();
        assertEquals(InformationCentreActivity.class.getName(), Ui.started().getComponent().getClassName());

        // Reopening with the same intent reloads from the server, so the new address and region
        // prove the save.
        Activity again = Robolectric.buildActivity(ApplyForMembershipManagerActivity.class, started).setup().get();
        Ui.waitUntil(() -> "经十路200号".equals(text(again, R.id.user_address_et)));
        assertEquals("山东省 烟台市 芝罘区", region(again));
    }

    @Test
    public void membershipApplicationWithPickersAndAPhotoIsSent() throws Exception {
        // This account lands on VirtualpublicenvoyActivity after login rather than the usual home.
        assertEquals(VirtualpublicenvoyActivity.class, HomeJobsTest.login("applicant", "123456").getClass());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyForMembershipManagerActivity.class)
                .putExtra("INTENT_FLAG", "apply");
        ApplyForMembershipManagerActivity form = Ui.open(ApplyForMembershipManagerActivity.class, intent);
        // The form's first reply reports no stored application, so it starts empty.
        Ui.waitUntil(() -> "暂无公益使者资料".equals(ShadowToast.getTextOfLatestToast()));
        Ui.type(form, R.id.user_name_et, "郑申请");
        Ui.type(form, R.id.user_phone_et, "13800001008");
        Ui.type(form, R.id.user_address_et, "泉城路1号");
        Ui.click(form, R.id.sex_tv);
        // The sex popup reuses the photo popup's rows; tv_photo gives 女.
        popup().getContentView().findViewById(R.id.tv_photo).performClick();
        assertEquals("女", text(form, R.id.sex_tv));
        // province, city and district in turn
        pickCity(form, R.id.city_tv_1, "选择省份", "河北省");
        assertEquals("河北省 石家庄市 长安区", region(form));
        pickCity(form, R.id.city_tv_2, "选择城市", "保定市");
        pickCity(form, R.id.city_tv_3, "选择区域", "莲池区");
        assertEquals("河北省 保定市 莲池区", region(form));
        // The business tab has its own city picker; the test returns to the personal tab before
        // submitting, so submit_bt belongs to the personal form.
        Ui.click(form, R.id.bussiness);
        assertEquals(View.VISIBLE, form.findViewById(R.id.business_scrollView).getVisibility());
        pickCity(form, R.id.business_city_linkage, R.id.city_tv_1, "选择省份", "河北省");
        assertEquals("河北省 石家庄市 长安区", region(form, R.id.business_city_linkage));
        Ui.click(form, R.id.personal);

        pickPhoto(form, R.id.bank_photo_img);
        // The photo is loaded when its view link shows and its hint text is cleared.
        Ui.waitUntil(() -> form.findViewById(R.id.user_bank_image).getVisibility() == View.VISIBLE
                && text(form, R.id.tv_bank_photo_text).isEmpty());
        // its "view" link shows the picture full size until tapped
        Ui.click(form, R.id.user_bank_image);
        assertEquals(View.VISIBLE, form.findViewById(R.id.big_image).getVisibility());
        Ui.click(form, R.id.big_image);
        assertEquals(View.GONE, form.findViewById(R.id.big_image).getVisibility());

        Ui.click(form, R.id.agreement_linear);
        // Accepting the agreement dialog is needed before submit sends anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        Ui.click(form, R.id.submit_bt);
        Ui.waitUntil(form::isFinishing);
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());

        // Reopening with the apply intent now finds the submitted application.
        Activity again = Ui.open(ApplyForMembershipManagerActivity.class, intent);
        Ui.waitUntil(() -> "泉城路1号".equals(text(again, R.id.user_address_et)));
        assertEquals("女", text(again, R.id.sex_tv));
        assertEquals("河北省 保定市 莲池区", region(again));
        assertEquals(View.VISIBLE, again.findViewById(R.id.user_bank_image).getVisibility());
        // Logging in again with the applicant account shows the pending-review toast.
        HomeJobsTest.typeLogin("applicant", "123456");
        Ui.waitUntil(() -> "资料已提交，请耐心等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void businessMembershipApplicationSendsTheBusinessTabsData() throws Exception {
        HomeJobsTest.login("applicant", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyForMembershipManagerActivity.class)
                .putExtra("INTENT_FLAG", "apply");
        ApplyForMembershipManagerActivity form = Ui.open(ApplyForMembershipManagerActivity.class, intent);
        Ui.waitUntil(() -> "暂无公益使者资料".equals(ShadowToast.getTextOfLatestToast()));
        Ui.click(form, R.id.bussiness);
        Ui.type(form, R.id.business_user_name_et, "钱商务");
        Ui.type(form, R.id.business_user_phone_et, "13800001008");
        Ui.type(form, R.id.business_user_address_et, "经二路5号");
        Ui.click(form, R.id.business_sex_tv);
        popup().getContentView().findViewById(R.id.tv_photo).performClick();
        Ui.click(form, R.id.user_time_et);
        // Confirming without turning a wheel keeps the date the picker opens on.
        popup().getContentView().findViewById(R.id.button).performClick();
        Ui.type(form, R.id.user_code_et, "91370102MA3C654321");
        Ui.type(form, R.id.user_bank_name, "中国工商银行");
        Ui.type(form, R.id.user_bank_acount, "6222020200112345679");
        // Only the province is picked; its first city and district fill in.
        pickCity(form, R.id.business_city_linkage, R.id.city_tv_1, "选择省份", "河北省");
        pickPhoto(form, R.id.business_yingy_photo);
        Ui.waitUntil(() -> text(form, R.id.tv_business_yingy_text).isEmpty());
        pickPhoto(form, R.id.business_xuke_photo);
        Ui.waitUntil(() -> text(form, R.id.tv_business_xuke_text).isEmpty());
        pickPhoto(form, R.id.bussiness_bank_photo_img);
        Ui.waitUntil(() -> text(form, R.id.tv_bussiness_bank_photo_text).isEmpty());
        Ui.click(form, R.id.business_agreement_linear);
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        Ui.click(form, R.id.business_submit_bt);
        Ui.waitUntil(form::isFinishing);
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());

        Activity again = Ui.open(ApplyForMembershipManagerActivity.class, intent);
        // The reopened form shows the business tab fields that were sent.
        Ui.waitUntil(() -> "经二路5号".equals(text(again, R.id.business_user_address_et)));
        assertEquals("钱商务", text(again, R.id.business_user_name_et));
        assertEquals("女", text(again, R.id.business_sex_tv));
        assertEquals("河北省 石家庄市 长安区", region(again, R.id.business_city_linkage));
    }

    @Test
    public void businessMembershipDataOpensOnItsTabAndSavesAChange() {
        // This account's stored data is of the business kind, so the form opens on its business
        // tab.
        Activity home = HomeJobsTest.login("huijibiz", "123456");
        Ui.click(home, R.id.layout_setting);
        Ui.click(Ui.next(), R.id.clear_change_linear);
        Intent started = Ui.started();
        Activity form = Robolectric.buildActivity(ApplyForMembershipManagerActivity.class, started).setup().get();
        Ui.waitUntil(() -> "长江路1号".equals(text(form, R.id.business_user_address_et)));
        assertEquals(View.VISIBLE, form.findViewById(R.id.business_scrollView).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.scrollView).getVisibility());
        assertEquals("冯商务", text(form, R.id.business_user_name_et));
        assertEquals("山东省 青岛市 黄岛区", region(form, R.id.business_city_linkage));
        // The licence date as stored on the server, which the picker below opens on.
        assertEquals("2025-06-30", text(form, R.id.user_time_et));
        assertEquals("91370211MA3C123456", text(form, R.id.user_code_et));
        assertEquals("中国工商银行", text(form, R.id.user_bank_name));
        assertEquals(View.VISIBLE, form.findViewById(R.id.bussiness_yyzz_image).getVisibility());

        Ui.click(form, R.id.business_sex_tv);
        popup().getContentView().findViewById(R.id.tv_photo).performClick();
        Ui.type(form, R.id.business_user_address_et, "长江路2号");
        pickCity(form, R.id.business_city_linkage, R.id.city_tv_2, "选择城市", "烟台市");
        assertEquals("山东省 烟台市 芝罘区", region(form, R.id.business_city_linkage));
        // the licence date picker opens on the stored date; the day changed to the 15th
        Ui.click(form, R.id.user_time_et);
        // The popup's layout holds the date picker group as its first child; index 2 of that group
        // is the day wheel.
        ViewGroup picker = (ViewGroup) ((ViewGroup) popup().getContentView().findViewById(R.id.layout)).getChildAt(0);
        ((NumberPicker) picker.getChildAt(2)).setValue(15);
        popup().getContentView().findViewById(R.id.button).performClick();
        assertEquals("2025-06-15", text(form, R.id.user_time_et));
        notificationSound(form);
        Ui.click(form, R.id.business_submit_bt);
        Ui.waitUntil(form::isFinishing);
        assertEquals("资料修改成功", ShadowToast.getTextOfLatestToast());

        Activity again = Robolectric.buildActivity(ApplyForMembershipManagerActivity.class, started).setup().get();
        Ui.waitUntil(() -> "长江路2号".equals(text(again, R.id.business_user_address_et)));
        assertEquals("女", text(again, R.id.business_sex_tv));
        assertEquals("2025-06-15", text(again, R.id.user_time_et));
        assertEquals("山东省 烟台市 芝罘区", region(again, R.id.business_city_linkage));
    }

    @Test
    public void memberDataEditShowsTheStoredDataAndSavesAChange() {
        Activity home = HomeJobsTest.login("member", "123456");
        // layout_edit opens the member data edit screen.
        Ui.click(home, R.id.layout_edit);
        Activity edit = Ui.next();
        assertEquals(ApplayForMembershiaXiugaiActivity.class, edit.getClass());
        Ui.waitUntil(() -> "香港中路8号".equals(text(edit, R.id.user_address_et)));
        assertEquals("13800001005", text(edit, R.id.user_phone_et));
        assertEquals("山东省 青岛市 市南区", region(edit));
        assertEquals("否", text(edit, R.id.is_sf));
        // Submit stays unclickable until a field changes.
        assertFalse(edit.findViewById(R.id.submit_bt).isClickable());

        Ui.click(edit, R.id.is_sf);
        // In the yes/no popup the tv_photo row stands for 是.
        popup().getContentView().findViewById(R.id.tv_photo).performClick();
        Ui.type(edit, R.id.user_address_et, "香港中路9号");
        // a province alone: its first city and district are shown and kept
        pickCity(edit, R.id.city_tv_1, "选择省份", "河北省");
        assertEquals("河北省 石家庄市 长安区", region(edit));
        // The changes have made submit clickable.
        assertTrue(edit.findViewById(R.id.submit_bt).isClickable());
        Ui.click(edit, R.id.submit_bt);
        Ui.waitUntil(edit::isFinishing);
        assertEquals("资料修改成功", ShadowToast.getTextOfLatestToast());

        // Tapping home again reopens the edit screen, which reloads the saved values.
        Ui.click(home, R.id.layout_edit);
        Activity again = Ui.next();
        Ui.waitUntil(() -> "香港中路9号".equals(text(again, R.id.user_address_et)));
        assertEquals("是", text(again, R.id.is_sf));
        assertEquals("河北省 石家庄市 长安区", region(again));
    }

    @Test
    public void editDetailsReturnsTheNewNicknameToItsCaller() {
        HomeJobsTest.login("member", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDeteilsActivity.class)
                .putExtra("type", "1").putExtra("nicheng", "老孙");
        Activity edit = Ui.open(EditDeteilsActivity.class, intent);
        assertEquals("修改昵称", text(edit, R.id.title_tv));
        assertEquals("老孙", text(edit, R.id.edit_tv));
        assertEquals(View.GONE, edit.findViewById(R.id.card_view_code).getVisibility());
        Ui.type(edit, R.id.edit_tv, "孙师傅");
        Ui.click(edit, R.id.edit_bt);
        // The nickname edit finishes at once, with no server call to wait for.
        assertTrue(edit.isFinishing());
        // Result code 1002 carries the type and the edited text back to the caller.
        assertEquals(1002, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();
        assertEquals("1", result.getStringExtra("type"));
        assertEquals("孙师傅", result.getStringExtra("edit_string"));
    }

    // ---- helpers ----

    static void pickCity(Activity activity, int level, String title, String name) {
        // The personal form's picker is city_linkage.
        pickCity(activity, R.id.city_linkage, level, title, name);
    }

    /** Taps a level of a city picker, taps the wheel's row of the name (none: the row it opens on) and confirms. */
    static void pickCity(Activity activity, int pickerId, int level, String title, String name) {
        // level is one of city_tv_1, city_tv_2 or city_tv_3 inside the chosen picker; each opens
        // the same popup for its level.
        activity.findViewById(pickerId).findViewById(level).performClick();
        // The popup title confirms that the intended level opened.
        assertEquals(title, ((TextView) popup().getContentView().findViewById(R.id.city_top)).getText().toString());
        ListView wheel = popup().getContentView().findViewById(R.id.wl_start_day);
        // A null name skips the loop, so confirming keeps whatever row the wheel opened on; every
        // row equal to the name gets a click.
        for (int row = 0; name != null && row < wheel.getAdapter().getCount(); row++) {
            if (name.equals(wheel.getAdapter().getItem(row))) {
                wheel.performItemClick(wheel.getAdapter().getView(row, null, wheel), row, row);
            }
        }
        // Confirming writes the choice back and fills the lower levels.
        popup().getContentView().findViewById(R.id.city_confrim).performClick();
    }

    /** The personal form's province, city and district. */
    static String region(Activity activity) {
        return region(activity, R.id.city_linkage);
    }

    /**
     * For example it returns "山东省 济南市 历下区" for the three labels.
     */
    static String region(Activity activity, int pickerId) {
        ViewGroup picker = activity.findViewById(pickerId);
        return ((TextView) picker.findViewById(R.id.city_tv_1)).getText() + " " + ((TextView) picker.findViewById(R.id.city_tv_2)).getText()
                + " " + ((TextView) picker.findViewById(R.id.city_tv_3)).getText();
    }

    /** Taps a photo slot, chooses the album, and the picker stand-in hands back a picture the test made. */
    static void pickPhoto(Activity activity, int slot) throws Exception {
        // The permissions are granted up front so the form's permission check lets the album
        // choice go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Ui.click(activity, slot);
        // In the photo popup, tv_photo_list is the album row.
        popup().getContentView().findViewById(R.id.tv_photo_list).performClick();
        File file = new File(activity.getCacheDir(), "picked.png");
        // A real 40×30 PNG is written to the cache, so the form has an actual image file to load.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(file.getAbsolutePath());
        // The result is delivered with request code 2 and RESULT_OK, with the path under
        // "select_result"; the form handles it as a picked album photo.
        shadowOf(activity).callOnActivityResult(2, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
    }

    /** The device has a notification sound (the form plays it before posting its notification). */
    static void notificationSound(Activity activity) {
        // MediaInfo(500, 0) gives the sound a duration of 500 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Settings.System.DEFAULT_NOTIFICATION_URI),
                new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static PopupWindow popup() {
        // It reads the latest popup each time, so after a tap that opens a new popup it returns
        // the new one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The y values of the last line the screen's chart was given. */
    static List<Float> chart(Activity activity) {
        LineData data = ((LineChart) activity.findViewById(R.id.line_chart1)).getData();
        List<Float> out = new ArrayList<>();
        // With no data yet it returns an empty list, so the waits that test size and get(0) don't
        // throw.
        if (data != null && data.getDataSetCount() > 0) {
            // Only the last data set is read, which the redrawn series replaces.
            for (Entry e : data.getDataSets().get(data.getDataSetCount() - 1).getValues()) {
                out.add(e.getY());
            }
        }
        return out;
    }

    static void layOut(View list) {
        // Exact sizes of 1000 by 20000 pixels are meant to give every row room to lay out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
    }

    static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            // Texts are joined depth first, each followed by " | ", so a label and the value in
            // the next TextView read as "消费金额： | 240".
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
        // Only direct children are searched, so the list must have been laid out first.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof ViewGroup && textsOf(child).contains(text)) {
                return child;
            }
        }
        // Failing with the text names the row that is missing.
        throw new AssertionError("no row with " + text);
    }

    @Test
    public void cityPickerOpensOnTheStoredDistrictSoAPlainConfirmKeepsIt() {
        Activity home = HomeJobsTest.login("member", "123456");
        Ui.click(home, R.id.layout_edit);
        Activity edit = Ui.next();
        Ui.waitUntil(() -> "香港中路8号".equals(text(edit, R.id.user_address_et)));
        // A null name confirms the district wheel as it opens, which should keep the stored 市南区.
        pickCity(edit, R.id.city_tv_3, "选择区域", null);
        assertEquals("山东省 青岛市 市南区", region(edit));
    }

    @Test
    public void olderMemberListOpensAMemberAfterTheSortsColumnChoiceIsClosed() {
        HomeJobsTest.login("member", "123456");
        MyVipList list = Ui.open(MyVipList.class, null);
        ListView rows = list.findViewById(R.id.vip_list);
        Ui.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 10);
        Ui.click(list, R.id.text1);
        // Closing the column choice without picking must not block row taps.
        popup().dismiss();
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        assertEquals("2001", Ui.started().getStringExtra("userid"));
    }

    @Test
    public void statisticsOfAHalfYearShowItsSixMonths() {
        HomeJobsTest.login("member", "123456");
        // Cuts each memberStats entry's "nums" to its first six values, before either statistics
        // screen is opened.
        Ui.server().edit(s -> {
            for (JsonElement e : s.coll("memberStats")) {
                JsonArray half = new JsonArray();
                for (int i = 0; i < 6; i++) {
                    half.add(e.getAsJsonObject().getAsJsonArray("nums").get(i));
                }
                e.getAsJsonObject().add("nums", half);
            }
        });
        Activity totals = Ui.open(DatastatisticsActiviuty.class, null);
        // The total becomes 12, which is 2+3+1+4+0+2, the six kept values.
        Ui.waitUntil(() -> "12".equals(text(totals, R.id.pay_number)));
        assertEquals("[2.0, 3.0, 1.0, 4.0, 0.0, 2.0]", chart(totals).toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberstatisticsActivity.class)
                .putExtra("userid", "2001").putExtra("carid", "8301");
        Activity car = Ui.open(MemberstatisticsActivity.class, intent);
        // For the car it becomes 2, which is 0+1+0+0+1+0.
        Ui.waitUntil(() -> "2".equals(text(car, R.id.pay_number)));
        assertEquals("[0.0, 1.0, 0.0, 0.0, 1.0, 0.0]", chart(car).toString());
    }
}
