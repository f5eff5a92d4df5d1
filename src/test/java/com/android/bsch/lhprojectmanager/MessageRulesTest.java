/*
 * Robolectric tests of the suggestion form's checks, the CALL_PHONE permission step on the contact
 * screen, and the rule that one tap opens only one dialog. Each check taps submit and reads the
 * latest toast, so the form's checks are shown in the order it runs them: type, text, then the
 * contact of the chosen panel.
 */
package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.ContactusActivity;
import com.android.bsch.lhprojectmanager.activity.SuggestionDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules under the suggestion form and the contact-us calls. */
@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    @Before
    public void setUp() {
        Ui.server();
    }

    @Test
    public void suggestionFormChecksTypeTextAndTheContactOfItsPanel() {
        HomeJobsTest.login("business", "123456");
        Activity form = Ui.open(SuggestionDetailsActivity.class, null);
        // No feedback type has been chosen yet, so this check comes before any text check.
        assertToast(form, "请选择反馈类型");

        Ui.click(form, R.id.kf_ts);
        assertEquals("投诉", ((TextView) form.findViewById(R.id.wenti_id)).getText().toString());
        assertToast(form, "问题描述或建议不能为空");
        Ui.type(form, R.id.recepic_content_et, "配送太慢。");
        assertToast(form, "手机或邮箱不能为空");
        Ui.type(form, R.id.phone_id, "12800001006");
        // "12800001006" has eleven digits but is still rejected as a mobile number.
        assertToast(form, "手机号格式不正确");
        Ui.type(form, R.id.phone_id, "");
        Ui.type(form, R.id.email_id, "business@");
        assertToast(form, "邮箱号格式不正确");

        // The bug type unchecks kf_ts and switches to a panel that checks the phone model and a
        // single contact field.
        Ui.click(form, R.id.bug); // one type at a time: the other panel's contact
        assertFalse(((CheckBox) form.findViewById(R.id.kf_ts)).isChecked());
        assertToast(form, "请输入手机型号");
        Ui.type(form, R.id.mobile_type, "华为P30");
        assertToast(form, "请输入联系方式");
        Ui.type(form, R.id.lianxi, "01234"); // digits: a mobile or QQ number, which never starts with 0
        assertToast(form, "手机号、QQ号或邮箱号格式不正确");
        Ui.type(form, R.id.lianxi, "12345");
        // "12345" passes as a number that does not start with 0, so the form submits and finishes.
        Ui.click(form, R.id.tj_text);
        Ui.waitUntil(form::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callAsksForThePhonePermissionFirstAndOneTapOpensOneDialog() {
        ContactusActivity contact = Ui.open(ContactusActivity.class, null);
        Ui.click(contact, R.id.phine_lay);
        ShadowActivity.PermissionsRequest asked = shadowOf(contact).getLastRequestedPermission();
        // The call row asks for CALL_PHONE alone with request code 101, and no dialog opens until
        // it is granted.
        assertEquals(101, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        assertNull(ShadowDialog.getLatestDialog());

        // A denied result opens no dialog. The granted result below needs the permission also
        // granted to the app before the dialog appears.
        contact.onRequestPermissionsResult(101, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        contact.onRequestPermissionsResult(101, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().dismiss();
        contact.findViewById(R.id.kefu_qq).performClick(); // within 500 ms of the last dialog: ignored
        // One dialog shown in all: the service-account tap came too soon after the call dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    private static void assertToast(Activity form, String text) {
        Ui.click(form, R.id.tj_text);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
