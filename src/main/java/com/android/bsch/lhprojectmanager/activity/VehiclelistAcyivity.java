/*
 * Shows the vehicle inspection report list for one car, whose id arrives in the "carid" intent
 * extra. onInit sets up the recycler and its adapter, then getDate sends an asynchronous request.
 * The success callback stores the whole DrivingInfo and hands its check lists to the adapter.
 * Tapping a row reads both the adapter item and the stored DrivingInfo to decide which screen
 * opens.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.usermodular.CartBaoGaoImageActivity;
import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.adapter.SpaceItemDecoration;
import com.android.bsch.lhprojectmanager.adapter.VehicleDetailsAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.CheckLists;
import com.android.bsch.lhprojectmanager.model.DrivingInfo;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.TimeUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 车辆体检列表
 */
public class VehiclelistAcyivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView title_tv;

    @Bind(R.id.vehicle_details_recycler)
    XRecyclerView vehicle_details_recycler;
    /**
     * Created in onInit and filled from the network callback in getDate.
     */
    private VehicleDetailsAdapter vehicleDetailsAdapter;
    private String carid;
    /**
     * Stays null until the request succeeds. The click handler reads owner and vehicle fields from
     * it.
     */
    private DrivingInfo drivingInfo;
    String exam_img;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        title_tv.setText("车辆体检报告");
        // getDate sends this id to the server, so it has to be read before that call.
        carid = getIntent().getStringExtra("carid");

        vehicle_details_recycler.setLayoutManager(new LinearLayoutManager(this));
        //XrecyclerView相关方法的设置
        vehicle_details_recycler.setRefreshProgressStyle(22);
        vehicle_details_recycler.setLoadingMoreProgressStyle(7);
        vehicle_details_recycler.setArrowImageView(R.drawable.iconfont_downgrey);
        //RecyclerView添加分隔规则
        int space = getResources().getDimensionPixelSize(R.dimen.space);
        vehicle_details_recycler.addItemDecoration(new SpaceItemDecoration(space));
        //给RecyclerView设置适配器
        vehicleDetailsAdapter = new VehicleDetailsAdapter();
        vehicle_details_recycler.setAdapter(vehicleDetailsAdapter);
        // Runs before the listeners are attached. The response arrives later through the callback,
        // so nothing after this line waits for the data.
        getDate();
        vehicleDetailsAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CheckLists item= vehicleDetailsAdapter.getItem(position);
                // Status "2" blocks opening the report and shows a toast saying it has not been
                // reviewed yet.
                if (item.getStatus().equals("2")){
                    Toast.makeText(VehiclelistAcyivity.this, "该体检报告尚未审核，不可以查看", Toast.LENGTH_SHORT).show();

                }else {
                    // An empty exam_img opens the detail form, filled with owner and car data. Any
                    // other value opens the image report by id. The row is looked up at the same
                    // position in drivingInfo's list as the adapter item.
                    if (drivingInfo.getCheckLists().get(position).getExam_img().equals("")){
                        startActivity(new Intent(VehiclelistAcyivity.this, PhysicalExaminationDetailsActivity2.class)
                                .putExtra("username", drivingInfo.getUsername())
                                .putExtra("engine_mode", drivingInfo.getEngine_mode())
                                .putExtra("licence",drivingInfo.getLicence())
                                .putExtra("flag","CarList")
                                .putExtra("isupdate","false")
                                .putExtra("model",drivingInfo.getModel())
                                .putExtra("time", TimeUtils.timeStamp2Date(item.getAdd_time()+"000","yyyy-MM-dd"))
                                .putExtra("id", item.getId()));
                    }else {
                        Intent intent = new Intent(VehiclelistAcyivity.this, CartBaoGaoImageActivity.class);
                        intent.putExtra("id",item.getId());
                        startActivity(intent);
                    }
                }

            }
        });
        vehicle_details_recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only stops the indicator and sends no new request.
                vehicle_details_recycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Load-more does the same, so the list only ever shows the response that getDate
                // requested in onInit.
                vehicle_details_recycler.loadMoreComplete();
            }
        });

    }

    private void getDate() {
        System.out.println("++++++carid++++++++++"+carid);
        ApiService.newInstance().getApiInterface().getPhysicalLists(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), carid, "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<DrivingInfo>>(this) {
                    @Override
                    public void onSuccess(ResultModel<DrivingInfo> resultModel) {
                        // Kept so the click handler can later read the username, engine mode,
                        // licence and model.
                        drivingInfo = resultModel.getInfo();
                        vehicleDetailsAdapter.refresh(resultModel.getInfo().getCheckLists());
                    }
                });
    }

    @Override
    protected int getRootViewId() {
        // Layout resource that provides title_tv and vehicle_details_recycler for binding.
        return R.layout.activity_vehicle_details;
    }

}
