/*
 * Shows a paged message list with two tabs: scan_btn sets from to 1 and list_btn sets from to 2.
 * Every reload clears list, resets page to 1 and calls getPack. getPack picks one of four list
 * endpoints from mRule and ingress, appends the returned page to list and rebuilds the adapter
 * over it. Scrolling to the bottom fetches the next page, and onResume or a READ_SUCCESS broadcast
 * reload from page 1. Tapping an unread item marks it read and updates the launcher badge before
 * InfoDetailks opens. A swipe delete removes the row and asks the server to delete it, and an
 * mRule of "101" switches every request except readMsg to its ProCit variant.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.InformationCentreAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.MessageInfoModel;
import com.android.bsch.lhprojectmanager.model.MsgNumModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.GetPackModle;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.AppShortCutUtil;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.utils.util.NestedScrollViewBottom;
import com.android.bsch.lhprojectmanager.view.ItemRemoveRecyclerView;
import com.android.bsch.lhprojectmanager.view.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;

/**
 * 信息中心
 */

public class InformationCentreActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView titleTv; // 顶部title
    @Bind(R.id.ll_geren)
    LinearLayout ll_geren; // 是否显示 扫描人 或 抢单人的关键字
    @Bind(R.id.scrollview)
    NestedScrollViewBottom scrollview; // 滑动监听
    @Bind(R.id.imdor_center_xrecycler)
    ItemRemoveRecyclerView imdorCenterXrecycler;
    @Bind(R.id.scan_btn)
    TextView scan_btn;
    @Bind(R.id.list_btn)
    TextView list_btn;
    @Bind(R.id.scan_view)
    View scan_view;
    @Bind(R.id.list_view)
    View list_view;
    /**
     * A broadcast with this action makes the open list reload from the first page.
     */
    public static String READ_SUCCESS = "readMessage";
    private InformationCentreAdapter informationCentreAdapter; // 信息列表
    private List<GetPackModle> list; // 列表数据
    /**
     * Sent to the non-socket list endpoints. getPack also captures it for each request so it can
     * drop replies for a tab that is no longer selected.
     */
    private int from = 1; // 请求类型
    /**
     * Reset to 1 on every reload and incremented just before each bottom-scroll fetch.
     */
    private int page = 1; // 请求的页数
    /**
     * Taken from the "rule" extra in onInit. The value "101" selects the ProCit endpoints in
     * getPack, deleteMessage, searchOldMaster and pepare.
     */
    String mRule;
    /**
     * Starts empty so the check in onCreateView has a value when the intent has no extras. The
     * "1".equals form also copes with a null taken from the extras.
     */
    String jpushtype = "";
    /**
     * Taken from the "source" extra and passed only to the non-socket list requests.
     */
    String source;
    /**
     * Holds the dialog last shown by searchOldMaster, so that pepare's success callbacks can
     * dismiss it.
     */
    AlertDialog diao; // 对话框
    /**
     * Stays "0" unless a non-empty "ingress" extra is given. The value "2" hides the tabs, turns
     * off the recycler's left-right move and makes getPack use the socket-list endpoints.
     */
    String ingress = "0";
    // 收到已读广播后从第一页重新请求
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (READ_SUCCESS.equals(intent.getAction())){
                // The list is reloaded from page 1 after a read broadcast. getPack appends what
                // it gets to list and never clears it, so it is cleared here first.
                list.clear();
                // The adapter stays null until the first getPack reply arrives, so the cleared
                // list is only pushed to a view that already has an adapter.
                if (informationCentreAdapter != null) {
                    informationCentreAdapter.notifyDataSetChanged();
                }
                // page has to return to 1 along with the clear, or later bottom scrolls would go
                // on from the old page number.
                page = 1;
                getPack(page);
            }
        }
    };

    @Override
    protected int getRootViewId() {
        return R.layout.activity_information_centre;
    }

    /**
     * Creates the list that the item listener, the receiver, the tabs and getPack all read or
     * change. onResume still checks it for null before clearing.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        list = new ArrayList<>();
        // getExtras() is null when the intent carries no extras, and in that case jpushtype stays
        // empty.
        if (getIntent().getExtras()!=null){
            jpushtype = getIntent().getExtras().getString("jpushtype");
        }
        if("1".equals(jpushtype)){
            //更改有新状态轮询的状态
            SharedPreferenceUtil.getInstance().saveData("status","1");
        }
    }

    /**
     * Reads the launch extras and sets the saved count for the current user to 0. It then sets up
     * the tab views according to ingress and installs the item-click, bottom-scroll and broadcast
     * listeners.
     */
    @Override
    protected void onInit() {
        source = getIntent().getStringExtra("source");
        mRule = getIntent().getStringExtra("rule");
        // Only a non-null, non-empty "ingress" extra replaces the default "0".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ingress"))&&!"".equals(getIntent().getStringExtra("ingress"))){
            ingress = getIntent().getStringExtra("ingress");
        }
        SharedPreferenceUtil.getInstance().savenumber(BaseApplication.getUserName(), 0);
        titleTv.setText(getString(R.string.information_centre_title));

        // With ingress "2", both tabs and the scan underline are hidden and items cannot be moved
        // sideways. Otherwise the scan tab is drawn as selected, which matches from = 1.
        if(ingress.equals("2")){
            imdorCenterXrecycler.setIsLRMove(false);
            ll_geren.setVisibility(View.GONE);
            scan_btn.setVisibility(View.GONE);
            list_btn.setVisibility(View.GONE);
            scan_view.setVisibility(View.GONE);
        }else{
            // shoewImg first resets both tabs to black with hidden underlines, and then only the
            // scan tab is highlighted.
            shoewImg();
            scan_btn.setTextColor(this.getResources().getColor(R.color.cc));
            scan_view.setVisibility(View.VISIBLE);
            imdorCenterXrecycler.setIsLRMove(true);
            ll_geren.setVisibility(View.VISIBLE);
            scan_btn.setVisibility(View.VISIBLE);
            list_btn.setVisibility(View.VISIBLE);
        }

        imdorCenterXrecycler.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // An item with status "0" goes through readMsg, so the server marks it read and
                // the badge is updated before the detail screen opens. Any other status opens
                // InfoDetailks at once with the same five extras.
                if (list.get(postion).getStatus().equals("0")){
                    readMsg(list.get(postion).getId(),postion);

                }else{
                    Intent intent = new Intent(InformationCentreActivity.this, InfoDetailks.class);
                    intent.putExtra("ADDTIME", list.get(postion).getAdd_time());
                    intent.putExtra("ID", list.get(postion).getId());
                    intent.putExtra("CONTEXT", list.get(postion).getContent());
                    intent.putExtra("TITLE", list.get(postion).getTitle());
                    intent.putExtra("DEAL", list.get(postion).getDeal());
                    startActivity(intent);
                }
            }

            @Override
            public void onDeleteClick(int postion) {
                // The delete request is sent and the row is removed from the adapter straight
                // away, without waiting for the server. If the request fails, the failure callback
                // only shows a toast.
                deleteMessage(list.get(postion).getId());
                informationCentreAdapter.removeItem(postion);
            }
        });
        // 滑动底部监听
        scrollview.setScrollBottomListener(new NestedScrollViewBottom.ScrollBottomListener() {
            @Override
            public void scrollBottom() {
                // Example: with page 1 loaded, reaching the bottom sets page to 2 and requests it.
                // The reply is appended to list, so the rows from page 1 stay.
                page++;
                getPack(page);
            }
        });
        // Registered here and unregistered in onDestroy. While the activity exists, a READ_SUCCESS
        // broadcast reloads page 1.
        IntentFilter filter = new IntentFilter();
        filter.addAction(READ_SUCCESS);
        registerReceiver(receiver, filter);
    }

    /**
     * Always calls readMessage, whatever mRule is. On success it sets the launcher badge to the
     * server's unread_msg_num, or to 0 when that is empty, and then opens InfoDetailks for the row
     * at postion.
     */
    private void readMsg(String msgId, int postion) {
        Call<ResultModel<MsgNumModel>> call = ApiService.newInstance().getApiInterface().
                readMessage(SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(), msgId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<MsgNumModel>>(this) {

            @Override
            public void onSuccess(ResultModel<MsgNumModel> model) {
                if (!TextUtils.isEmpty(model.getInfo().getUnread_msg_num())) {
                    AppShortCutUtil.setBadgeCount(BaseApplication.getContext(), Integer.parseInt(model.getInfo().getUnread_msg_num()));
                } else {
                    AppShortCutUtil.setBadgeCount(BaseApplication.getContext(), 0);
                }
                Intent intent = new Intent(InformationCentreActivity.this, InfoDetailks.class);
                intent.putExtra("ADDTIME", list.get(postion).getAdd_time());
                intent.putExtra("ID", list.get(postion).getId());
                intent.putExtra("CONTEXT", list.get(postion).getContent());
                intent.putExtra("TITLE", list.get(postion).getTitle());
                intent.putExtra("DEAL", list.get(postion).getDeal());
                startActivity(intent);
            }
        });
    }

    /**
     * 查询老大信息
     */
    private void searchOldMaster(final String msgId) {
        // An mRule of "101" fetches through messageInfoProCit and any other value through
        // messageInfo. Both branches then show the same dialog with the server message.
        if ("101".equals(mRule)) {
            Call<ResultModel<MessageInfoModel>> call = ApiService.newInstance().getApiInterface().
                    messageInfoProCit(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(), msgId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<MessageInfoModel>>(this) {
                @Override
                public void onSuccess(final ResultModel<MessageInfoModel> objectResultModel) {
                    // The dialog is kept in diao because pepare's callback dismisses it. The agree
                    // and refuse buttons pass "1" or "0" to pepare, together with car_user_id and
                    // type from the fetched info.
                    diao = new AlertDialog.Builder(InformationCentreActivity.this)
                            .setTitle("系统提示")//设置对话框标题
                            .setMessage(objectResultModel.getMessage())//设置显示的内容
                            .setPositiveButton("同意", new DialogInterface.OnClickListener() {//添加确定按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    pepare(objectResultModel.getInfo().getCar_user_id(), objectResultModel.getInfo().getType(), "1");

                                }
                            }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {//添加返回按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//响应事件
                            pepare(objectResultModel.getInfo().getCar_user_id(), objectResultModel.getInfo().getType(), "0");

                        }

                    }).show();
                }
            });

        } else {
            Call<ResultModel<MessageInfoModel>> call = ApiService.newInstance().getApiInterface().
                    messageInfo(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(), msgId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<MessageInfoModel>>(this) {
                @Override
                public void onSuccess(final ResultModel<MessageInfoModel> objectResultModel) {
                    diao = new AlertDialog.Builder(InformationCentreActivity.this)
                            .setTitle("系统提示")//设置对话框标题
                            .setMessage(objectResultModel.getMessage())//设置显示的内容
                            .setPositiveButton("同意", new DialogInterface.OnClickListener() {//添加确定按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    pepare(objectResultModel.getInfo().getCar_user_id(), objectResultModel.getInfo().getType(), "1");

                                }
                            }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {//添加返回按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//响应事件
                            pepare(objectResultModel.getInfo().getCar_user_id(), objectResultModel.getInfo().getType(), "0");

                        }

                    }).show();
                }
            });
        }
    }

    /**
     * Sends the decision, where agree is "1" or "0", to agreeCitPro when mRule is "101" and to
     * agree otherwise. On success it toasts the server message and dismisses diao, so
     * searchOldMaster must have shown the dialog first.
     */
    private void pepare(String carUserId, String type, String agree) {
        // 老大同意接单
        if ("101".equals(mRule)) {
            Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().
                    agreeCitPro(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(), carUserId, type, agree, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {

                @Override
                public void onSuccess(final ResultModel<Object> objectResultModel) {
                    Toast.makeText(InformationCentreActivity.this, objectResultModel.getMessage(), Toast.LENGTH_SHORT).show();
                    diao.dismiss();
                }
            });
        } else {
            // 老大同意接单
            Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().
                    agree(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(), carUserId, type, agree, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {

                @Override
                public void onSuccess(final ResultModel<Object> objectResultModel) {
                    Toast.makeText(InformationCentreActivity.this, objectResultModel.getMessage(), Toast.LENGTH_SHORT).show();
                    diao.dismiss();
                }
            });
        }
    }

    /**
     * Each tab clears list and resets page to 1 before it fetches, so rows from the other tab
     * never stay. from is set before getPack because getPack sends it and captures it to drop late
     * replies.
     */
    @OnClick({R.id.scan_btn, R.id.list_btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.scan_btn:
                list.clear();
                if (informationCentreAdapter != null) {
                    informationCentreAdapter.notifyDataSetChanged();
                }
                // Both tabs are deselected first, and then only the tapped one is given the
                // highlight colour and underline.
                shoewImg();
                scan_btn.setTextColor(this.getResources().getColor(R.color.cc));
                scan_view.setVisibility(View.VISIBLE);
                from = 1;
                page = 1;
                getPack(page);
                break;
            case R.id.list_btn:
                list.clear();
                if (informationCentreAdapter != null) {
                    informationCentreAdapter.notifyDataSetChanged();
                }
                shoewImg();
                from = 2;
                page = 1;
                list_btn.setTextColor(this.getResources().getColor(R.color.cc));
                list_view.setVisibility(View.VISIBLE);
                getPack(page);
                break;
        }
    }

    /**
     * Runs after the first start and after every return to this screen, such as back from
     * InfoDetailks. It always goes back to the scan tab's data (from = 1), reloading page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (list != null) {
            list.clear();
        }
        // With ingress "2" the tabs are hidden, so only the data is fetched again.
        if (!ingress.equals("2")) {
            shoewImg();
            scan_btn.setTextColor(this.getResources().getColor(R.color.cc));
            scan_view.setVisibility(View.VISIBLE);
        }
        from = 1;
        page = 1;
        getPack(page);
        ShortcutBadger.removeCount(this);//重置BaggeCount为0

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 分页获取消息列表
     */
    private void getPack(int page) {
        // Picks one of four endpoints. mRule "101" selects the ProCit pair, and ingress "2"
        // selects the socket-list call, which sends the saved ID instead of from and source.
        System.out.println("+++++++page+++++++++++" + page);
        Call<ResultModel<List<GetPackModle>>> call;
        if ("101".equals(mRule)) {
            if (ingress.equals("2")) {
                call = ApiService.newInstance().getApiInterface().getsocketListProCit(
                        SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(),
                        page, SharedPreferenceUtil.getInstance().getID(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            } else {
                call = ApiService.newInstance().getApiInterface().getmessageListProCit(
                        SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(),
                        page, from, source, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            }
        } else {
            if (ingress.equals("2")) {
                call = ApiService.newInstance().getApiInterface().getsocketList(
                        SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(),
                        page, SharedPreferenceUtil.getInstance().getID(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            } else {
                call = ApiService.newInstance().getApiInterface().getmessageList(
                        SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(),
                        page, from, source, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            }
        }

        // from is copied before the call so that the callback can compare it with the current
        // value. Example: tap list (from 2) and then scan (from 1) before the list reply comes
        // back; the list reply is dropped instead of being appended to the scan rows.
        final int requestFrom = from;
        call.enqueue(new OnResponseListener<ResultModel<List<GetPackModle>>>(this) {

            @Override
            public void onSuccess(ResultModel<List<GetPackModle>> model) {
                if (requestFrom != from) {
                    return;
                }
                // An empty page leaves list as it is, but the adapter below is still rebuilt.
                if (model.getInfo().size() > 0) {
                    list.addAll(model.getInfo());
                }
                // Each reply creates a new layout manager and adapter over the same list object.
                // This also sets informationCentreAdapter for the null checks in OnClick and the
                // receiver.
                imdorCenterXrecycler.setLayoutManager(new LinearLayoutManager(InformationCentreActivity.this));
                informationCentreAdapter = new InformationCentreAdapter(InformationCentreActivity.this);
                informationCentreAdapter.setSocketList(true);
                imdorCenterXrecycler.setAdapter(informationCentreAdapter);
                informationCentreAdapter.setmList(list);
                informationCentreAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Uses delMessageProCit when mRule is "101" and delMessage otherwise. The reply only shows a
     * success or failure toast and does not change list.
     */
    public void deleteMessage(final String msgId) {
        if ("101".equals(mRule)) {
            Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().delMessageProCit(
                    SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(),
                    msgId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {

                @Override
                public void onSuccess(ResultModel<Object> model) {
                    ToastUtils.showToastShort(InformationCentreActivity.this, "消息删除成功");
                }

                @Override
                public void onFailure(Call<ResultModel<Object>> call, Throwable e) {
                    super.onFailure(call, e);
                    ToastUtils.showToastShort(InformationCentreActivity.this, "操作失败");
                }
            });
        } else {
            Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().delMessage(
                    SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(),
                    msgId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {

                @Override
                public void onSuccess(ResultModel<Object> model) {
                    ToastUtils.showToastShort(InformationCentreActivity.this, "消息删除成功");
                }

                @Override
                public void onFailure(Call<ResultModel<Object>> call, Throwable e) {
                    super.onFailure(call, e);
                    ToastUtils.showToastShort(InformationCentreActivity.this, "操作失败");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onInit.
        unregisterReceiver(receiver);
    }


    /**
     * Puts both tabs in the unselected state: black text and hidden underlines. Callers then
     * highlight a single tab, so this must run before that recolouring.
     */
    private void shoewImg() {
        scan_btn.setTextColor(this.getResources().getColor(R.color.black));
        list_btn.setTextColor(this.getResources().getColor(R.color.black));

        scan_view.setVisibility(View.INVISIBLE);
        list_view.setVisibility(View.INVISIBLE);
    }
}
