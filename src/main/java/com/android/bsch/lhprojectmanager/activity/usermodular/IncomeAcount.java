/*
 * Wallet screen showing the balance and the bank cards. onInit finds the views and calls search,
 * and onResume calls search too, so the data reloads whenever the screen comes back to the front,
 * for example after adding a card. search picks one of two endpoints from the stored "ident" value
 * and drops cards that have no bank name. It then displays the reply through setData and keeps it
 * in mModel. onClick reads mModel to decide whether cash-out may open, and it also opens the
 * details web page and the add-card screen.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ViewWebView;
import com.android.bsch.lhprojectmanager.activity.facilitator.FacilitatorCashActivity;
import com.android.bsch.lhprojectmanager.adapter.IncomeCardAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.CardListModel;
import com.android.bsch.lhprojectmanager.model.IncomeAcountModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 我的钱包
 */

public class IncomeAcount extends BaseActivity {
    private TextView amount;
    private ListView card_list;
    private IncomeCardAdapter mIncomeCardAdapter;
    private RelativeLayout add_card;
    String role = "";
    private List<CardListModel> listModels;


    /**
     * Starts as an empty model so that a tap on tixian before the first reply does not dereference
     * a null field. Each successful search replaces it.
     */
    IncomeAcountModel mModel = new IncomeAcountModel();

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        listModels = new ArrayList<>();
        role = getIntent().getStringExtra("ROLE");// 目前没有使用到这个参数
        amount = (TextView) findViewById(R.id.amount);
        add_card = (RelativeLayout) findViewById(R.id.add_card);
        card_list = (ListView) findViewById(R.id.card_list);
        search();
    }
    @Override
    protected void onResume() {
        super.onResume();
        search();
    }

    /**
     * 搜索接口
     */
    private void search() {
        // The stored "ident" value selects the endpoint: city or province users get myCash1, and
        // everyone else gets myCash. Both calls take the same token, id and device parameters.
        String permission = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");

    Call<ResultModel<IncomeAcountModel>> responseObservable;
        if ("city".equals(permission) || "province".equals(permission))
            responseObservable = ApiService.newInstance().getApiInterface().myCash1(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        else responseObservable = ApiService.newInstance().getApiInterface().myCash(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        responseObservable.enqueue(new OnResponseListener<ResultModel<IncomeAcountModel>>(IncomeAcount.this) {
            @Override
            public void onSuccess(ResultModel<IncomeAcountModel> model) {
                List<CardListModel> list = new ArrayList<>();
                list = model.getInfo().getBankLists();

                IncomeAcountModel incomeAcountModel = model.getInfo();
                // Removes cards whose bank name is null or empty. After each removal, i steps back
                // so the card that moved into slot i is checked too. For example, with names [A,
                // "", "", B], at i=1 the first blank goes, i returns to 1 and the second blank
                // goes, then B is kept. A null list skips the loop.
                for (int i = 0; list != null && i < model.getInfo().getBankLists().size(); i++) {
                    System.out.println("+++++++++++++++++++++" + model.getInfo().getBankLists().get(i).getBankId());
                    if (TextUtils.isEmpty(model.getInfo().getBankLists().get(i).getBank_name()) || model.getInfo().getBankLists().get(i).getBank_name() == ""){
                        System.out.println("+++++++++11++++++++++++" + model.getInfo().getBankLists().get(i).getBankId());
                        list.remove(i);
                        // the following element has shifted into index i
                        i--;
                    }
                }
                // Puts the filtered list back into the reply before display, so setData shows only
                // cards that have a bank name.
                incomeAcountModel.setBankLists(list);
                setData(incomeAcountModel);
                mModel = model.getInfo();

               //添加银行卡显示隐藏
                if (mModel.getBankLists() == null) {
                    add_card.setVisibility(View.VISIBLE);
                } else {
                    if (mModel.getBankLists().size() > 0) {
                        add_card.setVisibility(View.GONE);
                    }else {
                        add_card.setVisibility(View.VISIBLE);
                    }

                }

            }

            @Override
            protected void dealError(ResultModel<IncomeAcountModel> model) {
                super.dealError(model);

            }
        });
    }

    /**
     * Formats the balance with two decimals, so "12.5" shows as "12.50" and a null amount shows
     * "0.00". A non-numeric string makes parseDouble throw. String.format follows the default
     * locale, so some locales print a comma as the separator. The card list is visible only when
     * it is non-empty, and each call builds a new adapter.
     */
    private void setData(IncomeAcountModel model) {
        String amnt = model.getAmount();
        String jian;
        if(amnt != null){
            jian = String.format("%.2f", Double.parseDouble(amnt));
        }else {
            jian = String.format("%.2f", 0.0);
        }
        amount.setText("" + jian);

        if (model.getBankLists() != null) {
            if (model.getBankLists().size() > 0) {
                card_list.setVisibility(View.VISIBLE);
                mIncomeCardAdapter = new IncomeCardAdapter(this, model.getBankLists());
                card_list.setAdapter(mIncomeCardAdapter);
            } else {
                card_list.setVisibility(View.GONE);
            }
        } else {
            card_list.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getRootViewId() {
        return R.layout.income_acount;
    }


    @OnClick({R.id.back, R.id.details, R.id.tixian, R.id.add_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.details://跳转到流水明细页面
                // Both URLs share the path and put the username, password, id and token into the
                // query string without encoding. City and province users send their id as
                // account_id, and others send it as user_id. ViewWebView receives the URL as the
                // FLAG extra.
                String url = "";
                if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                    url = Constants.SERVER_URL + "phoneweb/profit/profitList.html?&username=" + BaseApplication.getUserName() + "&password=" + BaseApplication.getPassword()+ "&account_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
                } else {
                    url = Constants.SERVER_URL + "phoneweb/profit/profitList.html?&username=" + BaseApplication.getUserName() + "&password=" + BaseApplication.getPassword() + "&user_id=" + BaseApplication.getId() + "&login_token=" + SharedPreferenceUtil.getInstance().getToken();
                }
                Intent intnt = new Intent(this, ViewWebView.class);
                intnt.putExtra("FLAG", url);
                startActivity(intnt);
                break;
            case R.id.tixian:
                // Cash-out needs at least one card, and only the first card's status is checked. A
                // status of "1" lets it go ahead. Any other status shows the bind-card toast and
                // reloads through search.
                if (mModel.getBankLists() == null || mModel.getBankLists().size() == 0)
                    Toast.makeText(this, "请绑定银行卡", Toast.LENGTH_LONG).show();
                else if (mModel.getBankLists().size() > 0) {
                    if (mModel.getBankLists().get(0).getStatus().equals("1")) {//状态是正常
                        // A stored "type" of business opens FacilitatorCashActivity, and anything
                        // else opens CashActivity. Both receive mModel as the MODEL extra.
                        if ("business".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("type"))) {

                            Intent intent = new Intent(this, FacilitatorCashActivity.class);
                            intent.putExtra("MODEL", mModel);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, CashActivity.class);
                            intent.putExtra("MODEL", mModel);
                            startActivity(intent);
                        }
                    } else {
                        Toast.makeText(this, "请绑定银行卡", Toast.LENGTH_LONG).show();
                        search();
                    }
                }
                break;
        case  R.id.add_card:
            // Opens the add-card flow with extra_is_check set to "noCheck" and extra_pay_password
            // set to "2". onResume runs search when the user returns here.
            Intent intent = new Intent(this, AddBankCard1Activity.class);
            intent.putExtra("extra_is_check", "noCheck");
            intent.putExtra("extra_pay_password", "2");
            startActivity(intent);
            break;
        }
    }
}
