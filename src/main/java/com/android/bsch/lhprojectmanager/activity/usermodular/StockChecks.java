/*
 * Runs a stocktake screen with a scan tab that shows one scanned item and a list tab that shows
 * inventory rows for it. The scan icon opens ZxingActivity with request 1001; onActivityResult
 * sends the text after '?' to the inventory call, fills the four scan fields and keeps the
 * material code in mactcod. The list button and list-details icon act only once mactcod is set.
 * The finish button acts only once all four fields hold text; it then calls endInventory and, by
 * the returned if_show, shows a dialog leading to Shoe or opens OverageActivity with the received
 * Invents. Shoe calls endEdit and finishes the activity.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.OverageActivity;
import com.android.bsch.lhprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.lhprojectmanager.adapter.StockCheckListAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.DetailedModle;
import com.android.bsch.lhprojectmanager.model.EndInventoryModle;
import com.android.bsch.lhprojectmanager.model.InventoryModle;
import com.android.bsch.lhprojectmanager.model.Invents;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.NoScrollListView;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.utils.util.Errlogido;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 盘点
 */
@SuppressWarnings("all")
public class StockChecks extends BaseActivity {
    @Bind(R.id.user_scan_img)
    ImageView user_scan_img;
    @Bind(R.id.scan_btn)
    TextView scan_btn;
    @Bind(R.id.list_btn)
    TextView list_btn;
    @Bind(R.id.scan_view)
    View scan_view;
    @Bind(R.id.list_view)
    View list_view;
    @Bind(R.id.scan_layout)
    LinearLayout scan_layout;
    @Bind(R.id.list_layout)
    LinearLayout list_layout;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.scan_scancode)
    TextView scan_scancode;
    @Bind(R.id.scan_goodscode)
    TextView scan_goodscode;
    @Bind(R.id.scan_name)
    TextView scan_name;
    @Bind(R.id.scan_num)
    TextView scan_num;
    @Bind(R.id.scan_finish_btn)
    TextView scan_finish_btn;
    @Bind(R.id.gridview_presentation)
    NoScrollListView gridview_presentation;
    @Bind(R.id.listdetails)
    ImageView listdetails;


    /**
     * Row whose fields hold column titles instead of data; list_btn puts it first in
     * detailedModleList, so row 0 of the list is the heading above the server's record.
     */
    DetailedModle detailedModle;
    /**
     * Rows handed to StockCheckListAdapter: the title row followed by the single record from
     * inventoryDan, rebuilt on each list_btn click.
     */
    private List<DetailedModle> detailedModleList;
    StockCheckListAdapter mAdapter;
    /**
     * Static handle to the live screen, set in onInit and cleared in onDestroy only if it still
     * points to that same instance.
     */
    public static StockChecks instance = null;

    /**
     * Request code passed to EasyPermissions when asking for the camera; it is separate from the
     * 1001 scanner request code.
     */
    public static final int REQUEST_CAMERA_PERM = 101;

    /**
     * Raw text the scanner returns under the "success" extra; only the part after the first '?' is
     * sent to the server.
     */
    private String result;
    /**
     * Material code from the last scan reply that carried one; while it is null or empty, list_btn
     * and listdetails only show a toast.
     */
    private String mactcod;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_stock_checks;
    }

    @Override
    protected void onInit() {
        detailedModle = new DetailedModle();
        // These strings are the column headings for the list tab (material code, warehouse name,
        // counted quantity, difference, warehouse quantity), not data.
        detailedModle.setMat_cod("物料编码");
        detailedModle.setWare_name("仓库名称");
        detailedModle.setMatNum("盘点数量(支)");
        detailedModle.setNum("差异数量");
        detailedModle.setNumcount("仓库数量");
        // Assigned here together with both lists, so none of them is null when a click or network
        // callback later uses them.
        instance = this;
        detailedModleList = new ArrayList<DetailedModle>();
        // listView must be an ArrayList, because the finish flow casts it to Serializable to put
        // it in an Intent.
        listView = new ArrayList<Invents>();
        showScanView();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points here, so a newer StockChecks that has
        // already set instance keeps it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.user_scan_img, R.id.scan_btn,
            R.id.list_btn, R.id.scan_finish_btn, R.id.listdetails,R.id.back})
    public void onClick(View v) {
        // All clicks arrive here from the binder's listeners, and the case is chosen by view id.
        switch (v.getId()) {
            case R.id.user_scan_img:
                // Switches to the scan tab before the permission check, so the tab changes even
                // when the scanner does not open.
                showScanView();
                // With camera permission the scanner opens with Flag "PANDDIAN" and request 1001,
                // whose result onActivityResult handles; without it, EasyPermissions asks using
                // code 101 and no scanner is opened here.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    // A click that NoDoubleClickUtils reports as a double click opens nothing.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Intent intent = new Intent(StockChecks.this, ZxingActivity.class);
                        intent.putExtra("Flag", "PANDDIAN");
                        startActivityForResult(intent, 1001);
                    }
                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
                break;
            case R.id.scan_btn:
                showScanView();
                break;
            case R.id.list_btn:
                // Requires a code from an earlier scan; otherwise a toast asks the user to scan
                // first.
                if (mactcod!=null&&!mactcod.equals("")){
                    // The list is cleared and the title row re-added on each click, so repeated
                    // clicks do not pile up old records; after a success it holds exactly the
                    // titles and one record.
                    detailedModleList.clear();
                    detailedModleList.add(detailedModle);
                    showListView();
                    ApiService.newInstance().getApiInterface().inventoryDan(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(), mactcod,
                            VersionCode.getsystemtype(), VersionCode.getversion(StockChecks.this), VersionCode.getphonetype())
                            .enqueue(new OnResponseListener<ResultModel<DetailedModle>>(this) {
                                @Override
                                public void onSuccess(ResultModel<DetailedModle> model) {
                                    detailedModleList.add(model.getInfo());
                                    // A new adapter is built on each success and replaces whatever
                                    // the list showed before.
                                    mAdapter = new StockCheckListAdapter(StockChecks.this, detailedModleList);
                                    gridview_presentation.setAdapter(mAdapter);
                                }

                                @Override
                                protected void dealError(ResultModel<DetailedModle> model) {
                                    super.dealError(model);
                                }
                            });
                }else {
                    ToastUtils.showToastShort(StockChecks.this, "扫码盘点后查看清单");
                }

                break;
            case R.id.scan_finish_btn:
                // The finish request is sent only when all four scan fields are non-empty, which
                // only a scan reply can make them; otherwise the click does nothing.
                if (!scan_scancode.getText().toString().equals("")&&!scan_goodscode.getText().toString().equals("")
                        &&!scan_name.getText().toString().equals("") && !scan_num.getText().toString().equals("")) {
                    // Cleared before the call, so the Invents from this reply are not mixed with
                    // those of an earlier round.
                    listView.clear();
                    ApiService.newInstance().getApiInterface().endInventory(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(StockChecks.this), VersionCode.getphonetype())
                            .enqueue(new OnResponseListener<ResultModel<EndInventoryModle>>(StockChecks.this) {
                                @Override
                                public void onSuccess(final ResultModel<EndInventoryModle> objectResultModel) {
                                    // A reply without info leaves the screen unchanged.
                                    if (objectResultModel.getInfo() != null) {
                                        if (objectResultModel.getInfo().getInvents() != null && objectResultModel.getInfo().getInvents().size() > 0) {
                                            listView.addAll(objectResultModel.getInfo().getInvents());
                                        }
                                        // Three if_show values take separate paths, and any other
                                        // value does nothing; for 1, the dialog's button calls
                                        // Shoe("1") after dismissing.
                                        if (objectResultModel.getInfo().getIf_show() == 1) {
                                            new Errlogido.Builder(StockChecks.this)
                                                    .setMessage(objectResultModel.getMessage())
                                                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            Shoe(String.valueOf(objectResultModel.getInfo().getIf_show()));
                                                        }
                                                    }).build().show();
                                        } else if (objectResultModel.getInfo().getIf_show() == 2) {
                                            // For 2 and 3, OverageActivity gets the same list and
                                            // the value as a string, e.g. "2"; the cast holds
                                            // because listView is the ArrayList made in onInit.
                                            Intent i = new Intent(StockChecks.this, OverageActivity.class);
                                            i.putExtra("listView", (Serializable) listView);
                                            i.putExtra("if_show",String.valueOf(objectResultModel.getInfo().getIf_show()));
                                            startActivity(i);
                                        } else if (objectResultModel.getInfo().getIf_show() == 3) {
                                            Intent i = new Intent(StockChecks.this, OverageActivity.class);
                                            i.putExtra("listView", (Serializable) listView);
                                            i.putExtra("if_show",String.valueOf(objectResultModel.getInfo().getIf_show()));
                                            startActivity(i);
                                        }
                                    }
                                }

                                @Override
                                protected void dealError(ResultModel<EndInventoryModle> model) {
                                    super.dealError(model);
                                }
                            });
                }
                break;
            case R.id.listdetails:
                if (mactcod != null&&!mactcod.equals("")) {
                    // Opens StockCheckList with the scanned material code under "mactcod"; without
                    // a scan it shows the same toast as list_btn.
                    Intent intent = new Intent(StockChecks.this, StockCheckList.class);
                    intent.putExtra("mactcod", mactcod);
                    startActivity(intent);
                } else {
                    ToastUtils.showToastShort(StockChecks.this, "扫码盘点后查看清单");
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Scan tab: colours its label with cc, its underline with cc, the list underline with dd, and
     * shows only scan_layout.
     */
    private void showScanView() {
        scan_btn.setTextColor(getResources().getColor(R.color.cc));
        list_btn.setTextColor(getResources().getColor(R.color.white));
        scan_view.setBackgroundResource(R.color.cc);
        list_view.setBackgroundResource(R.color.dd);
        list_layout.setVisibility(View.GONE);
        scan_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of showScanView with the two tabs swapped, so after either call exactly one of the
     * two layouts is visible.
     */
    private void showListView() {
        scan_btn.setTextColor(getResources().getColor(R.color.white));
        list_btn.setTextColor(getResources().getColor(R.color.cc));
        scan_view.setBackgroundResource(R.color.dd);
        list_view.setBackgroundResource(R.color.cc);
        list_layout.setVisibility(View.VISIBLE);
        scan_layout.setVisibility(View.GONE);
    }

    /**
     * 当其他页面有返回数据的时候是会到这个页面来的
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back without an Intent is ignored, so neither case below runs and
        // the fields keep their values.
        if (null == data) {
            return;
        }
        result = data.getStringExtra("success");
        switch (requestCode) {

            case 1001:
                // Sends the substring after the first '?': "abc?id=7" gives indexOf 3 and sends
                // "id=7", while text with no '?' gives indexOf -1, so the whole string is sent.
                ApiService.newInstance().getApiInterface().inventory(SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(), result.substring(result.indexOf("?") + 1, result.length()),
                        VersionCode.getsystemtype(), VersionCode.getversion(StockChecks.this), VersionCode.getphonetype())
                        .enqueue(new OnResponseListener<ResultModel<InventoryModle>>(this) {
                            @Override
                            public void onSuccess(ResultModel<InventoryModle> model) {
                                // mactcod is overwritten only by a non-null code, so a reply
                                // without one keeps the previous scan's code even though the
                                // goods-code field below is blanked.
                                if (model.getInfo().getMat_cod() != null) {
                                    mactcod = model.getInfo().getMat_cod();
                                }

                                scan_layout.setVisibility(View.VISIBLE);
                                // Null reply fields become empty text, which in turn keeps
                                // scan_finish_btn from sending.
                                scan_scancode.setText(model.getInfo().getCode() != null ? model.getInfo().getCode() : "");
                                scan_goodscode.setText(model.getInfo().getMat_cod() != null ? model.getInfo().getMat_cod() : "");
                                scan_name.setText(model.getInfo().getWare_name() != null ? model.getInfo().getWare_name() : "");
                                scan_num.setText(model.getInfo().getNum() != null ? model.getInfo().getNum() : "");

                            }

                            @Override
                            protected void dealError(ResultModel<InventoryModle> model) {
                                super.dealError(model);
                                // The dialog is skipped when NoDoubleClickUtils reports a double
                                // click; "继续扫码" reopens the scanner with request 1001 so the next
                                // code comes back here, and "否" only closes the dialog.
                                if (NoDoubleClickUtils.isDoubleClick() == false) {
                                    new CustomDialog.Builder(StockChecks.this)
                                            .setMessage(model.getMessage())// 信息
                                            .setNegativeButton("继续扫码", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    if (EasyPermissions.hasPermissions(StockChecks.this, Manifest.permission.CAMERA)) {
                                                        Intent intent = new Intent(StockChecks.this, ZxingActivity.class);
                                                        intent.putExtra("Flag", "PANDDIAN");
                                                        startActivityForResult(intent, 1001);
                                                    } else {
                                                        // Do not have permissions, request them now
                                                        EasyPermissions.requestPermissions(StockChecks.this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                                                    }
                                                }
                                            }).setPositiveButton("否", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).build().show();
                                }
                            }
                        });
                break;
            case 1002:
                // A 1002 result clears the Invents and three of the scan fields; scan_num keeps
                // its text, but the empty fields are already enough to stop scan_finish_btn.
                listView.clear();
                scan_scancode.setText("");
                scan_goodscode.setText("");
                scan_name.setText("");
                break;
        }
    }

    /**
     * Invents from the last endInventory reply, handed to OverageActivity; created as an ArrayList
     * in onInit.
     */
    List<Invents> listView;

    private void Shoe(String if_show) {
        // Sends the if_show value and an empty string as the next argument to endEdit; on success
        // the server's message is toasted and the screen closes.
        ApiService.newInstance().getApiInterface().endEdit(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), if_show, "",
                VersionCode.getsystemtype(), VersionCode.getversion(StockChecks.this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Object> model) {
                        ToastUtils.showToastShort(StockChecks.this, model.getMessage());
                        finish();
                    }

                    @Override
                    protected void dealError(ResultModel<Object> model) {
                        super.dealError(model);
                    }
                });
    }
}
