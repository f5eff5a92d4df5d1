package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.usermodular.IncomeAcount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wallet: income account, withdrawals, bank cards and the pay password. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @Before
    public void setUp() {
        Ui.server();
    }

    /** Logs in, taps the home's income-account entry and waits for the balance. */
    private static Activity incomeAccount(String user, int entry) {
        Activity home = HomeJobsTest.login(user, "123456");
        Ui.click(home, entry);
        Activity income = Ui.next();
        assertEquals(IncomeAcount.class, income.getClass());
        Ui.waitUntil(() -> !"数量".contentEquals(((TextView) income.findViewById(R.id.amount)).getText()));
        return income;
    }

    @Test
    public void incomeAccountShowsEachRolesBalanceAndCardsAndOpensTheProfitList() {
        Activity member = incomeAccount("member", R.id.lay_gl);
        assertEquals("560.00", ((TextView) member.findViewById(R.id.amount)).getText().toString());
        Ui.waitUntil(() -> Ui.texts(member).contains("中国农业银行(6677)"));
        Ui.click(member, R.id.details);
        Intent web = Ui.started();
        assertEquals(ViewWebView.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("FLAG").contains("phoneweb/profit/profitList.html?&username=member&"));
        assertTrue(web.getStringExtra("FLAG").contains("&user_id=1005&"));
    }
}
