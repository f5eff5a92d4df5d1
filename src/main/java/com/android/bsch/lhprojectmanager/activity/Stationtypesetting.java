/*
 * Shows the station types fetched from the server and lets the user edit, delete or add them.
 * onInit sets up the XRecyclerView and adapter and wires the adapter's edit and delete callbacks.
 * It then calls StationType, which loads data into the shared list field; the adapter, the delete
 * callback and the popup's save option all read that list. Edit and both popup options start other
 * screens with request code 1001, and onActivityResult reloads the list when any of them returns.
 * The img button opens a popup that is built once and reused.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.SpaceItemDecoration;
import com.android.bsch.lhprojectmanager.adapter.StationtypesettingAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.WorksMole;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.DpPx;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Stationtypesetting extends BaseActivity {
    @Bind(R.id.rv_frag)
    XRecyclerView rv_frag;
    /**
     * Raw value of the "int" intent extra; when it is non-empty, StationType parses it as a
     * decimal position within the fetched list.
     */
    public  String iny;
    private StationtypesettingAdapter stationtypesettingAdapter;
    /**
     * Assigned this instance in onCreateView and cleared in onDestroy.
     */
    public static Stationtypesetting instance;
    /**
     * Holds the current server rows and is cleared and refilled in place rather than replaced,
     * because the adapter, the delete callback and the save option all index or pass this one
     * list.
     */
    List<WorksMole> list;
    @Bind(R.id.img)
    ImageView img;
    /**
     * Kept across clicks, together with the two option views below, so the popup is inflated at
     * most once.
     */
    private PopupWindow popAddressWindow;
    private TextView newTypeView;
    private TextView saveTypeView;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        instance=this;
            }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so destroying an older
        // instance cannot drop a newer one that has since assigned itself.
        if (instance == this) {
            instance = null;
        }
    }
    @Override
    protected int getRootViewId() {
        return R.layout.station_type_setting;
    }

    @Override
    protected void onInit() {
        // Read before the first load so that StationType can see it when the response arrives.
        iny=getIntent().getStringExtra("int");
        list = new ArrayList<>();
        rv_frag.setLayoutManager(new LinearLayoutManager(this));
        rv_frag.setRefreshProgressStyle(22);
        rv_frag.setLoadingMoreProgressStyle(7);
        rv_frag.setArrowImageView(R.drawable.iconfont_downgrey);
        int space = this.getResources().getDimensionPixelSize
                (R.dimen.space);
        rv_frag.addItemDecoration(new
                SpaceItemDecoration(space));
        stationtypesettingAdapter = new StationtypesettingAdapter();
        rv_frag.setAdapter(stationtypesettingAdapter);
        // Neither gesture fetches anything: pull-to-refresh and load-more only dismiss their
        // indicators, and every reload goes through StationType.
        rv_frag.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                rv_frag.refreshComplete();

            }

            @Override
            public void onLoadMore() {
                rv_frag.loadMoreComplete();
            }
        });
        stationtypesettingAdapter.setStationbjonclic(new StationtypesettingAdapter.Stationbjonclic() {
            @Override
            public void starict(String status) {

            }

            @Override
            public void edit(WorksMole id) {
                Intent intent = new Intent(Stationtypesetting.this, NewstationtypeActivity.class);
                intent.putExtra("id", id.getId());
                intent.putExtra("gwtypeid",id);
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivityForResult(intent, 1001);
                }
            }

            @Override
            public void delete(String gwid, int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Asks for confirmation first; only the button set as negative sends the drop
                    // request, and the positive one just closes the dialog.
                    new CustomDialog.Builder(Stationtypesetting.this)
                            .setMessage("您确定是否删除")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Looked up by the adapter position at the moment of
                                    // confirmation, before the request is sent; this works because
                                    // the adapter was filled with the same entries, in the same
                                    // order, as list.
                                    final WorksMole item = list.get(position);
                                    ApiService.newInstance().getApiInterface().drop(
                                            SharedPreferenceUtil.getInstance().getToken(),
                                            BaseApplication.getId(),
                                            gwid,
                                            VersionCode.getsystemtype(), VersionCode.getversion(Stationtypesetting.this), VersionCode.getphonetype()

                                    ).enqueue(new OnResponseListener<ResultModel<Object>>(Stationtypesetting.this) {
                                        @Override
                                        public void onSuccess(ResultModel<Object> objectResultModel) {
                                            ToastUtils.showToastShort(Stationtypesetting.this, objectResultModel.getMessage());
                                            // Removes the item captured when the deletion was
                                            // confirmed.
                                            list.remove(item);
                                            // The adapter gets the shortened list and is told to
                                            // redraw every row.
                                            stationtypesettingAdapter.refresh(list);
                                            stationtypesettingAdapter.notifyDataSetChanged();

                                        }
                                    });
                                }
                            })
                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .build().show();
                }
            }
        });
        StationType();
    }

    /**
     * Requests all station types for the stored token and user id, then fills list and the adapter
     * on success; only onSuccess is handled here, so other outcomes are left to
     * OnResponseListener.
     */
    private void StationType() {
        ApiService.newInstance().getApiInterface().stationType(
                SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),
                VersionCode.getsystemtype(),
                VersionCode.getversion(this), VersionCode.getphonetype()

        ).enqueue(new OnResponseListener<ResultModel<List<WorksMole>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<WorksMole>> listResultModel) {
                if (list != null) {
                    list.clear();
                }
                list.addAll(listResultModel.getInfo());
                if (iny!=null){
                    if (!iny.equals("")){
                        // With iny "2", for example, the third fetched item has its type set to
                        // "1" before the adapter shows list; an absent or empty extra shows the
                        // rows unmarked.
                        list.get(Integer.parseInt(iny)).setType("1");
                        stationtypesettingAdapter.refresh(list);
                    }else {
                        stationtypesettingAdapter.refresh(listResultModel.getInfo());
                    }

                }else {
                    stationtypesettingAdapter.refresh(listResultModel.getInfo());
                }

            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick(R.id.img)

    public void onClick(View v) {

        if (v.getId() == R.id.img) {
            //弹窗
            if (popAddressWindow == null) {
                View addressView;
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                addressView = inflater.inflate(R.layout.gw_item, null);
                newTypeView = (TextView) addressView.findViewById(R.id.lx_gw);
                saveTypeView = (TextView) addressView.findViewById(R.id.g_gw);
                newTypeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Stationtypesetting.this, NewstationtypeActivity.class);
                        // Sends an empty id, where the edit callback sends the item's real id;
                        // both screens return through request code 1001.
                        intent.putExtra("id", "");
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            startActivityForResult(intent, 1001);
                        }
                        // The popup is dismissed even when the double-click check suppresses the
                        // launch.
                        popAddressWindow.dismiss();
                    }
                });
                saveTypeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Stationtypesetting.this, NewSavegwActivity.class);
                        // The whole current list is passed as a Serializable extra, so its
                        // elements must themselves be serializable for the launch to succeed.
                        intent.putExtra("list", (Serializable) list);
                        intent.putExtra("id", "");
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            startActivityForResult(intent, 1001);
                        }
                        popAddressWindow.dismiss();
                    }
                });
                popAddressWindow = new PopupWindow(addressView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Focus, outside touch and a background drawable are set on every show; together they
            // let a tap outside the popup or the back key close it.
            popAddressWindow.setFocusable(true);
            popAddressWindow.setOutsideTouchable(true);
            popAddressWindow.setBackgroundDrawable(new BitmapDrawable());
            // Anchored below img and shifted 87dp to the left, converted to pixels for the device
            // density; this showAsDropDown overload with a gravity needs API 19, hence the
            // annotation.
            popAddressWindow.showAsDropDown(img, -DpPx.Dp2Px(Stationtypesetting.this, 87.0f), 0, Gravity.RIGHT);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 triggers a reload, and it does so whatever resultCode is, even
        // when the user backs out without saving.
        switch (requestCode){
            case 1001:
                StationType();
                break;
            default:
                break;
        }
    }
}
