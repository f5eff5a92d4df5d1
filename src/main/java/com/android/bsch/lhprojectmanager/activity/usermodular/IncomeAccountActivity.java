/*
 * Shows the receiving-account screen: a non-scrolling list of bank cards plus buttons to withdraw,
 * add a card and open bank details. After ButterKnife fills the view fields in onCreate, onInit
 * sets the title and header text and attaches an adapter over a list that starts empty. It then
 * routes row taps and button taps through launch to other activities.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.AddBankCardAdppter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.ui.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/*
  收款账户
 */

public class IncomeAccountActivity extends BaseActivity {

    @Bind(R.id.income_account_listview)
    NoScrollListView incomeAccountListview;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.edit_tv)
    TextView editTv;
    /**
     * Passed to the adapter in onInit and starts empty there.
     */
    private List<String> listBank;
    private AddBankCardAdppter addBankCardAdppter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields, so incomeAccountListview, titleTv and editTv are null until this
        // runs.
        ButterKnife.bind(this);

    }

    @Override
    protected void onInit() {
        incomeAccountListview.setFocusable(false);
        titleTv.setText(getString(R.string.income_account));
        editTv.setText(getString(R.string.bank_detailed));
        editTv.setTextColor(getResources().getColor(R.color.user_bank_text));
        // With one argument, setTextSize takes scaled pixels, so 18 follows the user's font-size
        // setting.
        editTv.setTextSize(18);

        listBank = new ArrayList<>();
        addBankCardAdppter = new AddBankCardAdppter(this, listBank);
        incomeAccountListview.setAdapter(addBankCardAdppter);

        incomeAccountListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row opens the same screen, and neither position nor id is passed on.
                launch(BankCardServiceActivity.class);
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_income_account;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    /**
     * Shared handler for the four clickable ids. Any other id, and the root layout's id, falls
     * through without action.
     */
    @OnClick({R.id.linear_withdrawals_bank, R.id.add_bank_linear, R.id.activity_income_account, R.id.edit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_withdrawals_bank: //提现
                launch(WithdrawalsActivity.class);
                break;
            case R.id.add_bank_linear: //添加银行卡
                launch(AddBankCardActivity.class);
                break;
            case R.id.edit_tv: //银行明细
                launch(BankDetalisListActivity.class);
                break;
            case R.id.activity_income_account:
                break;

        }

    }
}
