/*
 * Shows the user's feedback records in a paged list and opens a detail screen for the tapped
 * record. BaseListActivity drives the class: getxRecyclerView names the list view, and getAdapter
 * installs the adapter, divider and click handler on it. getData sends each page request and hands
 * the XRecyclerView and the base class's pageModel to ListResponseListener.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.adapter.SuggestionRecordAdapter;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.SuggestionRecordModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.ListResponseListener;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SuggestionRecordActivity extends BaseListActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    private SuggestionRecordAdapter personalIntegrationAdapter;
    private List<SuggestionRecordModel> integraModelists;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds titleTv through the generated ViewBinder after the base class's onCreate has run.
        ButterKnife.bind(this);
    }
    @Override
    protected void getAdapter(XRecyclerView xRecyclerView) {
        System.out.println("++++++++++++++++++2");
        personalIntegrationAdapter = new SuggestionRecordAdapter();
        // Draws a divider in the user_id_background colour, with its size from the dp_1 resource,
        // inside each item's bounds rather than between items.
        xRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .positionInsideItem(true)
                .colorResId(R.color.user_id_background)
                .sizeResId(R.dimen.dp_1)
                .build());
        xRecyclerView.setAdapter(personalIntegrationAdapter);
        personalIntegrationAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(SuggestionRecordActivity.this,SuggestionRetroaction.class);
                intent.putExtra("ID",((SuggestionRecordModel) personalIntegrationAdapter.getItem(position)).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void getData(int directionType, XRecyclerView xRecyclerView) {
        System.out.println("++++++++++++++++++1");
        // directionType is sent as a string; the token, user id and device details make up the
        // rest of the request, as in the calls in Stationtypesetting.
        ApiService.newInstance().getApiInterface()
                .responseList(
                        SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(),
                        directionType+"",
                        VersionCode.getsystemtype(),
                        VersionCode.getversion(this),
                        VersionCode.getphonetype())
                .enqueue(new ListResponseListener<ResultModel<List<SuggestionRecordModel>>>(xRecyclerView,pageModel) {
                });
    }

    @Override
    protected void onInit() {
        integraModelists = new ArrayList<>();
        // Sets the screen title shown above the list.
        titleTv.setText("反馈记录");
    }

    @Override
    protected int getRootViewId() {
        return R.layout.suggestion_record;
    }

    @Override
    protected int getxRecyclerView() {
        // Id of the XRecyclerView inside the suggestion_record layout that getRootViewId returns.
        return R.id.recycler_view;
    }

}
