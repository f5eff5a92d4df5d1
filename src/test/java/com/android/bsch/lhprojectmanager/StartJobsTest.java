/*
 * Tests of the app's launch path. On first launch the boot page shows four intro pages and then
 * welcome. On later launches welcome moves on to login, or to the home of a user who is signed in.
 * The path taken depends on the firststart preferences and on whether a login is stored.
 */
package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.bsch.lhprojectmanager.activity.BootpageActivity;
import com.android.bsch.lhprojectmanager.activity.citycenter.ProvinceCenterActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    @Before
    public void setUp() {
        Ui.server();
    }

    @Test
    public void firstLaunchShowsFourIntroPagesThenWelcome() {
        BootpageActivity boot = Ui.open(BootpageActivity.class, null);
        ViewPager pager = boot.findViewById(R.id.am_viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // Nothing is started on first launch until the last intro page is tapped.
        assertNull(Ui.started());
        // Moves to index 3, the fourth page, and lets time run so that page's fragment has its
        // view before that view is clicked.
        pager.setCurrentItem(3);
        Ui.after(0);
        ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView().performClick();
        assertEquals(WelcomeActivity.class, Ui.next().getClass());
        // Opening welcome also finishes the boot page.
        assertTrue(boot.isFinishing());
    }

    @Test
    public void laterLaunchGoesFromBootPageThroughWelcomeToLogin() {
        // With preVersion stored in firststart, the boot page skips the intro and opens welcome at
        // once.
        RuntimeEnvironment.getApplication().getSharedPreferences("firststart", 0).edit().putInt("preVersion", 1).commit();
        Ui.open(BootpageActivity.class, null);
        Activity welcome = Ui.next();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        // Welcome moves on after a delay, so 3000 ms are let pass before the next activity is
        // read.
        Ui.after(3000);
        Activity login = Ui.next();
        assertEquals(LoginActivity.class, login.getClass());
    }

    @Test
    public void laterLaunchOfASignedInUserOpensItsHome() {
        // The earlier login leaves the session stored, so welcome opens the province centre
        // instead of login.
        HomeJobsTest.login("province", "123456");
        Ui.open(WelcomeActivity.class, null);
        Ui.after(3000);
        assertEquals(ProvinceCenterActivity.class, Ui.next().getClass());
    }
}
