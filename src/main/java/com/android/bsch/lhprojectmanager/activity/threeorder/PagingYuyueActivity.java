/*
 * Lists Receivepackage records page by page in the XRecyclerView that BaseListActivity manages,
 * with filters for a number, a phone and a date, and two tab buttons that set status to 0 or 1.
 * getData sends the token, user id, status, the three filter texts and the page to giftapplyLists,
 * and passes the reply to a ListResponseListener tied to the recycler view and pageModel. The
 * query button, each tab change and onResume call headRefresh to reload with the current filters.
 * onInit wires the adapter's row callback, which opens SellingTreasuryActivity for the tapped row;
 * it uses lmddAdapter, so getAdapter must already have run.
 */
package com.android.bsch.lhprojectmanager.activity.threeorder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.SellingTreasuryActivity;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.Receivepackage;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.ListResponseListener;
import com.android.bsch.lhprojectmanager.presenter.TimePopupWindowImpl;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PagingYuyueActivity extends BaseListActivity {


    @Override
    protected int getRootViewId() {
        return R.layout.yuyue_activity;
    }

    /**
     * Resource id of the list inside yuyue_activity.
     */
    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }

    /**
     * Created in getAdapter and read in onInit, so getAdapter has to run first.
     */
    private PagingYuyueAdapter lmddAdapter;
    List<Receivepackage> mList;
    /**
     * Set to the running instance in onInit and cleared in onDestroy.
     */
    public static PagingYuyueActivity instance = null;
    /**
     * Set to 0 by button and 1 by button2, and sent unchanged to giftapplyLists. It starts at 0.
     */
    private int status = 0;

    /**
     * typ comes from the intent extra "type" and is shown in text. zero comes from the extra
     * "String" and decides whether onInit loads the list.
     */
    private String typ;
    private String zero;
    private String url1;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.button)
    Button button;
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
    private TimePopupWindowImpl timePopupWindow;
    @Override
    protected void getAdapter(XRecyclerView recyclerView) {

        lmddAdapter = new PagingYuyueAdapter();
        lmddAdapter.setContext(PagingYuyueActivity.this);
        // Adds a divider in colorPrimary, dp_10 thick, between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.colorPrimary).sizeResId(R.dimen.dp_10).build());

        recyclerView.setAdapter(lmddAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the foreground, for example after returning
        // from SellingTreasuryActivity.
        headRefresh();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points to this activity, so destroying an
        // older instance doesn't wipe a newer one set in its own onInit.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override

    protected void getData(int page, final XRecyclerView recyclerView) {

        // Sends the filter texts as typed, so empty fields go as empty strings. et_time holds the
        // dash form produced in the date picker callback.
        ApiService.newInstance().getApiInterface().giftapplyLists(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), status,
                et_examination_num.getText().toString(),
                et_phone.getText().toString(),
                et_time.getText().toString(), page, VersionCode.getsystemtype(), VersionCode.getversion(this),  VersionCode.getphonetype())
                .enqueue(new ListResponseListener<ResultModel<List<Receivepackage>>>(recyclerView, pageModel) {
                });
    }

    /**
     * Set from the tapped row in the nextDeatils callback.
     */
    private String pickupid;
    private String userid;
    private String goodsid;
    private String num_nub;
    String id;
    private int inttype;
    private List<Receivepackage> list0, list1;
    private boolean isChecked = false;


    @OnClick({R.id.button, R.id.button2, R.id.chaxubutton,R.id.et_time})

    public void onClick(View view) {
        switch (view.getId()) {
            // Reloads with the current filters and status.
            case R.id.chaxubutton:
                headRefresh();
                break;
            // Clears the date filter, styles button as the selected tab and sets status to 0
            // before headRefresh, so the request uses the new status.
            case R.id.button:
                et_time.setText("");
                button2.setBackgroundResource(R.drawable.white);
                button.setBackgroundResource(R.drawable.diogbutton);
                button.setTextColor(getResources().getColor(R.color.white));
                button2.setTextColor(getResources().getColor(R.color.light_blue));
                status = 0;
                headRefresh();
                break;
            // Same steps as button, but selects button2 and status 1.
            case R.id.button2:

                et_time.setText("");
                status = 1;
                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setBackgroundResource(R.drawable.white);
                button.setTextColor(getResources().getColor(R.color.light_blue));
                button2.setTextColor(getResources().getColor(R.color.white));
                headRefresh();
                break;
        case R.id.et_time:
            // The popup is created on first use and reused afterwards; the listener is set again
            // on every tap.
            if (timePopupWindow == null) {
                timePopupWindow = new TimePopupWindowImpl(getWindow(), PagingYuyueActivity.this);
            }
            timePopupWindow.showPopWindow3();
            timePopupWindow.setOnAddressChangeListener(new TimePopupWindowImpl.OnAddressChangeListener() {
                @Override
                public void ondistrict(String district) {

                    // Each 年 and 月 becomes "-" and 日 is dropped, so "Y年M月D日" becomes "Y-M-D".
                    String times = district.replace("年", "-").replace("月", "-").replace("日", "");
                    et_time.setText(times);

                }
            });
        }
        }

    @Override
    protected void onInit() {
        // Copies the row's ids into fields and logs them. It then starts SellingTreasuryActivity
        // with both LBID and TRASN set to the pickup id, TYPE "1" and an empty ID.
        lmddAdapter.setOnClickOrderItem(new PagingYuyueAdapter.OnClickOrderItem() {
            @Override
            public void nextDeatils(Receivepackage receivepackage) {
                System.out.println("+++++++++++++++++++++++++++++++++"+receivepackage.getId());
                pickupid = receivepackage.getPickup_id();
                userid = receivepackage.getUser_id();
                goodsid = receivepackage.getGoods_id();
                num_nub = receivepackage.getNum();
                id = receivepackage.getId();
                Log.w("success", pickupid + "@" + userid + "@" + goodsid + "@" + num_nub);

                Intent intent = new Intent(PagingYuyueActivity.this, SellingTreasuryActivity.class);
                intent.putExtra("ID", "");
                intent.putExtra("LBID", pickupid);
                intent.putExtra("TYPE", "1");
                intent.putExtra("TRASN", pickupid);
                startActivity(intent);//启动页面
            }
        });
        instance = this;
        typ = getIntent().getStringExtra("type");
        zero = getIntent().getStringExtra("String");
        text.setText(typ);
        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
        // Setting a listener makes timelayput clickable, so taps on it stop there.
        timelayput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Loads when the extra "String" is absent or "0"; any other value skips this load.
        if (zero != null) {
            if (zero.equals("0")) {
                headRefresh();
            }
        } else {
            headRefresh();
        }
    }

    public static final int REQUEST_CAMERA_PERM = 101;

}
