package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.CalloutActivity.AddCallOutActivity;
import com.android.bsch.lhprojectmanager.activity.CalloutActivity.CalloutActivity;
import com.android.bsch.lhprojectmanager.activity.CalloutActivity.CalloutDetailsActivity;
import com.android.bsch.lhprojectmanager.activity.CalloutActivity.CalloutSellingTreasuryActivity;
import com.android.bsch.lhprojectmanager.activity.allocation.AllocationInActivity;
import com.android.bsch.lhprojectmanager.activity.allocation.AllocationInDetailsActivity;
import com.android.bsch.lhprojectmanager.activity.allocation.AllocationInScanActivity;
import com.android.bsch.lhprojectmanager.activity.citycenter.StockCenter;
import com.android.bsch.lhprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.SellingTreasuryListActivity;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stock transfers: callouts (调出) and allocation-in (调入), from the region home and the stock centre. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    static final String QR = "http://qr.example.com/code/";

    @Before
    public void setUp() {
        Ui.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Logs in and opens the stock centre from the city or province home. */
    static Activity stockCenter(String user) {
        Activity home = HomeJobsTest.login(user, "123456");
        Ui.click(home, R.id.layout_order);
        Activity center = Ui.next();
        assertEquals(StockCenter.class, center.getClass());
        return center;
    }

    /** Taps the list row that shows the text (the row's own click, or the nearest clickable parent). */
    static void clickRow(Activity activity, String text) {
        Ui.waitUntil(() -> Ui.texts(activity).contains(text));
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the caller's scan view; the capture screen reads the code; its result goes back to the caller. */
    static void scan(Activity caller, int scanId, String code) {
        Ui.click(caller, scanId);
        Intent started = Ui.started();
        assertEquals(ZxingActivity.class.getName(), started.getComponent().getClassName());
        ZxingActivity zxing = Robolectric.buildActivity(ZxingActivity.class, started).setup().get();
        capture(zxing).getAnalyzeCallback().onAnalyzeSuccess(null, code);
        assertTrue(zxing.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(zxing).getResultCode(), shadowOf(zxing).getResultIntent());
    }

    static CaptureFragment capture(Activity zxing) {
        try {
            Field f = zxing.getClass().getDeclaredField("captureFragment");
            f.setAccessible(true);
            return (CaptureFragment) f.get(zxing);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void waitToast(String text) {
        Ui.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The month picker of a details screen set to a month, confirmed. */
    static void chooseMonth(Activity details, int year, int month) {
        Ui.click(details, R.id.user_birthday_linear);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup picker = (ViewGroup) ((ViewGroup) pop.getContentView().findViewById(R.id.layout)).getChildAt(0);
        ((NumberPicker) picker.getChildAt(0)).setValue(year);
        ((NumberPicker) picker.getChildAt(1)).setValue(month);
        ((Button) pop.getContentView().findViewById(R.id.button)).performClick();
    }

    /** The city's callout list → new callout from its warehouse to the region's → the scan screen of the new bill. */
    static Activity newCallout() {
        Activity center = stockCenter("city");
        Ui.click(center, R.id.diaochu);
        Activity list = Ui.next();
        Ui.click(list, R.id.btn_callout_add);
        Activity add = Ui.next();
        assertEquals(AddCallOutActivity.class, add.getClass());
        Ui.waitUntil(() -> ((Spinner) add.findViewById(R.id.sp_callout_entrepot)).getCount() > 0);
        Ui.click(add, R.id.rbtn_callin_add_5);
        Spinner in = add.findViewById(R.id.sp_callin_entrepot);
        Ui.waitUntil(() -> in.getCount() > 0);
        assertEquals("历下区域运营中心仓", in.getSelectedItem());
        NoDoubleClickUtils.initLastClickTime(); // the user's pause after the last tap
        Ui.click(add, R.id.btn_callout_next);
        Activity scan = Ui.next();
        assertEquals(CalloutSellingTreasuryActivity.class, scan.getClass());
        return scan;
    }

    @Test
    public void regionCalloutListShowsItsCalloutsAndAnItemItsLines() {
        Activity home = HomeJobsTest.login("region", "123456");
        Ui.click(home, R.id.layout_callout);
        Activity list = Ui.next();
        assertEquals(CalloutActivity.class, list.getClass());
        clickRow(list, "DC202009160001");
        assertTrue(Ui.texts(list).contains("从历下区域运营中心仓调往示例厂商仓"));
        assertTrue(Ui.texts(list).contains("在途"));
        assertFalse(Ui.texts(list).contains("DC202009170001"));
        Activity lines = Ui.next();
        assertEquals(SellingTreasuryListActivity.class, lines.getClass());
        assertEquals("DIAOBOCHU", lines.getIntent().getStringExtra("FLAG"));
        Ui.waitUntil(() -> Ui.texts(lines).contains("变速箱保护剂"));
        assertEquals("调拨出库", text(lines, R.id.title_tv));
    }

    @Test
    public void newCalloutScansSavesAndConfirmsThenShowsAsSent() {
        Activity scan = newCallout();
        String bill = scan.getIntent().getStringExtra("DIAOCHUid");

        scan(scan, R.id.scan, QR + "B2003");
        Ui.waitUntil(() -> "燃油系统清洗剂".equals(text(scan, R.id.scan_num)));
        assertEquals("B2003", text(scan, R.id.scan_goodscode));
        Ui.click(scan, R.id.enter);
        waitToast("保存成功");
        // the same code again is refused
        scan(scan, R.id.scan, QR + "B2003");
        waitToast("该码已扫描");

        Ui.click(scan, R.id.scan_finish_btn);
        waitToast("调出成功");
        assertTrue(scan.isFinishing());

        Activity again = Ui.open(CalloutActivity.class, null);
        clickRow(again, bill);
        Activity lines = Ui.next();
        Ui.waitUntil(() -> Ui.texts(lines).contains("燃油系统清洗剂"));
        assertEquals(bill, lines.getIntent().getStringExtra("djid"));
    }

    @Test
    public void regionCalloutToAShopGoesThroughTheAreaCalls() {
        Activity home = HomeJobsTest.login("region", "123456");
        Ui.click(home, R.id.layout_callout);
        Activity list = Ui.next();
        Ui.click(list, R.id.btn_callout_add);
        Activity add = Ui.next();
        // the region sends from its own warehouse (区域) to a shop (门店)
        Ui.waitUntil(() -> ((Spinner) add.findViewById(R.id.sp_callout_entrepot)).getCount() > 0);
        assertEquals("历下区域运营中心仓", ((Spinner) add.findViewById(R.id.sp_callout_entrepot)).getSelectedItem());
        Ui.click(add, R.id.rbtn_callin_add_3);
        Spinner in = add.findViewById(R.id.sp_callin_entrepot);
        Ui.waitUntil(() -> in.getCount() == 2);
        in.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("历下汽车服务店仓", in.getSelectedItem());
        NoDoubleClickUtils.initLastClickTime();
        Ui.click(add, R.id.btn_callout_next);
        Activity scan = Ui.next();
        assertEquals("历下汽车服务店仓", scan.getIntent().getStringExtra("inname"));
        scan(scan, R.id.scan, QR + "C3001");
        Ui.waitUntil(() -> "燃油系统清洗剂".equals(text(scan, R.id.scan_num)));
        Ui.click(scan, R.id.enter);
        waitToast("保存成功");
        Ui.click(scan, R.id.scan_finish_btn);
        waitToast("调出成功");
        Activity again = Ui.open(CalloutActivity.class, null);
        Ui.waitUntil(() -> Ui.texts(again).contains("从历下区域运营中心仓调往历下汽车服务店仓"));
    }

    @Test
    public void calloutDetailsShowOnlyTheChosenMonth() {
        Activity home = HomeJobsTest.login("province", "123456");
        Ui.click(home, R.id.layout_order);
        Activity center = Ui.next();
        Ui.click(center, R.id.diaochu_details);
        Activity details = Ui.next();
        assertEquals(CalloutDetailsActivity.class, details.getClass());
        // the opening query (this month, no bills) lands first: a late reply would hide the rows
        Ui.settle();
        chooseMonth(details, 2020, 8);
        Ui.waitUntil(() -> Ui.texts(details).contains("DC202008100001"));
        assertFalse(Ui.texts(details).contains("DC202009180001"));
        assertEquals("2020-08", text(details, R.id.user_birthday_tv));
        clickRow(details, "DC202008100001");
        assertEquals("DC202008100001", Ui.started().getStringExtra("djid"));
        // a month without bills: the list goes, August's bill with it
        chooseMonth(details, 2020, 7);
        Ui.waitUntil(() -> details.findViewById(R.id.transfer_order_recycler).getVisibility() == View.GONE);
        assertEquals("暂无记录", ShadowToast.getTextOfLatestToast());
        assertFalse(Ui.texts(details).contains("DC202008100001"));
    }

    @Test
    public void allocationInScansTheArrivingCodesAndPutsThemInStock() {
        Activity center = stockCenter("city");
        Ui.click(center, R.id.diaoru_rly);
        Activity list = Ui.next();
        assertEquals(AllocationInActivity.class, list.getClass());
        clickRow(list, "DC202009180001");
        Activity scan = Ui.next();
        assertEquals(AllocationInScanActivity.class, scan.getClass());
        assertEquals("济南市运营中心仓", text(scan, R.id.cangku));

        // a code that is not on the bill is refused
        scan(scan, R.id.scan, QR + "B2001");
        waitToast("该产品不在此调拨单中");
        scan(scan, R.id.scan, QR + "A1004");
        Ui.waitUntil(() -> "发动机养护液".equals(text(scan, R.id.scan_num)));
        Ui.click(scan, R.id.enter);
        waitToast("保存成功");
        Ui.click(scan, R.id.scan_finish_btn);
        waitToast("操作成功!");

        // the goods are in the city's stock: 发动机养护液 counts 4 (3 before)
        Ui.click(center, R.id.layout_current);
        Activity stock = Ui.next();
        Ui.click(stock, R.id.selece_goods);
        StockJobsTest.pickProduct("发动机养护液");
        Ui.click(stock, R.id.search_btn);
        Ui.waitUntil(() -> "4瓶".equals(text(stock, R.id.num)));

        // the bill is now entered: its row opens the received lines
        Activity again = Ui.open(AllocationInActivity.class, null);
        Ui.waitUntil(() -> Ui.texts(again).contains("入库"));
        clickRow(again, "DC202009180001");
        Activity lines = Ui.next();
        assertEquals(SellingTreasuryListActivity.class, lines.getClass());
        assertEquals("DIAOBO", lines.getIntent().getStringExtra("FLAG"));
        Ui.waitUntil(() -> Ui.texts(lines).contains("发动机养护液"));
        assertEquals("调拨入库", text(lines, R.id.title_tv));
    }

    @Test
    public void allocationInDetailsShowOnlyTheChosenMonth() {
        Activity center = stockCenter("city");
        Ui.click(center, R.id.diaoru_details);
        Activity details = Ui.next();
        assertEquals(AllocationInDetailsActivity.class, details.getClass());
        // the opening query (this month, no bills) lands first: a late reply would hide the rows
        Ui.settle();
        chooseMonth(details, 2020, 9);
        Ui.waitUntil(() -> Ui.texts(details).contains("DC202009180001"));
        assertFalse(Ui.texts(details).contains("DC202008100001"));
        // the entered tab of that month has no bills: the list goes, the bill on its way with it
        Ui.click(details, R.id.rutxt);
        Ui.waitUntil(() -> details.findViewById(R.id.transfer_order_recycler).getVisibility() == View.GONE);
        assertFalse(Ui.texts(details).contains("DC202009180001"));
    }

    @Test
    public void regionCalloutListOpensTheLinesOfARowOnItsSecondPage() {
        // ten more bills sent by the region, older than its own: the list needs a second page
        Ui.server().edit(s -> {
            for (int i = 10; i < 20; i++) {
                JsonObject b = s.coll("callouts").get(3).getAsJsonObject().deepCopy();
                b.addProperty("fbillno", "DC2020090100" + i);
                b.addProperty("time", "2020-09-01 10:" + i + ":00");
                s.coll("callouts").add(b);
            }
        });
        Activity home = HomeJobsTest.login("region", "123456");
        Ui.click(home, R.id.layout_callout);
        Activity list = Ui.next();
        XRecyclerView rows = list.findViewById(R.id.rlv_callout_show);
        Ui.waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        Ui.settle(); // both first-page loads (on create and on resume) are in
        MemberJobsTest.layOut(rows);
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // the user's scroll to the end loads the rest
        Ui.waitUntil(() -> rows.getAdapter().getItemCount() == 11);
        rows.scrollToPosition(10);
        clickRow(list, "DC202009010010");
        Activity lines = Ui.next();
        assertEquals(SellingTreasuryListActivity.class, lines.getClass());
        assertEquals("DC202009010010", lines.getIntent().getStringExtra("djid"));
    }

    @Test
    public void allocationInScanWithoutTheCameraOpensTheScannerOnceTheUserGrantsIt() {
        Activity center = stockCenter("city");
        Ui.click(center, R.id.diaoru_rly);
        Activity list = Ui.next();
        clickRow(list, "DC202009180001");
        Activity scan = Ui.next();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Ui.click(scan, R.id.scan);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Ui.started().getAction());
        // the user grants the camera in the system prompt
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan.onRequestPermissionsResult(AllocationInScanActivity.REQUEST_CAMERA_PERM,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ZxingActivity.class.getName(), Ui.started().getComponent().getClassName());
    }
}
