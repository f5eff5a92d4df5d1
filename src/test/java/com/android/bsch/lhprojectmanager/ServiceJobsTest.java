package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.CkRzActivity;
import com.android.bsch.lhprojectmanager.activity.GuanLiActivity;
import com.android.bsch.lhprojectmanager.activity.Locationdetailsactivity;
import com.android.bsch.lhprojectmanager.activity.PhoneDetalisActivity;
import com.android.bsch.lhprojectmanager.activity.Stationtypesetting;
import com.android.bsch.lhprojectmanager.activity.usermodular.IncomeAcount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The facilitator's (business user's) services, certification, management menu and workplaces. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    @Before
    public void setUp() {
        Ui.server();
    }

    /** The business home, one of its entries tapped, and the screen it opens. */
    private static Activity fromHome(int entry) {
        Activity home = HomeJobsTest.login("business", "123456");
        Ui.click(home, entry);
        return Ui.next();
    }

    /** Taps item {@code index} of a screen's circle menu. */
    private static void circleItem(Activity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.main_circle_layout)).getChildAt(index).performClick();
    }

    /** The views with an id under a root, in layout order (list rows included). */
    private static List<View> all(View root, int id) {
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

    private static void waitFor(Activity activity, String text) {
        Ui.waitUntil(() -> Ui.texts(activity).contains(text));
    }

    private static Stationtypesetting stationTypes() {
        Activity manage = fromHome(R.id.layout_guanli);
        circleItem(manage, 1);
        Stationtypesetting types = (Stationtypesetting) Ui.next();
        waitFor(types, "洗车工位");
        return types;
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
        assertTrue(texts, texts.contains("大陆居民") && texts.contains("山东省济南市历下区经十路100号") && texts.contains("中国工商银行"));
        Ui.click(auth, R.id.img_dzz);
        Activity photo = Ui.next();
        assertEquals(PhoneDetalisActivity.class, photo.getClass());
        assertEquals("http://img.example.com/auth/1006/license.png", photo.getIntent().getStringArrayListExtra("list").get(0));
    }

    @Test
    public void stationTypeRowOpensItsStationsAndAStationItsDetails() {
        Stationtypesetting types = stationTypes();
        all(types.getWindow().getDecorView(), R.id.gw_relay).get(0).performClick();
        waitFor(types, "编号：XC-02");
        assertFalse(Ui.texts(types).contains("编号：BY-01"));
        all(types.getWindow().getDecorView(), R.id.relay).get(0).performClick();
        Activity details = Ui.next();
        waitFor(details, "洗车一号位");
        assertTrue(Ui.texts(details).contains("XC-01"));
    }
}
