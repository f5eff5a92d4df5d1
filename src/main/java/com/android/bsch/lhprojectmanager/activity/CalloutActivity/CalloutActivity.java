/*
 * Lists callout records page by page and lets the user start a new one. onResume and
 * pull-to-refresh reset to page 1 and call getData, and the response either replaces or appends
 * rows. The rows always go into mAdapter and modelList together, so an item click can look its
 * bill number up by position; pageModel's refresh flag tells each response which of the two to do.
 * A second group of methods drives two radio groups and two spinners on a view passed to
 * manageFunction: changeBtnState picks the buttons to show by user role, showRadio shows them and
 * preselects one, and searchOutData and searchInData fill the spinners from the server. Those
 * methods share mCalloutRadioButton, mCallinRadioButton, outType, inType, outname and inname,
 * which nextButton reads to ask for a bill number before it opens the next screen.
 */
package com.android.bsch.lhprojectmanager.activity.CalloutActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.region.RegionWebView;
import com.android.bsch.lhprojectmanager.activity.usermodular.SellingTreasuryListActivity;
import com.android.bsch.lhprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.lhprojectmanager.adapter.CalloutAdapter;
import com.android.bsch.lhprojectmanager.base.BaseListActivity;
import com.android.bsch.lhprojectmanager.model.CalloutModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.MultiLineRadioGroup;
import com.android.bsch.lhprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CalloutActivity extends BaseListActivity implements CalloutNextBtn {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.title_tv1)
    TextView title_tv1;
    @Bind(R.id.rlv_callout_show)
    XRecyclerView xrecyclerView;
    @Bind(R.id.btn_callout_add)
    Button btnCalloutAdd;

    /**
     * Current page. It starts at 1, is reset on refresh and is raised before a load-more request.
     * getData steps it back when that page comes back empty or fails.
     */
    private int mPage = 1;
    /**
     * Mirrors the adapter's rows in the same order, because the item click listener indexes it by
     * adapter position.
     */
    private List<CalloutModel> modelList;
    public CalloutAdapter mAdapter;
    /**
     * Out selection code. 0 means nothing is picked, and 1 to 4 match the four out radio buttons.
     * It is sent as a string to the out warehouse lookup.
     */
    private int mCalloutRadioButton = 0;
    /**
     * In selection code, with the same 0 to 4 meaning. searchInData sends it together with the out
     * code.
     */
    private int mCallinRadioButton = 0;
    Spinner spinnerIn, spinnerOut;
    MultiLineRadioGroup mlrgIn, mlrgOut;
    ArrayAdapter<String> adapterin;
    ArrayAdapter<String> adapterout;
    /**
     * 调出数据
     */
    private String[] outType;
    /**
     * Name chosen in spinnerOut, copied from outType at the chosen position. It is null until the
     * spinner reports a selection.
     */
    String outname;
    private String[] inType;
    String inname;
    /**
     * These four preference values are read once, when the activity object is built, so a change
     * made while it is alive is not seen here.
     */
    String mUserType = SharedPreferenceUtil.getInstance().getUserSharedPre("type");
    String identType = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
    String isHuiji = SharedPreferenceUtil.getInstance().getUserSharedPre("is_huiji");//惠积
    String userSource = SharedPreferenceUtil.getInstance().getUserSharedPre("user_source");

    @Override
    protected int getRootViewId() {
        // The base list screen inflates this layout; getxRecyclerView tells it which view inside
        // the layout is the list.
        return R.layout.activity_callout;
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.rlv_callout_show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInit() {
        modelList = new ArrayList<>();
        titleTv.setText(R.string.call_out);
        title_tv1.setVisibility(View.VISIBLE);
        title_tv1.setText(R.string.call_out_details);
        title_tv1.setTextColor(getResources().getColor(R.color.hex_1b89cd));
        //显示的数据
        xrecyclerView.setLoadingMoreEnabled(false);
        xrecyclerView.setRefreshing(false);
        xrecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The refresh flag is set before the request so that onResponse replaces the rows
                // instead of appending them.
                pageModel.setRefresh(true);
                mPage = 1;
                getData(mPage, xrecyclerView);
            }

            @Override
            public void onLoadMore() {
                pageModel.setRefresh(false);
                // Pre-increment: with page 1 loaded, this asks for page 2, and getData steps back
                // to 1 if that page is empty or fails.
                getData(++mPage, xrecyclerView);
                // The header spinner is stopped at once and does not wait for the load-more
                // response.
                xrecyclerView.refreshComplete();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the front, for example after AddCallOutActivity, so
        // that newly added bills show up.
        pageModel.setRefresh(true);
        mPage = 1;
        getData(mPage, xrecyclerView);
    }

    @Override
    protected void getAdapter(XRecyclerView xRecyclerView) {

        // Builds the adapter, a divider between rows and the click handler. The base class passes
        // in the list view it found by getxRecyclerView's id.
        mAdapter = new CalloutAdapter(this);
        xRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.user_id_background)
                .sizeResId(R.dimen.dp_4)
                .build());
        xRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CalloutActivity.this, SellingTreasuryListActivity.class);
                intent.putExtra("TYPE", "");
                intent.putExtra("ID", "");
                // TYPE and ID go out empty; the detail screen gets the bill number from modelList and
                // the FLAG value.
                intent.putExtra("djid", modelList.get(position).getFbillno());
                intent.putExtra("FLAG", "DIAOBOCHU");
                startActivity(intent);
            }
        });
    }

    /**
     * Holds the last page received. Each successful response replaces it.
     */
    List<CalloutModel> list = new ArrayList<>();

    @Override
    protected void getData(int isRefresh, final XRecyclerView xlv) {
        Call<ResultModel<List<CalloutModel>>> listCall;
        // Users whose stored ident is "area" get the area list endpoint. Everyone else gets the
        // regular one, called with the same arguments.
        if ("area".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
            listCall = ApiService.newInstance().getApiInterface().getCalloutListArea(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), BaseApplication.getId(), "" + isRefresh, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        } else {
            listCall = ApiService.newInstance().getApiInterface().getCalloutList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), BaseApplication.getId(), "" + isRefresh, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        }
        listCall.enqueue(new retrofit2.Callback<ResultModel<List<CalloutModel>>>() {
            @Override
            public void onResponse(Call<ResultModel<List<CalloutModel>>> call, Response<ResultModel<List<CalloutModel>>> response) {
                // A response with no body goes to onFailure with the HTTP message, so it gets the
                // same spinner cleanup and page step-back.
                if (response.body() == null) {
                    onFailure(call, new Throwable(response.message()));
                    return;
                }
                // When the status is not "success", the server's message is shown and the list is
                // left as it was.
                if (response.body().getStatus().equals("success")) {
                    list = response.body().getInfo();
                    // A null or empty page stops the spinner and, on load-more, ends paging; rows
                    // already in the adapter stay.
                    if (list == null || list.size() == 0) {
                        xlv.refreshComplete();
                        if (!pageModel.isRefresh()) {
                            mPage--;
                            xlv.loadMoreComplete();
                            xlv.setLoadingMoreEnabled(false);
                        }
                    } else {
                        // A refresh replaces the adapter rows and modelList together and turns
                        // load-more back on, unless the page came back short.
                        if (pageModel.isRefresh()) {
                            mAdapter.refresh(list);
                            modelList.clear();
                            modelList.addAll(list);
                            xlv.refreshComplete();
                            xlv.setLoadingMoreEnabled(true);
                            // With a page size of 10, a refreshed page of 9 rows turns load-more
                            // off. A load-more page of 9 rows does the same.
                            if (list.size() < pageModel.getPageSize()) {
                                xlv.setLoadingMoreEnabled(false);
                            }
                        } else {
                            // An appended page always goes into the adapter; a short page also
                            // ends paging.
                            if (list.size() < pageModel.getPageSize()) {
                                mAdapter.loadMore(list);
                                xlv.setLoadingMoreEnabled(false);
                            } else {
                                mAdapter.loadMore(list);
                            }
                            // Appended in the same order as the adapter, so positions still line
                            // up for item clicks.
                            modelList.addAll(list);
                            xlv.loadMoreComplete();
                        }
                    }
                } else {
                    ToastUtils.showToastShort(CalloutActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResultModel<List<CalloutModel>>> call, Throwable t) {
                // A network failure stops the spinners and shows a toast; the list keeps its
                // rows, and a failed load-more steps the page back so it is asked for again.
                xlv.refreshComplete();
                if (!pageModel.isRefresh()) {
                    mPage--;
                    xlv.loadMoreComplete();
                }
                ToastUtils.showToastShort(CalloutActivity.this, "暂无数据");
            }
        });
    }

    @OnClick({R.id.title_tv1, R.id.btn_callout_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tv1:
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG", "diaochu"));
                break;
            case R.id.btn_callout_add:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(this, AddCallOutActivity.class));
                }
                break;
        }
    }

    /**
     * Fills the operator name and finds the two spinners and radio groups inside the given view.
     * It must do that before changeBtnState("init"), which may preselect buttons and start
     * searches that fill those spinners. The radio listeners are attached only after init, so the
     * preselection there is handled by showRadio itself.
     */
    private void manageFunction(View view) {
        TextView tvOptName = view.findViewById(R.id.tv_opt_name);
        tvOptName.setText("" + SharedPreferenceUtil.getInstance().getUserSharedPre("Account_name"));
        String Account_name = "" + SharedPreferenceUtil.getInstance().getUserSharedPre("Account_name");
        spinnerOut = view.findViewById(R.id.sp_callout_entrepot);
        spinnerIn = view.findViewById(R.id.sp_callin_entrepot);
        mlrgOut = view.findViewById(R.id.rg_callout_add);
        mlrgIn = view.findViewById(R.id.rg_callin_add);
        changeBtnState("init", view, 1);
        mlrgOut.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                // Picking an out option also sets the in code: out 1 or 2 gives in 1, and out 3 or
                // 4 gives in 2. Both lists are then reloaded, since the in lookup also sends the
                // out code. These assignments run after changeBtnState and override any in code
                // that showRadio set.
                changeBtnState("Out", view, checkedId);
                switch (checkedId) {
                    case R.id.rbtn_callout_add_1:
                        mCalloutRadioButton = 1;
                        mCallinRadioButton = 1;
                        break;
                    case R.id.rbtn_callout_add_2:
                        mCalloutRadioButton = 2;
                        mCallinRadioButton = 1;
                        break;
                    case R.id.rbtn_callout_add_3:
                        mCalloutRadioButton = 3;
                        mCallinRadioButton = 2;
                        break;
                    case R.id.rbtn_callout_add_4:
                        mCalloutRadioButton = 4;
                        mCallinRadioButton = 2;
                        break;
                }
                searchOutData();
                searchInData();
            }
        });
        mlrgIn.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                // Changing the in option reloads only the in list; the out code stays as it was.
                changeBtnState("In", view, checkedId);
                switch (checkedId) {
                    case R.id.rbtn_callin_add_1:
                        mCallinRadioButton = 1;
                        break;
                    case R.id.rbtn_callin_add_2:
                        mCallinRadioButton = 2;
                        break;
                    case R.id.rbtn_callin_add_3:
                        mCallinRadioButton = 3;
                        break;
                    case R.id.rbtn_callin_add_4:
                        mCallinRadioButton = 4;
                        break;
                }
                searchInData();
            }
        });
        spinnerOut.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Spinner rows were added from outType in order, so the row position indexes the
                // same name.
                if (outType.length > 0) {
                    outname = outType[position];
                    System.out.println("++++++outname+++++" + outname);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerIn.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Same position lookup as for the out spinner, using inType, which fills
                // adapterin.
                if (inType.length > 0) {
                    inname = inType[position];
                    System.out.println("++++++inname+++++" + inname);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /*
     * 调出仓库搜索查询
     * */
    private void searchOutData() {
        // Code 0 shows the choose-both-warehouses toast and sends no request. Otherwise the server
        // returns warehouses for the out code, and their names rebuild the out spinner with row 0
        // selected.
        if (mCalloutRadioButton != 0) {
            ApiService.newInstance().getApiInterface().getCreateCalloutlist(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), BaseApplication.getId(), "" + mCalloutRadioButton, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new retrofit2.Callback<ResultModel<List<CalloutModel>>>() {
                @Override
                public void onResponse(Call<ResultModel<List<CalloutModel>>> call, Response<ResultModel<List<CalloutModel>>> response) {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().getStatus().equals("success")) {
                        // An empty result leaves outType and the spinner showing the previous
                        // names.
                        if (response.body().getInfo().size() > 0) {
                            outType = new String[response.body().getInfo().size()];
                            for (int i = 0; i < response.body().getInfo().size(); i++) {
                                outType[i] = response.body().getInfo().get(i).getName();
                            }
                            // The previous adapter is emptied before a new one takes its place in
                            // the spinner.
                            if (adapterout != null) {
                                adapterout.clear();
                            }
                            adapterout = new ArrayAdapter<>(CalloutActivity.this,
                                    R.layout.dbchuku_txt_spanner);
                            adapterout.addAll(outType);

                            adapterout.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerOut.setAdapter(adapterout);
                            spinnerOut.setSelection(0);
                        }
                    } else {
                        ToastUtils.showToastShort(CalloutActivity.this, response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultModel<List<CalloutModel>>> call, Throwable t) {
                }
            });
        } else {
            ToastUtils.showToastShort(CalloutActivity.this, "请选择调出仓库和调入仓库！");
        }
    }

    /*
     * 调入仓库搜索查询
     * */
    private void searchInData() {
        // 调出选 3 或 4 时，调入固定为 2
        if (mCalloutRadioButton == 3 || mCalloutRadioButton == 4) {
            mCallinRadioButton = 2;
        }
        if (mCallinRadioButton != 0) {
            // Both codes are sent. For example, out 3 with in 1 is sent as in "2" and out "3".
            ApiService.newInstance().getApiInterface().getCreateCallinlist(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), BaseApplication.getId(), "" + mCallinRadioButton, "" + mCalloutRadioButton, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new retrofit2.Callback<ResultModel<List<CalloutModel>>>() {
                @Override
                public void onResponse(Call<ResultModel<List<CalloutModel>>> call, Response<ResultModel<List<CalloutModel>>> response) {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().getStatus().equals("success")) {
                        // As for the out list, an empty result keeps the previous in names.
                        if (response.body().getInfo().size() > 0) {
                            inType = new String[response.body().getInfo().size()];
                            for (int i = 0; i < response.body().getInfo().size(); i++) {
                                inType[i] = response.body().getInfo().get(i).getName();
                            }
                            if (adapterin != null) {
                                adapterin.clear();
                            }
                            adapterin = new ArrayAdapter<>(CalloutActivity.this,
                                    R.layout.dbchuku_txt_spanner);
                            adapterin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            adapterin.addAll(inType);
                            spinnerIn.setAdapter(adapterin);
                            spinnerIn.setSelection(0);
                        }
                    } else {
                        ToastUtils.showToastShort(CalloutActivity.this, response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultModel<List<CalloutModel>>> call, Throwable t) {

                }
            });
        } else {
            ToastUtils.showToastShort(CalloutActivity.this, "请选择调出仓库和调入仓库！");
        }
    }

    /**
     * Chooses which radio buttons each group shows, based on the user's role. With no ident, a
     * member whose two flags are "1" and "0", or a business user, sees only button 2 in each
     * group. A city user sees out 2 to 4 and in 1 to 4. A province user sees out 1 and in 1 and 2.
     * Only "init" and the city "Out" case change anything; the "In" tag does nothing.
     */
    private void changeBtnState(String tag, View view, int checkedId) {


        if ("".equals(identType) || identType == null) {
            if ("member".equals(mUserType) && isHuiji.equals("1") && userSource.equals("0")) {
                switch (tag) {
                    case "init":
                        // Each showRadio call preselects the first id it is given, so this sets
                        // both codes to 2 and starts both searches.
                        showRadio(view, true, "2");
                        showRadio(view, false, "2");
                        break;
                    case "Out":
                        break;
                    case "In":
                        break;
                }
            } else if ("business".equals(mUserType)) {
                switch (tag) {
                    case "init":
                        showRadio(view, true, "2");
                        showRadio(view, false, "2");
                        break;
                    case "Out":
                        break;
                    case "In":
                        break;
                }
            }
        } else {
            if ("city".equals(identType)) {
                switch (tag) {
                    case "init":
                        showRadio(view, true, "2", "3", "4");
                        showRadio(view, false, "1", "2", "3", "4");
                        break;
                    case "Out":
                        // For a city user, out 2 reopens all four in buttons with in 1 checked.
                        // Out 3 or 4 leaves only in 2. Out 1 matches no case, so the in buttons
                        // keep their current state.
                        switch (checkedId) {
                            case R.id.rbtn_callout_add_2:
                                showRadio(view, false, "1", "2", "3", "4");
                                break;
                            case R.id.rbtn_callout_add_3:
                                showRadio(view, false, "2");
                                break;
                            case R.id.rbtn_callout_add_4:
                                showRadio(view, false, "2");
                                break;
                        }
                        break;
                    case "In":
                        break;
                }
            } else if ("province".equals(identType)) {
                switch (tag) {
                    case "init":
                        showRadio(view, true, "1");
                        showRadio(view, false, "1", "2");
                        break;
                    case "Out":
                        break;
                    case "In":
                        break;
                }
            }
        }


    }

    /**
     * Hides all four buttons of the chosen group, then shows each listed id. Only the first listed
     * id is checked; its number goes into the in or out code, depending on whether the button is
     * one of the in group's, and the matching search is started. Example: isOut true with "2",
     * "3", "4" checks out 2, sets mCalloutRadioButton to 2 and calls searchOutData, while 3 and 4
     * appear unchecked. Ids other than "1" to "4" are ignored.
     */
    private void showRadio(View view, boolean isOut, String... showIds) {
        RadioButton button1;
        RadioButton button2;
        RadioButton button3;
        RadioButton button4;

        if (isOut) {
            button1 = view.findViewById(R.id.rbtn_callout_add_1);
            button2 = view.findViewById(R.id.rbtn_callout_add_2);
            button3 = view.findViewById(R.id.rbtn_callout_add_3);
            button4 = view.findViewById(R.id.rbtn_callout_add_4);
        } else {
            button1 = view.findViewById(R.id.rbtn_callin_add_1);
            button2 = view.findViewById(R.id.rbtn_callin_add_2);
            button3 = view.findViewById(R.id.rbtn_callin_add_3);
            button4 = view.findViewById(R.id.rbtn_callin_add_4);
        }
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        button3.setVisibility(View.GONE);
        button4.setVisibility(View.GONE);
        for (String id : showIds) {
            switch (id) {
                case "1":
                    if (id.equals(showIds[0])) {
                        button1.setChecked(true);
                        if (button1.getId() == R.id.rbtn_callin_add_1) {
                            mCallinRadioButton = Integer.valueOf(id);
                            searchInData();
                        } else {
                            mCalloutRadioButton = Integer.valueOf(id);
                            searchOutData();
                        }
                    }
                    button1.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    if (id.equals(showIds[0])) {
                        button2.setChecked(true);
                        if (button2.getId() == R.id.rbtn_callin_add_2) {
                            mCallinRadioButton = Integer.valueOf(id);
                            searchInData();
                        } else {
                            mCalloutRadioButton = Integer.valueOf(id);
                            searchOutData();
                        }
                    }
                    button2.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    if (id.equals(showIds[0])) {
                        button3.setChecked(true);
                        if (button3.getId() == R.id.rbtn_callin_add_3) {
                            mCallinRadioButton = Integer.valueOf(id);
                            searchInData();
                        } else {
                            mCalloutRadioButton = Integer.valueOf(id);
                            searchOutData();
                        }
                    }
                    button3.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    if (id.equals(showIds[0])) {
                        button4.setChecked(true);
                        if (button4.getId() == R.id.rbtn_callin_add_4) {
                            mCallinRadioButton = Integer.valueOf(id);
                            searchInData();
                        } else {
                            mCalloutRadioButton = Integer.valueOf(id);
                            searchOutData();
                        }
                    }
                    button4.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void nextButton() {
        if (mCallinRadioButton == 0 || mCalloutRadioButton == 0 || "".equals(outname) || "".equals(inname)) {
            ToastUtils.showToastShort(CalloutActivity.this, "请选择调出仓库和调入仓库！");
        } else {

            ApiService.newInstance().getApiInterface().diaoChuBillno(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), outname, inname, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                @Override
                public void onSuccess(ResultModel<Object> model) {
                    // The repeat-click guard is checked when the response arrives, so two quick
                    // responses cannot open the next screen twice.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Intent intent = new Intent(CalloutActivity.this, CalloutSellingTreasuryActivity.class);
                        intent.putExtra("outname", outname);
                        intent.putExtra("inname", inname);
                        intent.putExtra("DIAOCHUid", model.getInfo().toString());
                        startActivity(intent);
                    }
                }
            });

        }
    }
}
