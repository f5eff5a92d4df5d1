/*
 * Robolectric tests of the shop manager's delivery orders and of the home screens of two
 * gas-station user types. setUp gets the server from Ui.server() and grants camera permission so
 * the scan screens can open, and tearDown calls Ui.settle after each test. The delivery test adds
 * orders to the server data, pages the list, scans codes, sends the order with a carrier and
 * tracking number, then checks the lists and the shop's stock. The gas-station tests set up a
 * session directly, tap each home entry and check the started intent's class and extras, plus the
 * address of each GasWebView page.
 */
package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.android.bsch.lhprojectmanager.activity.ServiceCenterWeb;
import com.android.bsch.lhprojectmanager.activity.blhshopmaneger.OrderTreasuryListActivity;
import com.android.bsch.lhprojectmanager.activity.blhshopmaneger.SendOperateActivity;
import com.android.bsch.lhprojectmanager.activity.blhshopmaneger.SendOrderList;
import com.android.bsch.lhprojectmanager.activity.blhshopmaneger.SendZxing;
import com.android.bsch.lhprojectmanager.activity.blhshopmaneger.ShopSellingTreasuryActivity;
import com.android.bsch.lhprojectmanager.activity.gas.BlhGasManagerCenter;
import com.android.bsch.lhprojectmanager.activity.gas.GasCenter;
import com.android.bsch.lhprojectmanager.activity.gas.GasWebView;
import com.android.bsch.lhprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.lhprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.android.bsch.lhprojectmanager.TransferJobsTest.QR;
import static com.android.bsch.lhprojectmanager.TransferJobsTest.capture;
import static com.android.bsch.lhprojectmanager.TransferJobsTest.clickRow;
import static com.android.bsch.lhprojectmanager.TransferJobsTest.scan;
import static com.android.bsch.lhprojectmanager.TransferJobsTest.text;
import static com.android.bsch.lhprojectmanager.TransferJobsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop manager's delivery orders and the gas-station homes. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    @Before
    public void setUp() {
        Ui.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The shop manager's open delivery orders, from its home. */
    static Activity sendOrders() {
        // Logs in as the shop user; the lay_dd entry of its home is expected to open
        // SendOrderList.
        Activity home = HomeJobsTest.login("shop", "123456");
        Ui.click(home, R.id.lay_dd);
        Activity orders = Ui.next();
        assertEquals(SendOrderList.class, orders.getClass());
        return orders;
    }

    /** The open order SO202009200001 (two 变速箱保护剂), its row tapped. */
    static Activity openOrder(Activity orders) {
        // The row is found by its order number; the screen it opens is expected to show the
        // order's id "8001" in scan_scancode.
        clickRow(orders, "SO202009200001");
        Activity out = Ui.next();
        assertEquals(ShopSellingTreasuryActivity.class, out.getClass());
        assertEquals("8001", text(out, R.id.scan_scancode));
        return out;
    }

    @Test
    public void deliveryScansTheOrdersCodesAndSendsItWithATrackingNumber() {
        // ten more open orders: the list needs a second page
        Ui.server().edit(s -> {
            for (int i = 10; i < 20; i++) {
                // deepCopy keeps each new order separate from the first one. For i = 10 it gives
                // id "8010" and order number "SO202009210010", and i = 19 gives "SO202009210019",
                // which the second page must show.
                JsonObject o = s.coll("deliveryOrders").get(0).getAsJsonObject().deepCopy();
                o.addProperty("id", "80" + i);
                o.addProperty("ordersn", "SO2020092100" + i);
                s.coll("deliveryOrders").add(o);
            }
        });
        Activity orders = sendOrders();
        Ui.waitUntil(() -> Ui.texts(orders).contains("SO202009200001 | 变速箱保护剂 | 13800001006 | 下单时间"));
        // An order with this number in the server data is not expected among the open orders.
        assertFalse(Ui.texts(orders).contains("SO202009150001"));
        XRecyclerView rows = orders.findViewById(R.id.transfer_order_recycler);
        // The first page holds 10 rows even though there are more orders.
        Ui.waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        Ui.settle(); // both first-page loads (on create and on resume) are in
        // A 20000 px tall layout lays out every loaded row, so the list's end is on screen when
        // the scroll state is checked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 20000);
        // The scroll-state callback is called directly; with the end in view, it loads the next
        // page, and the 11th row arrives.
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // the user's scroll to the end loads the rest
        Ui.waitUntil(() -> rows.getAdapter().getItemCount() == 11);
        // Scrolling binds the 11th row so its text can be read, then the list goes back to the top
        // so clickRow can find the first order.
        rows.scrollToPosition(10);
        Ui.waitUntil(() -> Ui.texts(orders).contains("SO202009210019"));
        rows.scrollToPosition(0);
        Activity out = openOrder(orders);
        // No code has been counted before scanning.
        Ui.waitUntil(() -> "0".equals(text(out, R.id.true_num)));
        // Scans the D4003 code for this order; its product name shows, and enter then counts it as
        // 1.
        scan(out, R.id.scan, QR + "D4003");
        Ui.waitUntil(() -> "变速箱保护剂".equals(text(out, R.id.scan_num)));
        Ui.click(out, R.id.enter);
        Ui.waitUntil(() -> "1".equals(text(out, R.id.true_num)));

        // continuous scanning: the second code completes the order and the scanner closes
        Ui.click(out, R.id.fast);
        // Continuous scanning starts SendZxing. It is built by hand from the started intent, and
        // its analyze callback is fed D4004 directly.
        Intent fast = Ui.started();
        assertEquals(SendZxing.class.getName(), fast.getComponent().getClassName());
        SendZxing send = Robolectric.buildActivity(SendZxing.class, fast).setup().get();
        capture(send).getAnalyzeCallback().onAnalyzeSuccess(null, QR + "D4004");
        Ui.waitUntil(send::isFinishing);

        Ui.click(out, R.id.listdetails);
        Activity lines = Ui.next();
        assertEquals(OrderTreasuryListActivity.class, lines.getClass());
        Ui.waitUntil(() -> Ui.texts(lines).contains("P003 | 变速箱保护剂"));

        // With every code scanned, the finish button opens the sending screen, which shows the
        // receiver's name and address and the sender's address from the server.
        Ui.click(out, R.id.scan_finish_btn);
        Activity send2 = Ui.next();
        assertEquals(SendOperateActivity.class, send2.getClass());
        Ui.waitUntil(() -> "周商家".equals(text(send2, R.id.recive_name)));
        assertEquals("山东省济南市历下区经十路100号", text(send2, R.id.recive_addr));
        assertEquals("山东省济南市历下区", text(send2, R.id.send_addr));
        Ui.click(send2, R.id.selece_goods);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView carriers = pop.getContentView().findViewById(R.id.listview);
        // The first carrier in the popup's list is chosen through performItemClick with the view
        // the adapter builds for position 0.
        carriers.performItemClick(carriers.getAdapter().getView(0, null, carriers), 0, 0);
        assertEquals("顺丰速运", text(send2, R.id.selece_goods));
        // the tracking number comes from the capture screen's result
        Ui.click(send2, R.id.scan);
        Intent capture = Ui.started();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        Intent result = new Intent().putExtra("result_type", 1).putExtra("result_string", "SF1234567890");
        // The capture result is delivered with result_type 1 and result_string as the tracking
        // number, and edcode is expected to show it.
        shadowOf(send2).receiveResult(capture, Activity.RESULT_OK, result);
        assertEquals("SF1234567890", text(send2, R.id.edcode));
        Ui.click(send2, R.id.search_btn);
        Ui.waitUntil(send2::isFinishing);
        // Sending finishes both the sending screen and the order's scan screen.
        assertTrue(out.isFinishing());

        // the order left the open list and shows as sent with its tracking number
        Activity again = Ui.open(SendOrderList.class, null);
        Ui.waitUntil(() -> Ui.texts(again).contains("待发货"));
        assertFalse(Ui.texts(again).contains("SO202009200001"));
        // button2 switches to the list where the sent order appears with its carrier and tracking
        // number, and button switches back to the open orders.
        Ui.click(again, R.id.button2);
        Ui.waitUntil(() -> Ui.texts(again).contains("SO202009200001"));
        assertTrue(Ui.texts(again).contains("顺丰速运 SF1234567890"));

        // its codes left the shop's stock: another order's scan refuses them
        Ui.click(again, R.id.button);
        // SO202009210010 is one of the orders added at the start. D4003 was sent with the first
        // order, so this scan is refused with a toast.
        clickRow(again, "SO202009210010");
        Activity other = Ui.next();
        scan(other, R.id.scan, QR + "D4003");
        waitToast("该产品不在库存中");
    }

    /**
     * The login screen the app starts with, then a gas-station user's session as login would leave it
     * (login itself turns these user types away).
     */
    static void session(String id, String type, String company) {
        HomeJobsTest.openLogin();
        SharedPreferenceUtil prefs = SharedPreferenceUtil.getInstance();
        prefs.saveId(id);
        // An empty token is saved, so the login_token parameter of the web addresses is empty,
        // which is what page() strips.
        prefs.saveToken("");
        prefs.saveHeadImg("");
        prefs.saveData("type", type);
        prefs.saveData("company_id", company);
    }

    /**
     * Checks the intent started last by class name and one string extra, and returns it so the
     * caller can open the screen itself.
     */
    static Intent assertStarted(Class<?> cls, String key, String value) {
        Intent started = Ui.started();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        assertEquals(value, started.getStringExtra(key));
        return started;
    }

    /** The station's income account opens with its wallet's balance. */
    static void assertIncomeAccount(Intent started, String balance) {
        // The income screen is opened with the intent the home started, so it gets the ROLE extra
        // the home put there.
        Activity income = Ui.open(IncomeAcount.class, started);
        Ui.waitUntil(() -> balance.equals(text(income, R.id.amount)));
    }

    /** Opens the GasWebView page the home started; the address it loads, less the server and the session. */
    static String page(Activity home, int entry, String flag) {
        Ui.click(home, entry);
        Intent started = Ui.started();
        assertEquals(flag, started.getStringExtra("FLAG"));
        GasWebView web = Robolectric.buildActivity(GasWebView.class, started).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // For id 1010, an address such as SERVER_URL +
        // "phoneweb/stationCenter/orderDetail.html?&user_id=1010&login_token=&login_type=gas"
        // becomes "phoneweb/stationCenter/orderDetail.html?&&login_type=gas".
        return url.replace(Constants.SERVER_URL, "").replace("&user_id=" + BaseApplication.getId() + "&login_token=", "&");
    }

    @Test
    public void gasStationHomeOpensItsScreensAndItsPages() {
        // company 21 is what shows up as company_id in the daily oil price page's address below.
        session("1010", "oil_company", "21");
        Activity home = Ui.open(GasCenter.class, null);
        Ui.click(home, R.id.welfare_management);
        // The income intent is kept and opened at the end, after the other entries have been
        // checked.
        Intent income = assertStarted(IncomeAcount.class, "ROLE", "LIAN_MENG");
        Ui.click(home, R.id.vip_management);
        assertStarted(SettingActivity.class, "FLAG", "bussiness");
        Ui.click(home, R.id.user_massess_img);
        assertStarted(InformationCentreActivity.class, "rule", "100");
        Ui.click(home, R.id.service_img);
        assertStarted(ServiceCenterWeb.class, "type", "7");
        assertEquals("phoneweb/stationCenter/orderDetail.html?&&login_type=gas", page(home, R.id.vip_Invitation, "gas_order"));
        assertEquals("phoneweb/stationCenter/dayoilPrice.html?&&login_type=gas&company_id=21", page(home, R.id.acount_management, "gas_yingxiao"));
        // This station's wallet balance is 680.00, and the blh station's below is 420.00.
        assertIncomeAccount(income, "680.00");
    }

    @Test
    public void blhStationHomeOpensItsScreensAndItsPages() {
        // The blh user type opens BlhGasManagerCenter; its entries start some of the same screens
        // with different extras and pages.
        session("1011", "oil_blh", "22");
        Activity home = Ui.open(BlhGasManagerCenter.class, null);
        Ui.click(home, R.id.inventory_management);
        assertStarted(SettingActivity.class, "FLAG", "bussiness");
        Ui.click(home, R.id.service_img);
        assertStarted(ServiceCenterWeb.class, "type", "6");
        Ui.click(home, R.id.user_massess_img);
        assertStarted(InformationCentreActivity.class, "rule", "100");
        Ui.click(home, R.id.welfare_management);
        assertIncomeAccount(assertStarted(IncomeAcount.class, "ROLE", "LIAN_MENG"), "420.00");
        assertEquals("phoneweb/stationCenter/orderDetail.html?&&login_type=blh", page(home, R.id.vip_Invitation, "blh_order"));
        assertEquals("phoneweb/stationCenter/blhStationInfo.html?&&login_type=blh", page(home, R.id.vip_management, "blh_zhandian"));
        assertEquals("phoneweb/stationCenter/blhDayoilprice.html?&&login_type=blh&company_id=22", page(home, R.id.acount_management, "blh_yingxiao"));
    }
}
