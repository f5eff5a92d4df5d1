/*
 * Drives the order screens end to end against the stub server. A business user logs in and opens
 * the order centre, then each of its three lists (gift packs, exams, pickups) is loaded, tapped,
 * scanned and reloaded; a member's appointment screens and several directly started screens are
 * checked too. The static helpers open those screens, wait for a list's rows and lay them out,
 * find a row by text, tap past the app's double-click guard, and feed a code to the scan screen;
 * OrderRulesTest reuses them. The tap helpers idle the main looper so a click's effects are in
 * place before the next assertion.
 */
package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.BookingorderdetailsActivity;
import com.android.bsch.lhprojectmanager.activity.DingcenterActivity;
import com.android.bsch.lhprojectmanager.activity.PhysicalExaminationDetailsActivity2;
import com.android.bsch.lhprojectmanager.activity.ReservationOrderActivity;
import com.android.bsch.lhprojectmanager.activity.SellingTreasuryActivity;
import com.android.bsch.lhprojectmanager.activity.VehiclemedicalorderActivity;
import com.android.bsch.lhprojectmanager.activity.YuyueActiviyt;
import com.android.bsch.lhprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.lhprojectmanager.activity.threeorder.PagingReservationOrderActivity;
import com.android.bsch.lhprojectmanager.activity.threeorder.PagingVehiclemedicalorderActivity;
import com.android.bsch.lhprojectmanager.activity.threeorder.PagingYuyueActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.CartBaoGaoImageActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.MySubscribeActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.MypickAppointment;
import com.android.bsch.lhprojectmanager.activity.usermodular.TiJianOrderDetail;
import com.android.bsch.lhprojectmanager.activity.usermodular.TijianOrderInfoActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.UploadExaminationDetailsActivity;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.android.bsch.lhprojectmanager.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order centre of the business home, its three order lists, and the member's appointments. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    /**
     * Kept so a test can change the stub's data partway through, as the paging check does.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Ui.server();
        // Screens that scan need the camera; granting it here lets any test open the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Resets the double-click guard so the first tap of a test is not swallowed.
        NoDoubleClickUtils.initLastClickTime();
    }

    /** The business user's order centre, opened from its home's 订单 entry. */
    static Activity orderCentre() {
        Activity home = HomeJobsTest.login("business", "123456");
        Ui.click(home, R.id.layout_dingdan);
        return Ui.next();
    }

    /** One of the order centre's lists, opened through its circle item. */
    static Activity orderList(int circleItem) {
        Activity centre = orderCentre();
        Ui.click(centre, circleItem);
        return Ui.next();
    }

    /** The rows of a list once the server's reply has filled it, laid out in full. */
    static List<View> rows(Activity activity, int listId) {
        ViewGroup list = (ViewGroup) activity.findViewById(listId);
        // Waits on the adapter's item count rather than on child views, because a list that has
        // never been laid out has no children.
        Ui.waitUntil(() -> count(list) > 0);
        // Measuring and laying out at an exact 1000 by 20000 pixels gives the list room to bind
        // every row at once; for example, 15 exam orders yield 15 child views. Rows beyond what
        // fits in 20000 pixels would not appear.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    private static int count(ViewGroup list) {
        // RecyclerView covers XRecyclerView too; any other list is cast to ListView. A list
        // without an adapter counts 0, so a wait simply keeps polling.
        if (list instanceof RecyclerView) {
            return ((RecyclerView) list).getAdapter() == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount();
        }
        return ((ListView) list).getAdapter() == null ? 0 : ((ListView) list).getAdapter().getCount();
    }

    /** Taps a row of a ListView. */
    static void tapItem(ListView list, View row) {
        // The guard is cleared first, so a tap right after another one still counts.
        NoDoubleClickUtils.initLastClickTime();
        // The position is derived from the row view itself, so it matches what the list reports
        // for that view.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Idling the main looper runs whatever the click posted, such as starting a screen, before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The texts of all rows. */
    static String all(List<View> rows) {
        StringBuilder out = new StringBuilder();
        for (View r : rows) {
            // Texts are joined without a separator; callers only ask whether a text appears
            // somewhere in the list.
            out.append(texts(r));
        }
        return out.toString();
    }

    /** The row showing the text. */
    static View row(List<View> rows, String text) {
        for (View r : rows) {
            // The first row containing the text wins, so the text must pick one row; a miss fails
            // the test at once instead of returning null.
            if (texts(r).contains(text)) {
                return r;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** A tap, more than the app's double-click guard after the one before. */
    static void tap(View view) {
        NoDoubleClickUtils.initLastClickTime();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Extras come as name/value pairs, for example ("ID", "", "LBID", "9101") requires ID to be
     * empty and LBID to be 9101. A name missing from the intent reads as null and fails against
     * any expected text. An odd count runs past the array's end.
     */
    static void assertIntent(Intent intent, Class<?> cls, String... extras) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i], extras[i + 1], intent.getStringExtra(extras[i]));
        }
    }

    /** The scan screen the caller started for a result; the code is "scanned" and its reply handed back. */
    static void scanFor(Activity caller, String code) {
        // Reads the intent the caller started for a result, so this must follow the tap that
        // opened the scanner.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertIntent(intent, ZxingActivity.class, "Flag", "MYPICK_APPOINTMENT");
        ZxingActivity zxing = Ui.open(ZxingActivity.class, intent);
        CaptureFragment capture = (CaptureFragment) ((FragmentActivity) zxing).getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        // Hands the code straight to the capture fragment's analyze callback, as though the camera
        // had decoded it; no bitmap is given.
        capture.getAnalyzeCallback().onAnalyzeSuccess(null, code);
        // The scanner has to finish itself after a code it accepts.
        assertTrue(zxing.isFinishing());
        // Passes the scanner's result code and data back to the caller, then idles so the caller's
        // handling has run.
        shadowOf(caller).receiveResult(intent, shadowOf(zxing).getResultCode(), shadowOf(zxing).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void orderCentreCircleOpensTheThreeOrderLists() {
        Activity centre = orderCentre();
        assertEquals(DingcenterActivity.class, centre.getClass());
        // Each circle item starts one list; the gift and pickup lists get a type extra, the exam
        // list none.
        Ui.click(centre, R.id.main_myspace_image);
        assertIntent(Ui.started(), PagingYuyueActivity.class, "type", "领取大礼包订单");
        Ui.click(centre, R.id.main_google_image);
        assertIntent(Ui.started(), PagingVehiclemedicalorderActivity.class);
        Ui.click(centre, R.id.main_facebook_image);
        assertIntent(Ui.started(), PagingReservationOrderActivity.class, "type", "预约取货订单");
    }

    @Test
    public void giftOrderGoesOutWithItsCodesAndShowsOutInTheSecondTab() {
        Activity list = orderList(R.id.main_myspace_image);
        assertTrue(Ui.texts(list).contains("领取大礼包订单"));
        // The open gift order's row is found by its product text; its button reads as the outbound
        // action.
        View open = row(rows(list, R.id.transfer_order_recycler), "发动机养护液");
        assertEquals("扫码出库", ((TextView) open.findViewById(R.id.sm_button)).getText().toString());
        tap(open.findViewById(R.id.sm_button));
        Intent intent = Ui.started();
        // For a gift order ID stays empty, while LBID and TRASN both carry the order number 9101
        // and TYPE is 1.
        assertIntent(intent, SellingTreasuryActivity.class, "ID", "", "LBID", "9101", "TYPE", "1", "TRASN", "9101");

        // the order's two codes, from the shop's stock, then the customer's pickup code
        Activity out = Ui.open(SellingTreasuryActivity.class, intent);
        for (String code : new String[]{"E5001", "E5003"}) {
            // Each scan is confirmed with enter only after its goods code shows, so the reply to
            // that scan has arrived first.
            TransferJobsTest.scan(out, R.id.scan, TransferJobsTest.QR + code);
            Ui.waitUntil(() -> code.equals(TransferJobsTest.text(out, R.id.scan_goodscode)));
            Ui.click(out, R.id.enter);
        }
        // Two confirmed codes bring the count to 2, the order's full set, after which the pickup
        // code finishes it.
        Ui.waitUntil(() -> "2".equals(TransferJobsTest.text(out, R.id.true_num)));
        TransferJobsTest.scan(out, R.id.scan_finish_btn, "PICKUP-9101");
        TransferJobsTest.waitToast("出库成功");
        assertTrue(out.isFinishing());

        // back on the list, which loads again: the order left the first tab and shows out in the second
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        Ui.waitUntil(() -> !all(rows(list, R.id.transfer_order_recycler)).contains("发动机养护液"));
        // button2 switches to the second tab, which loads its own rows.
        Ui.click(list, R.id.button2);
        Ui.waitUntil(() -> all(rows(list, R.id.transfer_order_recycler)).contains("发动机养护液"));
        List<View> done = rows(list, R.id.transfer_order_recycler);
        // Orders in the second tab hide their action button.
        assertEquals(View.GONE, row(done, "发动机养护液").findViewById(R.id.sm_button).getVisibility());
        assertEquals(View.GONE, row(done, "鲁A22222").findViewById(R.id.sm_button).getVisibility());
    }

    @Test
    public void examOrdersOpenTheUploadAndTheScannedVoucherMovesTheOrderToExamined() {
        Activity list = orderList(R.id.main_google_image);
        List<View> rows = rows(list, R.id.transfer_order_recycler);
        // The stub serves three open exam orders.
        assertEquals(3, rows.size());
        tap(row(rows, "鲁A12345"));
        // A tap on the row itself, not its button, opens the upload screen with the order's ids
        // and the flag exam.
        assertIntent(Ui.started(), UploadExaminationDetailsActivity.class, "user_id", "1005", "id", "8201",
                "ITEM_ID", "8201", "car_num", "鲁A12345", "car_id", "8301", "is_blh_machine", "1", "flag", "exam");

        View uploaded = row(rows, "鲁A54321");
        assertEquals("扫码", ((TextView) uploaded.findViewById(R.id.sm_button)).getText().toString());
        tap(uploaded.findViewById(R.id.sm_button));
        // The code's appoint_id 8202 is the tapped order's own, so it is accepted and the order
        // leaves the open tab: 3 rows become 2.
        scanFor(list, "http://www.scanhost.example/exam?appoint_id=8202");
        Ui.waitUntil(() -> "扫码成功".equals(ShadowToast.getTextOfLatestToast()));
        Ui.waitUntil(() -> rows(list, R.id.transfer_order_recycler).size() == 2);
        Ui.settle(); // each load asks twice (getInit and the refresh): a late reply would land on the other tab

        Ui.click(list, R.id.button2);
        Ui.waitUntil(() -> rows(list, R.id.transfer_order_recycler).size() == 3);
        List<View> done = rows(list, R.id.transfer_order_recycler);
        // Finished orders open different screens by state: one opens its exam details, the other
        // its report image.
        tap(row(done, "鲁A22222"));
        assertIntent(Ui.started(), PhysicalExaminationDetailsActivity2.class, "id", "8403", "licence", "鲁A22222",
                "flag", "CarList", "isupdate", "false");
        tap(row(done, "鲁A33333"));
        assertIntent(Ui.started(), CartBaoGaoImageActivity.class, "id", "8404");

        // with 15 open orders the first tab shows ten, and a scroll to its end the other five
        Ui.settle();
        // Copies of the first exam order with i from 10 to 22 add 13 orders, so the open tab holds
        // 2 + 13 = 15. id, appoint_id and tradesn become 86 followed by i, so the last one is 8622
        // / TJ8622, which the final tap looks for.
        server.edit(s -> {
            for (int i = 10; i < 23; i++) {
                JsonObject o = s.coll("examOrders").get(0).getAsJsonObject().deepCopy();
                o.addProperty("id", "86" + i);
                o.addProperty("appoint_id", "86" + i);
                o.addProperty("tradesn", "TJ86" + i);
                s.coll("examOrders").add(o);
            }
        });
        // Back on the first tab, which loads its first page.
        Ui.click(list, R.id.button);
        XRecyclerView open = list.findViewById(R.id.transfer_order_recycler);
        // The first page holds ten of the fifteen.
        Ui.waitUntil(() -> open.getAdapter().getItemCount() == 10);
        Ui.settle();
        assertEquals(10, rows(list, R.id.transfer_order_recycler).size());
        // An idle scroll report after layout lets the list's load-more logic fetch the next page
        // with the remaining five.
        open.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The wait accepts 15 or more so it ends even on a surplus; the exact count is asserted
        // only after settling.
        Ui.waitUntil(() -> open.getAdapter().getItemCount() >= 15);
        Ui.settle();
        assertEquals(15, rows(list, R.id.transfer_order_recycler).size());
        tap(row(rows(list, R.id.transfer_order_recycler), "TJ8622"));
        assertIntent(Ui.started(), UploadExaminationDetailsActivity.class, "id", "8622");
    }

    @Test
    public void pickupsOfferTheExamUploadAndShowTheReport() {
        Activity list = orderList(R.id.main_facebook_image);
        List<View> rows = rows(list, R.id.transfer_order_recycler);
        // This order's button first asks in a dialog whether to upload its exam data.
        tap(row(rows, "QH8502").findViewById(R.id.sm_button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("是否上传体检信息"));
        // btn_cancle leads to the upload screen, with the order's numbers and the flag order.
        tap(dialog.findViewById(R.id.btn_cancle));
        assertIntent(Ui.started(), UploadExaminationDetailsActivity.class, "orderid", "8502", "Ordersn", "QH8502",
                "Tradesn", "TR8502", "is_blh_machine", "1", "flag", "order");

        View report = row(rows, "QH8503");
        assertEquals("查看体检报告", ((TextView) report.findViewById(R.id.sm_button)).getText().toString());
        tap(report.findViewById(R.id.sm_button));
        // An order whose button offers the report opens the exam details for its report id 8403.
        assertIntent(Ui.started(), PhysicalExaminationDetailsActivity2.class, "id", "8403", "licence", "鲁A54321");
    }

    @Test
    public void pickupsGoOutThroughTheOutboundScreenOrOnTheirScannedCodeAndShowInTheSecondTab() {
        Activity list = orderList(R.id.main_facebook_image);
        tap(row(rows(list, R.id.transfer_order_recycler), "QH8501").findViewById(R.id.sm_button));
        Intent intent = Ui.started();
        // A pickup sends TYPE 2, with ID and TRASN taken from the order and LBID empty; a gift
        // order sends TYPE 1.
        assertIntent(intent, SellingTreasuryActivity.class, "ID", "8501", "LBID", "", "TYPE", "2", "TRASN", "TR8501", "pick_up", "");
        Activity out = Ui.open(SellingTreasuryActivity.class, intent);
        // The outbound screen shows the order id in its scan-code field from the start.
        assertEquals("8501", TransferJobsTest.text(out, R.id.scan_scancode));
        TransferJobsTest.scan(out, R.id.scan, TransferJobsTest.QR + "E5002");
        Ui.waitUntil(() -> "E5002".equals(TransferJobsTest.text(out, R.id.scan_goodscode)));
        Ui.click(out, R.id.enter);
        Ui.waitUntil(() -> "1".equals(TransferJobsTest.text(out, R.id.true_num)));
        // Scanning the order's own number finishes the outbound after its one code was counted.
        TransferJobsTest.scan(out, R.id.scan_finish_btn, "QH8501");
        TransferJobsTest.waitToast("出库成功");
        assertTrue(out.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        Ui.waitUntil(() -> !all(rows(list, R.id.transfer_order_recycler)).contains("QH8501"));

        // ck "1": no exam upload, the order goes out on the customer's code scanned from the list
        ShadowToast.reset();
        tap(row(rows(list, R.id.transfer_order_recycler), "QH8502").findViewById(R.id.sm_button));
        // btn_confirm skips the upload and starts the scanner for a result.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals(1002, shadowOf(list).peekNextStartedActivityForResult().requestCode);
        scanFor(list, "QH8502");
        TransferJobsTest.waitToast("出库成功");
        Ui.waitUntil(() -> !all(rows(list, R.id.transfer_order_recycler)).contains("QH8502"));

        Ui.click(list, R.id.button2);
        Ui.waitUntil(() -> all(rows(list, R.id.transfer_order_recycler)).contains("QH8502"));
        List<View> done = rows(list, R.id.transfer_order_recycler);
        // Every finished pickup in the second tab, QH8504 included, hides its button.
        for (String order : new String[]{"QH8501", "QH8502", "QH8504"}) {
            assertEquals(View.GONE, row(done, order).findViewById(R.id.sm_button).getVisibility());
        }
    }

    @Test
    public void memberSeesItsPickupsAndSwitchesToItsExamAppointments() {
        Activity home = HomeJobsTest.login("member", "123456");
        Ui.click(home, R.id.layout_qh);
        Activity mine = Ui.next();
        assertEquals(MySubscribeActivity.class, mine.getClass());
        List<View> pickups = rows(mine, R.id.subscribe_recycler);
        // Each pickup row names its kind.
        assertTrue(texts(row(pickups, "QH8503")).contains("体检预约"));
        assertTrue(texts(row(pickups, "QH8501")).contains("到店取货"));
        assertTrue(texts(row(pickups, "QH8502")).contains("养护礼包"));

        Ui.click(mine, R.id.txt_examination);
        // The exam tab hides the pickup list and fills a list of its own.
        assertEquals(View.GONE, mine.findViewById(R.id.subscribe_recycler).getVisibility());
        List<View> exams = rows(mine, R.id.examination_recycler);
        assertEquals(3, exams.size());
        assertTrue(texts(row(exams, "TJ8201")).contains("历下汽车服务店"));
    }

    @Test
    public void memberExamAppointmentOpensItsDetailFromTheServer() {
        Activity home = HomeJobsTest.login("member", "123456");
        Ui.click(home, R.id.layout_tj);
        Activity mine = Ui.next();
        ListView exams = (ListView) mine.findViewById(R.id.examination_recycler);
        // tapItem is used because this ListView reacts to item clicks, not to clicks on a row's
        // children.
        tapItem(exams, row(rows(mine, R.id.examination_recycler), "TJ8202"));
        Intent intent = Ui.started();
        // LUBU travels from the row into the detail screen, which shows it after loading.
        assertIntent(intent, TiJianOrderDetail.class, "extra_flag", "体检订单", "extra_appointment_id", "8202", "LUBU", "5W-30");

        Activity detail = Ui.open(TiJianOrderDetail.class, intent);
        // The detail is filled from the server's reply, so the order number appears only once that
        // reply has arrived.
        Ui.waitUntil(() -> Ui.texts(detail).contains("TJ8202"));
        String shown = Ui.texts(detail);
        assertTrue(shown.contains("鲁A54321"));
        assertTrue(shown.contains("2020-09-19 15:00"));
        assertTrue(shown.contains("5W-30"));
    }

    @Test
    public void memberSearchesItsPickOrdersByDateAndNumberAndScansOne() {
        Activity home = HomeJobsTest.login("member", "123456");
        Ui.click(home, R.id.layout_pick);
        Activity pick = Ui.next();
        assertEquals(MypickAppointment.class, pick.getClass());
        Ui.click(pick, R.id.et_time);
        // The date field opens a picker popup; confirming writes a date shaped yyyy-MM-dd into it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(R.id.city_confrim));
        assertTrue(((TextView) pick.findViewById(R.id.et_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        // Typing over the picked date fixes the search to the stub's appointment date.
        Ui.type(pick, R.id.et_time, "2020-09-19");
        Ui.type(pick, R.id.et_examination_num, "8502");
        Ui.click(pick, R.id.search);
        List<View> found = rows(pick, R.id.list_view);
        assertEquals(1, found.size());
        assertTrue(texts(found.get(0)).contains("QH8502"));
        tap(found.get(0).findViewById(R.id.saoma_btn));
        // the screen reads the scanned code and does nothing with it: no call, the list stays as it was
        scanFor(pick, "QH8502");
        assertEquals(1, rows(pick, R.id.list_view).size());
        assertTrue(texts(rows(pick, R.id.list_view).get(0)).contains("QH8502"));
    }

    /** A screen that nothing in the app opens, started as the host would for the signed-in business user. */
    private static <T extends Activity> T hostStarts(Class<T> cls, String... extras) {
        // Logging in first makes the screen's requests run as the business user.
        HomeJobsTest.login("business", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Ui.open(cls, intent);
    }

    @Test
    public void olderGiftListOpensOutboundAndShowsOutOrdersInItsSecondTab() {
        YuyueActiviyt list = hostStarts(YuyueActiviyt.class, "type", "领取大礼包订单");
        tap(row(rows(list, R.id.list_view), "鲁A12345").findViewById(R.id.sm_button));
        // The older gift list sends the same outbound extras as the paging one, here for gift
        // order 8101.
        assertIntent(Ui.started(), SellingTreasuryActivity.class, "ID", "", "LBID", "8101", "TYPE", "1", "TRASN", "8101");
        Ui.click(list, R.id.button2);
        Ui.waitUntil(() -> all(rows(list, R.id.list_view)).contains("鲁A22222"));
        assertEquals(View.GONE, row(rows(list, R.id.list_view), "鲁A22222").findViewById(R.id.sm_button).getVisibility());
        // back on the first tab (kept from its load), a row still opens its own order
        Ui.click(list, R.id.button);
        tap(row(rows(list, R.id.list_view), "鲁A12345").findViewById(R.id.sm_button));
        assertIntent(Ui.started(), SellingTreasuryActivity.class, "LBID", "8101");
    }

    @Test
    public void olderExamListChecksInAScannedAppointmentAndItsDetailsActByStatus() {
        VehiclemedicalorderActivity list = hostStarts(VehiclemedicalorderActivity.class);
        ListView items = (ListView) list.findViewById(R.id.list_view);
        View booked = row(rows(list, R.id.list_view), "TJ8201");
        // the same path on another host is refused: the account goes to this server alone
        tap(booked.findViewById(R.id.scan_btn));
        // The right path on a foreign host only raises a failure toast.
        scanFor(list, "http://example.invalid/bsp/phone.php?app=appointment&act=doCheck&appoint_id=8201");
        assertEquals("扫码失败或者扫了错误二维码，请重试", ShadowToast.getTextOfLatestToast());
        tap(booked.findViewById(R.id.scan_btn));
        // The stub server's own URL with the same path is accepted, and the checked-in row then
        // hides its scan button.
        scanFor(list, Ui.server().url() + "phone.php?app=appointment&act=doCheck&appoint_id=8201");
        Ui.waitUntil(() -> row(rows(list, R.id.list_view), "TJ8201").findViewById(R.id.scan_btn).getVisibility() == View.GONE);

        tapItem(items, row(rows(list, R.id.list_view), "TJ8201"));
        // Rows on this list start their details for a result.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertIntent(intent, BookingorderdetailsActivity.class, "id", "8201", "licence", "鲁A12345", "status", "0");
        Activity details = Ui.open(BookingorderdetailsActivity.class, intent);
        assertTrue(Ui.texts(details).contains("上传体检信息"));
        tap(details.findViewById(R.id.button));
        // With status 0 the details button opens the upload screen with the flag mianfei.
        assertIntent(shadowOf(details).getNextStartedActivityForResult().intent, UploadExaminationDetailsActivity.class,
                "id", "8201", "user_id", "1005", "car_num", "鲁A12345", "flag", "mianfei");

        tapItem(items, row(rows(list, R.id.list_view), "TJ8202"));
        details = Ui.open(BookingorderdetailsActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        tap(details.findViewById(R.id.button));
        // For this appointment's status the same button only raises a toast.
        assertEquals("该体检报告尚未审核，不可以查看", ShadowToast.getTextOfLatestToast());

        Ui.click(list, R.id.button2);
        // TJ8203 at the top is the sign the second tab's reply has replaced the first tab's rows.
        Ui.waitUntil(() -> texts(rows(list, R.id.list_view).get(0)).contains("TJ8203"));
        tapItem(items, row(rows(list, R.id.list_view), "TJ8203"));
        details = Ui.open(BookingorderdetailsActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        assertTrue(Ui.texts(details).contains("查看体检报告"));
        tap(details.findViewById(R.id.button));
        // One finished appointment opens its exam details, the next its report image.
        assertIntent(Ui.started(), PhysicalExaminationDetailsActivity2.class, "licence", "鲁A22222", "flag", "CarList", "id", "8403");
        tapItem(items, row(rows(list, R.id.list_view), "TJ8204"));
        details = Ui.open(BookingorderdetailsActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        tap(details.findViewById(R.id.button));
        assertIntent(Ui.started(), CartBaoGaoImageActivity.class, "id", "8404");
    }

    @Test
    public void olderPickupListTakesADateFromThePicker() {
        // its code calls no list endpoint and never gives its list the adapter: no rows, so no item action to run
        ReservationOrderActivity list = hostStarts(ReservationOrderActivity.class);
        Ui.click(list, R.id.et_time);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.city_confrim));
        assertTrue(((TextView) list.findViewById(R.id.et_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        // Confirming closes the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void examAppointmentStatusPageTellsARejectedOne() {
        // extra_status 3 alone decides the text this page shows.
        Activity info = hostStarts(TijianOrderInfoActivity.class, "extra_status", "3");
        assertTrue(Ui.texts(info).contains("审核未通过，请联系联盟服务商"));
    }

    @Test
    public void memberSearchingTwiceShowsItsPickOrderOnce() {
        Activity home = HomeJobsTest.login("member", "123456");
        Ui.click(home, R.id.layout_pick);
        Activity pick = Ui.next();
        Ui.type(pick, R.id.et_time, "2020-09-19");
        Ui.type(pick, R.id.et_examination_num, "8502");
        Ui.click(pick, R.id.search);
        assertEquals(1, rows(pick, R.id.list_view).size());
        ListView found = (ListView) pick.findViewById(R.id.list_view);
        // The adapter before the second search; a new adapter object marks the arrival of the
        // second reply.
        Object first = found.getAdapter();
        Ui.click(pick, R.id.search);
        Ui.waitUntil(() -> found.getAdapter() != first);
        // Still one row: the second search replaces the list rather than adding to it.
        assertEquals(1, rows(pick, R.id.list_view).size());
    }
}
