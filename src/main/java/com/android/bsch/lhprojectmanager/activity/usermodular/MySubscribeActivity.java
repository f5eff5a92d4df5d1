/*
 * Shows the user's appointments in two tabs, pickup and health examination, each backed by its own
 * ListView. The "flag" extra picks the starting tab. The tab views call onClick, which restyles
 * the pair, shows one list, hides the other and fetches that tab's data again. Each fetch sends
 * the stored token, the user id and device details, and on success builds a new adapter over a
 * copy of the returned list. Tapping an examination row opens an order detail screen for that
 * item.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.SubscribeExaminationAdapter;
import com.android.bsch.lhprojectmanager.adapter.SubscribeGetAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.MyCheckLists;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

public class MySubscribeActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;

    private TextView txtGet;
    private TextView txtExamination;
    private ListView subscribe_recycler;
    private ListView examination_recycler;

    /**
     * Records the active tab: 1000 for pickup and 1001 for examination, set by onClick; it starts
     * at 1000.
     */
    private int mSearchFlag = 1000;
    private SubscribeGetAdapter mSubscribeGetAdapter;
    private SubscribeExaminationAdapter mSubscribeExaminationAdapter;

    String flag;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_my_subscribe;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onInit() {
        titleTv.setText("我的预约");
        // The intent must carry the "flag" extra: if it is missing, flag is null and equals
        // throws. A value other than the two tab names selects no tab and fetches nothing.
        flag = getIntent().getStringExtra("flag");
        if (flag.equals("取货")) {
            getBeSelect();

        } else if (flag.equals("体检")) {
            getExamination();
        }
    }

    /**
     * Selects the pickup tab: white text and the selected background go to txtGet, and blue text
     * and the unselected background go to txtExamination. Only the pickup list is then shown
     * before fetching. It uses the views looked up in onCreateView, so those must be assigned
     * first.
     */
    public void getBeSelect() {
        txtGet.setTextColor(getResources().getColor(R.color.text_white));
        txtExamination.setTextColor(getResources().getColor(R.color.text_blue));
        txtGet.setBackgroundResource(R.drawable.subscribe_select_btn);
        txtExamination.setBackgroundResource(R.drawable.subscribe_unselect_btn);
        subscribe_recycler.setVisibility(View.VISIBLE);
        examination_recycler.setVisibility(View.GONE);
        searchGet();
    }

    private void searchGet() {
        ApiService.newInstance().getApiInterface()
                .getSubscribe(SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(), VersionCode.getsystemtype(),
                        VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<List<com.android.bsch.lhprojectmanager.model.MypickAppointment>>>(this) {
                    @Override
                    public void onSuccess(ResultModel<List<com.android.bsch.lhprojectmanager.model.MypickAppointment>> model) {
                        // Copies the response into a new list and replaces the adapter, so each
                        // fetch shows only the latest results rather than adding to them.
                        ArrayList<com.android.bsch.lhprojectmanager.model.MypickAppointment> list = new ArrayList<>();
                        list.addAll(model.getInfo());
                        mSubscribeGetAdapter = new SubscribeGetAdapter(MySubscribeActivity.this, list);
                        subscribe_recycler.setAdapter(mSubscribeGetAdapter);
                    }
                });
    }

    /**
     * Mirror of getBeSelect for the examination tab, with the colours and backgrounds swapped.
     */
    public void getExamination() {
        txtGet.setTextColor(getResources().getColor(R.color.text_blue));
        txtExamination.setTextColor(getResources().getColor(R.color.text_white));
        txtGet.setBackgroundResource(R.drawable.subscribe_unselect_btn);
        txtExamination.setBackgroundResource(R.drawable.subscribe_select_btn);
        subscribe_recycler.setVisibility(View.GONE);
        examination_recycler.setVisibility(View.VISIBLE);
        searchExamination();
    }

    private void searchExamination() {
        ApiService.newInstance().getApiInterface()
            .getExamination(SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), VersionCode.getsystemtype(),
                    VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<List<MyCheckLists>>>(this) {
                        @Override
                        public void onSuccess(final ResultModel<List<MyCheckLists>> listResultModel) {
                            ArrayList<MyCheckLists> list = new ArrayList<>();
                            list.addAll(listResultModel.getInfo());
                            mSubscribeExaminationAdapter = new SubscribeExaminationAdapter(MySubscribeActivity.this, list);
                            examination_recycler.setAdapter(mSubscribeExaminationAdapter);
                            // Indexes listResultModel's info list directly; the adapter's copy
                            // holds the same items in the same order, so a tapped row maps to the
                            // same entry.
                            examination_recycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(context, TiJianOrderDetail.class);
                                    // Passes the detail screen a fixed order kind plus the tapped
                                    // item's id and lube value.
                                    intent.putExtra("extra_flag", "体检订单");
                                    intent.putExtra("extra_appointment_id", listResultModel.getInfo().get(position).getId());
                                    intent.putExtra("LUBU", listResultModel.getInfo().get(position).getLube());
                                    startActivity(intent);
                                }
                            });
                    }
                });

    }

    @OnClick({R.id.txt_get, R.id.txt_examination})
    public void onClick(View view) {
        // Ids other than the two tab views fall through without effect.
        switch (view.getId()) {
            case R.id.txt_get:
                mSearchFlag = 1000;
                getBeSelect();
                break;
            case R.id.txt_examination:
                mSearchFlag = 1001;
                getExamination();
                break;
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Looks up the tab views and both lists before choosing the tab, since getBeSelect and
        // getExamination style and toggle them.
        flag = getIntent().getStringExtra("flag");
        txtGet = (TextView) findViewById(R.id.txt_get);
        txtExamination = (TextView) findViewById(R.id.txt_examination);
        subscribe_recycler = (ListView) findViewById(R.id.subscribe_recycler);
        examination_recycler = (ListView) findViewById(R.id.examination_recycler);
        if (flag.equals("取货")) {
            getBeSelect();

        } else if (flag.equals("体检")) {
            getExamination();
        }
    }
}
