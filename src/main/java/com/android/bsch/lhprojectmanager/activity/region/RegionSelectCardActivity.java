/*
 * Lists the user's bank cards for withdrawal and returns the chosen one to the caller. The caller
 * gets result code 2 with BANKID, BANKNAME and bankInfo extras. The list is fetched in every
 * `onResume`, including the first display. A card added through RegionAddcardStepOne therefore
 * shows up on return without extra wiring. `mList` is shared by the adapter and the click handler,
 * so row positions map directly to list entries.
 */
package com.android.bsch.lhprojectmanager.activity.region;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.ChooseBankCardListAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ChooseBankCardListModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择提现银行卡（区域提现）：选中后以结果码2返回 BANKID、BANKNAME、bankInfo
 */
public class RegionSelectCardActivity extends BaseActivity {
    ImageView back;
    ListView card_list;              //银行卡列表
    LinearLayout add_card_ly;        //添加银行卡
    /**
     * The adapter is given this same list object. It must be updated in place with clear and
     * addAll, never replaced, or the adapter would keep showing the old list.
     */
    List<ChooseBankCardListModel> mList = new ArrayList<>();
    ChooseBankCardListAdapter mAdapter;

    @Override
    protected int getRootViewId() {
        return R.layout.region_select_card;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        back = (ImageView) findViewById(R.id.back);
        card_list = (ListView) findViewById(R.id.card_list);
        add_card_ly = (LinearLayout) findViewById(R.id.add_card_ly);
        // The adapter is set up with an empty list. Rows appear only after the first fetch in
        // `onResume`.
        mAdapter = new ChooseBankCardListAdapter(this, mList);
        card_list.setAdapter(mAdapter);
    }

    @Override
    protected void onInit() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        add_card_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launch(RegionAddcardStepOne.class);
            }
        });
        card_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Valid because the rows come from this same list. Position 0 is the first card
                // returned by the server.
                ChooseBankCardListModel model = mList.get(position);
                Intent intent = new Intent();
                intent.putExtra("BANKID", model.getBank_id());
                intent.putExtra("BANKNAME", model.getBank_type());
                intent.putExtra("bankInfo", model.getBank_info());
                // The caller must check for result code 2 to read the chosen card. Backing out
                // with the back button sets no result.
                setResult(2, intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //添加银行卡回来后重新获取
        search();
    }

    private void search() {
        ApiService.newInstance().getApiInterface().chooseBankCardList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<List<ChooseBankCardListModel>>>(this) {
                    @Override
                    public void onSuccess(ResultModel<List<ChooseBankCardListModel>> model) {
                        // Clears the list before adding, so repeated resumes replace the cards
                        // instead of appending duplicates.
                        mList.clear();
                        // A reply without info leaves the list empty, and the screen then shows no
                        // cards.
                        if (model.getInfo() != null) {
                            mList.addAll(model.getInfo());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
