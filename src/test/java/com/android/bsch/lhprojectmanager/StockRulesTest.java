package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.OverageActivity;
import com.android.bsch.lhprojectmanager.activity.WaiZxingActivity;
import com.android.bsch.lhprojectmanager.activity.blhshopmaneger.SendOperateActivity;
import com.android.bsch.lhprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.DemandRequestActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.SearchCurrentStock;
import com.android.bsch.lhprojectmanager.activity.usermodular.StockChecks;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;

import com.android.bsch.lhprojectmanager.activity.CalloutActivity.CalloutSellingTreasuryActivity;
import com.android.bsch.lhprojectmanager.activity.allocation.AllocationInScanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.android.bsch.lhprojectmanager.TransferJobsTest.QR;
import static com.android.bsch.lhprojectmanager.TransferJobsTest.scan;
import static com.android.bsch.lhprojectmanager.TransferJobsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules under the stock jobs: scans before saves, refused codes, clearing what was staged. */
@RunWith(RobolectricTestRunner.class)
public class StockRulesTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    @Before
    public void setUp() {
        Ui.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void calloutNeedsAScanBeforeSavingOrConfirmingAndRefusesAnotherWarehousesCode() {
        HomeJobsTest.login("city", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalloutSellingTreasuryActivity.class)
                .putExtra("outname", "济南市运营中心仓").putExtra("inname", "历下区域运营中心仓").putExtra("DIAOCHUid", "DC0");
        Activity scan = Ui.open(CalloutSellingTreasuryActivity.class, intent);
        Ui.click(scan, R.id.enter);
        waitToast("请先扫码");
        ShadowToast.reset();
        Ui.click(scan, R.id.scan_finish_btn);
        waitToast("请先扫码");
        // the province's code is not in the city's warehouse
        scan(scan, R.id.scan, QR + "A1001");
        waitToast("该产品不在此仓库中");
        assertEquals("扫描名称", TransferJobsTest.text(scan, R.id.scan_name));
    }

    @Test
    public void leavingACalloutWithASavedLineOffersToClearTheBill() {
        Activity scan = TransferJobsTest.newCallout();
        // after a saved line, back asks before leaving
        scan(scan, R.id.scan, QR + "B2001");
        Ui.waitUntil(() -> "发动机养护液".equals(TransferJobsTest.text(scan, R.id.scan_num)));
        Ui.click(scan, R.id.enter);
        waitToast("保存成功");
        Ui.click(scan, R.id.back);
        assertFalse(scan.isFinishing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("是否清除暂存信息?", ((android.widget.TextView) ask.findViewById(R.id.tv_message)).getText().toString());
        ask.findViewById(R.id.btn_cancle).performClick();
        waitToast("清除成功");
        assertTrue(scan.isFinishing());
        // the cleared line's code is free again for the next callout
        Activity next = TransferJobsTest.newCallout();
        scan(next, R.id.scan, QR + "B2001");
        Ui.waitUntil(() -> "发动机养护液".equals(TransferJobsTest.text(next, R.id.scan_num)));
    }

    @Test
    public void allocationInRefusesACodeTwiceAndClearsWhatWasStagedOnLeaving() {
        // the shop's stock menu → allocation-in → the arriving bill's row
        Activity home = HomeJobsTest.login("shop", "123456");
        Ui.click(home, R.id.lay_kc);
        Activity kc = Ui.next();
        Ui.click(kc, R.id.layout_order);
        Activity list = Ui.next();
        TransferJobsTest.clickRow(list, "DC202009160001");
        Activity scan = Ui.next();
        assertEquals(AllocationInScanActivity.class, scan.getClass());
        Ui.click(scan, R.id.enter);
        waitToast("请先扫码");
        scan(scan, R.id.scan, QR + "C3003");
        Ui.waitUntil(() -> "变速箱保护剂".equals(TransferJobsTest.text(scan, R.id.scan_num)));
        Ui.click(scan, R.id.enter);
        waitToast("保存成功");
        scan(scan, R.id.scan, QR + "C3003");
        waitToast("该码已扫描");
        Ui.click(scan, R.id.back);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        waitToast("清除成功");
        // staged lines cleared: the same code can be entered again
        TransferJobsTest.clickRow(list, "DC202009160001");
        Activity again = Ui.next();
        scan(again, R.id.scan, QR + "C3003");
        Ui.waitUntil(() -> "变速箱保护剂".equals(TransferJobsTest.text(again, R.id.scan_num)));
        Ui.click(again, R.id.enter);
        waitToast("保存成功");
    }

    @Test
    public void stockCheckOfAnUnknownCodeOffersAnotherScanAndItsListNeedsAScan() {
        HomeJobsTest.login("shop", "123456");
        Activity check = Ui.open(StockChecks.class, null);
        Ui.click(check, R.id.list_btn);
        waitToast("扫码盘点后查看清单");
        scan(check, R.id.user_scan_img, QR + "X0000");
        NoDoubleClickUtils.initLastClickTime(); // the reply comes after the user's pause
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("无效的二维码", ((TextView) again.findViewById(R.id.tv_message)).getText().toString());
        again.findViewById(R.id.btn_cancle).performClick();
        Intent rescan = Ui.started();
        assertEquals(ZxingActivity.class.getName(), rescan.getComponent().getClassName());
        assertEquals("PANDDIAN", rescan.getStringExtra("Flag"));
    }

    @Test
    public void stockCheckFindingAnotherUsersCodeListsTheOverageAndTakesItIn() {
        HomeJobsTest.login("shop", "123456");
        Activity check = Ui.open(StockChecks.class, null);
        for (String code : new String[]{"D4001", "D4002", "D4003", "D4004", "E5001"}) {
            scan(check, R.id.user_scan_img, QR + code);
            NoDoubleClickUtils.initLastClickTime();
            Ui.waitUntil(() -> (QR + code).equals(TransferJobsTest.text(check, R.id.scan_scancode)));
        }
        Ui.click(check, R.id.scan_finish_btn);
        Activity overage = Ui.next();
        assertEquals(OverageActivity.class, overage.getClass());
        Ui.waitUntil(() -> Ui.texts(overage).contains("条码：" + QR + "E5001"));
        assertEquals("盘盈明细列表", TransferJobsTest.text(overage, R.id.text));
        Ui.click(overage, R.id.xsck);
        waitToast("盘点完成");
        // taken in: the same count again finds no difference
        Activity again = Ui.open(StockChecks.class, null);
        for (String code : new String[]{"D4001", "D4002", "D4003", "D4004", "E5001"}) {
            scan(again, R.id.user_scan_img, QR + code);
            NoDoubleClickUtils.initLastClickTime();
            Ui.waitUntil(() -> (QR + code).equals(TransferJobsTest.text(again, R.id.scan_scancode)));
        }
        Ui.click(again, R.id.scan_finish_btn);
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("盘点结束，库存无差异", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void searchAndDemandRequestNeedTheirChoices() {
        HomeJobsTest.login("city", "123456");
        Activity stock = Ui.open(SearchCurrentStock.class, null);
        Ui.click(stock, R.id.search_btn);
        waitToast("请选择商品");
        Activity demand = Ui.open(DemandRequestActivity.class, null);
        Ui.click(demand, R.id.do_btn);
        waitToast("请填写申请数量");
        Ui.type(demand, R.id.num, "3");
        Ui.click(demand, R.id.do_btn);
        waitToast("请选择单位");
    }

    @Test
    public void outboundRefusesAnotherProductAndOffersToClearWhatWasSaved() {
        Activity out = StockJobsTest.giftOutbound();
        scan(out, R.id.scan, QR + "E5002");
        Ui.waitUntil(() -> "燃油系统清洗剂".equals(TransferJobsTest.text(out, R.id.scan_num)));
        Ui.click(out, R.id.enter);
        waitToast("该产品不在此订单中");
        scan(out, R.id.scan, QR + "E5001");
        Ui.waitUntil(() -> "发动机养护液".equals(TransferJobsTest.text(out, R.id.scan_num)));
        Ui.click(out, R.id.enter);
        Ui.waitUntil(() -> "1".equals(TransferJobsTest.text(out, R.id.true_num)));
        Ui.click(out, R.id.back);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否清除暂存信息?", ((TextView) ask.findViewById(R.id.tv_message)).getText().toString());
        ask.findViewById(R.id.btn_cancle).performClick();
        waitToast("清除成功");
        assertTrue(out.isFinishing());
        Activity again = StockJobsTest.giftOutbound();
        Ui.waitUntil(() -> "0".equals(TransferJobsTest.text(again, R.id.true_num)));
    }

    @Test
    public void scannerFlagsDecideWhatAScanDoes() {
        Intent ignore = new Intent(RuntimeEnvironment.getApplication(), ZxingActivity.class).putExtra("Flag", "MYIUH");
        Activity zxing = Ui.open(ZxingActivity.class, ignore);
        TransferJobsTest.capture(zxing).getAnalyzeCallback().onAnalyzeSuccess(null, "text");
        assertFalse(zxing.isFinishing());
        assertEquals(null, Ui.started());
        // another flag: the hint shows, an outside code opens WaiZxingActivity, the app's own links do not
        Intent other = new Intent(RuntimeEnvironment.getApplication(), ZxingActivity.class).putExtra("Flag", "OIL");
        Activity oil = Ui.open(ZxingActivity.class, other);
        assertEquals(View.VISIBLE, oil.findViewById(R.id.scan_tv).getVisibility());
        TransferJobsTest.capture(oil).getAnalyzeCallback().onAnalyzeSuccess(null, "http://www.scanhost.example/a");
        assertEquals(null, Ui.started());
        TransferJobsTest.capture(oil).getAnalyzeCallback().onAnalyzeSuccess(null, "http://shop.example.com/p/1");
        Intent wai = Ui.started();
        assertEquals(WaiZxingActivity.class.getName(), wai.getComponent().getClassName());
        Activity page = Ui.open(WaiZxingActivity.class, wai);
        assertEquals("http://shop.example.com/p/1", shadowOf((WebView) page.findViewById(R.id.web_id)).getLastLoadedUrl());
        Activity plain = Ui.open(WaiZxingActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaiZxingActivity.class).putExtra("zxing", "ABC-123"));
        assertEquals("ABC-123", TransferJobsTest.text(plain, R.id.text));
    }

    @Test
    public void deliveryRefusesCodesOutsideTheOrderOrTheStockAndSendingNeedsCarrierAndNumber() {
        Activity out = DeliveryJobsTest.openOrder(DeliveryJobsTest.sendOrders());
        Ui.click(out, R.id.enter);
        waitToast("请先扫码");
        // another product of the shop's stock
        scan(out, R.id.scan, QR + "D4001");
        Ui.waitUntil(() -> "发动机养护液".equals(TransferJobsTest.text(out, R.id.scan_num)));
        Ui.click(out, R.id.enter);
        waitToast("该产品不在此订单中");
        // a code the shop does not hold
        scan(out, R.id.scan, QR + "C3002");
        waitToast("该产品不在库存中");
        Intent send = new Intent(RuntimeEnvironment.getApplication(), SendOperateActivity.class).putExtra("ID", "8001");
        Activity operate = Ui.open(SendOperateActivity.class, send);
        Ui.click(operate, R.id.search_btn);
        waitToast("请输入物流单号");
        Ui.type(operate, R.id.edcode, "SF1234567890");
        Ui.click(operate, R.id.search_btn);
        waitToast("请选择物流");
    }

    @Test
    public void leavingADeliveryWithSavedCodesOffersToClearThem() {
        Activity out = DeliveryJobsTest.openOrder(DeliveryJobsTest.sendOrders());
        scan(out, R.id.scan, QR + "D4003");
        Ui.waitUntil(() -> "变速箱保护剂".equals(TransferJobsTest.text(out, R.id.scan_num)));
        Ui.click(out, R.id.enter);
        Ui.waitUntil(() -> "1".equals(TransferJobsTest.text(out, R.id.true_num)));
        Ui.click(out, R.id.back);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        waitToast("清除成功");
        assertTrue(out.isFinishing());
    }

    @Test
    public void calloutScanAsksForTheCameraFirstAndOpensTheScannerOnceGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalloutSellingTreasuryActivity.class)
                .putExtra("outname", "济南市运营中心仓").putExtra("inname", "历下区域运营中心仓").putExtra("DIAOCHUid", "DC0");
        Activity scan = Ui.open(CalloutSellingTreasuryActivity.class, intent);
        Ui.click(scan, R.id.scan);
        ShadowActivity.PermissionsRequest asked = shadowOf(scan).getLastRequestedPermission();
        assertEquals(CalloutSellingTreasuryActivity.REQUEST_CAMERA_PERM, asked.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ZxingActivity.class, Ui.next().getClass());
    }
}
