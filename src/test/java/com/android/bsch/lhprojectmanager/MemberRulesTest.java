package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;

import com.android.bsch.lhprojectmanager.activity.usermodular.ApplyForMembershipManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules under the member jobs: list search and ordering, form checks. */
@RunWith(RobolectricTestRunner.class)
public class MemberRulesTest {

    @Before
    public void setUp() {
        Ui.server();
    }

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
        assertEquals("请输入要查询手机号或者车牌号", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.texts(vip).contains("刘车主"));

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
        Ui.type(form, R.id.user_name_et, "郑申请");
        Ui.click(form, R.id.sex_tv);
        MemberJobsTest.popup().getContentView().findViewById(R.id.tv_photo_list).performClick();
        Ui.click(form, R.id.submit_bt);
        Ui.after(1000);
        assertFalse(form.isFinishing());

        // nothing was sent: the form still finds no application
        Activity again = Ui.open(ApplyForMembershipManagerActivity.class, intent);
        Ui.waitUntil(() -> "暂无公益使者资料".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 2);
        assertEquals("", MemberJobsTest.text(again, R.id.user_name_et));
    }

    @Test
    public void aColumnHeaderReordersByItsCountAndLabelsTheRows() {
        Activity vip = openMemberList();
        // the shared sort flips from "1" (most first) to "2" (least first)
        Ui.click(vip, R.id.money);
        Ui.waitUntil(() -> Ui.texts(vip).contains("消费金额："));
        String texts = Ui.texts(vip);
        assertTrue(texts, texts.indexOf("刘车主") < texts.indexOf("王车主"));
        assertTrue(texts, texts.contains("消费金额： | 240") && texts.contains("消费金额： | 860"));
        assertFalse(texts.contains("订单数量："));
    }
}
