/*
 * Shows the gift package appointment list in two tabs, status 0 and status 1, filtered by an
 * examination number, a phone and a date that the user enters. getLibao requests a list from the
 * server and caches the result per tab in list0 or list1. The tab buttons reuse a non-empty cache
 * and fetch only when it is empty, while chaxubutton always refetches with the current filters.
 * Tapping a row opens SellingTreasuryActivity for that row's pickup id. A scan result returned to
 * onActivityResult is checked on a background thread and sent to mHandler, which either shows its
 * message or clears both caches and reloads tab 0.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.LmddAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.Receivepackage;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.presenter.TimePopupWindowImpl;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.utils.util.NetUtil;
import com.google.gson.Gson;
import com.android.bsch.lhprojectmanager.ui.MyListView;

import java.util.ArrayList;
import java.util.List;

public class YuyueActiviyt extends BaseActivity {
    /**
     * Holds the live activity so other code can reach it; it is set in onCreateView and cleared in
     * onDestroy.
     */
    public static YuyueActiviyt instance = null;
    @Bind(R.id.list_view)
    MyListView list_view;
    private LmddAdapter lmddAdapter;

    /**
     * typ is the title shown in text; zero, when present, decides in onInit whether the first list
     * is loaded.
     */
    private String typ, zero;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.button2)
    Button button2;
    @Bind(R.id.chaxubutton)
    Button chaxubutton;
    /**
     * The selected tab: 0 for button and 1 for button2, passed as the type argument of getLibao.
     */
    private int status = 0;
    @Bind(R.id.et_examination_num)
    EditTextContent et_examination_num;
    @Bind(R.id.et_phone)
    EditTextContent et_phone;
    @Bind(R.id.et_time)
    EditTextContent et_time;
    private TimePopupWindowImpl timePopupWindow;
    @Bind(R.id.timelayput)
    LinearLayout timelayput;
    private boolean loaded = false;
    //zxing扫码
    String id;        //列表项ID
    private String pickupid, userid, goodsid, num_nub; //领单ID、用户ID、商品ID、商品数量
    /**
     * The list the adapter currently shows; row clicks index into it by position, so it must be
     * switched together with the adapter's list.
     */
    List<Receivepackage> mList;
    ResultModel scanResult;//扫码验证的返回数据
    private String url1;
    private int inttype; //点击的列表位置
    public static final int REQUEST_CAMERA_PERM = 101;//开启相机权限回调

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        instance = this;

        typ = getIntent().getStringExtra("type");
        // zero has to be read here, because onInit uses it to decide the first load and relies on
        // onCreateView having run first.
        zero = getIntent().getStringExtra("String");

        text.setText(typ);
        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
        // Setting an OnClickListener makes the layout clickable, so taps on it are consumed
        // instead of reaching the views behind it.
        timelayput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void onInit() {
        lmddAdapter = new LmddAdapter(this);
        list_view.setAdapter(lmddAdapter);
        lmddAdapter.setOnItemLayoutClickListener(new LmddAdapter.OnItemLayoutClickListener() {
            @Override
            public void onItemLayoutClick(int position, String itemstatus) {
                // mList is kept pointing at the list the adapter shows, so position matches the
                // visible row. The row's ids are kept in fields, and id is later sent with the
                // scan check in onActivityResult.
                Receivepackage receivepackage = mList.get(position);
                System.out.println("+++++++++++++++++++++++++++++++++" + receivepackage.getId());
                inttype = position;
                pickupid = receivepackage.getPickup_id();
                userid = receivepackage.getUser_id();
                goodsid = receivepackage.getGoods_id();
                num_nub = receivepackage.getNum();
                id = receivepackage.getId();
                Log.w("success", pickupid + "@" + userid + "@" + goodsid + "@" + num_nub);

                // SellingTreasuryActivity gets the pickup id under both LBID and TRASN, along with
                // TYPE "1" and an empty ID.
                Intent intent = new Intent(YuyueActiviyt.this, SellingTreasuryActivity.class);
                intent.putExtra("ID", "");
                intent.putExtra("LBID", pickupid);          //领单ID
                intent.putExtra("TYPE", "1");
                intent.putExtra("TRASN", pickupid);

                startActivity(intent);
            }
        });
        // Loads tab 0 when the "String" extra is missing or equals "0". Any other value leaves the
        // list empty until a tab or search button is pressed.
        if (zero != null) {
            if (zero.equals("0")) {
                getLibao(0);
            }
        } else {
            getLibao(0);
        }
    }
    /**
     * Per-tab caches filled by getLibao: list0 for status 0 and list1 for status 1. An empty cache
     * means the tab has not loaded yet or the last request failed.
     */
    private List<Receivepackage> list0;
    private List<Receivepackage> list1;
    @OnClick({R.id.button, R.id.button2, R.id.chaxubutton, R.id.et_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                // The date filter is cleared first, so a fetch triggered below sends an empty
                // date.
                et_time.setText("");
                button2.setBackgroundResource(R.drawable.white);
                button.setBackgroundResource(R.drawable.diogbutton);
                button.setTextColor(getResources().getColor(R.color.white));
                button2.setTextColor(getResources().getColor(R.color.light_blue));
                status = 0;

                // A non-empty cache is shown without a request, so filters typed since the last
                // fetch do not apply until chaxubutton is pressed.
                if (list0.size() > 0) {
                    list_view.setVisibility(View.VISIBLE);
                    lmddAdapter.setList(list0);
                    mList = list0;
                    lmddAdapter.notifyDataSetChanged();
                } else {
                    getLibao(status);
                }

                break;
            case R.id.button2:
                et_time.setText("");
                status = 1;
                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setBackgroundResource(R.drawable.white);
                button.setTextColor(getResources().getColor(R.color.light_blue));
                button2.setTextColor(getResources().getColor(R.color.white));

                if (list1.size() > 0) {
                    list_view.setVisibility(View.VISIBLE);
                    lmddAdapter.setList(list1);
                    mList = list1;
                    lmddAdapter.notifyDataSetChanged();
                } else {
                    getLibao(status);
                }
                break;
            case R.id.chaxubutton:
                // Refetches the current tab with whatever number, phone and date are typed, and
                // replaces that tab's cache when the result is non-empty.
                getLibao(status);
                break;

            case R.id.et_time:
                // The popup is created once and reused on later taps.
                if (null == timePopupWindow) {
                    timePopupWindow = new TimePopupWindowImpl(getWindow(), YuyueActiviyt.this);
                }
                timePopupWindow.showPopWindow3();

                timePopupWindow.setOnAddressChangeListener(new TimePopupWindowImpl.OnAddressChangeListener() {
                    @Override
                    public void ondistrict(String mdistrictid) {
                        // Converts the picker's text to dash form: "X年Y月Z日" becomes "X-Y-Z", which
                        // is the format sent as the date filter.
                        String str = mdistrictid.replace("年", "-").replace("月", "-").replace("日", "");
                        et_time.setText(str);
                    }
                });

                break;
        }
    }

    //获取礼包预约列表
    private void getLibao(final int type) {
        // Sends the token, the user id, the tab type and the current text of the three filter
        // fields, so what is typed at call time decides the query.
        ApiService.newInstance().getApiInterface().giftapplyLists(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), type,
                et_examination_num.getText().toString(), et_phone.getText().toString(), et_time.getText().toString(), 1,
                VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()
        ).enqueue(new OnResponseListener<ResultModel<List<Receivepackage>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<Receivepackage>> model) {
                // mList points at the new result even when it is empty, so row clicks always index
                // the latest response.
                mList = model.getInfo();
                if (model.getInfo().size() > 0) {
                    // type picks the cache: 1 fills list1 and any other value fills list0. For
                    // example, getLibao(0) from onInit fills list0.
                    if (type == 1) {
                        list1.clear();
                        list1.addAll(model.getInfo());
                    } else {
                        list0.clear();
                        list0.addAll(model.getInfo());
                    }
                    list_view.setVisibility(View.VISIBLE);
                    lmddAdapter.setList(model.getInfo());
                    lmddAdapter.notifyDataSetChanged();
                } else {
                    list_view.setVisibility(View.GONE);
                    ToastUtils.showToastShort(YuyueActiviyt.this, "暂无数据");
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both caches are emptied on failure, so the next press of either tab button
                // fetches again.
                list1.clear();
                list0.clear();
                list_view.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an Intent is ignored, whatever its request code.
        if (data == null) {
            return;
        }
        url1 = data.getStringExtra("success");
        System.out.println("+++++++++++++++++++++++++++++++" + url1);
        if (requestCode == 1001) {
            // Only a URL that begins with Constants.SERVER_URL is checked; any other value,
            // including null, shows the retry toast.
            if (url1 != null && url1.startsWith(Constants.SERVER_URL)) {

                // The check runs on a new thread and reports back through mHandler, so the toast
                // and the list reload happen on the thread that created the handler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Sends the scanned URL with the stored user name, the password and the id
                        // of the last tapped row. A null or empty reply sends no message at all.
                        String state = NetUtil.loginOfGet(url1, BaseApplication.getUserName(), BaseApplication.getPassword(), id);
                        // 请求扫码结果，status为success表示扫码成功
                        if (state != null && !"".equals(state)) {
                            System.out.println("+++++++++++state++++++++++++" + state);
                            Gson gson = new Gson();
                            scanResult = gson.fromJson(state, ResultModel.class);
                            // A status of "success" sends what 1 and anything else sends what 0;
                            // both messages carry the server's message text.
                            if (scanResult.getStatus().equals("success")) {
                                System.out.println("+++++++++++p.getStatus()1++++++++++++" + scanResult.getStatus());
                                Message message = new Message();
                                message.what = 1;
                                message.obj = scanResult.getMessage();
                                mHandler.sendMessage(message);
                            } else {
                                System.out.println("+++++++++++p.getStatus()++++++++++++" + scanResult.getStatus());
                                Message message = new Message();
                                message.what = 0;
                                message.obj = scanResult.getMessage();
                                mHandler.sendMessage(message);
                            }
                        }


                    }
                }).start();

            } else {

                Toast.makeText(this, "扫码失败请重试", Toast.LENGTH_SHORT).show();
            }
        }
    }
    // 0：提示消息；1：扫码成功后刷新列表
    Handler mHandler = new Handler() {
        // what 0 shows msg.obj as a toast. what 1 drops both caches, resets status to 0 and
        // reloads tab 0, so the other tab fetches again the next time it is opened.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(YuyueActiviyt.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    if (list1 != null) {
                        list1.clear();
                    }
                    if (list0 != null) {
                        list0.clear();
                    }
                    status=0;
                    getLibao(status);

                    break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        // Clears instance only if it still refers to this activity, so a destroy of an older
        // activity cannot wipe a newer one that set instance in its own onCreateView.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.yuyue_activity;
    }

}
