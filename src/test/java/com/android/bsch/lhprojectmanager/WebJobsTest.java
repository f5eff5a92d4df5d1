/*
 * Robolectric tests for the app's web screens. They cover the version update dialog and its
 * download to an install intent, the URL each web screen loads for a given role and FLAG extra,
 * what each screen's web view client does with a followed link, the share popup, and the QR
 * screens. Expected URLs are built from Constants.SERVER_URL plus the id and token that
 * SharedPreferenceUtil holds after login, so they match whatever token that login produced. Link
 * handling is checked through follow and followToExit. A link that starts a screen is checked
 * through its intent's component and extras, and a sign-out link through its exit status, a
 * started login and a cleared username.
 */
package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.DatastatisticsActiviuty;
import com.android.bsch.lhprojectmanager.activity.MemberstatisticsActivity;
import com.android.bsch.lhprojectmanager.activity.Mytwodimenactivity;
import com.android.bsch.lhprojectmanager.activity.PublicenvoyWebviewActivity;
import com.android.bsch.lhprojectmanager.activity.VirtualpublicenvoyActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.CityDevelepActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.lhprojectmanager.ui.widget.CustomWebView;
import com.android.bsch.lhprojectmanager.activity.region.RegionWebView;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.view.DownLoadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update dialog, the web views and their pages, sharing, and the envoy and QR pages. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    @Before
    public void setUp() {
        Ui.server();
    }

    /** A new start of the app against a server that holds version 2.0: the home's update dialog. */
    private static Dialog updateDialogOf(String user) {
        Ui.settle();
        // The server is set to report version 2.0 before login, so the home's version check finds
        // a newer version and shows the update dialog.
        Ui.server().edit(s -> s.section("version").addProperty("version", "2.0"));
        NoDoubleClickUtils.initLastClickTime();
        Activity home = HomeJobsTest.login(user, "123456");
        // Waits for a showing dialog whose texts include the new version number, rather than just
        // any dialog.
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && SettingsJobsTest.dialogTexts(ShadowDialog.getLatestDialog()).contains("检测版本更新2.0"));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachHomeOffersTheNewerVersionWhoseDownloadGoesToTheInstaller() throws Exception {
        // Each of these homes shows release notes in its dialog. Only the member's dialog is then
        // used to start the download.
        for (String user : new String[]{"shop", "city", "province"}) {
            assertTrue(SettingsJobsTest.dialogTexts(updateDialogOf(user)).contains("修复已知问题"));
        }
        Dialog update = updateDialogOf("member");
        // The button with id btn_cancle is the one that starts the update. The progress dialog
        // follows, and a DownLoadService intent carries the apk's server address.
        update.findViewById(R.id.btn_cancle).performClick();
        assertTrue(SettingsJobsTest.dialogTexts(ShadowDialog.getLatestDialog()).contains("正在更新，请稍等..."));
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());
        assertEquals(Constants.SERVER_URL + "download/lhpm.apk", download.getStringExtra("downloadurl"));

        // where a new start of the app keeps its downloads (the static outlives the test's storage)
        Constants.APP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/liveshow";
        // Runs the service's work directly on the test thread, so the apk file exists before the
        // next line reads it.
        Robolectric.buildIntentService(DownLoadService.class, download).handleIntent();
        File apk = new File(Constants.APP_PATH, "lhpm.apk");
        assertEquals("stand-in package 2.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        Intent install = Ui.started();
        while (install.getAction().endsWith("REQUEST_PERMISSIONS")) { // the homes asked to install packages
            install = Ui.started();
        }
        // The install intent opens the downloaded file with the package-archive MIME type.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getDataString().endsWith("/lhpm.apk"));
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** The URL the screen's web view loaded last. */
    static String loaded(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** The web view's client asked to follow a link: true when the screen handles it itself. */
    static boolean follow(Activity screen, String url) {
        WebView web = screen.findViewById(R.id.webView);
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        // Idles the main looper so whatever the client posted, such as a started screen or a
        // toast, has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    /** Follows a link that makes the app call System.exit; gives the exit status. */
    static int followToExit(Activity screen, String url) {
        return Ui.exitStatus(() -> follow(screen, url));
    }

    /**
     * Checks that a login screen was started with EXIT "exit", which the sign-out links are
     * expected to produce.
     */
    static void assertStartedLogin() {
        Intent login = Ui.started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("exit", login.getStringExtra("EXIT"));
    }

    @Test
    public void theMembershipPageOpensStatisticsAndAMembersCarAndOtherLoginSignsOut() {
        HomeJobsTest.login("region", "123456");
        String url = Constants.SERVER_URL + "phoneweb/associator/membershipStatistics.html?&user_id=" + BaseApplication.getId()
                + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        // The whole page address goes in the FLAG extra. The title text shown is checked through
        // the screen's texts.
        Activity web = Ui.open(ViewWebView.class, new Intent(RuntimeEnvironment.getApplication(), ViewWebView.class).putExtra("FLAG", url));
        assertTrue(Ui.texts(web), Ui.texts(web).contains("所属车辆列表 | 统计"));
        Ui.click(web, R.id.sumbit_tv);
        assertEquals(DatastatisticsActiviuty.class.getName(), Ui.started().getComponent().getClassName());

        // Returning true means this screen handled the link itself. It starts
        // MemberstatisticsActivity with carid and user_id copied from the query.
        assertTrue(follow(web, Constants.SERVER_URL + "phoneweb/associator/individualStatistics?carid=8301&user_id=1005"));
        Intent member = Ui.started();
        assertEquals(MemberstatisticsActivity.class.getName(), member.getComponent().getClassName());
        assertEquals("1005", member.getStringExtra("userid"));
        assertEquals("8301", member.getStringExtra("carid"));
        // his car's figures
        Activity stats = Ui.open(MemberstatisticsActivity.class, member);
        Ui.waitUntil(() -> "5".equals(MemberJobsTest.text(stats, R.id.pay_number)));
        assertEquals("12", MemberJobsTest.text(stats, R.id.shop_user));

        // The otherLogin link ends the app with status 0, starts the login screen and clears the
        // stored username.
        assertEquals(0, followToExit(web, Constants.SERVER_URL + "phone.php?app=login&act=otherLogin"));
        assertStartedLogin();
        assertEquals("", SharedPreferenceUtil.getInstance().getUserSharedPre("username"));
    }

    private static Activity regionWeb(Intent extras) {
        // setClass supplies the component, so callers pass a bare Intent that holds only extras.
        return Ui.open(RegionWebView.class, extras.setClass(RuntimeEnvironment.getApplication(), RegionWebView.class));
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void regionPagesLoadForTheRegionUserFromItsHomeAndIncomeScreen() {
        Activity home = HomeJobsTest.login("region", "123456");
        String who = "user_id=1004&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        Activity envoys = null;
        // Each row holds a view id name on the home, the expected title, and the URL after
        // SERVER_URL. getIdentifier turns the name into an id at run time.
        String[][] fromHome = {
                {"layout_gongyi", "公益使者管理", "phoneweb/associator/membershipStatistics.html?&" + who},
                {"layout_huiyuan", "区域统计", "phoneweb/associator/statistics-test.html?app=areaOperator&act=dataStatistics&username=region&password="
                        + BaseApplication.getPassword() + "&" + who + "&code=2"},
                {"layout_vip", "会员管理", "phoneweb/associator/huijiList.html?&" + who},
                {"layout_ziliao", "资料中心", "phoneweb/appTrain/list.html"}};
        for (String[] row : fromHome) {
            Ui.click(home, home.getResources().getIdentifier(row[0], "id", home.getPackageName()));
            Activity web = Ui.next();
            assertEquals(row[1], title(web));
            assertEquals(Constants.SERVER_URL + row[2], loaded(web));
            // Keeps the first page opened, the 公益使者管理 page, for the link check below.
            envoys = envoys == null ? web : envoys;
        }
        // 公益使者管理 opens a member's car statistics in place
        assertFalse(follow(envoys, Constants.SERVER_URL + "phoneweb/associator/individualStatistics?carid=8301&user_id=1005"));
        Ui.click(home, R.id.lay_gl);
        Activity income = Ui.next();
        // Each row holds an id name on the income screen, the expected title, and a page name that
        // becomes phoneweb/acount/<name>.html? followed by the user's query.
        String[][] fromIncome = {{"desc", "收益说明", "IncomeHelp"}, {"details", "提现记录", "present_record"}, {"jl_details", "消费奖励明细", "consumer_reward"},
                {"ps_details", "产品配送费明细", "distribution"}, {"jc_details", "车辆检测费明细", "cartest"}, {"fr_details", "区域运营分润明细", "profit"},
                {"zd_details", "终端配送费明细", "terminal"}};
        for (String[] row : fromIncome) {
            Ui.click(income, income.getResources().getIdentifier(row[0], "id", income.getPackageName()));
            Activity web = Ui.next();
            assertEquals(row[1], title(web));
            assertEquals(Constants.SERVER_URL + "phoneweb/acount/" + row[2] + ".html?" + who, loaded(web));
        }
    }

    @Test
    public void stockPagesOfACityUserNameItsAccount() {
        HomeJobsTest.login("city", "123456");
        // City pages carry account_id instead of user_id. The transfer-in and transfer-out pages
        // also add id=1002.
        String who = "account_id=1002&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        Activity stock = regionWeb(new Intent().putExtra("FLAG", "shouy"));
        assertEquals("库存管理", title(stock));
        assertEquals(Constants.SERVER_URL + "phone.php?app=goods&act=queryInventory&" + who, loaded(stock));
        Activity in = regionWeb(new Intent().putExtra("FLAG", "diaoru"));
        assertEquals(Constants.SERVER_URL + "phoneweb/inventory/fold.html?" + who + "&id=1002", loaded(in));
        Activity out = regionWeb(new Intent().putExtra("FLAG", "diaochu"));
        assertEquals("调出明细", title(out));
        assertEquals(Constants.SERVER_URL + "phoneweb/inventory/export.html?" + who + "&id=1002", loaded(out));

        // The otherLogin.html page also ends the app with status 0 and starts the login screen.
        assertEquals(0, followToExit(out, Constants.SERVER_URL + "phoneweb/otherLogin.html"));
        assertStartedLogin();
    }

    @Test
    public void certificateAndQrPagesOfTheEnvoy() {
        HomeJobsTest.login("envoy", "123456");
        String who = "user_id=1001&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        // SEND_VOUCHAR "1" with 济南市 gives the certificate title, a visible details button and the
        // applyCheck page.
        Activity certificate = regionWeb(new Intent().putExtra("FLAG", "zgzs").putExtra("car_area", "济南市").putExtra("SEND_VOUCHAR", "1"));
        assertEquals("公益使者资格证书", title(certificate));
        assertEquals(View.VISIBLE, certificate.findViewById(R.id.details).getVisibility());
        assertEquals(Constants.SERVER_URL + "phone.php?app=apply&act=applyCheck&app_type=2&" + who, loaded(certificate));

        // SEND_VOUCHAR "0" with 南京市 gives the gift title and the messenger2 page. The
        // percent-encoded suk_url is only passed through.
        Activity gift = regionWeb(new Intent().putExtra("FLAG", "zgzs").putExtra("car_area", "南京市").putExtra("SEND_VOUCHAR", "0")
                .putExtra("suk_url", "http%3A%2F%2Fwx.example%2Fauth%3Fdistributors_userId%3D1001%26response_type%3Dcode"));
        assertEquals("油汇一夏超值礼包", title(gift));
        assertEquals(Constants.SERVER_URL + "template/phone/certificate/messenger2.html?" + who, loaded(gift));

        String qr = Constants.SERVER_URL + "img/ewm/1001.png";
        // With FLAG erm_url the web view is hidden and the QR address is shown in url_img instead.
        Activity code = regionWeb(new Intent().putExtra("FLAG", "erm_url").putExtra("erm_url", qr));
        assertEquals("服务商二维码", title(code));
        assertEquals(View.GONE, code.findViewById(R.id.webView).getVisibility());
        assertEquals(View.VISIBLE, code.findViewById(R.id.url_img).getVisibility());
    }

    /** Taps a row of the share popup shown last; the Umeng stand-in answers with an error. */
    private static void shareTo(int platform) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(platform).performClick();
        // The expected text begins with a space and must match exactly. The reset makes the next
        // call wait for a new toast.
        Ui.waitUntil(() -> " 分享失败啦".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void sharePopupsSendEachPlatformToTheShareServiceAndShowItsAnswer() {
        HomeJobsTest.login("envoy", "123456");
        Activity code = regionWeb(new Intent().putExtra("FLAG", "erm_url").putExtra("erm_url", Constants.SERVER_URL + "img/ewm/1001.png"));
        // The popup is opened again for each platform, because tapping a platform is followed by a
        // new share request each time.
        for (int platform : new int[]{R.id.share_weixin_linear, R.id.share_weixin_pengyou, R.id.share_qq_linear, R.id.share_weibo_linear}) {
            Ui.click(code, R.id.eram_butn);
            shareTo(platform);
        }
        Ui.click(code, R.id.eram_butn);
        // The cancel row closes the popup without sharing.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_cancle_bt).performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        Activity gift = regionWeb(new Intent().putExtra("FLAG", "zgzs").putExtra("car_area", "南京市").putExtra("SEND_VOUCHAR", "0")
                .putExtra("suk_url", "distributors_userId%3D1001%26response_type%3Dcode"));
        Ui.click(gift, R.id.details);
        // The gift page's popup has no QQ row, so findViewById returns null. The WeChat moments
        // row still shares.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_qq_linear));
        shareTo(R.id.share_weixin_pengyou);
    }

    @Test
    public void theEnvoyHomeShowsItsQrFromTheServerAndSignsOut() {
        Activity envoy = HomeJobsTest.login("envoy", "123456");
        assertEquals(VirtualpublicenvoyActivity.class, envoy.getClass());
        assertTrue(Ui.texts(envoy).contains("公益使者二维码"));
        ImageView qr = envoy.findViewById(R.id.img);
        // Waits until the QR picture has loaded as a bitmap that is 200 pixels wide.
        Ui.waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() == 200);

        Ui.click(envoy, R.id.text_tuic);
        // text_tuic opens a popup whose tv_photo row confirms sign-out. The screen finishes, login
        // starts with EXIT "exit", and the username is cleared.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_photo).performClick();
        Ui.waitUntil(envoy::isFinishing);
        Intent login = Ui.started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("exit", login.getStringExtra("EXIT"));
        assertEquals("", SharedPreferenceUtil.getInstance().getUserSharedPre("username"));
    }

    @Test
    public void invitationPagesLoadForTheCityAndTheMemberAndShareOrSignOut() {
        HomeJobsTest.login("city", "123456");
        String token = SharedPreferenceUtil.getInstance().getToken();
        Activity city = Ui.open(PublicenvoyWebviewActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublicenvoyWebviewActivity.class).putExtra("FLAG", "city"));
        assertEquals("公益使者邀请函", title(city));
        // The city invitation uses account_id 1002 with tab=1. A share link opens the share popup,
        // and the otherLogin link ends the app with status 0.
        assertEquals(Constants.SERVER_URL + "phone.php?app=user&act=join&account_id=1002&tab=1&login_token=" + token, loaded(city));
        assertTrue(follow(city, Constants.SERVER_URL + "share"));
        shareTo(R.id.share_weibo_linear);
        assertEquals(0, followToExit(city, Constants.SERVER_URL + "phone.php?app=user&act=otherLogin"));
        assertStartedLogin();

        Ui.settle();
        Ui.server(); // a new start of the app, for the envoy
        HomeJobsTest.login("envoy", "123456");
        Activity member = Ui.open(PublicenvoyWebviewActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublicenvoyWebviewActivity.class)
                .putExtra("FLAG", "user").putExtra("SEND_VOUCHAR", "1"));
        assertEquals("会员邀请函", title(member));
        assertEquals(Constants.SERVER_URL + "phone.php?app=apply&act=applyCheck&app_type=2&user_id=1001&login_token="
                + SharedPreferenceUtil.getInstance().getToken(), loaded(member));
        Ui.click(member, R.id.details);
        shareTo(R.id.share_weixin_linear);
        // On the member invitation, a link is handled by finishing the screen.
        assertTrue(follow(member, Constants.SERVER_URL + "link"));
        assertTrue(member.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture's pixels, for its QR
    public void theMembersQrPageSharesLinksHomeAndOffersItsPicture() {
        Activity home = HomeJobsTest.login("member", "123456");
        Ui.click(home, R.id.layout_code);
        Activity qr = Ui.next();
        assertEquals(Mytwodimenactivity.class, qr.getClass());
        String page = Constants.SERVER_URL + "phone.php?app=user&act=join2&user_id=1005&tab=1";
        assertEquals(page, loaded(qr));

        // The QR page handles share links with the popup, and handles the tab=2 join link by
        // loading it in its own web view.
        assertTrue(follow(qr, Constants.SERVER_URL + "share"));
        shareTo(R.id.share_qq_linear);
        assertTrue(follow(qr, Constants.SERVER_URL + "phone.php?app=user&act=join2&user_id=1005&tab=2"));
        assertEquals(Constants.SERVER_URL + "phone.php?app=user&act=join2&user_id=1005&tab=2", loaded(qr));

        ((CustomWebView.LongClickCallBack) qr).onLongClickCallBack(Constants.SERVER_URL + "img/ewm/1005.png");
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView items = menu.findViewById(R.id.lv_dialog);
        assertEquals("发送给朋友", items.getAdapter().getItem(0));
        assertEquals("收藏", items.getAdapter().getItem(2));
        items.performItemClick(null, 2, 2);
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        // the picture holds a QR: 识别图中二维码 is offered and opens the QR's address
        ((CustomWebView.LongClickCallBack) qr).onLongClickCallBack(Constants.SERVER_URL + "img/ewm/1005.png");
        ListView again = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog);
        // Waits for a fourth menu item, which is offered only once the picture's QR has been read.
        Ui.waitUntil(() -> again.getAdapter().getCount() == 4);
        assertEquals("识别图中二维码", again.getAdapter().getItem(3));
        again.performItemClick(null, 3, 3);
        // A one-slot array lets the lambda store the started intent for the assertion after the
        // wait.
        Intent[] opened = new Intent[1];
        Ui.waitUntil(() -> (opened[0] = Ui.started()) != null && Intent.ACTION_VIEW.equals(opened[0].getAction()));
        assertEquals(page, opened[0].getDataString());

        // Both the "clicks" and "link" addresses start ManageCenter, and the QR page finishes.
        assertTrue(follow(qr, Constants.SERVER_URL + "clicks"));
        assertEquals(ManageCenter.class.getName(), Ui.started().getComponent().getClassName());
        assertTrue(qr.isFinishing());
        assertTrue(follow(qr, Constants.SERVER_URL + "link"));
        assertEquals(ManageCenter.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void theDevelopmentQrShowsTheStoredPictureAndAsksBeforeSaving() {
        HomeJobsTest.login("city", "123456");
        Activity develop = Ui.open(CityDevelepActivity.class, null);
        assertEquals("公益使者发展二维码", title(develop));
        ImageView qr = develop.findViewById(R.id.erwm_img);
        // Waits for the stored picture to be set before long-clicking it for the save dialog.
        Ui.waitUntil(() -> qr.getDrawable() != null);
        qr.performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(SettingsJobsTest.dialogTexts(ask).contains("是否保存图片"));
    }

    @Test
    public void aStatisticsLinkWithTheUserIdFirstOpensTheCarsStatistics() {
        HomeJobsTest.login("region", "123456");
        String url = Constants.SERVER_URL + "phoneweb/associator/membershipStatistics.html?&user_id=" + BaseApplication.getId()
                + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
        Activity web = Ui.open(ViewWebView.class, new Intent(RuntimeEnvironment.getApplication(), ViewWebView.class).putExtra("FLAG", url));
        // The same extras come out when user_id comes before carid, so the query is read by name
        // rather than by position.
        assertTrue(follow(web, Constants.SERVER_URL + "phoneweb/associator/individualStatistics?user_id=1005&carid=8301"));
        Intent member = Ui.started();
        assertEquals(MemberstatisticsActivity.class.getName(), member.getComponent().getClassName());
        assertEquals("1005", member.getStringExtra("userid"));
        assertEquals("8301", member.getStringExtra("carid"));
    }

    @Test
    public void eachHomeOffersANewerVersionWrittenWithoutADot() {
        for (String user : new String[]{"region", "shop", "city", "province"}) {
            Ui.settle();
            // The version "2" has no dot, and every home still treats it as newer and shows it.
            Ui.server().edit(s -> s.section("version").addProperty("version", "2"));
            // Cleared so that a dialog left by the previous user cannot satisfy this user's wait.
            ShadowDialog.reset();
            NoDoubleClickUtils.initLastClickTime();
            HomeJobsTest.login(user, "123456");
            Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && SettingsJobsTest.dialogTexts(ShadowDialog.getLatestDialog()).contains("检测版本更新2"));
        }
    }
}
