/*
 * Shows a paged list of vehicle exam orders in two tabs: status 0 for orders not yet examined and
 * status 1 for examined ones, filtered by a scanned appointment id and a typed licence number. The
 * base list activity asks for each page through getData, which goes to getInit; its response is
 * added to list1 and shown by the adapter. The tab buttons, the search button and onResume reset
 * the page and reload page 1. A scan with request 1001 sets the appointment filter, while a scan
 * with 1002, started from an order row, submits that appointment through saoMa and then reloads
 * the unexamined tab.
 */
package com.android.bsch.lhprojectmanager.activity.threeorder;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.PhysicalExaminationDetailsActivity2;
import com.android.bsch.lhprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.CartBaoGaoImageActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.UploadExaminationDetailsActivity;
import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.CarExamOrderListModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.ListResponseListener;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 车辆体检订单分页加载
 */
public class PagingVehiclemedicalorderActivity extends BaseListActivity implements EasyPermissions.PermissionCallbacks {
    @Bind(R.id.transfer_order_recycler)
    XRecyclerView transfer_order_recycler;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.et_examination_num)
    TextView et_examination_num;
    @Bind(R.id.et_lince_num)
    EditTextContent et_lince_num;
    @Bind(R.id.operate)
    LinearLayout operate;
    @Bind(R.id.scan_layout)
    LinearLayout scan_layout;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.button2)
    Button button2;
    @Bind(R.id.chaxubutton)
    Button chaxubutton;
    /**
     * Current tab, 0 or 1. It is sent to the server as a string, stamped onto every loaded row and
     * decides which screen a row click opens.
     */
    private int status = 0;
    private PagingVehiclemedicalorderAdapter vehiclemAdapter;
    /**
     * Last page requested. onLoadMore pre-increments it and every reset sets it back to 1.
     */
    private int mPage = 1;
    /**
     * After the first successful load, list0, list1 and list2 all refer to one list, so clearing
     * any of them empties the rows the adapter was given.
     */
    private List<CarExamOrderListModel> list0 = new ArrayList<>();
    private List<CarExamOrderListModel> list1 = new ArrayList<>();
    private List<CarExamOrderListModel> list2 = new ArrayList<>();
    /**
     * Shared by the permission request and the settings dialog so both are tied to the camera
     * permission.
     */
    public static final int REQUEST_CAMERA_PERM = 101;
    /**
     * Appointment id taken from a 1001 scan and sent as the first filter in getInit. The tab
     * buttons and a successful submit set it back to empty.
     */
    String ewrmId = "";
    String linceNum = "";
    /**
     * Raw text of the last scan result. Both request codes parse it.
     */
    String ecCodeId;
    /**
     * Copied from every server response, including error responses, and forwarded to the upload
     * form.
     */
    String is_blh_machine;
    /**
     * Appointment id parsed from a 1002 scan and submitted by saoMa together with item_id.
     */
    String appointId;
    String have_machine;
    /**
     * Appointment id of the row whose action button started the 1002 scan.
     */
    String item_id;


    @Override
    protected int getRootViewId() {
        return R.layout.yuyue_activity;
    }

    /**
     * Paging hook called by the base list activity. All loads go through getInit.
     */
    @Override
    protected void getData(int page, XRecyclerView xRecyclerView) {
        getInit(page, xRecyclerView);
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }

    /**
     * Builds the adapter, adds a white 10dp divider between rows and installs the row-click and
     * action-button listeners. Both listeners choose a screen from flags on the order.
     */
    @Override
    protected void getAdapter(XRecyclerView xRecyclerView) {
        vehiclemAdapter = new PagingVehiclemedicalorderAdapter();
        vehiclemAdapter.setContext(this);
        xRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.dp_10)
                .build());
        xRecyclerView.setAdapter(vehiclemAdapter);
        vehiclemAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Unexamined tab: only orders whose upload flag is "0" open the upload form. Other
                // rows in this tab do nothing when tapped.
                if (status == 0) {
                    if (list0.get(position).getIs_upload().equals("0")) {//0 未检测
                        System.out.println("=====is_free:" + list0.get(position).getIs_free());
                        Intent intent = new Intent(PagingVehiclemedicalorderActivity.this, UploadExaminationDetailsActivity.class);
                        intent.putExtra("user_id", list0.get(position).getUser_id());
                        intent.putExtra("Exam_id", list0.get(position).getExam_id());
                        intent.putExtra("id", list0.get(position).getAppoint_id());
                        intent.putExtra("car_num", list0.get(position).getLicence());
                        intent.putExtra("car_id", list0.get(position).getCar_id());
                        intent.putExtra("user_name", "");
                        intent.putExtra("ITEM_ID", list0.get(position).getAppoint_id());
                        intent.putExtra("is_blh_machine", is_blh_machine);
                        intent.putExtra("flag", "exam");
                        startActivity(intent);
                    }
                } else {
                    // Examined tab: an empty exam image opens the detail form for that exam id;
                    // otherwise the report image screen opens.
                    if (list0.get(position).getExam_img().equals("")) {//1 已经体检，但是没有上传图片
                        startActivity(new Intent(PagingVehiclemedicalorderActivity.this, PhysicalExaminationDetailsActivity2.class)
                                .putExtra("username", "")
                                .putExtra("engine_mode", "")
                                .putExtra("licence", list0.get(position).getLicence())
                                .putExtra("flag", "CarList")
                                .putExtra("isupdate", "false")
                                .putExtra("time", list0.get(position).getAppointment_time())
                                .putExtra("model", "")
                                .putExtra("id", list0.get(position).getExam_id())
                        );
                    } else {//体检以及上传图片
                        Intent intent = new Intent(PagingVehiclemedicalorderActivity.this, CartBaoGaoImageActivity.class);
                        intent.putExtra("id", list0.get(position).getExam_id());
                        startActivity(intent);
                    }

                }
            }
        });
        // Action button on a row. If nothing is uploaded it opens the upload form. If the order is
        // uploaded but not yet scanned it starts a 1002 scan. Every other combination of flags
        // does nothing.
        vehiclemAdapter.setOnClickOrderItem(new PagingVehiclemedicalorderAdapter.OnClickOrderItem() {
            @Override
            public void nextDeatils(CarExamOrderListModel carExamOrderListModel) {
                if (carExamOrderListModel.getIs_upload().equals("0")) {//0未上传需要填写体检单
                    Intent intent = new Intent(PagingVehiclemedicalorderActivity.this, UploadExaminationDetailsActivity.class);
                    intent.putExtra("user_id", carExamOrderListModel.getUser_id());
                    intent.putExtra("Exam_id", carExamOrderListModel.getExam_id());
                    intent.putExtra("id", carExamOrderListModel.getAppoint_id());
                    intent.putExtra("car_num", carExamOrderListModel.getLicence());
                    intent.putExtra("car_id", carExamOrderListModel.getCar_id());
                    intent.putExtra("user_name", "");
                    intent.putExtra("ITEM_ID", carExamOrderListModel.getAppoint_id());
                    intent.putExtra("is_blh_machine", is_blh_machine);
                    intent.putExtra("flag", "exam");
                    startActivity(intent);
                } else {
                    if (carExamOrderListModel.getIs_upload().equals("1") &&
                            carExamOrderListModel.getIs_scan().equals("0")) {//已上传但还未扫码
                        // item_id has to be set before the scan starts, because saoMa reads it
                        // only after the scanner returns.
                        item_id = carExamOrderListModel.getAppoint_id();
                        getOut();
                        System.out.println("====item_id:" + item_id);
                    }

                }
            }
        });
    }

    /**
     * 扫码获取预约单号，结果在 onActivityResult 的 1002 中处理
     */
    public void getOut() {
        // With camera permission the scanner opens under request code 1002, so its result is
        // submitted instead of used as a filter. Without permission only the request is made, and
        // the user has to tap again after granting.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            Intent intent = new Intent(PagingVehiclemedicalorderActivity.this, ZxingActivity.class);
            intent.putExtra("Flag", "MYPICK_APPOINTMENT");
            startActivityForResult(intent, 1002);
        } else {
            EasyPermissions.requestPermissions(this, "需要请求camera权限", PagingVehiclemedicalorderActivity.REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
        }
    }

    //提交扫码得到的预约单号，成功后重新加载未体检列表
    public void saoMa() {
        // Sends the scanned appointId and the row's item_id together with the token, user id and
        // device info. On success it shows the server message, clears both filters and the licence
        // field, switches the state to the unexamined tab and reloads page 1.
        ApiService.newInstance().getApiInterface()
                .hbVoucherBonus(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                        appointId, item_id, VersionCode.getsystemtype(), VersionCode.getversion(PagingVehiclemedicalorderActivity.this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Object> model) {
                        Toast.makeText(PagingVehiclemedicalorderActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                        ecCodeId = "";
                        ewrmId = "";
                        mPage = 1;
                        list0.clear();
                        vehiclemAdapter.notifyDataSetChanged();
                        et_lince_num.setText("");
                        scan_layout.setVisibility(View.VISIBLE);
                        status = 0;
                        transfer_order_recycler.setVisibility(View.GONE);
                        getInit(1, recyclerView);
                    }
                });
    }
    /**
     * Requests one page using the scan filter, the licence text, the current status and the page
     * number. ListResponseListener receives pageModel, and its refresh flag tells the response
     * handler whether to replace the list or add to it.
     */
    public void getInit(int page, XRecyclerView recyclerView) {
        ApiService.newInstance().getApiInterface()
                .carExamOrderList(ewrmId, et_lince_num.getText().toString(), status + "", page, SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(PagingVehiclemedicalorderActivity.this), VersionCode.getphonetype())
                .enqueue(new ListResponseListener<ResultModel<List<CarExamOrderListModel>>>(recyclerView, pageModel) {
                    @Override
                    public void onSuccess(ResultModel<List<CarExamOrderListModel>> model) {
                        super.onSuccess(model);
                        System.out.println("=====et_lince_num2："+et_lince_num.getText().toString());
                        // is_blh_machine is read from every response so the next upload form
                        // opened gets the latest value.
                        is_blh_machine = model.getCommonParams().getAdminInfo().getIs_blh_machine();
                        transfer_order_recycler.setVisibility(View.VISIBLE);
                        List<CarExamOrderListModel> holds = new ArrayList<>();
                        // Stamps each row with the tab it was loaded under, "0" or "1"; status is
                        // read when the response arrives.
                        for (CarExamOrderListModel holdUpdateModel : model.getInfo()) {
                            if (status == 0) {//未体检
                                holdUpdateModel.setStatu("0");
                            } else {//已体检
                                holdUpdateModel.setStatu("1");
                            }
                            holds.add(holdUpdateModel);
                        }
                        // list1 keeps every page received since the last refresh.
                        if (pageModel.isRefresh()) {
                            list1.clear();
                        }
                        list1.addAll(holds);//这里是所有的数据
                        // From here on the three list fields share one list. That is why clearing
                        // list0 elsewhere also empties list1.
                        list0 = list1;
                        list2 = list0;//需要显示的数据
                        // Either way the adapter shows list0, all pages since the last refresh.
                        // A page shorter than the page size ends paging. For example,
                        // with a page size of 10, 7 rows turn load-more off.
                        if (pageModel.isRefresh()) {//判断是否为重新刷新页面
                            // The refresh branch ends the pull-to-refresh indicator and turns
                            // load-more back on before the short-page check, so a full first page
                            // allows further paging.
                            vehiclemAdapter.refresh(list0);
                            transfer_order_recycler.refreshComplete();
                            transfer_order_recycler.setLoadingMoreEnabled(true);
                            System.out.println("*******mPage1:" + mPage);
                            System.out.println("*******list1:" + String.valueOf(list0));
                            if (holds.size() < pageModel.getPageSize()) {
                                System.out.println("*******list3:" + String.valueOf(list0));
                                transfer_order_recycler.setLoadingMoreEnabled(false);
                            }

                        } else {
                            vehiclemAdapter.refresh(list0);
                            transfer_order_recycler.setLoadingMoreEnabled(true);
                            System.out.println("*******mPage2:" + mPage);
                            System.out.println("*******list2:" + String.valueOf(list0));
                            if (holds.size() < pageModel.getPageSize()) {
                                System.out.println("*******list4:" + String.valueOf(list0));
                                transfer_order_recycler.setLoadingMoreEnabled(false);
                            }
                            // The load-more branch ends the loading-more footer only after
                            // load-more has been enabled or disabled.
                            transfer_order_recycler.loadMoreComplete();
                        }

                    }

                    // Error responses still carry the common parameters, so the machine flag is
                    // refreshed even when the list request fails.
                    @Override
                    protected void dealError(ResultModel<List<CarExamOrderListModel>> model) {
                        super.dealError(model);
                        is_blh_machine = model.getCommonParams().getAdminInfo().getIs_blh_machine();
                    }
                });
    }

    /**
     * Sets the title and the label of the second tab, then installs the pull-to-refresh and
     * load-more handlers on the list.
     */
    @Override
    protected void onInit() {
        text.setText("车辆体检订单");
        button2.setText("已体检");
        transfer_order_recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Marks the next response as a refresh so list1 is cleared before page 1 is added.
                // refreshComplete runs right after the request is queued, and the response calls
                // it again.
                pageModel.setRefresh(true);
                mPage = 1;
                list0.clear();
                getData(1, transfer_order_recycler);
                transfer_order_recycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Clears the refresh flag so the response is appended. Because mPage is
                // pre-incremented, a list showing page 1 requests page 2.
                pageModel.setRefresh(false);
                getData(++mPage, transfer_order_recycler);
                vehiclemAdapter.notifyDataSetChanged();
                transfer_order_recycler.loadMoreComplete();
            }
        });
    }

    @OnClick({R.id.scan, R.id.button, R.id.button2, R.id.chaxubutton})
    public void onClick(View view) {
        // All four bound views share this handler and are told apart by id.
        switch (view.getId()) {
            // The same permission check as getOut, but with request code 1001, so the result
            // becomes a list filter instead of a submission.
            case R.id.scan://扫描二维码
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(PagingVehiclemedicalorderActivity.this, ZxingActivity.class);
                    intent.putExtra("Flag", "MYPICK_APPOINTMENT");
                    startActivityForResult(intent, 1001);
                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", PagingVehiclemedicalorderActivity.REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
                break;

            // Switches to the unexamined tab: it clears the scan filter and licence text,
            // highlights this button, shows the scan bar and reloads page 1.
            case R.id.button:
                mPage = 1;
                list0.clear();
                vehiclemAdapter.notifyDataSetChanged();
                ewrmId = "";
                et_lince_num.setText("");
                button2.setBackgroundResource(R.drawable.white);
                button.setBackgroundResource(R.drawable.diogbutton);
                button.setTextColor(getResources().getColor(R.color.black));
                button2.setTextColor(getResources().getColor(R.color.black));
                scan_layout.setVisibility(View.VISIBLE);
                status = 0;
                transfer_order_recycler.setVisibility(View.GONE);
                getInit(1, recyclerView);
                headRefresh();
                break;

            // Switches to the examined tab. It resets the filters the same way but hides the scan
            // bar, since scanning only applies to unexamined orders.
            case R.id.button2:
                mPage = 1;
                list0.clear();
                vehiclemAdapter.notifyDataSetChanged();
                ewrmId = "";
                et_lince_num.setText("");
                status = 1;
                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setBackgroundResource(R.drawable.white);
                button.setTextColor(getResources().getColor(R.color.black));
                button2.setTextColor(getResources().getColor(R.color.black));
                scan_layout.setVisibility(View.GONE);
                transfer_order_recycler.setVisibility(View.GONE);
                getInit(1, recyclerView);
                headRefresh();
                break;
            // Search keeps the current tab, the typed licence number and any scanned filter; it
            // only empties the list and reloads page 1 with them.
            case R.id.chaxubutton:
                mPage = 1;
                list0.clear();
                list1.clear();
                list2.clear();
                System.out.println("======list0:" + list0.size());
                System.out.println("======list1:" + list1.size());
                System.out.println("======list2:" + list2.size());
                vehiclemAdapter.refresh(list0);
                vehiclemAdapter.notifyDataSetChanged();
                getInit(1, recyclerView);
                System.out.println("=====et_lince_num："+et_lince_num.getText().toString());
                headRefresh();
                break;
        }
    }

    /**
     * Reloads page 1 each time the screen returns to the foreground. As a result, an order changed
     * in the upload or detail screens appears with its new state.
     */
    @Override
    protected void onResume() {
        list0.clear();
        mPage = 1;
        vehiclemAdapter.refresh(list0);
        vehiclemAdapter.notifyDataSetChanged();
        getInit(1, recyclerView);
        headRefresh();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A scanner closed without a result returns no data, so neither request code is handled.
        if (data == null) {
            return;
        }
        ecCodeId = data.getStringExtra("success");
        switch (requestCode) {
            case 1001://扫码获取二维码
                // Scan text without the marker, or no text at all, is treated as a failed scan and
                // leaves the current filter unchanged.
                if (ecCodeId != null && ecCodeId.contains("appoint_id=")) {
                    // 11 is the length of "appoint_id=", so "a?appoint_id=57" gives "57". Text
                    // without the marker is treated as a failed scan.
                    ewrmId = ecCodeId.substring(ecCodeId.indexOf("appoint_id=") + 11);
                    // Only the list is emptied here. Android calls onResume right after this
                    // callback, and that reload uses the new ewrmId as its filter.
                    if (list0 != null) {
                        list0.clear();
                        vehiclemAdapter.notifyDataSetChanged();
                    }
                    headRefresh();
                } else {
                    Toast.makeText(this, "扫码失败请重试", Toast.LENGTH_SHORT).show();
                }
                break;

            // Result of a scan started from an order row. The extracted id is submitted against
            // item_id.
            case 1002:
                if (ecCodeId != null) {
                    // As in 1001, this path requires the marker before it submits.
                    if (ecCodeId.contains("appoint_id=")) {
                        appointId = ecCodeId.substring(ecCodeId.indexOf("appoint_id=") + 11);//获取订单id
                        saoMa();
                    } else {
                        // Two different messages separate text without the marker from a scan that
                        // returned no text.
                        Toast.makeText(this, "请扫描正确的二维码1", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请扫描正确的二维码2", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * Granting the permission starts nothing, so the user must tap scan or the row button again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when the camera permission is permanently denied. After
        // a plain denial, the next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "当前App需要申请camera权限,需要打开设置页面么?").setTitle("权限申请").setPositiveButton("确认")
                    .setNegativeButton("取消", null).setRequestCode(PagingVehiclemedicalorderActivity.REQUEST_CAMERA_PERM).build().show();
        }
    }
}
