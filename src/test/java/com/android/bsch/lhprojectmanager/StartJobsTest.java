package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;

import com.android.bsch.lhprojectmanager.activity.BootpageActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.welcome.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() {
        Ui.server();
    }

    @Test
    public void laterLaunchGoesFromBootPageThroughWelcomeToLogin() {
        RuntimeEnvironment.getApplication().getSharedPreferences("firststart", 0).edit().putInt("preVersion", 1).commit();
        Ui.open(BootpageActivity.class, null);
        Activity welcome = Ui.next();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        Ui.after(3000);
        Activity login = Ui.next();
        assertEquals(LoginActivity.class, login.getClass());
    }
}
