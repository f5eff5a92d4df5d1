/*
 * Checks the guards beneath the member screens. The member list search needs a keyword and filters
 * by it, and a column header changes the order and the row labels. The membership forms don't
 * submit with missing fields or without the agreement, and the phone edit demands the code the
 * stub server sent. Setup and helpers come from Ui, HomeJobsTest.login and MemberJobsTest; the
 * StubServer is kept to read sent codes.
 */
package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.usermodular.ApplyForMembershipManagerActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.EditDeteilsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules under the member jobs: list search and ordering, form checks. */
@RunWith(RobolectricTestRunner.class)
public class MemberRulesTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    /**
     * Set before each test; the phone edit test reads the code sent to a number from it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Ui.server();
    }

    /**
     * Waits for 陈车主, the last of the expected order, so the whole first page has loaded.
     */
    private static Activity openMemberList() {
        Activity home = HomeJobsTest.login("member", "123456");
        Ui.click(home, R.id.layout_vip);
        Activity vip = Ui.next();
        Ui.waitUntil(() -> Ui.texts(vip).contains("陈车主"));
        return vip;
    }

    @Test
    public void memberSearchNeedsAKeywordAndKeepsTheMatchingMembers() {
        Activity vip = openMemberList();
        Ui.click(vip, R.id.search_right_btn);
        // An empty keyword only shows a toast and leaves the list as it was.
        assertEquals("请输入要查询手机号或者车牌号", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.texts(vip).contains("刘车主"));

        // "鲁A" keeps 王车主 and 刘车主 and drops 陈车主.
        Ui.type(vip, R.id.keywordedit, "鲁A");
        Ui.click(vip, R.id.search_right_btn);
        Ui.waitUntil(() -> !Ui.texts(vip).contains("陈车主"));
        assertTrue(Ui.texts(vip).contains("王车主") && Ui.texts(vip).contains("刘车主"));
    }

    @Test
    public void applicationWithAnEmptyNameOrWithoutTheAgreementIsNotSent() {
        assertEquals("VirtualpublicenvoyActivity", HomeJobsTest.login("applicant", "123456").getClass().getSimpleName());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyForMembershipManagerActivity.class)
                .putExtra("INTENT_FLAG", "apply");
        Activity form = Ui.open(ApplyForMembershipManagerActivity.class, intent);
        Ui.waitUntil(() -> "暂无公益使者资料".equals(ShadowToast.getTextOfLatestToast()));
        Ui.type(form, R.id.user_phone_et, "13800001008");
        Ui.type(form, R.id.user_address_et, "泉城路1号");
        Ui.click(form, R.id.submit_bt);
        // The empty name is reported in a dialog, not a toast.
        assertEquals("名字不能为空", message(ShadowDialog.getLatestDialog()));
        Ui.type(form, R.id.user_name_et, "郑申请");
        Ui.click(form, R.id.sex_tv);
        // With a sex chosen but no agreement accepted, submit still sends nothing.
        MemberJobsTest.popup().getContentView().findViewById(R.id.tv_photo_list).performClick();
        Ui.click(form, R.id.submit_bt);
        // A second of time for any request, so a submit that did go out would have finished the
        // form.
        Ui.after(1000);
        assertFalse(form.isFinishing());

        // nothing was sent: the form still finds no application
        Activity again = Ui.open(ApplyForMembershipManagerActivity.class, intent);
        // The first open already showed this text, so a count of two confirms this reopen got its
        // own reply.
        Ui.waitUntil(() -> "暂无公益使者资料".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 2);
        assertEquals("", MemberJobsTest.text(again, R.id.user_name_et));
    }

    @Test
    public void memberDataEditAsksForAnEmptyPhoneOrAddressAndSendsNothing() {
        Activity home = HomeJobsTest.login("member", "123456");
        Ui.click(home, R.id.layout_edit);
        Activity edit = Ui.next();
        Ui.waitUntil(() -> "香港中路8号".equals(MemberJobsTest.text(edit, R.id.user_address_et)));
        // Clearing the phone triggers the first check; the address check comes only after a phone
        // is entered again.
        Ui.type(edit, R.id.user_phone_et, "");
        Ui.click(edit, R.id.submit_bt);
        assertEquals("请输入手机号", message(ShadowDialog.getLatestDialog()));
        Ui.type(edit, R.id.user_phone_et, "13800001005");
        Ui.type(edit, R.id.user_address_et, "");
        Ui.click(edit, R.id.submit_bt);
        assertEquals("请输入详细地址", message(ShadowDialog.getLatestDialog()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void editDetailsOfAPhoneNeedsTheCodeSentToIt() {
        // Type "2" edits a phone number, which shows the code row and needs a verification code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDeteilsActivity.class).putExtra("type", "2");
        Activity edit = Ui.open(EditDeteilsActivity.class, intent);
        assertEquals("修改手机号", MemberJobsTest.text(edit, R.id.title_tv));
        Ui.click(edit, R.id.edit_bt);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        Ui.type(edit, R.id.edit_tv, "13800009999");
        Ui.click(edit, R.id.edit_bt);
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        // Asks the server to send a code to the typed number.
        Ui.click(edit, R.id.register_time_bt);
        // the reply arrived: the button counts down
        Ui.waitUntil(() -> !edit.findViewById(R.id.register_time_bt).isEnabled());
        Ui.click(edit, R.id.edit_bt);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // Prefixing "x" makes a wrong code, so the server's code is the only one accepted.
        Ui.type(edit, R.id.edit_code_tv, "x" + server.codeSentTo("13800009999"));
        Ui.click(edit, R.id.edit_bt);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        Ui.type(edit, R.id.edit_code_tv, server.codeSentTo("13800009999"));
        Ui.click(edit, R.id.edit_bt);
        // With the right code the screen returns 1002 and the new number.
        assertEquals(1002, shadowOf(edit).getResultCode());
        assertEquals("13800009999", shadowOf(edit).getResultIntent().getStringExtra("edit_string"));
    }

    /**
     * Reads the text of a message dialog, where the forms report missing fields.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void aColumnHeaderReordersByItsCountAndLabelsTheRows() {
        Activity vip = openMemberList();
        // the shared sort flips from "1" (most first) to "2" (least first)
        Ui.click(vip, R.id.money);
        Ui.waitUntil(() -> Ui.texts(vip).contains("消费金额："));
        String texts = Ui.texts(vip);
        assertTrue(texts, texts.indexOf("刘车主") < texts.indexOf("王车主"));
        // Each amount sits in the TextView after its label, so textsOf joins them with " | "; 240
        // and 860 are two members' amounts.
        assertTrue(texts, texts.contains("消费金额： | 240") && texts.contains("消费金额： | 860"));
        // The order count label is replaced, not shown beside it.
        assertFalse(texts.contains("订单数量："));
    }
}
