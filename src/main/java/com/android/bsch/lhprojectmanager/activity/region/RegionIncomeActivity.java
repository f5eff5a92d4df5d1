/*
 * Shows the account income summary and routes taps to the withdrawal, card binding and web detail
 * pages. onInit reads the "ident" preference, puts an empty AccountIncomeModel in place and calls
 * search, and onResume calls search again, so the figures reload each time the screen comes back
 * to the front. search sends the accountIncome request and, on success, replaces
 * mAccountIncomeModel and fills the six text views. onClick reads that same model, so a tap before
 * any response is handled against the empty placeholder.
 */
package com.android.bsch.lhprojectmanager.activity.region;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.AccountIncomeModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

/**
 * 收入首页
 */

public class RegionIncomeActivity extends BaseActivity {
    @Bind(R.id.apply_cash_ly)
    LinearLayout apply_cash_ly;          //申请提现
    @Bind(R.id.add_card_ly)
    LinearLayout add_card_ly;            //银行卡
    @Bind(R.id.amount)
    TextView amount;                    //金额
    @Bind(R.id.one)
    TextView one;                       //分润金额
    @Bind(R.id.two)
    TextView two;                       //激励
    @Bind(R.id.three)
    TextView three;                     //车辆检测
    @Bind(R.id.four)
    TextView four;                      //配送
    @Bind(R.id.five)
    TextView five;                      //兑换终端
    /**
     * Created empty in onInit and replaced by each successful response; the withdraw and add-card
     * branches of onClick read whichever instance is current.
     */
    AccountIncomeModel mAccountIncomeModel;
    /**
     * Holds the "ident" user preference read in onInit.
     */
    private String mIdentity;

    /**
     * Left empty; the layout comes from getRootViewId and setup runs in onInit.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        // Read once per onInit; a later change to the preference is not picked up until onInit
        // runs again.
        mIdentity = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
        mAccountIncomeModel = new AccountIncomeModel();
        // The model must exist before search, since onClick may run before the response arrives.
        search();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.region_income_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means that figures changed on a screen opened from this one show up when
        // the user returns.
        search();
    }

    /**
     * The ids listed here match the ones the ViewBinder attaches listeners to; ids outside this
     * switch are ignored.
     */
    @OnClick({R.id.back,R.id.details,R.id.jl_details,R.id.jc_details,R.id.ps_details,R.id.fr_details,R.id.zd_details,R.id.desc, R.id.apply_cash_ly, R.id.add_card_ly})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.desc:
                // Every detail entry opens RegionWebView, and only the FLAG extra tells the pages
                // apart.
                startActivity(new Intent(this,RegionWebView.class).putExtra("FLAG","desc"));
                break;
            case R.id.details:
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG", "txjilu"));
                break;
            case R.id.jl_details:
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG", "xfjl"));
                break;
            case R.id.ps_details:
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG", "cpps"));
                break;
            case R.id.jc_details:
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG", "cljc"));
                break;
            case R.id.fr_details:
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG", "qyyyfr"));
                break;

            case R.id.zd_details:
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG", "zdps"));
                break;
            case R.id.apply_cash_ly:
                // Withdrawal needs a bound card: a null or empty bank id shows the "bind a card
                // first" toast and stays on this screen.
                if (mAccountIncomeModel.getBank_id()==null ||mAccountIncomeModel.getBank_id().isEmpty()){
                    Toast.makeText(this,"请先绑定银行卡",Toast.LENGTH_SHORT).show();
                } else {
                    // All extras are copied from the latest response, so values shown on the
                    // withdrawal screen are as fresh as the last search.
                    Intent intent = new Intent(this, RegionCashActivity.class);
                    intent.putExtra("BANKID",mAccountIncomeModel.getBank_id());
                    intent.putExtra("BANKNAME",mAccountIncomeModel.getBank_type());
                    intent.putExtra("AMOUNT",mAccountIncomeModel.getAmount());
                    intent.putExtra("TRUENAME",mAccountIncomeModel.getName());
                    intent.putExtra("MAXAMOUNT",mAccountIncomeModel.getMax_amount());
                    intent.putExtra("ZHENGZAITIXIAN",mAccountIncomeModel.getWithdrawing());
                    intent.putExtra("LEIJITIXIAN",mAccountIncomeModel.getWithdrawn());
                    intent.putExtra("LEIJISHOURU",mAccountIncomeModel.getTotal_earnings());
                    intent.putExtra("Bank_info",mAccountIncomeModel.getBank_info());
                    startActivity(intent);
                }


                break;
            case R.id.add_card_ly:
                // Only the account holder's name goes to the card binding screen; it is null if no
                // response has arrived.
                Intent intent = new Intent(this, RegionAddcardStepOne.class);
                intent.putExtra("NAME", mAccountIncomeModel.getName());
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends the token, user id, system type, app version and phone type; enqueue runs the call
     * asynchronously and the listener is given this activity.
     */
    private void search() {
        ApiService.newInstance().getApiInterface().accountIncome(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(),
                VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<AccountIncomeModel>>(this) {
            @Override
            public void onSuccess(ResultModel<AccountIncomeModel> model) {
                // The whole model is swapped out, so fields missing from the response become
                // whatever getInfo's object holds.
                mAccountIncomeModel = model.getInfo();
                // A numeric amount is shown with two decimals, e.g. "12.5" becomes "12.50"; a null
                // amount shows "0.00"; String.format uses the default locale's decimal mark.
                amount.setText(mAccountIncomeModel.getAmount()!=null?"" + String.format("%.2f", Double.parseDouble(mAccountIncomeModel.getAmount())) : "0.00");
                // The other five figures are shown as the server sent them, without formatting.
                one.setText(mAccountIncomeModel.getShareBenefit());
                two.setText(mAccountIncomeModel.getAward());
                three.setText(mAccountIncomeModel.getDetection());
                four.setText(mAccountIncomeModel.getDelivery());
                five.setText(mAccountIncomeModel.getTerminal());
            }
        });
    }
}
