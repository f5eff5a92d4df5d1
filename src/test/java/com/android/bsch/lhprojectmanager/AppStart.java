package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): runs the app from its manifest's launcher with the server stand-in,
 * goes through the intro pages, the splash and the login of the user given by -Dstart.user/-Dstart.password,
 * and prints each screen it reaches with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Ui.server();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Ui.open((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch);
        show(screen);
        ViewPager pager = screen.findViewById(R.id.am_viewPager);
        if (pager != null && pager.getAdapter() != null) {
            int last = pager.getAdapter().getCount() - 1;
            pager.setCurrentItem(last);
            Ui.after(0);
            ((FragmentPagerAdapter) pager.getAdapter()).getItem(last).getView().performClick();
        }
        screen = Ui.next();
        show(screen);
        Ui.after(3000);
        screen = Ui.next();
        show(screen);
        Ui.click(screen, R.id.agreement_img);
        Ui.type(screen, R.id.id_phonenumber_edit, System.getProperty("start.user", "city"));
        Ui.type(screen, R.id.pad_edit, System.getProperty("start.password", "123456"));
        Ui.click(screen, R.id.id_login_bt);
        show(Ui.next());
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + Ui.texts(screen));
    }
}
