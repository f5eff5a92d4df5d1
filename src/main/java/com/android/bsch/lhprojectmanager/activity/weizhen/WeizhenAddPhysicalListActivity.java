/*
 * Lists exam records page by page, filtered by the keyword typed as a chassis number, and opens a
 * detail, report-image or upload screen when a row is tapped. getInit fetches one page, adds it to
 * the list that row clicks read from, and then either replaces or extends the adapter's rows,
 * depending on the refresh flag in pageModel. onResume, the search icon and pull-to-refresh all
 * start again at page 1, while load-more moves mPage forward, and getInit's failure paths move it
 * back. The admin flags that come with each response are kept in fields and passed on to the
 * screens it opens.
 */
package com.android.bsch.lhprojectmanager.activity.weizhen;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.PhysicalExaminationDetailsActivity2;
import com.android.bsch.lhprojectmanager.activity.usermodular.CartBaoGaoImageActivity;
import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.PhysicalListModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 微震体检列表
 */

public class WeizhenAddPhysicalListActivity extends BaseListActivity {


    @Bind(R.id.xrecycler_view)
    XRecyclerView xrecyclerView;
    @Bind(R.id.keyword)
    EditText keyword;
    @Bind(R.id.search)
    ImageView search;

    WeiZhenPhysicalListAdapter mPhysicalListAdapter;

    /**
     * Row clicks read records from this list by position. It is cleared for page 1 and extended by
     * each later page, so index n matches row n.
     */
    List<PhysicalListModel> list = new ArrayList<>();
    List<PhysicalListModel> list2 = new ArrayList<>();
    List<PhysicalListModel> list3 = new ArrayList<>();
        /**
         * The last page requested. It is reset to 1 by every reload and increased before each
         * load-more request.
         */
        private int mPage = 1;

    /**
     * These are set from the last response. Until one arrives they are null, and that null is what
     * the started screens receive.
     */
    String have_machine;
    String is_blh_machine;
    String is_weizhen;
    @Override
    protected void getData(int page, XRecyclerView recyclerView) {

    }

    /**
     * Creates the adapter, adds a white 10dp divider between rows and installs the row-click
     * routing based on each record's status.
     */
    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        mPhysicalListAdapter = new WeiZhenPhysicalListAdapter(this);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.dp_10)
                .build()
        );
        recyclerView.setAdapter(mPhysicalListAdapter);
        mPhysicalListAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //该体检报告已车检
                if(list.get(position).getStatus().equals("1")){
                    // A record with an empty exam image opens the detail screen in read-only mode
                    // (isupdate is "false"). Otherwise the report image screen opens for the exam
                    // id.
                    if(list.get(position).getExam_img().equals("")) {
                        startActivity(new Intent(WeizhenAddPhysicalListActivity.this, PhysicalExaminationDetailsActivity2.class)
                                .putExtra("username", list.get(position).getName())
                                .putExtra("engine_mode", "" + list.get(position).getEngine_mode())
                                .putExtra("licence", list.get(position).getLicence())
                                .putExtra("id", list.get(position).getExam_id())
                                .putExtra("flag", "CarList")
                                .putExtra("isupdate", "false")
                                .putExtra("time", list.get(position).getAppointment_time())
                                .putExtra("is_weizhen",is_weizhen)
                                .putExtra("model", "" + list.get(position).getModel()));
                    }else{
                        Intent intent = new Intent(WeizhenAddPhysicalListActivity.this,CartBaoGaoImageActivity.class);
                        intent.putExtra("id",list.get(position).getExam_id());

                        startActivity(intent);
                    }
                } else if(list.get(position).getStatus().equals("2")){
                    Toast.makeText(WeizhenAddPhysicalListActivity.this, "该体检报告尚未审核，不可以查看", Toast.LENGTH_SHORT).show();
                }
                else{
                    Intent intent = new Intent(WeizhenAddPhysicalListActivity.this, WeiZhengUploadDetailsActivity.class);
                    intent.putExtra("Exam_id", list.get(position).getExam_id());//体检报告ID
                    intent.putExtra("id", list.get(position).getId());//车辆表id
                    intent.putExtra("user_id", list.get(position).getUser_id());//车主id
                    intent.putExtra("name", list.get(position).getName());//车主姓名
                    intent.putExtra("user_name", list.get(position).getName());//车主姓名
                    // The licence extra carries the VIN, the same value as the VIN extra.
                    intent.putExtra("licence", list.get(position).getVIN());
                    intent.putExtra("appointment_time", list.get(position).getAppointment_time());//预约时间
                    intent.putExtra("engine_mode", "" + list.get(position).getEngine_mode());
                    intent.putExtra("VIN", list.get(position).getVIN());//车架号
                    intent.putExtra("car_name", list.get(position).getCar_name());//车名
                    intent.putExtra("car_model", list.get(position).getCar_model());//车型
                    intent.putExtra("car_mileage", list.get(position).getCar_mileage());//里程
                    intent.putExtra("is_blh_machine", is_blh_machine);
                    intent.putExtra("model", "" + list.get(position).getModel());

                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Requests one page using the stored token and user id, the page number as a string, the
     * current keyword text and device and version info. The callback uses the page that was asked
     * for, not mPage, to decide whether to clear list and whether to roll the counter back.
     */
    public void getInit(final int page, final XRecyclerView xRecyclerView) {
        ApiService.newInstance().getApiInterface().weiZhenApplyList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),page+"", keyword.getText().toString(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<List<PhysicalListModel>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<PhysicalListModel>> model) {

                is_blh_machine = model.getCommonParams().getAdminInfo().getIs_blh_machine();
                is_weizhen = model.getCommonParams().getAdminInfo().getIs_weizhen();
                List<PhysicalListModel> list1 = new ArrayList<>();


                List<PhysicalListModel> bean = model.getInfo();
                // Page 1 replaces the contents of list, and later pages add to the end.
                if (page == 1) {
                    list.clear();
                }
                for (PhysicalListModel observer : bean) {
                    list.add(observer);
                }
                System.out.println("*******page:" + page);
                System.out.println("*******bean:" + bean);
                System.out.println("*******list:" + list);
                System.out.println("*******list:" + list.size());
                // A refresh replaces the adapter's rows with this page, and a load-more adds them
                // to the end. A page shorter than the page size means there are no more pages. For
                // example, with a page size of 10, a page of 7 rows turns further loading off.
                if (pageModel.isRefresh()) {
                    mPhysicalListAdapter.refresh(bean);
                    xRecyclerView.refreshComplete();
                    xRecyclerView.setLoadingMoreEnabled(true);
                    if (bean.size() < pageModel.getPageSize()) {
                        xRecyclerView.setLoadingMoreEnabled(false);
                    }
                } else {
                    mPhysicalListAdapter.loadMore(bean);
                    xRecyclerView.setLoadingMoreEnabled(true);
                    if (bean.size() < pageModel.getPageSize()) {
                        xRecyclerView.setLoadingMoreEnabled(false);
                    }
                    xrecyclerView.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<ResultModel<List<PhysicalListModel>>> call, Throwable e) {
                super.onFailure(call, e);
                // Moves the counter back only when this failed request is still the latest one. If
                // load-more moved mPage to 3 and page 3 fails, mPage returns to 2, so the next
                // load-more asks for page 3 again. A failed page 1, or an older page that fails
                // after the counter has moved on, leaves mPage alone.
                if (page > 1 && page == mPage) {
                    mPage = page - 1;
                }
                xrecyclerView.refreshComplete();
                xrecyclerView.loadMoreComplete();
            }

            @Override
            protected void dealError(ResultModel<List<PhysicalListModel>> model) {
                super.dealError(model);
                // Applies the same rollback when the server marks the response as an error.
                // is_blh_machine is still read from that response, so the add button passes the
                // current value.
                is_blh_machine = model.getCommonParams().getAdminInfo().getIs_blh_machine();
                if (page > 1 && page == mPage) {
                    mPage = page - 1;
                }
                xrecyclerView.refreshComplete();
                xrecyclerView.loadMoreComplete();
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.add_physical_list;
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.xrecycler_view;
    }

    @Override
    protected void onResume() {
        super.onResume();

        list.clear();
        mPhysicalListAdapter.refresh(list);
        mPhysicalListAdapter.notifyDataSetChanged();
        mPage=1;
        getInit(1,xrecyclerView);
    }

    @Override
    protected void onInit() {
        keyword.setHint("请输入车架号");
        xrecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageModel.setRefresh(true);
                mPage = 1;
                getInit(1, xrecyclerView);
                xrecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                pageModel.setRefresh(false);
                // Increases mPage first, so the request asks for the next page. If that request
                // fails, getInit's rollback undoes the increase.
                getInit(++mPage, xrecyclerView);
                xrecyclerView.refreshComplete();
            }
        });
    }

    @OnClick({R.id.search, R.id.back_button,R.id.button})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.search:
                list.clear();
                list2.clear();
                list3.clear();
                mPhysicalListAdapter.refresh(list);
                mPhysicalListAdapter.notifyDataSetChanged();
                mPage=1;
                getInit(1,xrecyclerView);
                break;
            case R.id.button:
                Intent intent = new Intent(this, WeiZhengUploadDetailsActivity.class);
                intent.putExtra("xinAdd", "1");
                intent.putExtra("is_blh_machine", is_blh_machine);
                startActivity(intent);
        }
    }
}
