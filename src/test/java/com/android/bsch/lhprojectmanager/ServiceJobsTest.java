package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.CkRzActivity;
import com.android.bsch.lhprojectmanager.activity.FuwuCountListactivity;
import com.android.bsch.lhprojectmanager.activity.GuanLiActivity;
import com.android.bsch.lhprojectmanager.activity.Locationdetailsactivity;
import com.android.bsch.lhprojectmanager.activity.PhoneDetalisActivity;
import com.android.bsch.lhprojectmanager.activity.Stationtypesetting;
import com.android.bsch.lhprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Consumer;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The facilitator's (business user's) services, certification, management menu and workplaces. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp") // tall enough for three station types and the stations of one
public class ServiceJobsTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    @Before
    public void setUp() {
        Ui.server();
    }

    /** The business home, one of its entries tapped, and the screen it opens. */
    static Activity fromHome(int entry) {
        Activity home = HomeJobsTest.login("business", "123456");
        Ui.click(home, entry);
        return Ui.next();
    }

    /** Taps item {@code index} of a screen's circle menu. */
    static void circleItem(Activity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.main_circle_layout)).getChildAt(index).performClick();
    }

    /** The views with an id under a root, in layout order (list rows included). */
    static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    static void waitFor(Activity activity, String text) {
        Ui.waitUntil(() -> Ui.texts(activity).contains(text));
    }

    static Stationtypesetting stationTypes() {
        Activity manage = fromHome(R.id.layout_guanli);
        circleItem(manage, 1);
        Stationtypesetting types = (Stationtypesetting) Ui.next();
        waitFor(types, "洗车工位");
        return types;
    }

    /** Picks the wheel popup's first entry. */
    static void pickFirst() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.city_confrim).performClick();
    }

    /** Opens the screen a list started for its result, lets {@code job} finish it, hands its result back. */
    static void forResult(Stationtypesetting types, Consumer<Activity> job) {
        Intent intent = Ui.started();
        Activity form;
        try {
            form = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        job.accept(form);
        Ui.waitUntil(form::isFinishing);
        // the list reloads on the result: a row blanked here is written again by the reload
        ((TextView) typeRow(types, 0, R.id.gw_name)).setText("");
        shadowOf(types).receiveResult(intent, 1001, new Intent());
        Ui.waitUntil(() -> ((TextView) typeRow(types, 0, R.id.gw_name)).length() > 0);
    }

    /** A tap after a pause: the screens drop taps that come within 500 ms of the one before. */
    static void tap(View view) {
        NoDoubleClickUtils.initLastClickTime();
        view.performClick();
    }

    /** A view of a station type's row (the row's own, not one of its stations'). */
    static View typeRow(Activity activity, int index, int id) {
        return ((View) all(activity.getWindow().getDecorView(), R.id.gw_relay).get(index).getParent()).findViewById(id);
    }

    /** A view of a station's row in the open type's list. */
    static View stationRow(Activity activity, int index, int id) {
        return ((View) all(activity.getWindow().getDecorView(), R.id.relay).get(index).getParent()).findViewById(id);
    }

    /** The header's add button (its id is also the rows' arrow), then an entry of its popup. */
    static void addMenu(Activity types, int entry) {
        List<View> img = all(types.getWindow().getDecorView(), R.id.img);
        img.get(img.size() - 1).performClick();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
    }

    /** A tap through a ButterKnife listener, which takes taps again once the main looper has run. */
    static void press(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A field of a screen that nothing on the screen shows (e.g. a list a reply filled). */
    static Object field(Object screen, String name) {
        try {
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A 1x1 PNG file, as a photo the gallery hands back. */
    static String photo(String name) {
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            return file.getAbsolutePath();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** "From the album" in the photo popup; the gallery stand-in opens nothing, so its result (the paths) is handed back here. */
    static void pickPhoto(Activity screen, String... paths) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_photo_list).performClick();
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(paths));
        shadowOf(screen).callOnActivityResult(2, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void managementMenuOpensIncomeWorkplacesAndStationTypes() {
        Activity manage = fromHome(R.id.layout_guanli);
        assertEquals(GuanLiActivity.class, manage.getClass());
        circleItem(manage, 0);
        HomeJobsTest.assertStarted(IncomeAcount.class, "ROLE", "LIAN_MENG");
        Ui.click(manage, R.id.layout_shouyi);
        HomeJobsTest.assertStarted(IncomeAcount.class, "ROLE", "LIAN_MENG");
        Ui.click(manage, R.id.layout_gwei);
        Activity workplaces = Ui.next();
        assertEquals(Locationdetailsactivity.class, workplaces.getClass());
        waitFor(workplaces, "工位类型名称：保养工位");
        assertTrue(Ui.texts(workplaces).contains("预计时间段：1.5h"));
        Ui.click(workplaces, R.id.img);
        assertEquals(Stationtypesetting.class, Ui.next().getClass());
        circleItem(manage, 1);
        assertEquals(Stationtypesetting.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void certificationShowsTheShopAndOpensItsLicencePhoto() {
        Activity auth = fromHome(R.id.layout_renzheng);
        assertEquals(CkRzActivity.class, auth.getClass());
        waitFor(auth, "历下汽车服务店");
        String texts = Ui.texts(auth);
        assertEquals("大陆居民", text(auth, R.id.fd_name_sf));
        assertTrue(texts, texts.contains("山东省济南市历下区经十路100号") && texts.contains("中国工商银行"));
        Ui.click(auth, R.id.img_dzz);
        Activity photo = Ui.next();
        assertEquals(PhoneDetalisActivity.class, photo.getClass());
        String licence = photo.getIntent().getStringArrayListExtra("list").get(0);
        assertEquals(Constants.SERVER_URL + "img/licence.png", licence);
    }

    @Test
    public void stationTypeRowOpensItsStationsAndAStationItsDetails() {
        Stationtypesetting types = stationTypes();
        typeRow(types, 0, R.id.gw_relay).performClick();
        waitFor(types, "编号：XC-02");
        assertFalse(Ui.texts(types).contains("编号：BY-01"));
        stationRow(types, 0, R.id.relay).performClick();
        Activity details = Ui.next();
        waitFor(details, "洗车一号位");
        assertTrue(Ui.texts(details).contains("XC-01"));
    }

    @Test
    public void newStationTypeAndNewStationShowInTheList() {
        Stationtypesetting types = stationTypes();
        addMenu(types, R.id.lx_gw);
        forResult(types, form -> {
            Ui.type(form, R.id.et_fupp, "喷漆工位");
            Ui.click(form, R.id.et_fuppw);
            pickFirst();
            Ui.type(form, R.id.et_fwjs, "钣金喷漆");
            Ui.click(form, R.id.button);
        });
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.texts(types).contains("工位类型名称：喷漆工位"));
        assertTrue(Ui.texts(types).contains("预计时间段：0.5h"));

        addMenu(types, R.id.g_gw);
        forResult(types, form -> {
            Ui.type(form, R.id.et_fupp, "洗车三号位");
            Ui.click(form, R.id.et_fuppw);
            pickFirst();
            Ui.type(form, R.id.et_fupp_name, "XC-03");
            Ui.type(form, R.id.et_fwjs, "后院");
            Ui.click(form, R.id.button);
        });
        typeRow(types, 0, R.id.gw_relay).performClick();
        waitFor(types, "编号：XC-03");
    }

    @Test
    public void editedStationTypeAndStationShowInTheList() {
        Stationtypesetting types = stationTypes();
        tap(typeRow(types, 0, R.id.bj));
        forResult(types, form -> {
            assertEquals("修改工位类型", ((TextView) form.findViewById(R.id.name_tv)).getText().toString());
            assertEquals("1h", ((TextView) form.findViewById(R.id.et_fuppw)).getText().toString());
            Ui.type(form, R.id.et_fupp, "快修工位");
            Ui.click(form, R.id.button);
        });
        assertTrue(Ui.texts(types).contains("工位类型名称：快修工位"));
        assertTrue(Ui.texts(types).contains("预计时间段：1h"));

        typeRow(types, 0, R.id.gw_relay).performClick();
        waitFor(types, "编号：XC-02");
        tap(stationRow(types, 1, R.id.bj));
        Activity form = Ui.next();
        assertEquals("修改工位", ((TextView) form.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("快修工位", ((TextView) form.findViewById(R.id.et_fuppw)).getText().toString());
        Ui.type(form, R.id.et_fupp_name, "XC-22");
        Ui.click(form, R.id.button);
        Activity reloaded = Ui.next();
        assertTrue(types.isFinishing());
        waitFor(reloaded, "编号：XC-22");
    }

    @Test
    public void deletedStationAndStationTypeLeaveTheList() {
        Stationtypesetting types = stationTypes();
        typeRow(types, 0, R.id.gw_relay).performClick();
        waitFor(types, "编号：XC-02");
        tap(stationRow(types, 1, R.id.sc));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        Ui.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        Ui.waitUntil(() -> !Ui.texts(types).contains("编号：XC-02"));

        tap(typeRow(types, 0, R.id.sc));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        Ui.waitUntil(() -> !Ui.texts(types).contains("洗车工位"));
        Activity again = fromHome(R.id.layout_guanli);
        circleItem(again, 1);
        Activity reloaded = Ui.next();
        waitFor(reloaded, "保养工位");
        assertFalse(Ui.texts(reloaded).contains("洗车工位"));
    }

    @Test
    public void publishedServiceShowsInTheServiceList() {
        Activity services = fromHome(R.id.layout_fuwu);
        circleItem(services, 0);
        Activity publish = Ui.next();
        // the catalog and the station types have arrived (nothing on the screen shows them yet)
        Ui.waitUntil(() -> !((List<?>) field(publish, "goodsCateList")).isEmpty() && !((List<?>) field(publish, "worksMoles")).isEmpty());
        press(publish.findViewById(R.id.button_tj));
        assertEquals("请选着服务分类", ShadowToast.getTextOfLatestToast());

        press(publish.findViewById(R.id.et_fupp));
        press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_button));
        assertEquals("汽车美容 精致洗车", text(publish, R.id.et_fupp));
        press(publish.findViewById(R.id.et_examination_num));
        pickFirst();
        assertEquals("壳牌", text(publish, R.id.et_examination_num));
        press(publish.findViewById(R.id.et_sux));
        pickFirst();
        assertEquals("标准", text(publish, R.id.et_sux));
        press(publish.findViewById(R.id.lin));
        press(publish.findViewById(R.id.et_fuppw));
        pickFirst();
        assertEquals("洗车工位", text(publish, R.id.et_fuppw));
        press(publish.findViewById(R.id.lin2));
        press(publish.findViewById(R.id.linsj));
        Ui.type(publish, R.id.et_name, "镀晶套餐");
        Ui.type(publish, R.id.et_zbt, "全车镀晶");
        Ui.type(publish, R.id.et_fujg, "199.00");
        Ui.type(publish, R.id.et_cbjg, "80.00");
        Ui.type(publish, R.id.et_scjg, "260.00");
        Ui.type(publish, R.id.et_fwjs, "漆面镀晶养护");
        Ui.type(publish, R.id.et_fwjs1, "施工约两小时");
        press(publish.findViewById(R.id.button_tj));
        assertEquals("请上传缩略图", ShadowToast.getTextOfLatestToast());

        press(publish.findViewById(R.id.suoyue_img));
        pickPhoto(publish, photo("cover.png"));
        ((GridView) publish.findViewById(R.id.photo_grid)).performItemClick(null, 0, 0);
        pickPhoto(publish, photo("album.png"));
        press(publish.findViewById(R.id.button_tj));
        Ui.waitUntil(publish::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        circleItem(services, 1);
        Activity list = Ui.next();
        waitFor(list, "镀晶套餐");
        assertTrue(Ui.texts(list).contains("199.00"));
    }

    @Test
    public void editedServiceShowsInTheServiceList() {
        Activity services = fromHome(R.id.layout_fuwu);
        press(services.findViewById(R.id.layout_fuwulist));
        Activity list = Ui.next();
        waitFor(list, "精致洗车");
        list.findViewById(R.id.ealay).performClick();
        Activity edit = Ui.next();
        Ui.waitUntil(() -> text(edit, R.id.et_name).equals("精致洗车"));
        Ui.after(500); // the saved details are written into their box one part every 100 ms
        assertEquals("汽车美容 精致洗车", text(edit, R.id.et_fupp));
        assertEquals("壳牌", text(edit, R.id.et_examination_num));
        assertEquals("洗车工位", text(edit, R.id.et_fuppw));
        assertEquals("专业洗车服务", text(edit, R.id.et_fwjs1));
        Ui.type(edit, R.id.et_name, "精致洗车（含内饰）");
        Ui.type(edit, R.id.et_fujg, "35.00");
        press(edit.findViewById(R.id.button_tj));
        Ui.after(3000); // the screen sends the save 3 s after the tap
        Ui.waitUntil(edit::isFinishing);

        ((XRecyclerView) list.findViewById(R.id.xrcivew)).setRefreshing(true);
        waitFor(list, "精致洗车（含内饰）");
        assertTrue(Ui.texts(list).contains("35.00"));
    }

    @Test
    public void photoAddedInTheEditJoinsTheServiceAlbum() {
        Activity services = fromHome(R.id.layout_fuwu);
        press(services.findViewById(R.id.layout_fuwulist));
        Activity list = Ui.next();
        waitFor(list, "精致洗车");
        list.findViewById(R.id.ealay).performClick();
        Intent item = Ui.started();
        Activity edit = Robolectric.buildActivity(FuwuCountListactivity.class, item).setup().get();
        Ui.waitUntil(() -> text(edit, R.id.et_name).equals("精致洗车"));
        Ui.after(500); // the saved details are written into their box one part every 100 ms
        GridView album = edit.findViewById(R.id.photo_grid);
        assertEquals(2, album.getAdapter().getCount()); // one photo and the add cell
        album.performItemClick(null, 1, 1);
        // the gallery hands back what was selected before and the new photo
        pickPhoto(edit, Constants.SERVER_URL + "img/goods.png", photo("album2.png"));
        // and a picture goes into the description
        press(edit.findViewById(R.id.img_dt));
        pickPhoto(edit, photo("intro.png"));
        press(edit.findViewById(R.id.button_tj));
        // the photo is compressed, then the save goes out 3 s later
        Ui.waitUntil(() -> {
            Ui.after(100);
            return edit.isFinishing();
        });

        Activity again = Robolectric.buildActivity(FuwuCountListactivity.class, item).setup().get();
        Ui.waitUntil(() -> text(again, R.id.et_name).equals("精致洗车"));
        assertEquals(3, ((GridView) again.findViewById(R.id.photo_grid)).getAdapter().getCount());
        String added = ((List<?>) field(again, "mSelectPath")).get(1).toString();
        assertTrue(added, added.startsWith(Constants.SERVER_URL + "img/upload/"));
        // the description's picture came back as a picture of the stand-in, and a save keeps it
        introPicture(again);
        press(again.findViewById(R.id.button_tj));
        Ui.waitUntil(() -> {
            Ui.after(100);
            return again.isFinishing();
        });
        Activity third = Robolectric.buildActivity(FuwuCountListactivity.class, item).setup().get();
        introPicture(third);
    }

    /** The address of the picture that the edit screen shows in the service's description, once it has loaded. */
    private static String introPicture(Activity edit) {
        TextView intro = edit.findViewById(R.id.et_fwjs1);
        // the saved details are written into their box one part every 100 ms, a picture once it has loaded
        Ui.waitUntil(() -> {
            Ui.after(100);
            return ((Spanned) intro.getText()).getSpans(0, intro.length(), ImageSpan.class).length == 1;
        });
        Spanned text = (Spanned) intro.getText();
        ImageSpan span = text.getSpans(0, text.length(), ImageSpan.class)[0];
        String url = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
        assertTrue(url, url.startsWith(Constants.SERVER_URL + "img/upload/"));
        return url;
    }
}
