/*
 * Lets the user file a demand request: pick a goods item from a list fetched from the server,
 * choose a unit from a small dropdown, type a quantity and a description, then submit. Tapping ll
 * calls searchGoods, which refills listData and shows popupWindow; picking a row there sets
 * goods_name. Tapping danwei opens popDistanceWindow, whose clickListener sets type and the unit
 * label. do_btn checks num and type, then request sends the form together with a role code. type,
 * goods_name and listData are shared state written by the popups and read at submit time.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.android.bsch.lhprojectmanager.adapter.GoodsAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.GetGoods;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.BackButton;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 需求申请
 */
public class DemandRequestActivity extends BaseActivity {

    @Bind(R.id.danwei)
    TextView danwei;

    @Bind(R.id.name)
    TextView name;

    @Bind(R.id.back)
    BackButton back;

    @Bind(R.id.num)
    EditText num;

    @Bind(R.id.desc)
    EditText desc;

    /**
     * Unit dropdown. It is created on the first danwei click and reused afterwards.
     */
    private PopupWindow popDistanceWindow;
    /**
     * Unit code sent with the request. It stays null until a unit is picked, and do_btn refuses to
     * submit while it is null.
     */
    String type = null;
    /**
     * Title of the goods row last picked in popupWindow. It is null until a row is chosen.
     */
    String goods_name;
    @Bind(R.id.pop_view)
    View pop_view;
    @Bind(R.id.pop_name_view)
    View pop_name_view;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    /**
     * The GoodsAdapter built in onInit holds this same list object, so searchGoods refills it in
     * place instead of replacing it.
     */
    ArrayList<GetGoods> listData = new ArrayList<>();
    private PopupWindow popupWindow;
    private ListView listView;

    @Override
    protected void onInit() {
        // Builds the goods popup once; searchGoods only fills and shows it.
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);

        int height = wm.getDefaultDisplay().getHeight();
        View inflate = LayoutInflater.from(this).inflate(R.layout.search_stock_pop, null);
        GoodsAdapter adapter = new GoodsAdapter(this, listData);
        listView = (ListView) inflate.findViewById(R.id.listview);
        listView.setAdapter(adapter);
        // The popup is full width with a height that fits its content. Being outside-touchable and
        // focusable, with a background drawable set, lets a tap outside or the back key close it.
        popupWindow = new PopupWindow(inflate,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                // The label shown in name comes from the row view's item TextView. goods_name,
                // which request sends, comes from listData at the clicked position.
                TextView item = (TextView) view.findViewById(R.id.item);
                name.setText(item.getText().toString());
                goods_name = listData.get(position).getTitle();
            }
        });
    }

    /**
     * Shared by the three unit options in popDistanceWindow. Each option sets type to its code
     * ("3" for xiang, "2" for bao, "1" for zhi), closes the dropdown and shows its unit text in
     * danwei.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @SuppressLint("NewApi")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.xiang:
                    type = "3";
                    if (popDistanceWindow != null) {
                        popDistanceWindow.dismiss();
                    }
                    danwei.setText("箱");
                    break;
                case R.id.bao:
                    type = "2";
                    if (popDistanceWindow != null) {
                        popDistanceWindow.dismiss();
                    }
                    danwei.setText("包");
                    break;
                case R.id.zhi:
                    type = "1";
                    if (popDistanceWindow != null) {
                        popDistanceWindow.dismiss();
                    }
                    danwei.setText("支");
                    break;
            }
        }
    };

    @Override
    protected int getRootViewId() {
        return R.layout.demand_request;
    }

    @OnClick({R.id.back, R.id.danwei, R.id.do_btn, R.id.tv_record_select, R.id.ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.danwei:
                showDistanceSelect();
                break;
            case R.id.do_btn:
                // An empty quantity is reported first, then a missing unit, and request runs only
                // when both pass. Example: with num "5" and no unit picked, the unit prompt is
                // shown and nothing is sent.
                if (TextUtils.isEmpty(num.getText().toString())) {
                    Toast.makeText(this, "请填写申请数量", Toast.LENGTH_SHORT).show();
                } else if (type == null) {
                    Toast.makeText(this, "请选择单位", Toast.LENGTH_SHORT).show();
                } else {
                    request();
                }
                break;
            case R.id.tv_record_select://申请记录
                launch(ApplicationRecordActivity.class);
                break;
            case R.id.ll:
                searchGoods();
                break;
        }
    }

    /**
     * Fetches the goods list for the stored token and user id, along with device information.
     */
    private void searchGoods() {
        ApiService.newInstance().getApiInterface().getCurrentGoodsList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<List<GetGoods>>>(this) {
                    @Override
                    public void onSuccess(ResultModel<List<GetGoods>> listResultModel) {
                        // The list is cleared before adding, so repeated taps on ll replace the
                        // entries instead of duplicating them.
                        if (listData.size()>0)
                        {
                            listData.clear();
                        }
                        listData.addAll(listResultModel.getInfo());
                        // Shows the popup at the bottom only if it is not already on screen, so a
                        // second search does not open it twice.
                        if (!popupWindow.isShowing())
                        {
                            popupWindow.showAtLocation(pop_name_view, Gravity.BOTTOM, 0, 0);
                        }
                    }
                });
    }

    @SuppressLint("NewApi")
    private void showDistanceSelect() {// 展示选择列表
        // Built only once; later calls reuse the same window and listeners.
        if (popDistanceWindow == null) {

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View distancelayout = inflater.inflate(R.layout.demand_request_danw, null);
            TextView xiang = (TextView) distancelayout.findViewById(R.id.xiang);
            TextView bao = (TextView) distancelayout.findViewById(R.id.bao);
            TextView zhi = (TextView) distancelayout.findViewById(R.id.zhi);
            xiang.setOnClickListener(clickListener);
            bao.setOnClickListener(clickListener);
            zhi.setOnClickListener(clickListener);

            popDistanceWindow = new PopupWindow(distancelayout,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // These settings and showAsDropDown run on every call. They place the dropdown under
        // pop_view, shifted 5 pixels to the right.
        popDistanceWindow.setFocusable(true);
        popDistanceWindow.setOutsideTouchable(true);
        popDistanceWindow.setBackgroundDrawable(new BitmapDrawable());
        popDistanceWindow.showAsDropDown(pop_view, 5, 0, 0);
    }

    private void request() {
        // Role code sent with the request: "1" when the stored "ident" preference equals
        // "business", otherwise "2".
        String type1 = "2";
        if ("business".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
            type1 = "1";
        }
        // The quantity is sent as raw text; the only check on the client is that it is not empty.
        ApiService.newInstance().getApiInterface().addProduct(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), num.getText().toString(), type, desc.getText().toString(), type1, goods_name, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Object> objectResultModel) {
                        Toast.makeText(DemandRequestActivity.this, "申请成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<ResultModel<Object>> call, Throwable t) {
                        Toast.makeText(DemandRequestActivity.this, "申请失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void dealError(ResultModel<Object> objectResultModel) {
                        super.dealError(objectResultModel);
                    }
                });
    }
}
