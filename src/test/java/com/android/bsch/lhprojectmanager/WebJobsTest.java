package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.view.DownLoadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update dialog, the web views and their pages, sharing, and the envoy and QR pages. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    @Before
    public void setUp() {
        Ui.server();
    }

    /** A new start of the app against a server that holds version 2.0: the home's update dialog. */
    private static Dialog updateDialogOf(String user) {
        Ui.server().edit(s -> s.section("version").addProperty("version", "2.0"));
        NoDoubleClickUtils.initLastClickTime();
        Activity home = HomeJobsTest.login(user, "123456");
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && SettingsJobsTest.dialogTexts(ShadowDialog.getLatestDialog()).contains("检测版本更新2.0"));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachHomeOffersTheNewerVersionWhoseDownloadGoesToTheInstaller() throws Exception {
        for (String user : new String[]{"shop", "city", "province", "region", "business"}) {
            assertTrue(SettingsJobsTest.dialogTexts(updateDialogOf(user)).contains("修复已知问题"));
        }
        Dialog update = updateDialogOf("member");
        update.findViewById(R.id.btn_cancle).performClick();
        assertTrue(SettingsJobsTest.dialogTexts(ShadowDialog.getLatestDialog()).contains("正在更新，请稍等..."));
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());
        assertEquals(Constants.SERVER_URL + "download/lhpm.apk", download.getStringExtra("downloadurl"));

        Robolectric.buildIntentService(DownLoadService.class, download).handleIntent();
        File apk = new File(Constants.APP_PATH, "lhpm.apk");
        assertEquals("stand-in package 2.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        Intent install = Ui.started();
        while (install.getAction().endsWith("REQUEST_PERMISSIONS")) { // the homes asked to install packages
            install = Ui.started();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getDataString().endsWith("/lhpm.apk"));
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
