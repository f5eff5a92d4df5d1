/*
 * Shows a paged list of reservation orders fetched through getYuyue, filtered by the status set
 * typ, the licence text and an optional scanned code. A tapped order is routed to an
 * examination-upload screen, an examination details screen or a dispatch step. Tapping an item
 * stores its ids and runs doSomething, whose branches end in the cheJianPop or goTijian dialogs or
 * in sealOut. sealOut either opens SellingTreasuryActivity or, for scan-dispatch orders, starts
 * the scanner with request 1002, whose result drives chuku. The tabs, the query button and a
 * search scan (request 1001) reset the filters and reload, and onResume reloads on every return.
 */
package com.android.bsch.lhprojectmanager.activity.threeorder;

import android.Manifest;
import android.content.DialogInterface;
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
import com.android.bsch.lhprojectmanager.activity.SellingTreasuryActivity;
import com.android.bsch.lhprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.UploadExaminationDetailsActivity;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.ReservationOrder;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.ListResponseListener;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.presenter.TimePopupWindowImpl;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 预约单
 */

public class PagingReservationOrderActivity extends BaseListActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code shared by every camera-permission request, the AfterPermissionGranted tag on
     * onInit and the app-settings dialog; a result arriving in onActivityResult under this code
     * falls to the default case.
     */
    public static final int REQUEST_CAMERA_PERM = 101;
    private TimePopupWindowImpl timePopupWindow;
    private PagingResercenAdapter resercenAdapter;
    public String pickupid, userid, goodsid;
    public String num_nub;
    public String uri;
    public String id;
    private String string;
    /**
     * Static handle to the live activity, set in onInit and cleared in onDestroy only when it
     * still points at this instance.
     */
    public static PagingReservationOrderActivity instance;
    /**
     * Set from the tapped order's status: "0" gives 0, "3" gives 1, and any other status leaves
     * the previous value.
     */
    private int type1;
    private int puid;
    String mOrderid;
    String mHaveMachine;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.loading_txt)
    TextView loading_txt;
    /**
     * Starts as the "is_blh_machine" intent extra and is overwritten by every successful list
     * response. doSomething compares it with "1", so it must be non-null before an order with
     * check_flag "1" and num other than "0" is tapped. The upload screens receive it as an extra.
     */
    String is_blh_machine;
    private List<ReservationOrder> listrescv, list0, list1;
    /**
     * Scanned-code filter for the list request; "" means no scan filter. Set from a successful
     * search scan in onActivityResult and reset to "" by the tabs, the query button and a successful chuku.
     * Also handed on as "pick_up" when sealOut opens SellingTreasuryActivity.
     */
    String ecCodeId = "";

    @Bind(R.id.button)
    Button button;
    @Bind(R.id.button2)
    Button button2;

    @Bind(R.id.chaxubutton)
    Button chaxubutton;//查询

    @Bind(R.id.et_examination_num)
    TextView et_examination_num;
    @Bind(R.id.et_phone)
    EditTextContent et_phone;
    @Bind(R.id.et_time)
    EditTextContent et_time;
    @Bind(R.id.et_lince_num)
    EditTextContent et_lince_num;
    @Bind(R.id.transfer_order_recycler)
    XRecyclerView transfer_order_recycler;
    @Bind(R.id.timelayput)
    LinearLayout timelayput;
    @Bind(R.id.scan_layout)
    LinearLayout scan_layout;
    /**
     * Status filter sent with every list request; {"0","3"} is the first tab's set, and button2
     * switches it to {"1"}.
     */
    String[] typ = {"0", "3"};

    XRecyclerView xrecyclerView;

    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.resercentr_activity;
    }

    /**
     * Creates the adapter that onInit later wires up, so this hook has to have run before onInit.
     * Items are separated by a white divider of dp_10.
     */
    @Override
    protected void getAdapter(XRecyclerView xRecyclerView) {
        resercenAdapter = new PagingResercenAdapter();
        resercenAdapter.setContext(this);
        xRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.dp_10).build());
        xRecyclerView.setAdapter(resercenAdapter);

    }

    /**
     * Requests one page of orders. Besides the page number it sends the token, the current account
     * id, the licence text typed into et_lince_num, ecCodeId (empty when there is no scan filter),
     * device and version info, and the typ status set. Every reload therefore uses whatever the
     * filters hold at that moment.
     */
    @Override
    protected void getData(int nowPageNum, XRecyclerView xRecyclerView) {
        ApiService.newInstance().getApiInterface().getYuyue(SharedPreferenceUtil.getInstance().getToken()
                , BaseApplication.getId(),
                nowPageNum, et_lince_num.getText().toString()
                , ecCodeId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype(), typ)
                .enqueue(new ListResponseListener<ResultModel<List<ReservationOrder>>>(xRecyclerView, pageModel) {

                    @Override
                    public void onSuccess(ResultModel<List<ReservationOrder>> model) {
                        // After the base listener's handling, takes the server's is_blh_machine
                        // flag from the common params, replacing the intent value. It then swaps
                        // the loading text for the list that the onClick paths hid before
                        // reloading.
                        super.onSuccess(model);
                        is_blh_machine = model.getCommonParams().getAdminInfo().getIs_blh_machine();
                        loading_txt.setVisibility(View.GONE);
                        transfer_order_recycler.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Tagged with REQUEST_CAMERA_PERM so EasyPermissions can run it again once that request is
     * granted, which re-registers the item listener and refreshes the list. It relies on
     * resercenAdapter having been created by getAdapter.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    @Override
    protected void onInit() {
        instance = this;
        listrescv = new ArrayList<>();
        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
        is_blh_machine = getIntent().getStringExtra("is_blh_machine");
        et_examination_num.setHint("请输入订单号");
        string = getIntent().getStringExtra("String");

        //预约单列表点击事件
        resercenAdapter.setOnClickOrderItem(new PagingResercenAdapter.OnClickOrderItem() {
            @Override
            public void nextDeatils(ReservationOrder reservationOrder) {
                // Copies the tapped order's ids into the activity's fields, then routes the order.
                pickupid = reservationOrder.getId();
                userid = reservationOrder.getUser_id();
                goodsid = reservationOrder.getShop_id();
                num_nub = reservationOrder.getNum();
                mOrderid = reservationOrder.getOrder_id();
                if (reservationOrder.getStatus().equals("0")) {
                    type1 = 0;
                } else if (reservationOrder.getStatus().equals("3")) {
                    type1 = 1;
                }
                //具体处理

                doSomething(reservationOrder);

            }


        });

        if (string != null) {
            headRefresh();

        } else {

            headRefresh();
        }

    }

    /**
     * Chooses where a tapped order goes. Gift orders (gift_type "2") dispatch when check_status is
     * "1" and open the upload screen when it is "0". Orders with num "0" open the upload screen
     * for car_status "2" or the examination details for car_status "1". All other orders dispatch
     * directly unless check_flag and is_blh_machine are both "1"; then the licence, type and check
     * fields decide between a dialog and dispatch. Every compared field must be non-null, since
     * equals is called on it, and a value matching no branch does nothing.
     */
    private void doSomething(ReservationOrder reservationOrder) {
        if (reservationOrder.getGift_type().equals("2")) {


            if (reservationOrder.getCheck_status().equals("1")) {
                // Dispatch may open the scanner, so camera permission is checked first. When it is
                // missing, only the request is made, and the order has to be tapped again once
                // access is granted.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    sealOut(reservationOrder);
                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }

             //去体检
            } else if (reservationOrder.getCheck_status().equals("0")) {
                // Only orderid, car_num, Ordersn, Tradesn and is_blh_machine carry data here; the
                // other ids are sent empty, and flag "order" marks the source.
                Intent intent = new Intent(PagingReservationOrderActivity.this, UploadExaminationDetailsActivity.class).
                        putExtra("user_id", "").
                        putExtra("id", "").
                        putExtra("orderid", reservationOrder.getId()).
                        putExtra("car_num", reservationOrder.getLicence()).
                        putExtra("car_id", "").
                        putExtra("user_name", "").
                        putExtra("Ordersn", reservationOrder.getOrdersn()).
                        putExtra("Tradesn", reservationOrder.getTradesn()).
                        putExtra("is_blh_machine", is_blh_machine).
                        putExtra("flag", "order");
                // NoDoubleClickUtils stops a quick repeat tap from starting the screen twice.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(intent);
                }

            }

        } else
            if (reservationOrder.getNum().equals("0")) {
                if (reservationOrder.getCar_status().equals("2")) {
                    // Unlike the gift path, this one passes the order id as "id" and also the car
                    // id, and it sends no flag.
                    Intent intent = new Intent(PagingReservationOrderActivity.this, UploadExaminationDetailsActivity.class).
                            putExtra("user_id", "").
                            putExtra("id", reservationOrder.getId()).
                            putExtra("orderid", reservationOrder.getId()).
                            putExtra("car_num", reservationOrder.getLicence()).
                            putExtra("car_id", reservationOrder.getCar_id()).
                            putExtra("user_name", "").
                            putExtra("Ordersn", reservationOrder.getOrdersn()).
                            putExtra("is_blh_machine", is_blh_machine).
                            putExtra("Tradesn", reservationOrder.getTradesn());
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        startActivity(intent);
                    }

                } else if (reservationOrder.getCar_status().equals("1")) {

                    // For car_status "1" the details screen opens by exam id with "isupdate" false
                    // and flag "CarList", without the double-tap guard.
                    startActivity(
                            new Intent(PagingReservationOrderActivity.this, PhysicalExaminationDetailsActivity2.class)

                                    .putExtra("username", reservationOrder.getUsername())
                                    .putExtra("engine_mode", reservationOrder.getEngine_mode())
                                    .putExtra("licence", reservationOrder.getLicence())
                                    .putExtra("flag", "CarList")
                                    .putExtra("isupdate", "false")
                                    .putExtra("time", reservationOrder.getAdd_time())
                                    .putExtra("model", reservationOrder.getModel())
                                    .putExtra("id", reservationOrder.getExam_id()));
                }
            }
            else {
                //判断是否需要体检
                if (reservationOrder.getCheck_flag().equals("1")) {
                    if (is_blh_machine.equals("1")) {

                        if (reservationOrder.getLicence() != null && !reservationOrder.getLicence().isEmpty()) {
                            // Example: an order with a non-empty licence, type "3",
                            // by_check_status "1", is_lube "1" and check_status "0" gets
                            // cheJianPop. The same order with is_lube "0" goes to sealOut, and
                            // with by_check_status "0" to goTijian.
                            if (reservationOrder.getType().equals("3")) {
                                if (reservationOrder.getBy_check_status().equals("1")) {
                                    if (reservationOrder.getIs_lube().equals("1") && reservationOrder.getCheck_status().equals("0")) {
                                        //弹出车检
                                        cheJianPop(reservationOrder);
                                    } else {
                                        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                                            sealOut(reservationOrder);
                                        } else {
                                            EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                                        }

                                    }
                                } else {
                                    //跳转去体检
                                    goTijian(reservationOrder);
                                }
                            }
                            else {
                                // Orders whose type is not "3" key on check_status instead of
                                // by_check_status; any value other than "1" goes to goTijian.
                                if (reservationOrder.getCheck_status().equals("1")) {
                                    if (reservationOrder.getIs_lube().equals("1") && reservationOrder.getCheck_status().equals("0")) {
                                        //弹出车检
                                        cheJianPop(reservationOrder);
                                    } else {
                                        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                                            sealOut(reservationOrder);
                                        } else {
                                            EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                                        }

                                    }
                                }
                                else {
                                    goTijian(reservationOrder);
                                }

                            }
                        } else {
                            // No licence: check_status "1" dispatches behind the camera check.
                            // Otherwise, orders whose order_from matches the fixed label dispatch
                            // at once, and the rest are offered the upload dialog.
                            if (reservationOrder.getCheck_status().equals("1")) {
                                //无车没有车检    调用出库
                                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                                    sealOut(reservationOrder);
                                } else {
                                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                                }
                            } else {
                                if (reservationOrder.getOrder_from().equals("二维码套餐")) {
                                    //不需要体检跳转出库
                                    sealOut(reservationOrder);
                                } else {
                                    //提醒是否需要车检
                                    cheJianPop(reservationOrder);
                                }

                            }
                        }
                    } else {

                        // Machine flag not "1": the order dispatches without asking about
                        // examinations.
                        sealOut(reservationOrder);
                    }
                } else {
                    // check_flag not "1": the order dispatches with no examination step.
                    sealOut(reservationOrder);
                }
            }
    }

    /**
     * 是否上传车检信息
     *
     * @param reservationOrder
     */
    private void cheJianPop(final ReservationOrder reservationOrder) {
        // The negative slot carries the confirm label and opens the upload screen without car_num.
        // The positive slot carries the cancel label and dispatches, so declining still moves the
        // order on.
        new CustomDialog.Builder(PagingReservationOrderActivity.this).setMessage("是否上传体检信息").setNegativeButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        Intent intent = new Intent(PagingReservationOrderActivity.this, UploadExaminationDetailsActivity.class);
                        intent.putExtra("user_id", "");
                        intent.putExtra("id", "");
                        intent.putExtra("orderid", reservationOrder.getId());
                        intent.putExtra("car_id", "");
                        intent.putExtra("user_name", "");
                        intent.putExtra("Ordersn", reservationOrder.getOrdersn());
                        intent.putExtra("is_blh_machine", is_blh_machine);
                        intent.putExtra("Tradesn", reservationOrder.getTradesn());
                        intent.putExtra("flag", "order");
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            startActivity(intent);
                        }

                    }
                }).setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        sealOut(reservationOrder);
                    }
                }).build().show();
    }

    private void sealOut(ReservationOrder reservationOrder) {


        // ck "1" means dispatch by scanning: the order id is kept in chukuId so that chuku can
        // send it with the 1002 scan result. Any other ck opens SellingTreasuryActivity with TYPE
        // "2", the trade number and the current ecCodeId as pick_up.
        if (reservationOrder.getCk().equals("1")) {
            //扫码出库
            chukuId = reservationOrder.getId();
            if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                final Intent intent = new Intent(PagingReservationOrderActivity.this, ZxingActivity.class);
                intent.putExtra("Flag", "MYPICK_APPOINTMENT");
                startActivityForResult(intent, 1002);
            } else {
                EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
            }


        } else {

            startActivity(new Intent(PagingReservationOrderActivity.this, SellingTreasuryActivity.class)
                    .putExtra("ID", reservationOrder.getId())
                    .putExtra("LBID", "")
                    .putExtra("TYPE", "2")
                    .putExtra("TRASN", reservationOrder.getTradesn())
                    .putExtra("pick_up", ecCodeId));
        }
    }

    private void goTijian(final ReservationOrder reservationOrder) {

        // Same dialog as cheJianPop, except that the licence is passed as car_num.
        new CustomDialog.Builder(PagingReservationOrderActivity.this).setMessage("是否上传体检信息").setNegativeButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(PagingReservationOrderActivity.this, UploadExaminationDetailsActivity.class);
                        intent.putExtra("user_id", "");
                        intent.putExtra("id", "");
                        intent.putExtra("orderid", reservationOrder.getId());
                        intent.putExtra("car_num", reservationOrder.getLicence());
                        intent.putExtra("car_id", "");
                        intent.putExtra("user_name", "");
                        intent.putExtra("Ordersn", reservationOrder.getOrdersn());
                        intent.putExtra("is_blh_machine", is_blh_machine);
                        intent.putExtra("Tradesn", reservationOrder.getTradesn());
                        intent.putExtra("flag", "order");
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            startActivity(intent);
                        }

                    }
                }).setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        sealOut(reservationOrder);
                    }
                }).build().show();

    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only while it still points here, so a newer instance that has
        // already set it is not wiped.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so an order changed on the upload, details or treasury screen
        // shows its new state.
        headRefresh();

    }

    @OnClick({R.id.button, R.id.button2, R.id.chaxubutton, R.id.et_time, R.id.scan})
    public void onClick(View view) {
        switch (view.getId()) {
            // First tab: statuses "0" and "3", scan row shown, scan filter and time text cleared,
            // then the list reloads.
            case R.id.button:
                ecCodeId = "";
                scan_layout.setVisibility(View.VISIBLE);
                et_time.setText("");
                typ = new String[]{"0", "3"};
                button2.setBackgroundResource(R.drawable.white);
                button.setBackgroundResource(R.drawable.diogbutton);
                button.setTextColor(getResources().getColor(R.color.black));
                button2.setTextColor(getResources().getColor(R.color.black));
                getData(1, recyclerView);
                loading_txt.setVisibility(View.VISIBLE);
                transfer_order_recycler.setVisibility(View.GONE);
                headRefresh();


                break;
            // Second tab: status "1" only, and the scan row is hidden.
            case R.id.button2:
                ecCodeId = "";
                scan_layout.setVisibility(View.GONE);
                et_time.setText("");
                typ = new String[]{"1"};
                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setBackgroundResource(R.drawable.white);
                button.setTextColor(getResources().getColor(R.color.black));
                button2.setTextColor(getResources().getColor(R.color.black));
                getData(1, recyclerView);
                loading_txt.setVisibility(View.VISIBLE);
                transfer_order_recycler.setVisibility(View.GONE);
                headRefresh();

                break;
            case R.id.et_time:
                // The popup is made once and reused; a picked time such as Y年M月D日 is rewritten as
                // Y-M-D in et_time.
                if (timePopupWindow == null) {
                    timePopupWindow = new TimePopupWindowImpl(getWindow(), this);
                }
                timePopupWindow.showPopWindow3();
                timePopupWindow.setOnAddressChangeListener(new TimePopupWindowImpl.OnAddressChangeListener() {
                    @Override
                    public void ondistrict(String time) {
                        String stringtime = time.replace("年", "-").replace("月", "-").replace("日", "");
                        et_time.setText(stringtime);

                    }
                });
                break;
            // The query keeps the tab and the licence text but drops any scan filter before
            // reloading.
            case R.id.chaxubutton:
                ecCodeId = "";
                getData(1, recyclerView);
                loading_txt.setVisibility(View.VISIBLE);
                transfer_order_recycler.setVisibility(View.GONE);
                headRefresh();

                break;
            case R.id.scan:
                // Search scans use request 1001 and dispatch scans from sealOut use 1002, which is
                // how onActivityResult tells them apart.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    final Intent intent = new Intent(PagingReservationOrderActivity.this, ZxingActivity.class);
                    intent.putExtra("Flag", "MYPICK_APPOINTMENT");
                    startActivityForResult(intent, 1001);
                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);

                }

                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored for every request code.
        if (data == null) {
            return;
        }
        // Only a successful search scan replaces ecCodeId; a dispatch scan leaves it as it was.

        switch (requestCode) {
            case 1001:
                // A non-null "success" value also resets the view to the first tab's status set
                // and clears the time text before reloading; a null value only shows the failure
                // toast.
                String scanCode = data.getStringExtra("success");
                if (scanCode != null) {
                    ecCodeId = scanCode;
                    et_time.setText("");
                    typ = new String[]{"0", "3"};
                    button2.setBackgroundResource(R.drawable.white);
                    button.setBackgroundResource(R.drawable.diogbutton);
                    button.setTextColor(getResources().getColor(R.color.white));
                    button2.setTextColor(getResources().getColor(R.color.light_blue));
                    getData(1, recyclerView);
                    loading_txt.setVisibility(View.VISIBLE);
                    transfer_order_recycler.setVisibility(View.GONE);
                    headRefresh();

                } else {
                    Toast.makeText(this, "扫码失败请重试", Toast.LENGTH_SHORT).show();

                }

                break;
            case 1002:
                if (data == null) {
                    return;
                }
                // Dispatch scan: the scanned code is sent together with the chukuId saved by
                // sealOut, and a null code skips the request.
                ecChukuCodeId = data.getStringExtra("success");
                if (ecChukuCodeId != null) {
                    chuku();
                }


                break;
            default:
                break;

        }


    }

    /**
     * 出库
     */
    String ecChukuCodeId, chukuId = "";

    private void chuku() {

        // Posts the saved order id and the scanned code. On success the server message is shown,
        // the filters reset to the first tab's set and the list reloads.
        ApiService.newInstance().getApiInterface().chuku(SharedPreferenceUtil.getInstance().getToken()
                , BaseApplication.getId(), chukuId, ecChukuCodeId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Object> model) {
                        Toast.makeText(PagingReservationOrderActivity.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                        ecCodeId = "";
                        scan_layout.setVisibility(View.VISIBLE);
                        et_time.setText("");
                        typ = new String[]{"0", "3"};
                        getData(1, recyclerView);
                        loading_txt.setVisibility(View.VISIBLE);
                        transfer_order_recycler.setVisibility(View.GONE);
                        headRefresh();
                    }
                });
    }

    /**
     * Left empty: granting camera access here does not resume the action that asked for it.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial offers the app settings screen; after a plain denial the action
        // stays undone until the next tap.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "当前App需要申请camera权限,需要打开设置页面么?")
                    .setTitle("权限申请")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消", null /* click listener */)
                    .setRequestCode(REQUEST_CAMERA_PERM)
                    .build()
                    .show();

        }
    }
}
