/*
 * Robolectric tests that drive the message centre, the contact-us screens, the suggestion form and
 * record, and the service-centre web page, each starting from a user logged in through
 * HomeJobsTest and checking rows, dialogs, toasts and the intents each screen starts. setUp takes
 * a fresh StubServer before every test. Tests change its data or hold back its replies through
 * server.edit, so that taps can land before a reply arrives. The private helpers read list rows by
 * adapter position, confirm the app's dialog and check started intents, so the tests themselves
 * stay a series of taps and assertions.
 */
package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.ContactusActivity;
import com.android.bsch.lhprojectmanager.activity.ContactusDetailsActivity;
import com.android.bsch.lhprojectmanager.activity.MemberContactusActivity;
import com.android.bsch.lhprojectmanager.activity.Numberactivity;
import com.android.bsch.lhprojectmanager.activity.ServiceCenterWeb;
import com.android.bsch.lhprojectmanager.activity.SuggestionDetailsActivity;
import com.android.bsch.lhprojectmanager.activity.SuggestionRecordActivity;
import com.android.bsch.lhprojectmanager.activity.SuggestionRetroaction;
import com.android.bsch.lhprojectmanager.activity.citycenter.PcContactusActivity;
import com.android.bsch.lhprojectmanager.activity.citycenter.PcDetails;
import com.android.bsch.lhprojectmanager.activity.gas.GasContactus;
import com.android.bsch.lhprojectmanager.activity.gas.GasDetails;
import com.android.bsch.lhprojectmanager.activity.region.RegionContactus;
import com.android.bsch.lhprojectmanager.activity.region.RegionContactusDetails;
import com.android.bsch.lhprojectmanager.activity.usermodular.InfoDetailks;
import com.android.bsch.lhprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.util.NestedScrollViewBottom;

import com.google.gson.JsonParser;

import me.iwf.photopicker.PhotoPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre from the homes, contact-us and its topic pages, suggestions, the service-centre page. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    /**
     * Set anew in every setUp, so data added through edit in one test never reaches the next.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Ui.server();
    }

    @Test
    public void memberSeesOwnMessagesNewestFirstPagedAndByTab() {
        // A member reaches the centre through the user icon and the home sends rule "100" with no
        // ingress or source extras; openCentre asserts those extras before building the screen.
        ActivityController<InformationCentreActivity> centre = openCentre("member", R.id.user_massess_img, "100", null, null);
        InformationCentreActivity activity = centre.get();
        // The first page holds ten rows: index 0 and index 9 pin the order, and the two titles of
        // the other tab must not appear on this one.
        List<String> titles = waitForRows(activity, 10);
        assertEquals("资料审核", titles.get(0));
        assertEquals("预约成功", titles.get(9));
        assertFalse(titles.contains("系统升级") || titles.contains("服务预约"));

        NestedScrollViewBottom scroll = activity.findViewById(R.id.scrollview);
        // Scrolling far past the end of the list brings the second page, which adds an eleventh
        // row at index 10.
        scroll.scrollTo(0, 100000);
        assertEquals("保养提醒", waitForRows(activity, 11).get(10));

        // The list tab replaces the rows rather than appending to them, leaving that tab's single
        // message.
        Ui.click(activity, R.id.list_btn);
        titles = waitForRows(activity, 1);
        assertEquals("[系统升级]", titles.toString());
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi") // a phone this size: ten messages do not fill its list
    public void onATallScreenTheFirstMessagesDoNotFillTheListAndTheNextPageFollows() {
        // No scroll happens here: the ten rows do not fill this taller screen, so the eleventh
        // must arrive without one.
        InformationCentreActivity activity = openCentre("member", R.id.user_massess_img, "100", null, null).get();
        assertEquals("保养提醒", waitForRows(activity, 11).get(10));
    }

    @Test
    public void regionOpensAnUnreadMessageWhichIsThenRead() {
        ActivityController<InformationCentreActivity> centre = openCentre("region", R.id.iv_massess_img, "100", null, null);
        InformationCentreActivity activity = centre.get();
        assertEquals("[区域收益, 配送提醒]", waitForRows(activity, 2).toString());
        View first = row(activity, 0);
        // The noread marker is shown on each unread row.
        assertEquals(View.VISIBLE, first.findViewById(R.id.noread).getVisibility());
        first.performClick();
        Activity detail = Ui.next();
        assertEquals(InfoDetailks.class, detail.getClass());
        // The detail screen receives the message id as the string extra "ID".
        assertEquals("52", detail.getIntent().getStringExtra("ID"));
        assertTrue(Ui.texts(detail).contains("区域收益 | 本月区域收益已结算。 | 2020-10-07 10:00:00"));

        // Pause and resume reload the first page, so read state comes back from the server. Only
        // the opened row loses its marker and the second stays unread.
        centre.pause().resume();
        waitForRows(activity, 2);
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.noread).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.noread).getVisibility());
    }

    @Test
    public void businessDeletesAMessageWhichLeavesTheList() {
        ActivityController<InformationCentreActivity> centre = openCentre("business", R.id.user_massess_img, "100", null, null);
        InformationCentreActivity activity = centre.get();
        assertEquals("[服务预约, 订单评价]", waitForRows(activity, 2).toString());
        // Deleting is per row; the success toast is the signal that the server's reply has been
        // handled.
        row(activity, 0).findViewById(R.id.item_delete).performClick();
        Ui.waitUntil(() -> "消息删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Read straight after the toast, this shows the row leaving the list on screen; the reload
        // below shows the server no longer returns it.
        assertEquals("[订单评价]", titles(activity).toString());

        centre.pause().resume();
        assertEquals("[订单评价]", waitForRows(activity, 1).toString());
    }

    @Test
    public void cityCentreSeesItsPushedMessagesWithoutTabs() {
        // City and province centres receive rule "101", ingress "2" and source "1", unlike member,
        // region and business users.
        ActivityController<InformationCentreActivity> centre = openCentre("city", R.id.iv_massess_img, "101", "2", "1");
        InformationCentreActivity activity = centre.get();
        assertEquals("[调出通知, 会员申请]", waitForRows(activity, 2).toString());
        // ll_geren holds the tab buttons; it stays hidden for the city centre.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_geren).getVisibility());
    }

    @Test
    public void provinceCentreShowsAMessagePushedWhileOpenOnceItIsBackOnScreen() {
        ActivityController<InformationCentreActivity> centre = openCentre("province", R.id.iv_massess_img, "101", "2", "1");
        assertEquals("[提现到账]", waitForRows(centre.get(), 1).toString());
        // The message is added to the server's socketMessages collection while the screen is
        // already open, so it shows only after the next reload.
        server.edit(s -> s.coll("socketMessages").add(JsonParser.parseString("{\"id\": \"14\", \"user_id\": \"1003\", \"title\": \"库存预警\","
                + " \"content\": \"库存不足。\", \"add_time\": \"2020-09-20 08:00:00\", \"status\": \"0\", \"deal\": \"0\"}")));
        centre.pause().resume(); // the screen's refresh: it reloads its first page whenever it is shown again
        assertEquals("[库存预警, 提现到账]", waitForRows(centre.get(), 2).toString());
    }

    @Test
    public void settingsContactUsCallsMailsAndFollowsTheService() {
        Activity contact = openContactUs();
        assertEquals("客服中心", ((TextView) contact.findViewById(R.id.title_tv)).getText().toString());
        // Granting CALL_PHONE first makes the tap open the dialog directly; without it a
        // permission request comes first, as MessageRulesTest checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The dialog shows the number with a dash, "010-00000000", while the started call uses
        // only its digits, "tel:01000000000".
        assertEquals("客服电话：010-00000000", confirm(contact, R.id.phine_lay));
        assertStartedAction(Intent.ACTION_CALL, "tel:01000000000");
        // The mail row opens no dialog and starts its ACTION_SENDTO intent at once.
        Ui.click(contact, R.id.youx_layout);
        assertStartedAction(Intent.ACTION_SENDTO, "mailto:support@helpdesk.example");
        assertEquals("微信服务号：sample-account", confirm(contact, R.id.kefu_qq));
        // Confirming the service-account dialog starts an explicit component in another app's
        // package.
        assertEquals("com.tencent.mm.ui.LauncherUI", Ui.started().getComponent().getClassName());
        Ui.click(contact, R.id.yijian_layout);
        assertEquals(SuggestionDetailsActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void contactUsTopicsOpenTheirPages() {
        Activity contact = openContactUs();
        assertTopic(contact, R.id.qvhuo, Numberactivity.class, "qvhuo", "查询：首页→点击“订单管理”→点击“预约取货订单” →点击“已取货”");

        Ui.settle();
        Ui.server(); // a new start of the app, for the region user
        Activity region = HomeJobsTest.login("region", "123456");
        // A region home's service icon opens RegionContactus, with its own topics and number,
        // rather than the business ContactusActivity.
        Ui.click(region, R.id.service_img);
        Activity regionContact = Ui.next();
        assertEquals(RegionContactus.class, regionContact.getClass());
        assertTopic(regionContact, R.id.qvyutj, RegionContactusDetails.class, "qvyutj", "首页→点击“区域统计”→进入“数据统计”页面");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals("客服电话：025-00000000", confirm(regionContact, R.id.phine_lay));
        assertStartedAction(Intent.ACTION_CALL, "tel:02500000000");
    }

    @Test
    public void memberContactUsReachesTheServiceCentreOfItsProvince() {
        Activity home = HomeJobsTest.login("member", "123456");
        Ui.click(home, R.id.service_img);
        Activity contact = Ui.next();
        assertEquals(MemberContactusActivity.class, contact.getClass());
        // The kucun topic row is hidden on the member's contact screen.
        assertEquals(View.GONE, contact.findViewById(R.id.kucun).getVisibility());
        // The province's contacts arrive from the server after the screen opens, so the test waits
        // on the private mTel field before tapping. This number has no dash, so the dialog and the
        // call show the same digits.
        Ui.waitUntil(() -> field(contact, "mTel") != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals("客服电话：053100000000", confirm(contact, R.id.phine_lay));
        assertStartedAction(Intent.ACTION_CALL, "tel:053100000000");
        Ui.click(contact, R.id.youx_layout);
        assertStartedAction(Intent.ACTION_SENDTO, "mailto:sd-service@example.com");
        assertEquals("微信服务号：sd-service-account", confirm(contact, R.id.kefu_qq));
        // Here only the target package is checked, not a component class.
        assertEquals("com.tencent.mm", Ui.started().getPackage());
        assertTopic(contact, R.id.jifen, ContactusDetailsActivity.class, "jifen", "首页→点击“会员邀请函”→进入会员邀请函详情页面即可看到会员邀请码");
    }

    @Test
    public void cityAndGasContactUsOpenTheirTopicPages() {
        // Opened directly, without a login or a home.
        Activity city = Ui.open(PcContactusActivity.class, null);
        assertTopic(city, R.id.shouhou, PcDetails.class, "shouhou", "首页→点击“库存管理”按钮→进入“库存管理”页面→点击“查询库存”");
        Ui.click(city, R.id.youx_layout);
        assertStartedAction(Intent.ACTION_SENDTO, "mailto:help@contact.example");
        Activity gas = Ui.open(GasContactus.class, null);
        assertTopic(gas, R.id.kucun, GasDetails.class, "kucun", "首页→点击“营销管理”按钮→进入油站管理页面→点击新增管理站点按钮");
        assertEquals("微信服务号：sample-account", confirm(gas, R.id.kefu_qq));
    }

    @Test
    public void memberSendsASuggestionWithPhotosAndFindsItInTheRecord() throws Exception {
        Activity suggestion = openSuggestion("member");
        // gn_yj picks the feature-suggestion type; the submit below, with the text still empty,
        // shows the empty-text toast.
        Ui.click(suggestion, R.id.gn_yj);
        Ui.click(suggestion, R.id.tj_text);
        assertEquals("问题描述或建议不能为空", ShadowToast.getTextOfLatestToast());
        Ui.type(suggestion, R.id.recepic_content_et, "希望能按日期筛选消息。");
        Ui.type(suggestion, R.id.mobile_type, "小米10");
        Ui.type(suggestion, R.id.lianxi, "13800001005");
        pickPhotos(suggestion, photo("one.png"), photo("two.png"));
        // Two picked photos give a grid of three cells, one more than the photos.
        assertEquals(3, ((GridView) suggestion.findViewById(R.id.photo_grid)).getAdapter().getCount());
        Ui.click(suggestion, R.id.tj_text);
        // A successful submit finishes the form, and the success toast follows.
        Ui.waitUntil(suggestion::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());

        Activity record = openRecord("member");
        // The new record sits at index 0, above the user's one earlier record.
        List<String> rows = waitForRecords(record, 2);
        // The time part is not compared because it is the time of submission; only the start and
        // end of the row are checked.
        assertTrue(rows.get(0), rows.get(0).startsWith("希望能按日期筛选消息。 | 处理进度：未处理 | "));
        assertTrue(rows.get(0), rows.get(0).endsWith(" | 功能建议"));
        recordRow(record, 0).performClick();
        Activity detail = Ui.next();
        assertEquals(SuggestionRetroaction.class, detail.getClass());
        // left_ly1 becomes visible once the detail has loaded, so the checks below wait for it.
        Ui.waitUntil(() -> detail.findViewById(R.id.left_ly1).getVisibility() == View.VISIBLE);
        assertTrue(Ui.texts(detail).contains("反馈类型:功能建议 | 希望能按日期筛选消息。"));
        // With two photos, imgly2 is shown and imgly3 stays hidden; right_ly, the reply area,
        // stays hidden because the new record has no reply yet.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.imgly2).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.imgly3).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.right_ly).getVisibility());
        // the photos show from the stand-in, which keeps what was uploaded
        for (int id : new int[]{R.id.img, R.id.img1}) {
            // Each image view's requested address must lie under the server's upload path.
            String url = loading(detail.findViewById(id));
            assertTrue(url, url.startsWith(Constants.SERVER_URL + "img/upload/"));
        }
    }

    /** The address the view's picture is loaded from (Glide keeps its request in the view's tag). */
    private static String loading(View view) throws ReflectiveOperationException {
        Object request = view.getTag();
        // getDeclaredField finds only fields declared on the request's own runtime class.
        // String.valueOf turns a null model into "null", so a missing address fails the startsWith
        // check with that text as its message.
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(request));
    }

    @Test
    public void suggestionRecordShowsOnlyTheUsersOwnAndTheReply() {
        Activity record = openRecord("member");
        List<String> rows = waitForRecords(record, 1);
        // Only this user's single earlier record appears; it is already handled and shows its type
        // at the end.
        assertEquals("希望增加保养到期提醒。 | 处理进度：已处理 | 2020-10-02 10:00:00 | 功能建议", rows.get(0));
        recordRow(record, 0).performClick();
        Activity detail = Ui.next();
        // The record's id reaches the detail screen as the string extra "ID".
        assertEquals("1", detail.getIntent().getStringExtra("ID"));
        Ui.waitUntil(() -> detail.findViewById(R.id.right_ly).getVisibility() == View.VISIBLE);
        assertTrue(Ui.texts(detail).contains("2020-10-03 09:00:00 | 感谢您的建议，新版本已加入保养提醒。"));
    }

    @Test
    public void cityServiceCentreLoadsItsPageAndTurnsItsLinksIntoActions() {
        Activity home = HomeJobsTest.login("city", "123456");
        Ui.click(home, R.id.service_img);
        Activity service = Ui.next();
        assertEquals(ServiceCenterWeb.class, service.getClass());
        WebView web = service.findViewById(R.id.web);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page address includes type=5 and isAndriod=1, spelled as the code sends it.
        assertEquals(Constants.SERVER_URL + "phoneweb/service/serviceCenter.html?type=5&isAndriod=1", url);
        Ui.waitUntil(() -> field(service, "mTel") != null);

        // The shadow returns the client the activity set on the WebView, so links can be passed to
        // it by hand. Each link is built relative to the page by link().
        WebViewClient client = shadowOf(web).getWebViewClient();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // A true return means the client handled the link itself and the WebView does not load it.
        assertEquals("客服电话：053100000000", confirm(() -> assertTrue(client.shouldOverrideUrlLoading(web, link(url, "callphone")))));
        assertStartedAction(Intent.ACTION_CALL, "tel:053100000000");
        assertEquals("微信服务号：sd-service-account", confirm(() -> client.shouldOverrideUrlLoading(web, link(url, "online"))));
        assertEquals("com.tencent.mm", Ui.started().getPackage());
        assertTrue(client.shouldOverrideUrlLoading(web, link(url, "email")));
        assertStartedAction(Intent.ACTION_SENDTO, "mailto:sd-service@example.com");
        assertTrue(client.shouldOverrideUrlLoading(web, link(url, "suggestion")));
        assertEquals(SuggestionDetailsActivity.class.getName(), Ui.started().getComponent().getClassName());
        // A plain page link is not taken over, so the WebView goes on to load it.
        assertFalse(client.shouldOverrideUrlLoading(web, link(url, "faq.html")));
    }

    /** Logs in, taps the home's message icon and opens the message centre with the intent the home sent (its extras checked). */
    private static ActivityController<InformationCentreActivity> openCentre(String user, int icon, String rule, String ingress, String source) {
        Activity home = HomeJobsTest.login(user, "123456");
        Ui.click(home, icon);
        Intent intent = Ui.started();
        assertEquals(InformationCentreActivity.class.getName(), intent.getComponent().getClassName());
        // Comparing the three extras as one list reports them all together on a mismatch and
        // allows nulls, which the member, region and business users expect.
        assertEquals(Arrays.asList(rule, ingress, source),
                Arrays.asList(intent.getStringExtra("rule"), intent.getStringExtra("ingress"), intent.getStringExtra("source")));
        // setup runs create, start and resume with the home's intent. The controller is returned
        // so tests can pause and resume the screen later.
        return Robolectric.buildActivity(InformationCentreActivity.class, intent).setup();
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.imdor_center_xrecycler);
        // findViewByPosition returns null for a position that has no laid-out view.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The titles of the rows shown, once there are {@code n}. */
    private static List<String> waitForRows(Activity activity, int n) {
        // The titles are read once to test the count and again to return them, so the result
        // reflects the state once the count is reached.
        Ui.waitUntil(() -> titles(activity).size() == n);
        return titles(activity);
    }

    private static List<String> titles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.imdor_center_xrecycler);
        List<String> out = new ArrayList<>();
        // A list with no adapter yet counts as empty.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            // A row without a view adds an empty title, so the list always has as many entries as
            // the adapter has items.
            out.add(row == null ? "" : ((TextView) row.findViewById(R.id.second_leve)).getText().toString());
        }
        return out;
    }
    /** Settings of a business user, then its contact-us row. */
    private static Activity openContactUs() {
        Activity home = HomeJobsTest.login("business", "123456");
        Ui.click(home, R.id.layout_setting);
        Ui.click(Ui.next(), R.id.feedback_linear);
        Activity contact = Ui.next();
        assertEquals(ContactusActivity.class, contact.getClass());
        return contact;
    }

    /** Taps a row that opens the app's dialog, confirms it, and gives back the dialog's message. */
    private static String confirm(Activity activity, int row) {
        return confirm(() -> Ui.click(activity, row));
    }

    private static String confirm(Runnable tap) {
        // Resetting the no-double-click timer stops a tap that comes soon after the previous
        // dialog from being ignored; several confirms run back to back in one test.
        NoDoubleClickUtils.initLastClickTime();
        tap.run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
        // The dialog is confirmed with btn_cancle; the tests expect the row's intent to be started
        // after this click.
        dialog.findViewById(R.id.btn_cancle).performClick();
        Ui.after(0);
        return message;
    }

    private static void assertStartedAction(String action, String data) {
        Intent started = Ui.started();
        assertEquals(action, started.getAction());
        assertEquals(data, started.getDataString());
    }

    /** A topic row opens its page with its FLAG, and the page shows the topic's text. */
    private static void assertTopic(Activity contact, int row, Class<?> page, String flag, String text) {
        Ui.click(contact, row);
        Activity opened = Ui.next();
        assertEquals(page, opened.getClass());
        assertEquals(flag, opened.getIntent().getStringExtra("FLAG"));
        assertEquals("问题详情", ((TextView) opened.findViewById(R.id.title_tv)).getText().toString());
        String shown = ((TextView) opened.findViewById(R.id.text)).getText().toString();
        // An empty expected text demands an empty page; any other text only has to begin the page,
        // whose text may go on beyond it.
        assertTrue(shown, text.isEmpty() ? shown.isEmpty() : shown.startsWith(text));
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses. A
            // reflection failure is rethrown as AssertionError, so the callers' wait lambdas need
            // no checked exceptions.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
    /** Contact us from the user's home (member) or settings (business), then its suggestion row. */
    private static Activity openSuggestion(String user) {
        Activity contact;
        // Only "member" takes the home's service icon; any other name goes through openContactUs,
        // which always logs in the business user.
        if ("member".equals(user)) {
            Ui.click(HomeJobsTest.login(user, "123456"), R.id.service_img);
            contact = Ui.next();
        } else {
            contact = openContactUs();
        }
        Ui.click(contact, R.id.yijian_layout);
        Activity suggestion = Ui.next();
        assertEquals(SuggestionDetailsActivity.class, suggestion.getClass());
        return suggestion;
    }

    private static Activity openRecord(String user) {
        Ui.click(openSuggestion(user), R.id.record);
        Activity record = Ui.next();
        assertEquals(SuggestionRecordActivity.class, record.getClass());
        return record;
    }

    /** A picture file as the gallery would hold it. */
    private static String photo(String name) throws IOException {
        // A 40 by 30 PNG written to the app's cache directory, which is enough for the picker
        // result and the upload.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The photo grid's add slot, the popup's gallery row, and the picker handing back the files. */
    private static void pickPhotos(Activity activity, String... paths) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        GridView grid = activity.findViewById(R.id.photo_grid);
        // Position 0 is the add slot while no photo has been chosen.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_photo_list).performClick();
        Intent pick = Ui.started();
        assertEquals(PhotoPicker.PICK, pick.getAction());
        // The picker is never shown; its result is delivered straight to the form, with the paths
        // under the key that PhotoPicker uses.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(paths))));
    }

    private static View recordRow(Activity record, int position) {
        RecyclerView list = record.findViewById(R.id.recycler_view);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The rows of the suggestion record (their texts), once there are {@code n}. */
    private static List<String> waitForRecords(Activity record, int n) {
        RecyclerView list = record.findViewById(R.id.recycler_view);
        // The wait needs both the item count and a laid-out view for the last row, because each
        // row's text is read from its views.
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == n && recordRow(record, n - 1) != null);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            StringBuilder row = new StringBuilder();
            for (int id : new int[]{R.id.desc, R.id.status, R.id.time, R.id.type}) {
                // Fields join in the order desc, status, time, type, separated by " | ", as in
                // "text | 处理进度：已处理 | time | 功能建议".
                row.append(row.length() > 0 ? " | " : "").append(((TextView) recordRow(record, i).findViewById(id)).getText());
            }
            out.add(row.toString());
        }
        return out;
    }
    /** A link of a page, as the WebView hands it to its client. */
    private static String link(String page, String href) {
        // Everything after the last slash is replaced: for
        // ".../phoneweb/service/serviceCenter.html?type=5&isAndriod=1" and "email" this gives
        // ".../phoneweb/service/email". The query has no slash, so it never affects the cut.
        return page.substring(0, page.lastIndexOf('/') + 1) + href;
    }

    @Test
    public void memberContactUsEmailTappedBeforeTheContactsArriveWaitsForThem() {
        Activity home = HomeJobsTest.login("member", "123456");
        // A one-element array lets the lambda below store the activity it opens.
        Activity[] contact = new Activity[1];
        server.edit(s -> { // the contacts' reply waits until the tap is done
            Ui.click(home, R.id.service_img);
            contact[0] = Ui.next();
            // This first mail tap lands before the contacts arrive, and the test asserts no intent
            // for it.
            Ui.click(contact[0], R.id.youx_layout);
        });
        Ui.waitUntil(() -> field(contact[0], "mEmail") != null);
        // Tapped again once mEmail is set, the mail row starts the intent with the province's
        // address.
        Ui.click(contact[0], R.id.youx_layout);
        assertStartedAction(Intent.ACTION_SENDTO, "mailto:sd-service@example.com");
    }

    @Test
    public void aTabSwitchBeforeTheFirstTabsPageArrivesShowsOnlyTheNewTab() {
        Activity home = HomeJobsTest.login("member", "123456");
        Activity[] centre = new Activity[1];
        server.edit(s -> { // the scan tab's page is still on its way when the user picks the list tab
            Ui.click(home, R.id.user_massess_img);
            centre[0] = Robolectric.buildActivity(InformationCentreActivity.class, Ui.started()).setup().get();
            Ui.click(centre[0], R.id.list_btn);
        });
        // After everything settles, only the list tab's row must show, even though the first tab's
        // page arrived late.
        Ui.settle();
        assertEquals("[系统升级]", titles(centre[0]).toString());
    }
}
