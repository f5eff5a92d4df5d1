/*
 * Robolectric tests of what the facilitator's station and service forms refuse and how the station
 * list behaves. They check the toast each form gives for a blank field or an unset switch, that
 * saving a station deleted behind its open edit form is refused, and that a second tap on a type's
 * row closes its stations. Each test reaches its screen through the ServiceJobsTest helpers, by
 * login and taps, and waits on Ui until the expected text or toast appears.
 */
package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.widget.PopupWindow;

import com.android.bsch.lhprojectmanager.activity.Stationtypesetting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.android.bsch.lhprojectmanager.ServiceJobsTest.addMenu;
import static com.android.bsch.lhprojectmanager.ServiceJobsTest.field;
import static com.android.bsch.lhprojectmanager.ServiceJobsTest.fromHome;
import static com.android.bsch.lhprojectmanager.ServiceJobsTest.circleItem;
import static com.android.bsch.lhprojectmanager.ServiceJobsTest.pickFirst;
import static com.android.bsch.lhprojectmanager.ServiceJobsTest.press;
import static com.android.bsch.lhprojectmanager.ServiceJobsTest.stationRow;
import static com.android.bsch.lhprojectmanager.ServiceJobsTest.stationTypes;
import static com.android.bsch.lhprojectmanager.ServiceJobsTest.tap;
import static com.android.bsch.lhprojectmanager.ServiceJobsTest.text;
import static com.android.bsch.lhprojectmanager.ServiceJobsTest.typeRow;
import static com.android.bsch.lhprojectmanager.ServiceJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The rules under the facilitator's forms and lists: blank fields, switches, stale records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class ServiceRulesTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    @Before
    public void setUp() {
        Ui.server();
    }

    /** Taps the form's save button and returns the message it gives. */
    private static String save(Activity form) {
        // press idles the main looper after the click, so the toast is shown before it is read; a
        // save that gives no toast returns whichever toast was latest before it.
        press(form.findViewById(R.id.button));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void stationFormsNameTheFirstBlankFieldInFormOrder() {
        // Each save below follows one more filled field, so the message moves to the next blank
        // one in the form's order.
        Stationtypesetting types = stationTypes();
        addMenu(types, R.id.lx_gw);
        // The form is driven here without forResult, so no result goes back to the list and the
        // list is not reloaded.
        Activity type = Ui.next();
        assertEquals("请填写工位类型名称", save(type));
        Ui.type(type, R.id.et_fupp, "喷漆工位");
        assertEquals("请选择预计时间段", save(type));
        press(type.findViewById(R.id.et_fuppw));
        pickFirst();
        assertEquals("请输入工位类型描述", save(type));

        // The header menu's other entry opens the station form on the same list.
        addMenu(types, R.id.g_gw);
        Activity station = Ui.next();
        assertEquals("请填写工位名称", save(station));
        Ui.type(station, R.id.et_fupp, "洗车三号位");
        assertEquals("请选择工位类型", save(station));
        press(station.findViewById(R.id.et_fuppw));
        pickFirst();
        assertEquals("请填写工位编号", save(station));
        Ui.type(station, R.id.et_fupp_name, "XC-03");
        // The station form's last message is worded the same as the type form's description
        // message.
        assertEquals("请输入工位类型描述", save(station));
    }

    @Test
    public void stationDeletedWhileItsEditIsOpenIsRefusedAndTheFormStays() {
        Stationtypesetting types = stationTypes();
        typeRow(types, 0, R.id.gw_relay).performClick();
        // Waiting on XC-01 makes sure station row 0 is shown before its edit and delete buttons
        // are used.
        waitFor(types, "编号：XC-01");
        // tap resets the double-click timer, so the delete tap that follows soon after is not
        // dropped.
        tap(stationRow(types, 0, R.id.bj));
        Activity station = Ui.next();
        // the station is deleted from the list behind the open form
        tap(stationRow(types, 0, R.id.sc));
        // The dialog's btn_cancle is the button that goes on with the delete, as the 删除成功 toast
        // awaited next shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        Ui.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        press(station.findViewById(R.id.button));
        // A save that succeeds finishes the form; a refused one leaves it open, which the last
        // assertion checks.
        Ui.waitUntil(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(station.isFinishing());
    }

    @Test
    public void openTypeClosesOnASecondTapOfItsRow() {
        Stationtypesetting types = stationTypes();
        typeRow(types, 0, R.id.gw_relay).performClick();
        waitFor(types, "编号：XC-01");
        // The same row tapped again hides the stations the first tap listed.
        typeRow(types, 0, R.id.gw_relay).performClick();
        Ui.waitUntil(() -> !Ui.texts(types).contains("编号：XC-01"));
    }

    @Test
    public void publishAsksForEachSwitchAndKeepsTheStationPickerShutWhileStationsAreOff() {
        Activity services = fromHome(R.id.layout_fuwu);
        circleItem(services, 0);
        Activity publish = Ui.next();
        // Only the catalog is awaited, since the station picker this test checks never opens.
        Ui.waitUntil(() -> !((java.util.List<?>) field(publish, "goodsCateList")).isEmpty());
        press(publish.findViewById(R.id.et_fupp));
        press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_button));
        press(publish.findViewById(R.id.et_examination_num));
        pickFirst();
        Ui.type(publish, R.id.et_name, "镀晶套餐");
        Ui.type(publish, R.id.et_zbt, "全车镀晶");
        Ui.type(publish, R.id.et_fujg, "199.00");
        press(publish.findViewById(R.id.button_tj));
        // Category, brand, name, subtitle and price are filled, so the first missing check is the
        // station management switch.
        assertEquals("请选择是否开启工位管理", ShadowToast.getTextOfLatestToast());

        press(publish.findViewById(R.id.lin1));
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        press(publish.findViewById(R.id.et_fuppw));
        // assertSame against the popup from before the tap fails if the station picker opened a
        // new one.
        assertSame(before, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals("", text(publish, R.id.et_fuppw));
        press(publish.findViewById(R.id.button_tj));
        assertEquals("请选择是否上下架", ShadowToast.getTextOfLatestToast());
        press(publish.findViewById(R.id.lin3));
        press(publish.findViewById(R.id.button_tj));
        assertEquals("请选择是否推荐", ShadowToast.getTextOfLatestToast());
        press(publish.findViewById(R.id.lin3sj));
        press(publish.findViewById(R.id.button_tj));
        // With all three switches set, the check moves on to the cost price, left blank here.
        assertEquals("请输入成本价格", ShadowToast.getTextOfLatestToast());
    }
}
