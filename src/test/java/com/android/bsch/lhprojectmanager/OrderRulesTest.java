/*
 * Checks the rules behind the order flows against the stub server, reusing OrderJobsTest's helpers
 * to open lists, find rows, tap and scan. It covers which codes the exam voucher and the upload
 * scanner accept, how a scan on the exam or pickup list narrows it to the scanned order, and how
 * refused outbounds leave orders unchanged. It also covers what an appointment's detail shows when
 * unchecked, checked or unknown. setUp grants the camera and resets the double-click guard, and
 * tearDown waits for pending replies, as in OrderJobsTest.
 */
package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.lhprojectmanager.activity.threeorder.PagingVehiclemedicalorderActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.TiJianOrderDetail;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

import static com.android.bsch.lhprojectmanager.OrderJobsTest.assertIntent;
import static com.android.bsch.lhprojectmanager.OrderJobsTest.row;
import static com.android.bsch.lhprojectmanager.OrderJobsTest.rows;
import static com.android.bsch.lhprojectmanager.OrderJobsTest.scanFor;
import static com.android.bsch.lhprojectmanager.OrderJobsTest.tap;
import static com.android.bsch.lhprojectmanager.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules under the order jobs: scanned codes, the voucher's replies, what a pickup list and an appointment show. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    @Before
    public void setUp() {
        Ui.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NoDoubleClickUtils.initLastClickTime();
    }

    private static void scan(ZxingActivity zxing, String code) {
        // For tests that open ZxingActivity themselves: scanFor needs a caller that started the
        // scanner for a result, and here there is none.
        CaptureFragment capture = (CaptureFragment) ((FragmentActivity) zxing).getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        capture.getAnalyzeCallback().onAnalyzeSuccess(null, code);
    }

    @Test
    public void voucherScanNeedsAnAppointmentCodeAndShowsTheServersRefusal() {
        Activity list = OrderJobsTest.orderList(R.id.main_google_image);
        View uploaded = row(rows(list, R.id.transfer_order_recycler), "鲁A54321");
        tap(uploaded.findViewById(R.id.sm_button));
        // A URL without appoint_id is refused with a toast before any reply is awaited, so no wait
        // is needed.
        scanFor(list, "http://www.scanhost.example/exam?order=8202");
        assertEquals("请扫描正确的二维码1", ShadowToast.getTextOfLatestToast());

        // the code of another order than the one tapped
        tap(uploaded.findViewById(R.id.sm_button));
        scanFor(list, "http://www.scanhost.example/exam?appoint_id=8201");
        Ui.waitUntil(() -> "该二维码不是此订单的预约码".equals(ShadowToast.getTextOfLatestToast()));
        // The server refused the other order's appointment code, so all three rows remain.
        assertEquals(3, rows(list, R.id.transfer_order_recycler).size());
    }

    @Test
    public void uploadScanKeepsScanningOnAWrongCodeAndSendsANonMachineShopToTheOrders() {
        HomeJobsTest.login("business", "123456");
        // Opened the way the upload flow opens it: flag MYPICK, with is_blh_machine 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZxingActivity.class)
                .putExtra("Flag", "MYPICK").putExtra("ITEM_ID", "8202").putExtra("is_blh_machine", "0").putExtra("id", "8402");
        ZxingActivity zxing = Ui.open(ZxingActivity.class, intent);
        scan(zxing, "no code of ours");
        assertEquals("请扫描正确的二维码", ShadowToast.getTextOfLatestToast());
        // A code that is not an appointment URL keeps the scanner open for another try.
        assertFalse(zxing.isFinishing());

        scan(zxing, "http://www.scanhost.example/exam?appoint_id=8202");
        Ui.waitUntil(zxing::isFinishing);
        // With is_blh_machine 0, an accepted code leads to the paging exam list.
        assertIntent(Ui.started(), PagingVehiclemedicalorderActivity.class);
        assertEquals("扫码成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void examOrderScanFiltersTheListToTheScannedAppointment() {
        Activity list = OrderJobsTest.orderList(R.id.main_google_image);
        assertEquals(3, rows(list, R.id.transfer_order_recycler).size());
        // The list's own scan button, not a row's, narrows the list to the scanned code.
        Ui.click(list, R.id.scan);
        scanFor(list, "http://www.scanhost.example/exam?appoint_id=8202");
        // the list loads again when it comes back to the front
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        // Only appointment 8202, the scanned one, remains after the reload.
        Ui.waitUntil(() -> rows(list, R.id.transfer_order_recycler).size() == 1);
        assertTrue(texts(rows(list, R.id.transfer_order_recycler).get(0)).contains("鲁A54321"));
    }

    @Test
    public void pickupScanFiltersTheListToTheScannedPickup() {
        Activity list = OrderJobsTest.orderList(R.id.main_facebook_image);
        assertTrue(OrderJobsTest.all(rows(list, R.id.transfer_order_recycler)).contains("QH8501"));
        Ui.click(list, R.id.scan);
        // A pickup number scanned on the pickup list narrows it straight away, without a resume.
        scanFor(list, "QH8502");
        Ui.waitUntil(() -> rows(list, R.id.transfer_order_recycler).size() == 1);
        assertTrue(texts(rows(list, R.id.transfer_order_recycler).get(0)).contains("QH8502"));
    }

    @Test
    public void refusedOutboundsShowTheServersReasonAndLeaveTheOrderAsItWas() {
        Activity list = OrderJobsTest.orderList(R.id.main_facebook_image);
        tap(row(rows(list, R.id.transfer_order_recycler), "QH8502").findViewById(R.id.sm_button));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // another order's code
        scanFor(list, "QH8501");
        Ui.waitUntil(() -> "该二维码不是此订单的取货码".equals(ShadowToast.getTextOfLatestToast()));
        View still = row(rows(list, R.id.transfer_order_recycler), "QH8502");
        // The refused order keeps its visible button.
        assertEquals(View.VISIBLE, still.findViewById(R.id.sm_button).getVisibility());

        // a gift pack of two codes finished after one: the outbound screen stays
        Activity out = StockJobsTest.giftOutbound();
        TransferJobsTest.scan(out, R.id.scan, TransferJobsTest.QR + "E5001");
        Ui.waitUntil(() -> "E5001".equals(TransferJobsTest.text(out, R.id.scan_goodscode)));
        Ui.click(out, R.id.enter);
        Ui.waitUntil(() -> "1".equals(TransferJobsTest.text(out, R.id.true_num)));
        // Finishing after one of the pack's two codes raises a shortage toast and leaves the
        // screen open.
        TransferJobsTest.scan(out, R.id.scan_finish_btn, "PICKUP-9101");
        Ui.waitUntil(() -> "扫码数量不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(out.isFinishing());
    }

    @Test
    public void appointmentShowsItsCodeOnlyWhileNotYetChecked() {
        HomeJobsTest.login("member", "123456");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TiJianOrderDetail.class)
                .putExtra("extra_flag", "体检订单").putExtra("extra_appointment_id", "8201").putExtra("LUBU", "");
        Activity detail = Ui.open(TiJianOrderDetail.class, open);
        Ui.waitUntil(() -> Ui.texts(detail).contains("TJ8201"));
        // 8201 is unchecked, so its code image shows; with LUBU empty the oil row is hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ewmimg).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.oil_lin).getVisibility());
        assertFalse(Ui.texts(detail).contains("机油类型"));

        // The copied intent keeps extra_flag and replaces only the id and LUBU.
        Intent checked = new Intent(open).putExtra("extra_appointment_id", "8202").putExtra("LUBU", "5W-30");
        Activity other = Ui.open(TiJianOrderDetail.class, checked);
        Ui.waitUntil(() -> Ui.texts(other).contains("TJ8202"));
        assertEquals(View.GONE, other.findViewById(R.id.ewmimg).getVisibility());
        assertEquals("5W-30", ((TextView) other.findViewById(R.id.oil_type)).getText().toString());

        Intent unknown = new Intent(open).putExtra("extra_appointment_id", "8999");
        Ui.open(TiJianOrderDetail.class, unknown);
        // An id the server doesn't know ends in the server's error toast.
        Ui.waitUntil(() -> "预约单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusedOutboundScanLeavesThePickupListUnfiltered() {
        // The test changes this server's data and expects the list to show the change, so it must
        // be the server the app is talking to.
        StubServer server = Ui.server();
        Activity list = OrderJobsTest.orderList(R.id.main_facebook_image);
        tap(row(rows(list, R.id.transfer_order_recycler), "QH8502").findViewById(R.id.sm_button));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // another order's code
        scanFor(list, "QH8501");
        Ui.waitUntil(() -> "该二维码不是此订单的取货码".equals(ShadowToast.getTextOfLatestToast()));
        // back on the list, which loads again: QH8501's new phone number shows the new load
        server.edit(s -> s.coll("pickups").get(0).getAsJsonObject().addProperty("phone", "13900000000"));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        Ui.waitUntil(() -> OrderJobsTest.all(rows(list, R.id.transfer_order_recycler)).contains("13900000000"));
        // QH8502 and QH8501 both show after the reload: the refused scan did not narrow the list.
        assertTrue(OrderJobsTest.all(rows(list, R.id.transfer_order_recycler)).contains("QH8502"));
    }
}
