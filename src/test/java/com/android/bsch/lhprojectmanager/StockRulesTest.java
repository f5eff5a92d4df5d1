package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.android.bsch.lhprojectmanager.activity.CalloutActivity.CalloutSellingTreasuryActivity;
import com.android.bsch.lhprojectmanager.activity.allocation.AllocationInScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        HomeJobsTest.login("region", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllocationInScanActivity.class)
                .putExtra("BID", "DC202009170001").putExtra("NAME", "历下区域运营中心仓").putExtra("OUTNAME", "济南市运营中心仓");
        Activity scan = Ui.open(AllocationInScanActivity.class, intent);
        Ui.click(scan, R.id.enter);
        waitToast("请先扫码");
        scan(scan, R.id.scan, QR + "B2005");
        Ui.waitUntil(() -> "燃油系统清洗剂".equals(TransferJobsTest.text(scan, R.id.scan_num)));
        Ui.click(scan, R.id.enter);
        waitToast("保存成功");
        scan(scan, R.id.scan, QR + "B2005");
        waitToast("该码已扫描");
        Ui.click(scan, R.id.back);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        waitToast("清除成功");
        // staged lines cleared: the same code can be entered again
        Activity again = Ui.open(AllocationInScanActivity.class, intent);
        scan(again, R.id.scan, QR + "B2005");
        Ui.waitUntil(() -> "燃油系统清洗剂".equals(TransferJobsTest.text(again, R.id.scan_num)));
        Ui.click(again, R.id.enter);
        waitToast("保存成功");
    }
}
