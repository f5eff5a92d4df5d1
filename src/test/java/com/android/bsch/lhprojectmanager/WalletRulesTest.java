/*
 * Robolectric tests that drive the wallet screens by typing into fields and tapping buttons, then
 * read back the latest toast, the latest dialog's message or a field's text. Each test first signs
 * in with a role through HomeJobsTest.login, then opens a screen with an intent that carries the
 * extras that screen reads, such as a balance, a card number or a flag. toastAfterCommit and
 * dialogMessage read only the most recent message, so tests call ShadowToast.reset wherever an
 * earlier toast could stand in for a missing one. The server kept by setUp lets the code test ask
 * which captcha and SMS code were sent.
 */
package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.WalletGetBackPwActivity;
import com.android.bsch.lhprojectmanager.activity.WalletSetPassWordActivity;
import com.android.bsch.lhprojectmanager.activity.WalletSetPassWordActivity2;
import com.android.bsch.lhprojectmanager.activity.WalletSetPassWordActivity3;
import com.android.bsch.lhprojectmanager.activity.facilitator.FacilitatorCashActivity;
import com.android.bsch.lhprojectmanager.activity.mallsmodular.shoppingcart.other.JuHeResultModel;
import com.android.bsch.lhprojectmanager.activity.region.RegionCashActivity;
import com.android.bsch.lhprojectmanager.activity.region.RegionIncomeActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.AddBankCard1Activity;
import com.android.bsch.lhprojectmanager.activity.usermodular.AddBankCard3Activity;
import com.android.bsch.lhprojectmanager.activity.usermodular.CashActivity;
import com.android.bsch.lhprojectmanager.model.AddCardTwiceCheckModel;
import com.android.bsch.lhprojectmanager.model.IncomeAcountModel;
import com.android.bsch.lhprojectmanager.net.juhenet.JuHeOnResponseListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the wallet jobs rest on: amount checks, card checks, SMS and picture codes, the pay-password keypad. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    /**
     * Kept so smsAndPictureCodesMustBeRequestedAndMatch can ask which code went to "captcha" and
     * which went to the phone number, and then type a value that is sure to differ.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Ui.server();
    }

    /**
     * Reads the latest toast, not one raised by this commit. If the commit shows no toast, the
     * text of an earlier toast comes back, or null if none was shown.
     */
    private static String toastAfterCommit(Activity cash, String amount) {
        Ui.type(cash, R.id.cash_input, amount);
        Ui.click(cash, R.id.commit);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Needs a shown dialog that has an R.id.tv_message view. The facilitator and add-card screens
     * report their checks this way instead of with toasts.
     */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void withdrawalAmountIsRequiredWithinTheBalanceAndKeepsTwoDecimals() {
        HomeJobsTest.login("member", "123456");
        IncomeAcountModel model = new IncomeAcountModel();
        // The balance of 560.00 travels to CashActivity in the MODEL extra and sets the upper
        // bound of the amount check.
        model.setAmount("560.00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashActivity.class).putExtra("MODEL", model);
        Activity cash = Ui.open(CashActivity.class, intent);
        assertEquals("请输入提现金额", toastAfterCommit(cash, ""));
        // 560.01 is one cent over the balance and is refused. 560 equals the balance, passes the
        // amount check and stops at the card check, so the bound includes the balance itself.
        assertEquals("输入金额大于可提现金额", toastAfterCommit(cash, "560.01"));
        assertEquals("请选择提现银行卡", toastAfterCommit(cash, "560"));
        // 12.345 is kept as 12.34, so the field drops digits past the second decimal rather than
        // rounding, since rounding half up would give 12.35.
        Ui.type(cash, R.id.cash_input, "12.345");
        assertEquals("12.34", ((TextView) cash.findViewById(R.id.cash_input)).getText().toString());
    }

    @Test
    public void theBankBranchMustBeGivenBeforeACardWithoutOneIsUsed() {
        HomeJobsTest.login("region", "123456");
        // With Bank_info "0", a commit of 100 opens a dialog asking for the branch instead of a
        // toast. Its return value is ignored.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegionCashActivity.class)
                .putExtra("BANKID", "6222021000334453").putExtra("BANKNAME", "中国工商银行")
                .putExtra("AMOUNT", "2600.50").putExtra("MAXAMOUNT", "2000.00").putExtra("Bank_info", "0");
        Activity cash = Ui.open(RegionCashActivity.class, intent);
        toastAfterCommit(cash, "100");
        Dialog info = ShadowDialog.getLatestDialog();
        // Agreeing while no branch has been entered gives a toast. Disagreeing only closes the
        // dialog, and the withdrawal screen stays open.
        info.findViewById(R.id.agree).performClick();
        assertEquals("请输入开户行信息", ShadowToast.getTextOfLatestToast());
        info.findViewById(R.id.disagree).performClick();
        assertFalse(info.isShowing());
        assertFalse(cash.isFinishing());
    }

    @Test
    public void forgottenPayPasswordAfterARealNameCheckAsksForTheIdCardFirst() {
        HomeJobsTest.login("member", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletGetBackPwActivity.class)
                .putExtra(WalletGetBackPwActivity.EXTRA_ISCHECK, "check").putExtra("extra_id_card", "370102199005051230");
        Activity getBack = Ui.open(WalletGetBackPwActivity.class, intent);
        assertEquals(View.GONE, getBack.findViewById(R.id.message_layout).getVisibility());
        // Three cases in turn: "3701" is too short and fails the format check. An 18-character
        // number other than extra_id_card gives the mismatch toast. The stored number itself hides
        // the ID field and shows the message layout.
        Ui.type(getBack, R.id.id_card_edit, "3701");
        Ui.click(getBack, R.id.vehicle_information_bt);
        assertEquals("请输入正确的身份证号！", ShadowToast.getTextOfLatestToast());
        Ui.type(getBack, R.id.id_card_edit, "11010519491231002X");
        Ui.click(getBack, R.id.vehicle_information_bt);
        assertEquals("身份证号验证失败，请重试！", ShadowToast.getTextOfLatestToast());
        Ui.type(getBack, R.id.id_card_edit, "370102199005051230");
        Ui.click(getBack, R.id.vehicle_information_bt);
        assertEquals(View.VISIBLE, getBack.findViewById(R.id.message_layout).getVisibility());
        assertEquals(View.GONE, getBack.findViewById(R.id.id_card_edit).getVisibility());
    }

    @Test
    public void facilitatorWithdrawalNeedsAnAmountAndACard() {
        HomeJobsTest.login("business", "123456");
        // Opened with no intent. Both checks come back as dialog messages: an empty amount first,
        // then, with 10 typed, the missing card.
        Activity shop = Ui.open(FacilitatorCashActivity.class, null);
        Ui.click(shop, R.id.commit);
        assertEquals("请输入提现金额", dialogMessage());
        Ui.type(shop, R.id.cash_input, "10");
        Ui.click(shop, R.id.commit);
        assertEquals("请选择提现银行卡", dialogMessage());
    }

    @Test
    public void regionWithdrawalIsBoundByTheMaximumThatAllCashFillsIn() {
        HomeJobsTest.login("region", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegionCashActivity.class)
                .putExtra("BANKID", "6222021000334453").putExtra("BANKNAME", "中国工商银行")
                .putExtra("AMOUNT", "2600.50").putExtra("MAXAMOUNT", "2000.00").putExtra("Bank_info", "济南历下支行");
        // MAXAMOUNT 2000.00 is the limit here, not AMOUNT 2600.50. For example, 2000.01 gets the
        // low-balance toast even though it is below 2600.50, and all_cash fills in 2000.00.
        Activity cash = Ui.open(RegionCashActivity.class, intent);
        assertEquals("请输入提现金额", toastAfterCommit(cash, ""));
        assertEquals("余额不足", toastAfterCommit(cash, "2000.01"));
        Ui.click(cash, R.id.all_cash);
        assertEquals("2000.00", ((TextView) cash.findViewById(R.id.cash_input)).getText().toString());
    }

    @Test
    public void withdrawingWithoutACardAsksToBindOne() {
        Activity home = HomeJobsTest.login("province", "123456");
        Ui.click(home, R.id.lay_gl);
        Activity income = Ui.next();
        // Waits until the income screen shows 800.00, so tixian is tapped after the account has
        // loaded. The two income screens word their bind-a-card toast differently.
        Ui.waitUntil(() -> "800.00".contentEquals(((TextView) income.findViewById(R.id.amount)).getText()));
        Ui.click(income, R.id.tixian);
        assertEquals("请绑定银行卡", ShadowToast.getTextOfLatestToast());

        Activity region = Ui.open(RegionIncomeActivity.class, null);
        Ui.waitUntil(() -> "800.00".contentEquals(((TextView) region.findViewById(R.id.amount)).getText()));
        Ui.click(region, R.id.apply_cash_ly);
        assertEquals("请先绑定银行卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCardNeedsItsOwnerAndAWholeNumber() {
        HomeJobsTest.login("member", "123456");
        Activity add = Ui.open(AddBankCard1Activity.class, null);
        Ui.click(add, R.id.next_button);
        assertEquals("请输入持卡人姓名！", dialogMessage());
        // The owner field drops spaces as they are typed: "孙 会员" is kept as "孙会员".
        Ui.type(add, R.id.card_owner, "孙 会员");
        assertEquals("孙会员", ((TextView) add.findViewById(R.id.card_owner)).getText().toString());
        Ui.click(add, R.id.next_button);
        assertEquals("请输入银行卡号！", dialogMessage());
        // An 11-digit number passes the empty check but is refused as a wrong card number.
        Ui.type(add, R.id.card_number, "62284800005");
        Ui.click(add, R.id.next_button);
        assertEquals("银行卡号有误！", dialogMessage());
    }

    /** The card-check listener: service code 0 reaches onSuccess, any other shows the service's error, a failure nothing. */
    @Test
    public void cardCheckListenerPassesOnlyServiceSuccess() {
        // Collects the bank names that reach onSuccess. A size of 1 at the end shows that the
        // error response and the failure added nothing.
        List<String> seen = new ArrayList<>();
        JuHeOnResponseListener<JuHeResultModel<AddCardTwiceCheckModel.ApiModel>> listener =
                new JuHeOnResponseListener<JuHeResultModel<AddCardTwiceCheckModel.ApiModel>>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onSuccess(JuHeResultModel<AddCardTwiceCheckModel.ApiModel> model) {
                        seen.add(model.getShowapi_res_body().getBelong().getBankName());
                    }
                };
        listener.onResponse(null, Response.success(juhe("{\"showapi_res_code\":0,\"showapi_res_body\":{\"ret_code\":0,\"code\":0,\"belong\":{\"bankName\":\"中国农业银行\"}}}")));
        assertEquals("[中国农业银行]", seen.toString());
        listener.onResponse(null, Response.success(juhe("{\"showapi_res_code\":-1,\"showapi_res_error\":\"签名错误\"}")));
        assertEquals("签名错误", ShadowToast.getTextOfLatestToast());
        // Cleared so that the failure's network toast has to be raised by onFailure itself, rather
        // than the error toast before it standing in.
        ShadowToast.reset();
        listener.onFailure(null, new IOException("offline"));
        assertEquals("网络异常，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, seen.size());
    }

    /**
     * The TypeToken keeps the generic argument, so Gson builds AddCardTwiceCheckModel.ApiModel for
     * showapi_res_body, down to belong.bankName.
     */
    private static JuHeResultModel<AddCardTwiceCheckModel.ApiModel> juhe(String json) {
        return new Gson().fromJson(json, new TypeToken<JuHeResultModel<AddCardTwiceCheckModel.ApiModel>>() { }.getType());
    }

    @Test
    public void payPasswordKeypadTakesSixDigitsAndStepThreeMustRepeatThem() {
        HomeJobsTest.login("city", "123456");
        // extra_flag "first" opens step two of setting a pay password. Its keypad fills six boxes
        // that digits reads back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletSetPassWordActivity2.class).putExtra("extra_flag", "first");
        Activity step2 = Ui.open(WalletSetPassWordActivity2.class, intent);
        // the blank key (position 9) types nothing, '<' deletes the last digit
        WalletJobsTest.keypad(step2, "1");
        ((GridView) step2.findViewById(R.id.gv_keybord)).performItemClick(null, 9, 9);
        // Traced: "1" gives 1, the blank key at position 9 adds nothing, "2" gives 12, "<" deletes
        // back to 1, and "3" gives 13.
        WalletJobsTest.keypad(step2, "2<3");
        assertEquals("13", digits(step2));
        // Only four of "45678" fit, making 134567, and the trailing 8 is dropped. The sixth digit
        // moves on to step three with the password in EXTRA_PASSWORD.
        WalletJobsTest.keypad(step2, "45678");
        assertEquals("134567", digits(step2));
        Activity step3 = Ui.next();
        assertEquals(WalletSetPassWordActivity3.class, step3.getClass());
        assertEquals("134567", step3.getIntent().getStringExtra(WalletSetPassWordActivity3.EXTRA_PASSWORD));
        // Entering 134568, which differs only in the last digit, gives the mismatch toast, and
        // step three finishes so the password has to be entered again.
        WalletJobsTest.keypad(step3, "134568");
        assertEquals("2次密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(step3.isFinishing());
    }

    /**
     * Joins the six password boxes in order. Empty boxes add nothing, so two digits typed read as
     * "13".
     */
    private static String digits(Activity a) {
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.tv_pass1, R.id.tv_pass2, R.id.tv_pass3, R.id.tv_pass4, R.id.tv_pass5, R.id.tv_pass6}) {
            out.append(((TextView) a.findViewById(id)).getText());
        }
        return out.toString();
    }

    @Test
    public void smsAndPictureCodesMustBeRequestedAndMatch() {
        HomeJobsTest.login("city", "123456");
        Activity set = Ui.open(WalletSetPassWordActivity.class, null);
        // With no code typed, the screen asks for the code. With 123456 typed but no code
        // requested, it asks to request one first.
        Ui.click(set, R.id.vehicle_information_bt);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        Ui.type(set, R.id.code_edit, "123456");
        Ui.click(set, R.id.vehicle_information_bt);
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBankCard3Activity.class)
                .putExtra(AddBankCard3Activity.EXTRA_PHONE, "13800001002").putExtra(AddBankCard3Activity.EXTRA_BANK_CADR, "6228480000778891");
        Activity step3 = Ui.open(AddBankCard3Activity.class, intent);
        // Waits until the screen holds a session, so the captcha has been issued before the server
        // is asked for it.
        Ui.waitUntil(() -> WalletJobsTest.field(step3, "mSession") != null);
        String captcha = server.codeSentTo("captcha");
        // Picks a value that is sure to differ from the real captcha. The wrong captcha gets its
        // toast and sends no SMS, so the phone has no code.
        Ui.type(step3, R.id.code_img, "0000".equals(captcha) ? "1111" : "0000");
        Ui.click(step3, R.id.register_time_bt);
        Ui.waitUntil(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, server.codeSentTo("13800001002"));
        Ui.type(step3, R.id.code_img, captcha);
        Ui.click(step3, R.id.register_time_bt);
        Ui.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String sms = server.codeSentTo("13800001002");
        // After the right captcha an SMS code is sent. Typing a value that differs from it gets
        // the wrong-code toast and keeps the screen open.
        Ui.type(step3, R.id.code_edit, "000000".equals(sms) ? "111111" : "000000");
        Ui.click(step3, R.id.vehicle_information_bt);
        assertEquals("验证码有误", ShadowToast.getTextOfLatestToast());
        assertFalse(step3.isFinishing());
    }

    @Test
    public void aLoneDecimalPointAsksForAnAmount() {
        HomeJobsTest.login("member", "123456");
        IncomeAcountModel model = new IncomeAcountModel();
        model.setAmount("560.00");
        Activity cash = Ui.open(CashActivity.class, new Intent(RuntimeEnvironment.getApplication(), CashActivity.class).putExtra("MODEL", model));
        // A lone "." counts as no amount on both cash screens. The reset between them makes the
        // second assertion depend only on the region screen's own toast.
        assertEquals("请输入提现金额", toastAfterCommit(cash, "."));
        ShadowToast.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegionCashActivity.class)
                .putExtra("BANKID", "6222021000334453").putExtra("BANKNAME", "中国工商银行")
                .putExtra("AMOUNT", "2600.50").putExtra("MAXAMOUNT", "2000.00").putExtra("Bank_info", "济南历下支行");
        assertEquals("请输入提现金额", toastAfterCommit(Ui.open(RegionCashActivity.class, intent), "."));
    }
}
