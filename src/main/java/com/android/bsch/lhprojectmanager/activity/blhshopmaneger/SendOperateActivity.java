/*
 * Records the shipment of one order. onInit takes the order id from the intent and calls search,
 * which fetches the receiver and sender details and the available logistics companies, fills the
 * text views and builds a bottom popup that lists the companies. Picking a company puts its name
 * into selece_goods and its code into shipperCode. The tracking number is typed into edcode or
 * filled from a barcode scan delivered to onActivityResult. The search button then sends the order
 * id, company code, company name and tracking number through outStock.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.SendOperateAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.GetLogisticsListModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class SendOperateActivity extends BaseActivity {

    @Bind(R.id.recive_name)
    TextView recive_name;
    @Bind(R.id.tel)
    TextView tel;
    @Bind(R.id.recive_addr)
    TextView recive_addr;
    @Bind(R.id.send_addr)
    TextView send_addr;
    @Bind(R.id.selece_goods)
    TextView selece_goods;
    @Bind(R.id.edcode)
    EditText edcode;
    private PopupWindow popupWindow;
    String orderId;
    /**
     * Code of the company picked in the popup; it stays null until an item is tapped.
     */
    String shipperCode;
    View clickedView;
    ListView listView;
    /**
     * Replaced by the server's list in search; a tapped popup position indexes into this list to
     * read the company code.
     */
    List<GetLogisticsListModel.LogisticList> logisticList = new ArrayList<>();

    @Override
    protected void onInit() {
        orderId = getIntent().getStringExtra("ID");
        search();
    }

    private void search() {
        ApiService.newInstance().getApiInterface().getLogisticsList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId()
                , VersionCode.getsystemtype(), VersionCode.getversion(SendOperateActivity.this), VersionCode.getphonetype()
                , orderId).enqueue(new OnResponseListener<ResultModel<GetLogisticsListModel>>(SendOperateActivity.this) {
            @Override
            public void onSuccess(ResultModel<GetLogisticsListModel> model) {
                // The receiver block fills the name, phone and address views; the sender block
                // supplies only its address.
                recive_name.setText(model.getInfo().getReceiverAddrInfo().getName());
                tel.setText(model.getInfo().getReceiverAddrInfo().getTel());
                recive_addr.setText(model.getInfo().getReceiverAddrInfo().getAddInfo());
                send_addr.setText(model.getInfo().getSender().getAddInfo());
                logisticList = model.getInfo().getLogisticList();

                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                int mHeight = wm.getDefaultDisplay().getHeight();
                View contentView = LayoutInflater.from(SendOperateActivity.this).inflate(R.layout.send_manager_addr, null);
                // The adapter gets the same list that the item click later indexes, so tap
                // positions line up with the rows shown.
                SendOperateAdapter sendOperateAdapter = new SendOperateAdapter(SendOperateActivity.this, logisticList);
                listView = (ListView) contentView.findViewById(R.id.listview);
                listView.setAdapter(sendOperateAdapter);
                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Outside touches, focus and a non-null background together let the popup close
                // when the user taps outside it or presses back.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
                popupWindow.update();
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Dismisses first, then copies the tapped row's item text into
                        // selece_goods and reads the code at the same position; that displayed
                        // text is what later goes to outStock as the company name.
                        popupWindow.dismiss();
                        TextView item = (TextView) view.findViewById(R.id.item);
                        selece_goods.setText(item.getText().toString());
                        shipperCode = logisticList.get(position).getCode();
                    }
                });
            }
        });
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {


    }

    @Override
    protected int getRootViewId() {
        return R.layout.send_operate_activity;
    }

    @OnClick({R.id.selece_goods, R.id.search_btn, R.id.scan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selece_goods:
                // Kept as the anchor for showAtLocation; with Gravity.BOTTOM the popup appears at
                // the bottom of the window wherever this view sits.
                clickedView = v;
                // the popup exists only after the logistics list has loaded
                if (popupWindow != null && popupWindow.isShowing() == false) {
                    popupWindow.showAtLocation(clickedView, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.scan:
                // Opens the library's CaptureActivity with request code 1; the scan comes back
                // through onActivityResult.
                Intent intent = new Intent(SendOperateActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.search_btn:
                // Both checks run before any request is made: an empty tracking number is reported
                // first, then an empty company selection, and either one returns without calling
                // outStock.
                if (TextUtils.isEmpty(edcode.getText().toString())) {
                    Toast.makeText(this, "请输入物流单号", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(selece_goods.getText().toString())) {
                    Toast.makeText(this, "请选择物流", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The company name comes from the selector's text and the tracking number from
                    // edcode, both read at the moment of the click.
                    ApiService.newInstance().getApiInterface().outStock(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId()
                            , VersionCode.getsystemtype(), VersionCode.getversion(SendOperateActivity.this), VersionCode.getphonetype()
                            , orderId, shipperCode, selece_goods.getText().toString(), edcode.getText().toString()
                    ).enqueue(new OnResponseListener<ResultModel<List<Object>>>(SendOperateActivity.this) {
                        @Override
                        public void onSuccess(ResultModel<List<Object>> model) {
                            // On success, this screen closes, and so does
                            // ShopSellingTreasuryActivity.instance when it is set.
                            finish();
                            if (ShopSellingTreasuryActivity.instance != null) {
                                ShopSellingTreasuryActivity.instance.finish();
                            }
                        }
                    });
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理扫描结果（在界面上显示）
        if (null != data) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {

                String result = bundle.getString("result_string");

                edcode.setText(result);
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析条形码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

}
