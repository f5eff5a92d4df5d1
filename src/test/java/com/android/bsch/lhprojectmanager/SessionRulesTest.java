/*
 * Checks what the forgot-password screen refuses before it sends a reset by e-mail. It reuses
 * SessionJobsTest's helpers to open the screen and request a code.
 */
package com.android.bsch.lhprojectmanager;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    /** By e-mail the code comes from mail&act=mail; no code yet, a wrong code or unequal new passwords are refused before sending. */
    @Test
    public void forgottenPasswordByEmailChecksCodeAndNewPassword() {
        StubServer server = Ui.server();
        Activity forget = SessionJobsTest.openForget();
        String email = "member@example.com";
        Ui.type(forget, R.id.account_edit, email);
        // Submitting before any code has been requested must only toast the post_code message.
        Ui.click(forget, R.id.forget_bt);
        assertEquals(forget.getString(R.string.post_code), ShadowToast.getTextOfLatestToast());
        SessionJobsTest.requestCode(forget, email);
        // A trailing 0 makes the code wrong, and the confirmation differs from the new password by
        // one digit. The wrong code must be the error reported first.
        Ui.type(forget, R.id.code_edit, server.codeSentTo(email) + "0");
        Ui.type(forget, R.id.pad_edit, "654321");
        Ui.type(forget, R.id.register_confirm_pasd_edit, "654320");
        Ui.click(forget, R.id.forget_bt);
        assertEquals(forget.getString(R.string.error_code), ShadowToast.getTextOfLatestToast());
        // With the right code, the unequal passwords are refused instead. The screen stays open
        // because nothing was sent.
        Ui.type(forget, R.id.code_edit, server.codeSentTo(email));
        Ui.click(forget, R.id.forget_bt);
        assertEquals("新密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
    }
}
