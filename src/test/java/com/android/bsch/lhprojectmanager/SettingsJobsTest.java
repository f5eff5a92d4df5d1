/*
 * Robolectric tests of the settings screen as each role's home opens it, and of the pages behind
 * it: about and help pages, clearing the image cache, the stored switch, the map-app navigation
 * dialog and changing the login password. Logins go through HomeJobsTest, and navigation is read
 * with Ui.next() for built activities and Ui.started() for started intents. The static helpers
 * settings and dialogTexts are also used by SettingsRulesTest and StockJobsTest.
 */
package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.AftersaleserviceActivity;
import com.android.bsch.lhprojectmanager.activity.CarActivity;
import com.android.bsch.lhprojectmanager.activity.CharacteristicfunctionActivity;
import com.android.bsch.lhprojectmanager.activity.CommonproblemActivity;
import com.android.bsch.lhprojectmanager.activity.ContactusActivity;
import com.android.bsch.lhprojectmanager.activity.HelpuserfeedbackActivity;
import com.android.bsch.lhprojectmanager.activity.IntegralruleActivity;
import com.android.bsch.lhprojectmanager.activity.PassawadSetingActivity;
import com.android.bsch.lhprojectmanager.activity.PaymentmethodActivity;
import com.android.bsch.lhprojectmanager.activity.PickupGuideActivity;
import com.android.bsch.lhprojectmanager.activity.ShoppingDirectoryActivity;
import com.android.bsch.lhprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.lhprojectmanager.activity.usermodular.AboutActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.ApplyForMembershipManagerActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.ImpotrantclauseActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.VoucherHelpDetalisActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings from each home: its rows, about and help pages, cache, the switch, navigation apps, login password. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    @Before
    public void setUp() {
        Ui.server();
    }

    /** A new start of the app: logs in and opens the settings screen from the home's own settings entry. */
    static Activity settings(String user, int entry) {
        // Called again even though setUp already calls Ui.server(). This way a test that opens
        // settings for several roles in a row gets a new start for each one.
        Ui.server();
        Activity home = HomeJobsTest.login(user, "123456");
        Ui.click(home, entry);
        // Ui.next() gives the activity the click started, which must be settings or the assertion
        // ends the test.
        Activity settings = Ui.next();
        assertEquals(SettingActivity.class, settings.getClass());
        return settings;
    }

    /**
     * Returns the names of the rows that are VISIBLE, in a fixed order and separated by spaces.
     * For example, with only help_linear and bind_email visible the result is "help email". GONE
     * and INVISIBLE rows are both left out.
     */
    private static String rows(Activity s) {
        StringBuilder out = new StringBuilder();
        // ids and names are parallel arrays: index i of one belongs to index i of the other, so
        // both must change together.
        int[] ids = {R.id.help_linear, R.id.passdward, R.id.switch_ly, R.id.set_navi, R.id.clear_change_linear, R.id.code, R.id.bind_email};
        String[] names = {"help", "password", "switch", "navi", "membership", "code", "email"};
        for (int i = 0; i < ids.length; i++) {
            if (s.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                out.append(names[i]).append(' ');
            }
        }
        // trim drops the space left after the last name. With no visible row the result is empty.
        return out.toString().trim();
    }

    /**
     * Gathers the texts of the dialog's whole window through its decor view, so a test can search
     * a dialog's message with contains.
     */
    static String dialogTexts(Dialog d) {
        return Ui.texts(d.getWindow().getDecorView());
    }

    @Test
    public void eachHomeOpensSettingsWithTheRowsOfItsRole() {
        // The shop home reaches settings through lay_sz and the other homes through
        // layout_setting. Each role must show exactly its own set of rows.
        assertEquals("help email", rows(settings("shop", R.id.lay_sz)));
        assertEquals("email", rows(settings("city", R.id.layout_setting)));
        assertEquals("email", rows(settings("province", R.id.layout_setting)));
        assertEquals("email", rows(settings("region", R.id.layout_setting)));
        assertEquals("password switch", rows(settings("business", R.id.layout_setting)));
        Activity member = settings("member", R.id.layout_setting);
        assertEquals("help navi membership email", rows(member));
        // Only the member's settings show the membership row. That row starts
        // ApplyForMembershipManagerActivity with INTENT_FLAG "reset", and feedback_linear starts
        // the contact page.
        Ui.click(member, R.id.clear_change_linear);
        HomeJobsTest.assertStarted(ApplyForMembershipManagerActivity.class, "INTENT_FLAG", "reset");
        Ui.click(member, R.id.feedback_linear);
        assertEquals(ContactusActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void aboutLeadsToTheClauseAndHelpLeadsToItsSixPages() {
        Activity s = settings("member", R.id.layout_setting);
        // The screen's texts are matched as one " | "-separated string, so the version follows the
        // about row's title.
        assertTrue(Ui.texts(s).contains("关于我们 | 1.0"));
        Ui.click(s, R.id.about_linear);
        Activity about = Ui.next();
        assertEquals(AboutActivity.class, about.getClass());
        assertTrue(Ui.texts(about).contains("关于"));
        Ui.click(about, R.id.second_level);
        Activity clause = Ui.next();
        assertEquals(ImpotrantclauseActivity.class, clause.getClass());
        assertTrue(Ui.texts(clause).contains("特色声明"));

        // The help row is tapped on the about page, not on the settings screen.
        Ui.click(about, R.id.help_linear);
        Activity help = Ui.next();
        assertEquals(HelpuserfeedbackActivity.class, help.getClass());
        // rows, pages and titles are parallel arrays. The i-th row must open the i-th page, and
        // that page's texts must begin with the i-th title.
        int[] rows = {R.id.second_level, R.id.quhuo_id, R.id.pay_id, R.id.shouhou_id, R.id.ts_id, R.id.cj_id};
        Class<?>[] pages = {ShoppingDirectoryActivity.class, PickupGuideActivity.class, PaymentmethodActivity.class,
                AftersaleserviceActivity.class, CharacteristicfunctionActivity.class, CommonproblemActivity.class};
        String[] titles = {"购物指南", "取货指南", "支付方式", "售后服务", "特色功能(扫码)", "常见问题"};
        for (int i = 0; i < rows.length; i++) {
            Ui.click(help, rows[i]);
            Activity page = Ui.next();
            assertEquals(pages[i], page.getClass());
            assertTrue(Ui.texts(page).startsWith(titles[i] + " | "));
        }
    }

    @Test
    public void clearingTheCacheShowsTheNewSize() throws Exception {
        // a new start of the app has no Glide and no disk cache yet (the statics outlive the test's cache folder)
        for (Field instance : new Field[]{Glide.class.getDeclaredField("glide"), DiskLruCacheWrapper.class.getDeclaredField("wrapper")}) {
            // setAccessible lets the test set the private static fields to null, so Glide and its
            // disk-cache wrapper are built anew and read the folder made below.
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // The folder and file are made before settings opens, so the size shown when it opens
        // counts this file.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "cached.0"))) {
            // 2048 bytes are exactly 2 KB, which settings shows as "2.00KB".
            out.write(new byte[2048]);
        }
        Activity s = settings("shop", R.id.lay_sz);
        TextView size = s.findViewById(R.id.clear_cache_size_tv);
        assertEquals("2.00KB", size.getText().toString());
        // Clearing first asks in a popup, and tv_photo goes on with it. The size label is then
        // polled until it reads "0B", because the clearing can finish after the click.
        Ui.click(s, R.id.clear_cache_linear);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_photo).performClick();
        Ui.waitUntil(() -> "0B".equals(size.getText().toString()));
    }

    @Test
    public void theImmediatelySwitchIsStoredAndShownWhenReopened() {
        // Settings is opened here without the settings() helper. That keeps the same home, so
        // settings can be opened from it a second time.
        Activity home = HomeJobsTest.login("business", "123456");
        Ui.click(home, R.id.layout_setting);
        Activity s = Ui.next();
        Switch sw = s.findViewById(R.id.set_switch);
        // The switch must start unchecked for this business user, and it is read only after
        // settling.
        Ui.settle();
        assertFalse(sw.isChecked());
        // performClick toggles the switch. Settling lets the change be stored before settings is
        // opened again from the same home.
        sw.performClick();
        Ui.settle();
        Ui.click(home, R.id.layout_setting);
        Activity again = Ui.next();
        // The second settings activity must show the switch checked, read back from what was
        // stored.
        Ui.waitUntil(() -> ((Switch) again.findViewById(R.id.set_switch)).isChecked());
    }

    @Test
    public void theNavigationRowOffersToDownloadAMapAppThatIsMissing() {
        Activity s = settings("member", R.id.layout_setting);
        Ui.click(s, R.id.set_navi);
        Dialog navi = ShadowDialog.getLatestDialog();
        ((CheckBox) navi.findViewById(R.id.cb_bmap_client)).setChecked(true);
        navi.findViewById(R.id.btn_yes).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts(download).contains("未安装该地图客户端"));
        // Confirming the download starts an intent whose data string must be the store link below.
        download.findViewById(R.id.btn_yes).performClick();
        assertEquals("http://app.qq.com/#id=detail&appid=100738005", Ui.started().getDataString());
    }

    @Test
    public void changingTheLoginPasswordLogsOutAndOnlyTheNewOneLogsIn() {
        // Business is the role whose settings show the password row.
        Activity s = settings("business", R.id.layout_setting);
        Ui.click(s, R.id.passdward);
        Activity pw = Ui.next();
        assertEquals(PassawadSetingActivity.class, pw.getClass());
        // The old password is 123456, the one every login here uses, and the new one, typed twice,
        // is 654321.
        Ui.type(pw, R.id.id_phonenumber_edit, "123456");
        Ui.type(pw, R.id.pad_edit, "654321");
        Ui.type(pw, R.id.register_confirm_pasd_edit, "654321");
        Ui.click(pw, R.id.id_login_bt);
        // Success toasts, finishes the form and starts LoginActivity. After that the old password
        // must fail and the new one must open the facilitator home.
        Ui.waitUntil(() -> pw.isFinishing());
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), Ui.started().getComponent().getClassName());

        HomeJobsTest.typeLogin("business", "123456");
        Ui.waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(FacilitatorHome.class, HomeJobsTest.login("business", "654321").getClass());
    }

    @Test
    public void pagesThatNothingOpensShowTheirRulesAndVoucherAnswers() {
        // These pages are opened directly with no intent. Their texts must begin with their title
        // and rule text.
        assertTrue(Ui.texts(Ui.open(CarActivity.class, null)).startsWith("车辆积分规则 | 车辆积分规则： | 点击车辆积分"));
        assertTrue(Ui.texts(Ui.open(IntegralruleActivity.class, null)).startsWith("个人积分规则 | 个人积分规则： | 用户点击个人积分"));

        // The voucher help page chooses its questions by the voucher_help_title_CONTENT extra. The
        // gift-pack title gives three questions with their answers hidden.
        Activity gift = Ui.open(VoucherHelpDetalisActivity.class, new Intent(RuntimeEnvironment.getApplication(), VoucherHelpDetalisActivity.class)
                .putExtra("voucher_help_title_CONTENT", "入门大礼包券使用说明"));
        assertTrue(Ui.texts(gift).startsWith("入门大礼包券使用说明 | 1.Q:如何获取入门大礼包券？ | 2.Q:何时使用入门大礼包券？ | 3.Q:入门大礼包券是否可以转让？ | lhprojectmanager"));
        // The first tap on question 2 shows its answer under it, and the second tap hides it
        // again, so no "A:" text is left.
        Ui.click(gift, R.id.que_2);
        assertTrue(Ui.texts(gift).contains("2.Q:何时使用入门大礼包券？ | A:当您需要预约车检时"));
        Ui.click(gift, R.id.que_2);
        assertFalse(Ui.texts(gift).contains("A:"));

        // The fuel-voucher title loads a different set of questions, whose last question is
        // followed by a note.
        Activity oil = Ui.open(VoucherHelpDetalisActivity.class, new Intent(RuntimeEnvironment.getApplication(), VoucherHelpDetalisActivity.class)
                .putExtra("voucher_help_title_CONTENT", "加油券使用说明"));
        assertTrue(Ui.texts(oil).contains("5.Q:加油券是否有有效期？ | 注：加油券的使用以页面说明为准。"));
    }
}
