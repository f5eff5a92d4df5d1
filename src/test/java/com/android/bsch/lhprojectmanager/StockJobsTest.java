/*
 * Robolectric tests of stock work across roles: the stock menus, current stock counts, stock
 * checks with a shortfall, outbound scanning of gift-pack and pickup orders, demand requests and
 * their records, and the trail of a scanned code. Scans, row taps, text reads and toasts go
 * through TransferJobsTest helpers and its QR prefix. setUp starts a stub server and grants the
 * camera permission. Several tests check that an effect lasts, for example scanned codes leaving
 * the stock or records not being doubled after a reload.
 */
package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.KcGlActivity;
import com.android.bsch.lhprojectmanager.activity.OverageActivity;
import com.android.bsch.lhprojectmanager.activity.SellingTreasuryActivity;
import com.android.bsch.lhprojectmanager.activity.ZxingSweeprecordActivity;
import com.android.bsch.lhprojectmanager.activity.allocation.AllocationInActivity;
import com.android.bsch.lhprojectmanager.activity.allocation.AllocationInDetailsActivity;
import com.android.bsch.lhprojectmanager.activity.allocation.AllocationInScanActivity;
import com.android.bsch.lhprojectmanager.activity.CalloutActivity.CalloutActivity;
import com.android.bsch.lhprojectmanager.activity.CalloutActivity.CalloutDetailsActivity;
import com.android.bsch.lhprojectmanager.activity.main.SelingZxing;
import com.android.bsch.lhprojectmanager.activity.region.RegionWebView;
import com.android.bsch.lhprojectmanager.activity.usermodular.ApplicationRecordActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.DemandRequestActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.EntryDetails;
import com.android.bsch.lhprojectmanager.activity.usermodular.SearchCurrentStock;
import com.android.bsch.lhprojectmanager.activity.usermodular.SellingTreasuryListActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.StockCheckList;
import com.android.bsch.lhprojectmanager.activity.usermodular.StockChecks;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.android.bsch.lhprojectmanager.TransferJobsTest.QR;
import static com.android.bsch.lhprojectmanager.TransferJobsTest.capture;
import static com.android.bsch.lhprojectmanager.TransferJobsTest.clickRow;
import static com.android.bsch.lhprojectmanager.TransferJobsTest.scan;
import static com.android.bsch.lhprojectmanager.TransferJobsTest.text;
import static com.android.bsch.lhprojectmanager.TransferJobsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stock: the stock menus, current stock, stock checks, outbound of orders, demand requests, code records. */
@RunWith(RobolectricTestRunner.class)
public class StockJobsTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    @Before
    public void setUp() {
        Ui.server();
        // The camera permission is granted up front, so the scanning screens find it already
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Checks by class name that the activity started last is cls, without building it.
     */
    static void assertStarted(Class<?> cls) {
        assertEquals(cls.getName(), Ui.started().getComponent().getClassName());
    }

    /** Picks the item with the text in a product popup (search_stock_pop) that the screen showed. */
    static void pickProduct(String title) {
        // Polls until a popup is showing with at least one row, because the product list arrives
        // after the screen has been tapped.
        Ui.waitUntil(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && ((ListView) p.getContentView().findViewById(R.id.listview)).getCount() > 0;
        });
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        // Each row is built through the adapter so its item text can be read. The first exact
        // match is clicked, with its position passed as both position and id.
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.item)).getText().toString())) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        // Reached only when no row's text equals title.
        throw new AssertionError("no " + title);
    }

    @Test
    public void shopStockMenuOpensTheInventoryPageAllocationInAndTellsOfTheStockCheck() {
        Activity home = HomeJobsTest.login("shop", "123456");
        // lay_kc is the shop home's stock entry. In the stock menu, layout_kucun opens the
        // inventory web page with FLAG "shouy", layout_pd only toasts, and layout_order opens
        // allocation-in.
        Ui.click(home, R.id.lay_kc);
        Activity kc = Ui.next();
        assertEquals(KcGlActivity.class, kc.getClass());
        Ui.click(kc, R.id.layout_kucun);
        Intent page = Ui.started();
        assertEquals(RegionWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("shouy", page.getStringExtra("FLAG"));
        Ui.click(kc, R.id.layout_pd);
        waitToast("敬请期待");
        Ui.click(kc, R.id.layout_order);
        Activity in = Ui.next();
        assertEquals(AllocationInActivity.class, in.getClass());
        // Tapping the order's row starts the scan screen, with the source warehouse's name in
        // NAME.
        clickRow(in, "DC202009160001");
        Intent scan = Ui.started();
        assertEquals(AllocationInScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("示例厂商仓", scan.getStringExtra("NAME"));
    }

    @Test
    public void stockCenterEntriesOpenTheirScreens() {
        // The province stock centre reaches the same inventory page and each allocation and
        // callout screen. Only the started class is checked.
        Activity center = TransferJobsTest.stockCenter("province");
        Ui.click(center, R.id.layout_kucun);
        assertEquals("shouy", Ui.started().getStringExtra("FLAG"));
        Ui.click(center, R.id.layout_current);
        assertStarted(SearchCurrentStock.class);
        Ui.click(center, R.id.diaoru_rly);
        assertStarted(AllocationInActivity.class);
        Ui.click(center, R.id.diaoru_details);
        assertStarted(AllocationInDetailsActivity.class);
        Ui.click(center, R.id.diaochu);
        assertStarted(CalloutActivity.class);
        Ui.click(center, R.id.diaochu_details);
        assertStarted(CalloutDetailsActivity.class);
    }

    @Test
    public void currentStockShowsTheCountOfTheChosenProduct() {
        Activity home = HomeJobsTest.login("city", "123456");
        Ui.click(home, R.id.look_stock_text);
        Activity stock = Ui.next();
        assertEquals(SearchCurrentStock.class, stock.getClass());
        Ui.click(stock, R.id.selece_goods);
        pickProduct("发动机养护液");
        assertEquals("发动机养护液", text(stock, R.id.selece_goods));
        Ui.click(stock, R.id.search_btn);
        // the city holds A1005 (entered from the province), B2001 and B2002
        Ui.waitUntil(() -> "3瓶".equals(text(stock, R.id.num)));
        assertEquals("发动机养护液", text(stock, R.id.name));
        // the province's own count (A1001, A1002), from its stock centre, in a new start of the app
        Ui.server();
        Activity center = TransferJobsTest.stockCenter("province");
        Ui.click(center, R.id.layout_current);
        Activity mine = Ui.next();
        Ui.click(mine, R.id.selece_goods);
        pickProduct("发动机养护液");
        Ui.click(mine, R.id.search_btn);
        Ui.waitUntil(() -> "2瓶".equals(text(mine, R.id.num)));
    }

    @Test
    public void stockCheckWithAShortfallListsTheMissingCodesAndWritesThemOff() {
        HomeJobsTest.login("shop", "123456");
        Activity check = Ui.open(StockChecks.class, null);
        // Scanning D4001 fills in the product code, warehouse and counted number from the server.
        TransferJobsTest.scan(check, R.id.user_scan_img, QR + "D4001");
        Ui.waitUntil(() -> "P001".equals(text(check, R.id.scan_goodscode)));
        assertEquals("示例厂商仓", text(check, R.id.scan_name));
        assertEquals("1", text(check, R.id.scan_num));
        // the scanned list: counted 1 of the 1 in stock
        Ui.click(check, R.id.list_btn);
        // columns: code, warehouse, difference, in stock, counted
        Ui.waitUntil(() -> Ui.texts(check).contains("物料编码 | 仓库名称 | 差异数量 | 仓库数量 | 盘点数量(支) | P001 | 示例厂商仓 | 0 | 1 | 1 |"));
        // listdetails opens StockCheckList for the scanned product code, passed as mactcod.
        Ui.click(check, R.id.listdetails);
        Activity list = Ui.next();
        assertEquals(StockCheckList.class, list.getClass());
        assertEquals("P001", list.getIntent().getStringExtra("mactcod"));
        Ui.waitUntil(() -> Ui.texts(list).contains("P001 | 示例厂商仓 | 0 | 1 | 1 |"));

        // D4002 was never scanned, so finishing the check opens OverageActivity, which lists D4002
        // as short along with its production date.
        Ui.click(check, R.id.scan_finish_btn);
        Activity overage = Ui.next();
        assertEquals(OverageActivity.class, overage.getClass());
        Ui.waitUntil(() -> Ui.texts(overage).contains("条码：" + QR + "D4002 | 生产日期：2020-08-15"));
        assertEquals("盘亏明细列表", text(overage, R.id.text));
        // Confirming with xsck writes the shortfall off: a toast appears, the check finishes and
        // the stock menu starts.
        Ui.click(overage, R.id.xsck);
        waitToast("盘点完成");
        assertTrue(check.isFinishing());
        assertStarted(KcGlActivity.class);

        // the next check finds no difference: the missing codes left the stock
        Activity again = Ui.open(StockChecks.class, null);
        TransferJobsTest.scan(again, R.id.user_scan_img, QR + "D4001");
        Ui.waitUntil(() -> "P001".equals(text(again, R.id.scan_goodscode)));
        Ui.click(again, R.id.scan_finish_btn);
        // With no difference, a dialog replaces the shortfall list. The toast is reset so the wait
        // below sees only the toast caused by this dialog's button.
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog even = ShadowDialog.getLatestDialog();
        assertEquals("盘点结束，库存无差异", ((TextView) even.findViewById(R.id.tv_message)).getText().toString());
        ShadowToast.reset();
        even.findViewById(R.id.btn_cancle).performClick();
        waitToast("盘点完成");
        assertTrue(again.isFinishing());
    }

    /** SellingTreasuryActivity as PagingYuyueActivity opens it for a gift-pack order (TYPE 1). */
    static Activity giftOutbound() {
        HomeJobsTest.login("business", "123456");
        // The ID, LBID, TYPE and TRASN extras describe a gift-pack order. Its number, 9101, is
        // shown in scan_scancode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellingTreasuryActivity.class)
                .putExtra("ID", "").putExtra("LBID", "9101").putExtra("TYPE", "1").putExtra("TRASN", "9101");
        return Ui.open(SellingTreasuryActivity.class, intent);
    }

    @Test
    public void giftPackOutboundScansTheOrdersCodesAndTheyLeaveTheStock() {
        Activity out = giftOutbound();
        assertEquals("9101", text(out, R.id.scan_scancode));
        // true_num counts saved codes and reads 0 once the order has loaded.
        Ui.waitUntil(() -> "0".equals(text(out, R.id.true_num)));
        scan(out, R.id.scan, QR + "E5001");
        // The scanned code's lookup puts the product name into scan_num and the warehouse into
        // cangku. Pressing enter then saves the code and raises the count to 1.
        Ui.waitUntil(() -> "发动机养护液".equals(text(out, R.id.scan_num)));
        assertEquals("历下汽车服务店仓", text(out, R.id.cangku));
        Ui.click(out, R.id.enter);
        Ui.waitUntil(() -> "1".equals(text(out, R.id.true_num)));

        // continuous scanning: the second code fills the order, the scanner returns
        Ui.click(out, R.id.fast);
        // fast starts SelingZxing with the order ID. Robolectric does not run a started activity,
        // so the test builds it and feeds E5003 through its capture callback.
        Intent fast = Ui.started();
        assertEquals(SelingZxing.class.getName(), fast.getComponent().getClassName());
        assertEquals("9101", fast.getStringExtra("ID"));
        SelingZxing seling = Robolectric.buildActivity(SelingZxing.class, fast).setup().get();
        capture(seling).getAnalyzeCallback().onAnalyzeSuccess(null, QR + "E5003");
        Ui.waitUntil(seling::isFinishing);
        // The scanner's result is handed back to the outbound screen by hand, as a return to it
        // would do. The saved count then reaches 2.
        shadowOf(out).receiveResult(fast, shadowOf(seling).getResultCode(), shadowOf(seling).getResultIntent());
        Ui.waitUntil(() -> "2".equals(text(out, R.id.true_num)));
        assertEquals("E5003", text(out, R.id.scan_goodscode));

        Ui.click(out, R.id.listdetails);
        Activity lines = Ui.next();
        assertEquals(SellingTreasuryListActivity.class, lines.getClass());
        Ui.waitUntil(() -> Ui.texts(lines).contains("P001 | 发动机养护液"));
        assertEquals("销售出库", text(lines, R.id.title_tv));

        // finishing scans the customer's pickup code, then the order goes out
        scan(out, R.id.scan_finish_btn, "PICKUP-9101");
        waitToast("出库成功");
        assertTrue(out.isFinishing());
        // A second gift-pack outbound must refuse E5001, which has left the stock.
        Activity next = giftOutbound();
        scan(next, R.id.scan, QR + "E5001");
        waitToast("该产品不在库存中");
    }

    @Test
    public void pickupOutboundWithTheCustomersCodeGoesOutAtOnce() {
        HomeJobsTest.login("business", "123456");
        // TYPE "2" with a pick_up extra is a pickup order. The customer's code comes with the
        // intent, so finishing needs no further scan.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellingTreasuryActivity.class)
                .putExtra("ID", "9002").putExtra("LBID", "").putExtra("TYPE", "2")
                .putExtra("TRASN", "T202009189002").putExtra("pick_up", "PICKUP-9002");
        Activity out = Ui.open(SellingTreasuryActivity.class, intent);
        assertEquals("9002", text(out, R.id.scan_scancode));
        // a packed code: saving it asks first whether to unpack
        scan(out, R.id.scan, QR + "E5004");
        Ui.waitUntil(() -> "燃油系统清洗剂".equals(text(out, R.id.scan_num)));
        Ui.click(out, R.id.enter);
        // E5004 is a packed code, so enter first asks about unpacking. Tapping btn_cancle in that
        // dialog still lets the save go through, raising the count to 1.
        Dialog unpack = ShadowDialog.getLatestDialog();
        assertTrue(SettingsJobsTest.dialogTexts(unpack).contains("是否确认拆包?"));
        unpack.findViewById(R.id.btn_cancle).performClick();
        Ui.waitUntil(() -> "1".equals(text(out, R.id.true_num)));
        Ui.click(out, R.id.scan_finish_btn);
        waitToast("出库成功");
        assertTrue(out.isFinishing());
    }

    @Test
    public void demandRequestShowsInTheApplicationRecords() {
        HomeJobsTest.login("business", "123456");
        Activity demand = Ui.open(DemandRequestActivity.class, null);
        // ll opens the product popup. danwei opens a unit popup, whose bao item sets the unit.
        Ui.click(demand, R.id.ll);
        pickProduct("燃油系统清洗剂");
        assertEquals("燃油系统清洗剂", text(demand, R.id.name));
        Ui.click(demand, R.id.danwei);
        PopupWindow units = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        units.getContentView().findViewById(R.id.bao).performClick();
        assertEquals("包", text(demand, R.id.danwei));
        Ui.type(demand, R.id.num, "12");
        Ui.type(demand, R.id.desc, "下周活动用");
        // Once sent, the request must appear in the records as unprocessed, beside a seeded record
        // that is already processed.
        Ui.click(demand, R.id.do_btn);
        waitToast("申请成功");
        Ui.click(demand, R.id.tv_record_select);
        Activity records = Ui.next();
        assertEquals(ApplicationRecordActivity.class, records.getClass());
        Ui.waitUntil(() -> Ui.texts(records).contains("商品名称:燃油系统清洗剂 | 申请数量:12包 | 下周活动用 | 未处理"));
        assertTrue(Ui.texts(records).contains("商品名称:变速箱保护剂 | 申请数量:5箱 | 月初补货 | 已处理"));
    }

    @Test
    public void entryDetailsListTheCodesOfATransferAndACodesRecordItsSteps() {
        HomeJobsTest.login("city", "123456");
        // ORDERID names a transfer. Its details show each code with both its outbound and inbound
        // steps.
        Intent entry = new Intent(RuntimeEnvironment.getApplication(), EntryDetails.class).putExtra("ORDERID", "DC202008100001");
        Activity details = Ui.open(EntryDetails.class, entry);
        Ui.waitUntil(() -> Ui.texts(details).contains("[条码]：" + QR + "A1005"));
        assertTrue(Ui.texts(details).contains("[状态]：出库"));
        assertTrue(Ui.texts(details).contains("[状态]：入库"));
        // the entered row names the receiver and the time of entering
        assertTrue(Ui.texts(details).contains("[操作人]：张市 | [条码]：" + QR + "A1005 | [状态]：入库"));
        assertTrue(Ui.texts(details).contains("[操作时间]：2020-08-12 14:00:00"));

        // The code's own record screen, keyed by qrcode_id, shows the same operator.
        Intent record = new Intent(RuntimeEnvironment.getApplication(), ZxingSweeprecordActivity.class).putExtra("qrcode_id", QR + "A1005");
        Activity steps = Ui.open(ZxingSweeprecordActivity.class, record);
        Ui.waitUntil(() -> Ui.texts(steps).contains("[操作人]：张市"));
        assertTrue(Ui.texts(steps).contains("[条码]：" + QR + "A1005"));
    }

    @Test
    public void outboundEnterTappedBeforeTheScansReplySavesTheCode() {
        Activity out = giftOutbound();
        Ui.waitUntil(() -> "0".equals(text(out, R.id.true_num)));
        scan(out, R.id.scan, QR + "E5001");
        // the user taps enter before the scanned code's lookup has answered
        Ui.click(out, R.id.enter);
        // The count must still reach 1, so the early tap is not lost.
        Ui.waitUntil(() -> "1".equals(text(out, R.id.true_num)));
    }

    @Test
    public void fastScannerLeftWhileItsSaveIsOnItsWaySavesTheCode() {
        Activity out = giftOutbound();
        Ui.waitUntil(() -> "0".equals(text(out, R.id.true_num)));
        Ui.click(out, R.id.fast);
        // The ActivityController is kept so the scanner can be paused and stopped below while its
        // save is still pending.
        ActivityController<SelingZxing> seling = Robolectric.buildActivity(SelingZxing.class, Ui.started()).setup();
        capture(seling.get()).getAnalyzeCallback().onAnalyzeSuccess(null, QR + "E5001");
        // the user leaves the scanner before the save has answered
        seling.pause().stop();
        // The save must still finish and toast after the scanner has stopped.
        waitToast("保存成功");
        Ui.settle();
    }

    @Test
    public void applicationRecordsComingBackAfterALoadMoreShowEachRecordOnce() {
        StubServer server = Ui.server();
        // Adds 14 copies of the first seeded request, each with its own content, so the list needs
        // more than one page of 10.
        server.edit(s -> {
            for (int i = 1; i < 15; i++) {
                JsonObject r = s.coll("demandRequests").get(0).getAsJsonObject().deepCopy();
                r.addProperty("content", "补货" + i);
                s.coll("demandRequests").add(r);
            }
        });
        HomeJobsTest.login("business", "123456");
        Activity records = Ui.open(ApplicationRecordActivity.class, null);
        XRecyclerView list = records.findViewById(R.id.xrecycler_view);
        // The first page holds 10 rows. An idle scroll state then asks for the next page, bringing
        // the count to 15.
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        Ui.settle();
        OrderJobsTest.rows(records, R.id.xrecycler_view);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // the user's scroll to the end
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 15);
        // back on the screen, which loads again
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(records);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(records);
        Ui.waitUntil(() -> list.getAdapter().getItemCount() != 15);
        Ui.settle();
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
