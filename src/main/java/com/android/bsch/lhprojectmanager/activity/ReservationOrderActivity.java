/*
 * Shows reservation orders in a list and uses two tab buttons to switch the adapter between two
 * order lists. onCreateView prepares the lists and reads the "String" extra. onInit creates the
 * adapter and registers a row callback. The callback stores the row's ids and opens
 * SellingTreasuryActivity when camera permission is already held; otherwise it requests that
 * permission. onActivityResult reads the "success" extra, keeping either a query string or an
 * integer id. The static instance points at the live activity and is cleared on destroy.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.ResercenAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ReservationOrder;
import com.android.bsch.lhprojectmanager.presenter.TimePopupWindowImpl;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ReservationOrderActivity extends BaseActivity {


    @Bind(R.id.transfer_order_recycler)
    com.jcodecraeer.xrecyclerview.XRecyclerView list_view;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.button2)
    Button button2;
    @Bind(R.id.chaxubutton)
    Button chaxubutton;
    @Bind(R.id.et_examination_num)
    EditTextContent et_examination_num;
    @Bind(R.id.et_phone)
    EditTextContent et_phone;
    @Bind(R.id.et_time)
    EditTextContent et_time;
    @Bind(R.id.timelayput)
    LinearLayout timelayput;
    /**
     * Created in onInit. The tab cases in onClick call it directly.
     */
    private ResercenAdapter resercenAdapter;
    /**
     * list0 is shown by the first tab (button) and list1 by the second (button2). A list is handed
     * to the adapter only when it has at least one entry.
     */
    private List<ReservationOrder> list0;
    private List<ReservationOrder> list1;
    /**
     * Emptied on every tab switch before the adapter is refreshed.
     */
    private List<ReservationOrder> listrescv;
    /**
     * Holds "0" and "3" for the first tab and "1" for the second. It is replaced with a new array
     * on each tab click.
     */
    String[] orderTypes = new String[]{"0", "3"};
    String mOrderid;
    /**
     * Request code that EasyPermissions uses for the camera permission request.
     */
    public static final int REQUEST_CAMERA_PERM = 101;
    /**
     * Copied from the adapter callback each time a row reports a selection.
     */
    public String pickupid, userid, goodsid, num_nub;


    @Override
    public void onCreateView(Bundle savedInstanceState) {
    // Publishes this activity through the static field. onDestroy clears it again.
    instance = this;
        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
        listrescv = new ArrayList<>();
        // Hint asking the user to enter an order number.
        et_examination_num.setHint("请输入订单号");
        // Null when the launching intent carries no "String" extra.
        string = getIntent().getStringExtra("String");
    }


    @Override
    protected int getRootViewId() {
        return R.layout.resercentr_activity;
    }



    @Override
    protected void onInit() {
        resercenAdapter = new ResercenAdapter(this);



        // Runs each time a row reports a selection. The row's values are stored on the activity
        // before the permission check, so they are already kept if the scan cannot start yet.
        resercenAdapter.setCallpack(new ResercenAdapter.Callpack() {
            @Override
            public void Callpack(String pickupid, String userid, String goodsid, String num_nub, int type, String trans, final String OrderId) {
                ReservationOrderActivity.this.pickupid = pickupid;
                ReservationOrderActivity.this.userid = userid;
                ReservationOrderActivity.this.goodsid = goodsid;
                ReservationOrderActivity.this.num_nub = num_nub;
                ReservationOrderActivity.this.mOrderid = OrderId;
                ReservationOrderActivity.this.type = type;
                if (EasyPermissions.hasPermissions(ReservationOrderActivity.this, Manifest.permission.CAMERA)) {
                    Intent lhscan = new Intent(ReservationOrderActivity.this, SellingTreasuryActivity.class);
                    // Passes the order id, an empty LBID, TYPE "2" and the row's trans value to
                    // the next screen.
                    lhscan.putExtra("ID",OrderId);
                    lhscan.putExtra("LBID","");
                    lhscan.putExtra("TYPE","2");
                    lhscan.putExtra("TRASN",trans);
                    startActivity(lhscan);
                } else {
                    // The outcome of this request is reported under REQUEST_CAMERA_PERM.
                    EasyPermissions.requestPermissions(ReservationOrderActivity.this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }


            }
        });
        String string1 = string;


    }

private int type;
    public static ReservationOrderActivity instance;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is null when the started activity returned nothing. In that case id, uri and puid
        // keep their earlier values.
        if (data == null) {
            return;
        }
        id = data.getStringExtra("success");
        // A URL result keeps only its query string; anything else is read as a numeric id
        if (id.startsWith("http://")) {
            uri = id.substring(id.indexOf("?") + 1, id.length());
        } else {
            puid = Integer.parseInt(id);
        }
        System.out.println("+++++++++++++++++++++++++++++++" + uri);
    }

    /**
     * Set only by non-URL results. A plain "42" result gives puid = 42.
     */
    private int puid;
    private String string;
    public String id;
    public String uri;
    /**
     * Created lazily on the first tap of et_time and reused afterwards.
     */
    private TimePopupWindowImpl timePopupWindow;

    @OnClick({R.id.button, R.id.button2, R.id.et_time, R.id.chaxubutton
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Resetting the first tab clears the chosen date, restores its order types and
                // swaps the highlight styles of the two buttons.
                et_time.setText("");
                for (int i = 0; i < orderTypes.length - 1; i++) {
                    orderTypes[i] = "";
                }
                orderTypes = new String[]{"0", "3"};
                button2.setBackgroundResource(R.drawable.white);
                button.setBackgroundResource(R.drawable.diogbutton);
                button.setTextColor(getResources().getColor(R.color.white));
                button2.setTextColor(getResources().getColor(R.color.light_blue));
                listrescv.clear();
                // If list0 is empty, the adapter keeps whatever list it had before and only gets
                // refreshed.
                resercenAdapter.notifyDataSetChanged();
                if (list0.size() > 0) {
                    list_view.setVisibility(View.VISIBLE);
                    resercenAdapter.setList(list0);
                    resercenAdapter.notifyDataSetChanged();
                }
                break;

            case R.id.button2:
                // Mirrors the first tab, but uses type "1", list1 and the opposite button styles.
                et_time.setText("");
                for (int i = 0; i < orderTypes.length - 1; i++) {
                    orderTypes[i] = "";
                }
                orderTypes = new String[]{"1"};
                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setBackgroundResource(R.drawable.white);
                button.setTextColor(getResources().getColor(R.color.light_blue));
                button2.setTextColor(getResources().getColor(R.color.white));
                listrescv.clear();
                resercenAdapter.notifyDataSetChanged();
                if (list1.size() > 0) {
                    list_view.setVisibility(View.VISIBLE);
                    resercenAdapter.setList(list1);
                    resercenAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.chaxubutton:


                break;

            case R.id.et_time:
                if (timePopupWindow == null) {
                    timePopupWindow = new TimePopupWindowImpl(getWindow(), this);
                }
                timePopupWindow.showPopWindow3();
                // The listener is registered again on every tap, after the popup is shown.
                timePopupWindow.setOnAddressChangeListener(new TimePopupWindowImpl.OnAddressChangeListener() {
                    @Override
                    public void ondistrict(String time) {
                        // Turns the picker's Chinese year/month/day markers into dashes. For
                        // example, "Y年M月D日" becomes "Y-M-D".
                        time = time.replace("年", "-").replace("月", "-").replace("日", "");
                        et_time.setText(time);
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        list0.size();
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points at this activity, so a newer instance that
        // has already replaced it stays published.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
