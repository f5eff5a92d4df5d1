/*
 * Drives the wallet screens end to end under Robolectric against the test server: each test logs
 * in through HomeJobsTest.login, taps through screens with the Ui helpers, and checks both what
 * the screens show and what the server's data looks like on a later opening. Ui.server() in setUp
 * resets the server to its seed data, so balances such as 1500.00 for the city user are the same
 * at the start of every test. The static helpers at the end read the screens' private fields by
 * reflection, enter digits on the pay-password keypad, and open and pick from the card popup.
 * Server replies arrive on the main looper, so every check that needs a reply waits with
 * Ui.waitUntil rather than asserting at once.
 */
package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.ContactusDetailsActivity;
import com.android.bsch.lhprojectmanager.activity.WalletGetBackPwActivity;
import com.android.bsch.lhprojectmanager.activity.WalletSetPassWordActivity;
import com.android.bsch.lhprojectmanager.activity.WalletSetPassWordActivity2;
import com.android.bsch.lhprojectmanager.activity.WalletSetPassWordActivity3;
import com.android.bsch.lhprojectmanager.activity.facilitator.FacilitatorCashActivity;
import com.android.bsch.lhprojectmanager.activity.region.RegionAddcardStepOne;
import com.android.bsch.lhprojectmanager.activity.region.RegionCashActivity;
import com.android.bsch.lhprojectmanager.activity.region.RegionIncomeActivity;
import com.android.bsch.lhprojectmanager.activity.region.RegionSelectCardActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.AccountCheckActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.AccountCheckForUnBindActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.AccountCheckInfoActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.AddBankCard1Activity;
import com.android.bsch.lhprojectmanager.activity.usermodular.AddBankCard2Activity;
import com.android.bsch.lhprojectmanager.activity.usermodular.AddBankCard3Activity;
import com.android.bsch.lhprojectmanager.activity.usermodular.AddBankCardActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.AddBankCardSuccessActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.BankCardServiceActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.CashActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.CashSuccess;
import com.android.bsch.lhprojectmanager.activity.usermodular.IncomeAccountActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.lhprojectmanager.activity.usermodular.IncomeDetailsList;
import com.android.bsch.lhprojectmanager.activity.usermodular.MyBankDetailActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.WithdrawalsActivity;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet: income account, withdrawals, bank cards and the pay password. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @After
    public void tearDown() {
        // Lets outstanding replies arrive here, so none of them lands in the next test's screens.
        Ui.settle();
    }

    private StubServer server;

    @Before
    public void setUp() {
        // Starts the server once per JVM and resets it before each test; any later System.exit on
        // this thread becomes a SecurityException.
        server = Ui.server();
        // the device's default notification sound, which the withdrawal screens play
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Settings.System.DEFAULT_NOTIFICATION_URI), new ShadowMediaPlayer.MediaInfo());
    }

    /** Logs in, taps the home's income-account entry and waits for the balance. */
    private static Activity incomeAccount(String user, int entry) {
        // The login password is the same for every seeded user, and the returned home screen
        // depends on the user's role.
        Activity home = HomeJobsTest.login(user, "123456");
        Ui.click(home, entry);
        Activity income = Ui.next();
        assertEquals(IncomeAcount.class, income.getClass());
        // The amount view shows "数量" until the balance reply is applied, so a different text means
        // the balance has arrived.
        Ui.waitUntil(() -> !"数量".contentEquals(((TextView) income.findViewById(R.id.amount)).getText()));
        return income;
    }

    @Test
    public void memberIncomeAccountShowsBalanceAndCardsAndOpensTheProfitList() {
        Activity member = incomeAccount("member", R.id.lay_gl);
        assertEquals("560.00", ((TextView) member.findViewById(R.id.amount)).getText().toString());
        // The card row shows the bank name with the card's last four digits in brackets; it comes
        // from a separate reply, so it has to be waited for.
        Ui.waitUntil(() -> Ui.texts(member).contains("中国农业银行(6677)"));
        Ui.click(member, R.id.details);
        Intent web = Ui.started();
        assertEquals(ViewWebView.class.getName(), web.getComponent().getClassName());
        // The profit page's URL must carry the logged-in user's name and id as query parameters.
        assertTrue(web.getStringExtra("FLAG").contains("phoneweb/profit/profitList.html?&username=member&"));
        assertTrue(web.getStringExtra("FLAG").contains("&user_id=1005&"));
    }

    @Test
    public void cityWithdrawsToItsCardAfterGivingTheBankBranchAndTheBalanceDrops() {
        Activity income = incomeAccount("city", R.id.lay_gl);
        Ui.click(income, R.id.tixian);
        Activity cash = Ui.next();
        assertEquals(CashActivity.class, cash.getClass());
        assertEquals("1500.00", ((TextView) cash.findViewById(R.id.left_money)).getText().toString());
        // The agreement link opens the web screen with FLAG "txguize", and the question link opens
        // the contact screen; neither is opened, so the cash screen stays in front.
        Ui.click(cash, R.id.agreement_linear);
        assertEquals("txguize", Ui.started().getStringExtra("FLAG"));
        Ui.click(cash, R.id.quest_txt);
        assertEquals(ContactusDetailsActivity.class.getName(), Ui.started().getComponent().getClassName());
        // The first card in the popup is picked, and the card field then shows its full number.
        pickCard(cardPopup(cash), 0, "中国工商银行(2230)");
        assertEquals("6222021000112230", ((TextView) cash.findViewById(R.id.card)).getText().toString());

        Ui.type(cash, R.id.cash_input, "300");
        Ui.click(cash, R.id.commit);
        // the card has no branch yet: the bank-info dialog asks for it, then binds and withdraws
        Dialog info = ShadowDialog.getLatestDialog();
        ((EditText) info.findViewById(R.id.info)).setText("济南泉城路支行");
        // Confirming the branch starts the bind and then the withdrawal; only after both replies
        // does the success screen start.
        info.findViewById(R.id.agree).performClick();
        Activity success = Ui.next();
        assertEquals(CashSuccess.class, success.getClass());
        assertEquals("中国工商银行", success.getIntent().getStringExtra("CARD_NAME"));
        assertEquals("6222021000112230", success.getIntent().getStringExtra("CARD_NUM"));
        assertEquals("300", success.getIntent().getStringExtra("CASH_AMOUNT"));
        assertNotice("提现成功申请，预计3个工作日内到账");

        Activity again = Ui.open(IncomeAcount.class, null);
        // The seeded 1500.00 minus the 300 withdrawn gives 1200.00, which proves the server
        // recorded the withdrawal.
        Ui.waitUntil(() -> "1200.00".contentEquals(((TextView) again.findViewById(R.id.amount)).getText()));
    }

    @Test
    public void businessWithdrawsFromTheFacilitatorScreenWithinItsBalance() {
        // The business user's home leads to the management screen, and from there to the income
        // account.
        Activity guanli = HomeJobsTest.login("business", "123456");
        Ui.click(guanli, R.id.layout_guanli);
        Activity income = Ui.next();
        Ui.click(income, R.id.layout_shouyi);
        Activity account = Ui.next();
        assertEquals(IncomeAcount.class, account.getClass());
        Ui.waitUntil(() -> "1280.00".contentEquals(((TextView) account.findViewById(R.id.amount)).getText()));
        Ui.click(account, R.id.tixian);
        Activity cash = Ui.next();
        assertEquals(FacilitatorCashActivity.class, cash.getClass());
        // The popup's add-card entry starts step one of adding a card, carrying the account's real
        // name and "noCheck"; the intent is only inspected and never opened, so the cash screen
        // stays current.
        cardPopup(cash).getContentView().findViewById(R.id.add_card).performClick();
        Intent addCard = Ui.started();
        assertEquals(AddBankCard1Activity.class.getName(), addCard.getComponent().getClassName());
        assertEquals("周商家", addCard.getStringExtra("extra_true_name"));
        assertEquals("noCheck", addCard.getStringExtra("extra_is_check"));
        assertEquals("1000.00", ((TextView) cash.findViewById(R.id.maxleft_money)).getText().toString());
        // The popup is fetched again because the earlier tap may have closed it.
        pickCard(cardPopup(cash), 0, "中国建设银行(8878)");

        // 1100 exceeds the 1000.00 the screen allows, so it must be refused with a toast and no
        // success screen.
        Ui.type(cash, R.id.cash_input, "1100");
        Ui.click(cash, R.id.commit);
        Ui.waitUntil(() -> "提现金额大于可提现金额".equals(ShadowToast.getTextOfLatestToast()));
        Ui.type(cash, R.id.cash_input, "800.5");
        Ui.click(cash, R.id.commit);
        Activity success = Ui.next();
        assertEquals(CashSuccess.class, success.getClass());
        assertEquals("800.5", success.getIntent().getStringExtra("CASH_AMOUNT"));
        assertNotice("提现成功申请，预计3个工作日内到账");

        Activity again = Ui.open(FacilitatorCashActivity.class, null);
        // 1280.00 minus 800.50 leaves 479.50 on the default tab.
        Ui.waitUntil(() -> "479.50".contentEquals(((TextView) again.findViewById(R.id.left_money)).getText()));
        // the screen asks twice on opening (onInit, onResume): a late second reply would overwrite the other tab's
        Ui.settle();
        // The other tab shows a separate balance of 300.00, which the withdrawal did not touch.
        Ui.click(again, R.id.rightly);
        Ui.waitUntil(() -> "300.00".contentEquals(((TextView) again.findViewById(R.id.left_money)).getText()));
    }

    @Test
    public void provinceAddsABankCardInThreeStepsAndTheAccountListsIt() {
        Activity account = incomeAccount("province", R.id.lay_gl);
        // The add-card entry becomes visible only once the card list reply is in.
        Ui.waitUntil(() -> account.findViewById(R.id.add_card).getVisibility() == View.VISIBLE);
        Ui.click(account, R.id.add_card);
        Activity step1 = Ui.next();
        assertEquals(AddBankCard1Activity.class, step1.getClass());
        Ui.type(step1, R.id.card_owner, "赵省");
        Ui.type(step1, R.id.card_number, "6228480000778891");
        Ui.click(step1, R.id.next_button);
        Activity step2 = Ui.next();
        assertEquals(AddBankCard2Activity.class, step2.getClass());
        // Step two derives the bank and card type from the number and masks all but the last four
        // digits.
        assertTrue(Ui.texts(step2).contains("中国农业银行  借记卡 | ****8891"));
        Ui.type(step2, R.id.id_card_edit, "370102197502021236");
        Ui.type(step2, R.id.phone_edit, "13800001003");
        Ui.click(step2, R.id.next_button);
        Activity step3 = Ui.next();
        assertEquals(AddBankCard3Activity.class, step3.getClass());
        // The prompt masks the middle four digits of the phone number given in step two.
        assertTrue(Ui.texts(step3).contains("请输入手机138****1003收到的短信验证码"));

        // the picture code, then the SMS code it sends to the phone
        Ui.waitUntil(() -> field(step3, "mSession") != null);
        // The picture code can only be entered once the screen holds a captcha session; the server
        // reports the code it issued.
        Ui.type(step3, R.id.code_img, server.codeSentTo("captcha"));
        Ui.click(step3, R.id.register_time_bt);
        Ui.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        Ui.type(step3, R.id.code_edit, server.codeSentTo("13800001003"));
        Ui.click(step3, R.id.vehicle_information_bt);
        Ui.waitUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful add finishes all three steps, returning to the screen that started them.
        assertTrue(step3.isFinishing() && step2.isFinishing() && step1.isFinishing());
        assertNotice("添加成功");

        Activity again = Ui.open(IncomeAcount.class, null);
        // A fresh opening shows the new card, so the bind was stored on the server.
        Ui.waitUntil(() -> Ui.texts(again).contains("中国农业银行(8891)"));
    }

    @Test
    public void cityFirstSetsItsPayPasswordWithAnSmsCodeThenItsCheckLeadsToAddingACard() {
        HomeJobsTest.login("city", "123456");
        Activity set = Ui.open(WalletSetPassWordActivity.class, null);
        Ui.click(set, R.id.register_time_bt);
        // Tapping send asks the server for an SMS code; the test reads the code the server issued
        // rather than a fixed value.
        Ui.waitUntil(() -> server.codeSentTo("13800001002") != null);
        Ui.type(set, R.id.code_edit, server.codeSentTo("13800001002"));
        // Submitting before the screen has stored the reply's code would fail, so the test waits
        // until its mCode matches.
        Ui.waitUntil(() -> server.codeSentTo("13800001002").equals(field(set, "mCode")));
        Ui.click(set, R.id.vehicle_information_bt);
        Activity step2 = Ui.next();
        // "first" marks setting a new password, as opposed to "reset" in the forgotten-password
        // flow.
        assertEquals("first", step2.getIntent().getStringExtra("extra_flag"));
        keypad(step2, "135790");
        Activity step3 = Ui.next();
        assertEquals(WalletSetPassWordActivity3.class, step3.getClass());
        // Step three needs the same six digits again before it submits.
        keypad(step3, "135790");
        Ui.click(step3, R.id.vehicle_information_bt);
        Ui.waitUntil(() -> "支付密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Success finishes all three password screens.
        assertTrue(step3.isFinishing() && step2.isFinishing() && set.isFinishing());

        Intent check = new Intent(RuntimeEnvironment.getApplication(), AccountCheckActivity.class)
                .putExtra(AccountCheckActivity.EXTRA_FLAG, "2").putExtra("extra_true_name", "张市");
        Activity account = Ui.open(AccountCheckActivity.class, check);
        // The login password is not the pay password, so this attempt must be refused.
        keypad(account, "123456");
        Ui.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Six delete taps first clear whatever digits the failed attempt left, then the new
        // password is entered.
        keypad(account, "<<<<<<135790");
        Activity addCard = Ui.next();
        assertEquals(AddBankCard1Activity.class, addCard.getClass());
        // The add-card screen learns that the pay password was already checked, and it prefills
        // the owner from the passed name.
        assertEquals("1", addCard.getIntent().getStringExtra("extra_pay_password"));
        assertEquals("张市", ((TextView) addCard.findViewById(R.id.card_owner)).getText().toString());
    }

    @Test
    public void memberWhoForgotItsPayPasswordResetsItWithAnSmsCode() {
        HomeJobsTest.login("member", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletSetPassWordActivity.class)
                .putExtra(WalletSetPassWordActivity.EXTRA_IS_PASSWPRD, 1);
        Activity set = Ui.open(WalletSetPassWordActivity.class, intent);
        Ui.click(set, R.id.forget_password);
        Activity getBack = Ui.next();
        assertEquals(WalletGetBackPwActivity.class, getBack.getClass());
        // The recovery screen shows the account's phone number with its middle digits masked.
        assertTrue(Ui.texts(getBack).contains("138****1005"));
        Ui.click(getBack, R.id.register_time_bt);
        // mCode is set once the send reply arrives; the wrong-code check below compares against it
        // without a server call, which is why its toast is asserted without waiting.
        Ui.waitUntil(() -> field(getBack, "mCode") != null);
        // A code sure to differ from the one sent: if the server sent "000000", "111111" is used,
        // otherwise "000000".
        Ui.type(getBack, R.id.code_edit, "000000".equals(server.codeSentTo("13800001005")) ? "111111" : "000000");
        Ui.click(getBack, R.id.vehicle_information_bt);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        Ui.type(getBack, R.id.code_edit, server.codeSentTo("13800001005"));
        Ui.click(getBack, R.id.vehicle_information_bt);
        Activity step2 = Ui.next();
        // "reset" tells step two that this is a reset, not a first setting.
        assertEquals("reset", step2.getIntent().getStringExtra("extra_flag"));
        keypad(step2, "246800");
        Activity step3 = Ui.next();
        keypad(step3, "246800");
        Ui.click(step3, R.id.vehicle_information_bt);
        Ui.waitUntil(() -> "重置成功".equals(ShadowToast.getTextOfLatestToast()));

        // changing it: the check with the new password leads to step 2 again
        Activity modify = Ui.open(WalletSetPassWordActivity.class, intent);
        Ui.click(modify, R.id.modify_password);
        Activity account = Ui.next();
        assertEquals(AccountCheckActivity.class, account.getClass());
        // The password set above must pass the check, which leads to step two of choosing a new
        // one.
        keypad(account, "246800");
        assertEquals(WalletSetPassWordActivity2.class, Ui.next().getClass());
    }

    @Test
    public void regionAddsACardThenWithdrawsToTheCardItChooses() {
        Activity home = HomeJobsTest.login("region", "123456");
        Ui.click(home, R.id.lay_gl);
        Activity income = Ui.next();
        assertEquals(RegionIncomeActivity.class, income.getClass());
        // The region screen shows its total balance and, in a separate view, one part of it.
        Ui.waitUntil(() -> "2600.50".contentEquals(((TextView) income.findViewById(R.id.amount)).getText()));
        assertEquals("1200.00", ((TextView) income.findViewById(R.id.one)).getText().toString());

        Ui.click(income, R.id.add_card_ly);
        Activity add = Ui.next();
        assertEquals(RegionAddcardStepOne.class, add.getClass());
        // Step one prefills the owner's name from the account; the test enters the rest, and a
        // single tap binds the card.
        assertEquals("钱区", ((TextView) add.findViewById(R.id.card_owner)).getText().toString());
        Ui.type(add, R.id.card_number, "6217000000112231");
        Ui.type(add, R.id.cert_id, "370102198203031236");
        Ui.type(add, R.id.mobile, "13800001004");
        Ui.click(add, R.id.next_button);
        Ui.waitUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity again = Ui.open(RegionIncomeActivity.class, null);
        // Tapping the withdrawal entry before the card list reply is in would start the cash
        // screen without a card.
        Ui.settle(); // the withdrawal entry needs the card list's reply too
        Ui.click(again, R.id.apply_cash_ly);
        Activity cash = Ui.next();
        assertEquals(RegionCashActivity.class, cash.getClass());
        // The cash screen defaults to the card just added, shown as bank name plus last four
        // digits.
        assertEquals("中国建设银行(2231)", ((TextView) cash.findViewById(R.id.bank_name)).getText().toString());
        Ui.click(cash, R.id.add_card);
        Intent pick = Ui.started();
        // The selector is opened with the exact intent the cash screen started, so its result
        // matches that request.
        Activity select = Ui.open(RegionSelectCardActivity.class, pick);
        ListView cards = (ListView) select.findViewById(R.id.card_list);
        // Two cards: the seeded one and the one just added.
        Ui.waitUntil(() -> cards.getAdapter().getCount() == 2);
        TextView row = (TextView) cards.getAdapter().getView(0, null, cards).findViewById(R.id.name);
        // The selector row shows the full card number, unlike the popup rows.
        assertEquals("中国工商银行  (6222021000334453)", row.getText().toString());
        cards.performItemClick(null, 0, 0);
        // Hands the selector's result back to the cash screen as if it had returned for request
        // code 2; the screen then shows the picked card.
        shadowOf(cash).receiveResult(pick, 2, shadowOf(select).getResultIntent());
        assertEquals("中国工商银行(4453)", ((TextView) cash.findViewById(R.id.bank_name)).getText().toString());

        Ui.type(cash, R.id.cash_input, "1000");
        Ui.click(cash, R.id.commit);
        Dialog info = ShadowDialog.getLatestDialog();
        ((EditText) info.findViewById(R.id.info)).setText("济南历下支行");
        info.findViewById(R.id.agree).performClick();
        Activity success = Ui.next();
        assertEquals(CashSuccess.class, success.getClass());
        assertEquals("中国工商银行", success.getIntent().getStringExtra("CARD_NAME"));
        assertEquals("6222021000334453", success.getIntent().getStringExtra("CARD_NUM"));
        assertNotice("提现成功申请，预计3个工作日内到账");
        Activity after = Ui.open(RegionIncomeActivity.class, null);
        // 2600.50 minus 1000 leaves 1600.50.
        Ui.waitUntil(() -> "1600.50".contentEquals(((TextView) after.findViewById(R.id.amount)).getText()));
        // the withdrawal record page, which lists the user's withdrawals (the stand-in's "cashes")
        Ui.click(after, R.id.details);
        Activity record = Ui.next();
        assertEquals(Constants.SERVER_URL + "phoneweb/acount/present_record.html?user_id=1004&login_token="
                + SharedPreferenceUtil.getInstance().getToken(), WebJobsTest.loaded(record));
    }

    @Test
    public void accountScreensThatNothingOpensLeadToTheirNextScreens() {
        HomeJobsTest.login("member", "123456");
        // These screens are opened directly; each tap below starts the next screen from the same
        // account screen, which stays alive.
        Activity account = Ui.open(IncomeAccountActivity.class, null);
        assertTrue(Ui.texts(account).contains("收益账户 | 明细"));
        Ui.click(account, R.id.linear_withdrawals_bank);
        Activity withdrawals = Ui.next();
        assertEquals(WithdrawalsActivity.class, withdrawals.getClass());
        Ui.click(withdrawals, R.id.vehicle_information_bt);
        assertTrue(Ui.texts(Ui.next()).contains("提现详情"));
        Ui.click(account, R.id.add_bank_linear);
        Activity addCard = Ui.next();
        assertEquals(AddBankCardActivity.class, addCard.getClass());
        Ui.click(addCard, R.id.vehicle_information_bt);
        Activity added = Ui.next();
        assertEquals(AddBankCardSuccessActivity.class, added.getClass());
        assertTrue(Ui.texts(added).contains("添加成功"));
        Ui.click(account, R.id.edit_tv);
        assertTrue(Ui.texts(Ui.next()).contains("收支明细"));
        // the account list's rows would open it, but nothing fills that list (no call, no rows): started as the host would
        assertTrue(Ui.texts(Ui.open(BankCardServiceActivity.class, null)).contains("银行卡服务"));
    }

    @Test
    public void incomeDetailsListShowsTheUsersIncomesAndARowOpensItsDetails() {
        HomeJobsTest.login("member", "123456");
        Activity list = Ui.open(IncomeDetailsList.class, null);
        // Each row shows the title, the balance after the entry, the time and the signed amount.
        Ui.waitUntil(() -> Ui.texts(list).contains("会员消费分润 | 余额：20.00 | 2020-09-18 10:20:00 | +200.00"));
        assertTrue(Ui.texts(list).contains("提现到农业银行 | 余额：400.00 | 2020-09-17 15:00:00 | -400.00"));
        // An entry of that kind must not appear in the member's list.
        assertTrue(!Ui.texts(list).contains("配送收益"));
        // Rows are tagged with their position, so "0" is the first row; tapping it starts the
        // details screen with the row's id.
        list.getWindow().getDecorView().findViewWithTag("0").performClick();
        Activity details = Ui.next();
        assertEquals("31", details.getIntent().getStringExtra("ID"));
        Ui.waitUntil(() -> Ui.texts(details).contains("会员分润 | T202009180001 | 车主甲 | 13900000001 | 200.00"));
    }

    @Test
    public void unbindingACardTakesThePayPasswordAndTheCardIsGone() {
        HomeJobsTest.login("member", "123456");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), MyBankDetailActivity.class)
                .putExtra(MyBankDetailActivity.EXTRA_DATA, "中国农业银行&借记卡&****6677&6228480000556677");
        Activity bank = Ui.open(MyBankDetailActivity.class, detail);
        assertTrue(Ui.texts(bank).contains("中国农业银行 | 借记卡 | ****6677"));
        // started() removes each intent it returns, so this loop empties the queue; otherwise
        // next() would pick up an intent from the login instead of the one from the unbind tap.
        while (Ui.started() != null) {
            // the home's permission requests
        }
        Ui.click(bank, R.id.unbuind_button);
        // the reply (getAccountResult) gives the id card for the unbind screen
        Activity check = Ui.next();
        assertEquals(AccountCheckForUnBindActivity.class, check.getClass());
        assertEquals("6228480000556677", check.getIntent().getStringExtra("extra_bank_num"));
        // The id card number comes from the account reply, not from the detail extra.
        assertEquals("370102199005051230", check.getIntent().getStringExtra("extra_id_card"));
        keypad(check, "654321");
        Ui.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Six delete taps clear the failed attempt's digits before the member's real pay password
        // is entered.
        keypad(check, "<<<<<<123456");
        Ui.waitUntil(check::isFinishing);
        Activity income = Ui.open(IncomeAcount.class, null);
        Ui.waitUntil(() -> income.findViewById(R.id.add_card).getVisibility() == View.VISIBLE);
        // After the unbind, the account shows the add-card entry and no card list.
        assertEquals(View.GONE, income.findViewById(R.id.card_list).getVisibility());
    }

    @Test
    public void realNameInfoIsMaskedAndItsCancellationIsConfirmedFirst() {
        HomeJobsTest.login("member", "123456");
        Activity info = Ui.open(AccountCheckInfoActivity.class,
                AccountCheckInfoActivity.getIntent(RuntimeEnvironment.getApplication(), "孙会员", "370102199005051230"));
        // The name keeps only its last character, and the id card number keeps its first four and
        // last four digits.
        assertTrue(Ui.texts(info).contains("**员 | 3701********1230"));
        TextView cancel = (TextView) info.findViewById(R.id.cancel_view);
        ClickableSpan[] link = ((Spanned) cancel.getText()).getSpans(0, cancel.length(), ClickableSpan.class);
        // The cancel link is a span inside the text, so the test calls its onClick directly
        // instead of clicking the view.
        link[0].onClick(cancel);
        // The confirmation dialog must be accepted before the cancellation request is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        Ui.waitUntil(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(info.isFinishing());
        // the wallet's card is unbound, as the dialog said
        Activity income = Ui.open(IncomeAcount.class, null);
        // The balance is unchanged at 560.00; only the card is removed.
        Ui.waitUntil(() -> "560.00".contentEquals(((TextView) income.findViewById(R.id.amount)).getText()));
        assertEquals(View.GONE, income.findViewById(R.id.card_list).getVisibility());
        assertEquals(View.VISIBLE, income.findViewById(R.id.add_card).getVisibility());
    }

    /** Taps the screen's number keypad: digits, and '<' for the delete key. */
    static void keypad(Activity a, String keys) {
        GridView grid = (GridView) a.findViewById(R.id.gv_keybord);
        for (char k : keys.toCharArray()) {
            // Keys are laid out 1 to 9 at positions 0 to 8, 0 at 10 and delete at 11, with nothing
            // used at 9; "135790" taps 0, 2, 4, 6, 8 and 10.
            int position = k == '<' ? 11 : k == '0' ? 10 : k - '1';
            grid.performItemClick(null, position, position);
            // Idling after each key lets any reply or screen start triggered by the sixth digit
            // run before the next key.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The local notice the screen posted, on its channel "chId". */
    static void assertNotice(String text) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The screens post with id 1, so each notice replaces the previous one and only the latest
        // can be checked.
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("chId", n.getChannelId());
        assertEquals(text, shadowOf(n).getContentText().toString());
    }

    /** Taps the card entry until the card popup (built when the cards arrive) shows. */
    static PopupWindow cardPopup(Activity cash) {
        PopupWindow[] shown = new PopupWindow[1];
        Ui.waitUntil(() -> {
            // popupWindow stays null until the card list reply builds it, and each pass rechecks
            // it while the looper runs.
            PopupWindow w = (PopupWindow) field(cash, "popupWindow");
            if (w != null && !w.isShowing()) {
                // A popup that exists but is hidden is opened by tapping the card entry again; the
                // guard in Ui.click lets repeated taps through.
                Ui.click(cash, R.id.add_card);
            }
            shown[0] = w != null && w.isShowing() ? w : null;
            return shown[0] != null;
        });
        return shown[0];
    }

    /** Picks a card row in the card popup, after checking the text the row shows. */
    static void pickCard(PopupWindow popup, int position, String row) {
        ListView list = (ListView) popup.getContentView().findViewById(R.id.listview);
        // A fresh row view is built from the adapter to read its text, which does not depend on
        // the list having been laid out.
        TextView name = (TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.name);
        assertEquals(row, name.getText().toString());
        // The item click is what the screen reacts to, setting the chosen card and closing the
        // popup.
        list.performItemClick(null, position, position);
    }

    static Object field(Object o, String name) {
        // Walks up from the object's class, so a private field declared in a base screen class is
        // found too; the first class that declares the name wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reaching Object without a match means the screen has no such field, which fails the test
        // by name.
        throw new AssertionError("no field " + name);
    }
}
