/*
 * Shows a bank details list built from four BanlDetailsModel entries created in code, with types
 * "1", "0", "0", "1", not from the server. onCreateView creates the adapter and fills it. onInit
 * gives the RecyclerView a vertical linear layout and a transparent spacer divider, then sets the
 * adapter. onCreate binds the Butter Knife fields. The adapter field stays null until onCreateView
 * runs, so the setAdapter call in onInit depends on it already existing.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.BankDetailsListAdapter;
import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.BanlDetailsModel;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BankDetalisListActivity extends BaseActivity {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.bank_details_list)
    RecyclerView bankDetailsList;
    /**
     * Backing list that is handed to the adapter's refresh; the four entries are added to it in
     * onCreateView.
     */
    List<BanlDetailsModel> list = new ArrayList<>();
    BankDetailsListAdapter bankDetailsListAdapter;


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankDetailsListAdapter = new BankDetailsListAdapter();

        BanlDetailsModel banlDetailsModel=new BanlDetailsModel();
        banlDetailsModel.setType("1");

        BanlDetailsModel banlDetailsModel1=new BanlDetailsModel();
        banlDetailsModel1.setType("0");

        BanlDetailsModel banlDetailsModel2=new BanlDetailsModel();
        banlDetailsModel2.setType("0");

        BanlDetailsModel banlDetailsModel3=new BanlDetailsModel();
        banlDetailsModel3.setType("1");

        list.add(banlDetailsModel);
        list.add(banlDetailsModel1);
        list.add(banlDetailsModel2);
        list.add(banlDetailsModel3);

        // Loads the four entries, in order, into the adapter before it is attached in onInit.
        bankDetailsListAdapter.refresh(list);
        bankDetailsListAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    protected void onInit() {
        titleTv.setText(getString(R.string.bank_detalis_list_title));
        bankDetailsList.setLayoutManager(new LinearLayoutManager(this));
        // The ARGB color has alpha 00, so the divider is an invisible dp_15 gap between rows.
        bankDetailsList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#00ffffff"))
                .sizeResId(R.dimen.dp_15)
                .build());
        bankDetailsList.setAdapter(bankDetailsListAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {//绑定ButterKnife

        super.onCreate(savedInstanceState);
        // Fills titleTv and bankDetailsList through the generated view binder, after the
        // superclass's onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_bank_detalis_list;
    }


}
