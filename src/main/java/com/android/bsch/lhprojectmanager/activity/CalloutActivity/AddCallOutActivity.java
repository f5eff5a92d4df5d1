/*
 * Runs a form where the user picks a source level and entry and a destination level and entry. It
 * then sends the two chosen names to a server call and, on success, opens
 * CalloutSellingTreasuryActivity with them. The stored identity decides which level buttons are
 * shown and pre-checked, and getFlago and getFlagi turn the checked buttons into the codes sent
 * with each query. Data moves in a chain: a source level change reloads the source list, a loaded
 * source list sets outId and reloads the destination list, and the spinner callbacks fill outname
 * and inname, which the next button requires. All of these asynchronous steps share the fields
 * outId, list, outType, inType and the two names.
 */
package com.android.bsch.lhprojectmanager.activity.CalloutActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.DiaoChuItemsModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.MultiLineRadioGroup;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCallOutActivity extends BaseActivity {



    /**
     * Spinner adapters for the source and destination lists. Each successful non-empty load, and
     * each failure, clears the previous adapter and installs a new one, so a spinner never shows
     * entries from two responses at once.
     */
    ArrayAdapter<String> adapterout;
    ArrayAdapter<String> adapterin;
    @Bind(R.id.rbtn_callout_add_1)
    RadioButton rbtn_callout_add_1;
    @Bind(R.id.rbtn_callout_add_2)
    RadioButton rbtn_callout_add_2;
    @Bind(R.id.rbtn_callout_add_3)
    RadioButton rbtn_callout_add_3;
    @Bind(R.id.rbtn_callout_add_5)
    RadioButton rbtn_callout_add_5;
    @Bind(R.id.rbtn_callin_add_1)
    RadioButton rbtn_callin_add_1;
    @Bind(R.id.rbtn_callin_add_2)
    RadioButton rbtn_callin_add_2;
    @Bind(R.id.rbtn_callin_add_3)
    RadioButton rbtn_callin_add_3;
    @Bind(R.id.rbtn_callin_add_5)
    RadioButton rbtn_callin_add_5;
    @Bind(R.id.rg_callout_add)
    MultiLineRadioGroup rg_callout_add;
    @Bind(R.id.rg_callin_add)
    MultiLineRadioGroup rg_callin_add;
    @Bind(R.id.operater)
    TextView operater;
    @Bind(R.id.sp_callout_entrepot)
    Spinner sp_callout_entrepot;
    @Bind(R.id.sp_callin_entrepot)
    Spinner sp_callin_entrepot;
    /**
     * Display names chosen in the destination and source spinners; the next button refuses to
     * continue while either is null or empty. outname is set by the source spinner callback and
     * cleared when a source query fails.
     */
    private String inname;
    private String outname;


    /**
     * Names shown in the two spinners, rebuilt from each non-empty response. outType is filled
     * from the same response as list, so one spinner position indexes the same entry in both.
     */
    private String[] inType;
    private String[]  outType;

    /**
     * Identity read from user preferences in onInit. setRedioButton treats every value other than
     * "province" and "city" like "area", while setTimeRedioButton acts only on those three exact
     * values.
     */
    private String mIdentity;
    /**
     * User id of the chosen source entry. It is sent with the destination query, so the
     * destination list depends on it. searchDiaoRuList never refreshes it; it holds whatever the
     * source list or source spinner last set, and is cleared while a new source list is pending
     * or after it fails.
     */
    String outId;
    /**
     * Entries of the last non-empty source response; kept unchanged when a later source load fails
     * or comes back empty.
     */
    List<DiaoChuItemsModel> list = new ArrayList<>();


    @Override
    protected void onInit() {
        // The operator label shows User_Name for "area" users and Account_name for everyone else.
        mIdentity =SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
        if ("area".equals(mIdentity)){
            operater.setText(""+ SharedPreferenceUtil.getInstance().getUserSharedPre("User_Name"));
        }else operater.setText(""+ SharedPreferenceUtil.getInstance().getUserSharedPre("Account_name"));

        // Runs before any listener below is attached, so the buttons it checks reach none of them;
        // it starts the first source query itself.
        setRedioButton();

        rg_callout_add.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                // outId is cleared before the destination buttons are re-checked. If the
                // destination group then reports that change, its listener skips a query with the
                // old source id. setTimeRedioButton then reloads the source list, which sets the
                // new id.
                outId = null;
                setTimeRedioButton();
            }
        });


        // The destination list reloads when the destination group reports a change while a
        // source id is known, and also after the source list or source choice changes.
        rg_callin_add.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                if (outId != null){
                    searchDiaoRuList();
                }
            }
        });


        sp_callout_entrepot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Because outType and list come from the same response, position 1, for example,
                // gives both the second name and the second entry's user id.
                if (outType.length>0){
                    outname = outType[position];
                    String selectedId = list.get(position).getUser_id();

                    System.out.println("++++++outId+++++"+ selectedId);
                    // A different source entry changes the destination list, so it is reloaded.
                    if (!TextUtils.equals(selectedId, outId)){
                        outId = selectedId;
                        searchDiaoRuList();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_callin_entrepot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // inname is set only by this callback. The destination query only clears it when
                // it fails.
                if (inType.length>0){
                    inname = inType[position];
                    System.out.println("++++++inname+++++"+ inname);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Called after the source level changes. It chooses which destination buttons are visible and
     * enabled for the identity, checks one of them, and reloads the source list for the new level.
     * Example: a city user who checks rbtn_callout_add_3 sees only rbtn_callin_add_2, which gets
     * checked, and getFlago then sends "5". An identity other than the three named, or a checked
     * source button with no matching branch, leaves everything as it was and starts no query.
     */
    private void setTimeRedioButton() {
        if ("province".equals(mIdentity)){
            if (rbtn_callout_add_1.isChecked()){
                rbtn_callin_add_1.setEnabled(true);
                rbtn_callin_add_2.setEnabled(true);
                rbtn_callin_add_1.setVisibility(View.VISIBLE);
                rbtn_callin_add_2.setVisibility(View.VISIBLE);
                rbtn_callin_add_3.setVisibility(View.GONE);
                rbtn_callin_add_5.setVisibility(View.GONE);
                // The destination choice is settled before the query, because searchDiaoChuList
                // chains into a destination query that reads getFlagi.
                rbtn_callin_add_1.setChecked(true);


                searchDiaoChuList();
            }else if (rbtn_callout_add_2.isChecked()){

                rbtn_callin_add_1.setEnabled(true);
                // Unlike the first branch, this one disables the hidden destination buttons as
                // well as hiding them, leaving rbtn_callin_add_1 as the only choice.
                rbtn_callin_add_2.setEnabled(false);
                rbtn_callin_add_3.setEnabled(false);
                rbtn_callin_add_5.setEnabled(false);

                rbtn_callin_add_1.setVisibility(View.VISIBLE);
                rbtn_callin_add_2.setVisibility(View.GONE);
                rbtn_callin_add_3.setVisibility(View.GONE);
                rbtn_callin_add_5.setVisibility(View.GONE);
                rbtn_callin_add_1.setChecked(true);

                searchDiaoChuList();
            }

        }else if ("city".equals(mIdentity)){

            if (rbtn_callout_add_2.isChecked()){
                rbtn_callin_add_1.setEnabled(false);
                rbtn_callin_add_2.setEnabled(true);
                rbtn_callin_add_3.setEnabled(true);
                rbtn_callin_add_5.setEnabled(true);
                rbtn_callin_add_2.setVisibility(View.VISIBLE);
                rbtn_callin_add_3.setVisibility(View.VISIBLE);
                rbtn_callin_add_5.setVisibility(View.VISIBLE);
                rbtn_callin_add_1.setVisibility(View.GONE);


                rbtn_callin_add_2.setChecked(true);
                searchDiaoChuList();

            }else if (rbtn_callout_add_5.isChecked()){
                // Here the other destination buttons are hidden but keep their enabled state.
                rbtn_callin_add_2.setEnabled(true);
                rbtn_callin_add_2.setVisibility(View.VISIBLE);
                rbtn_callin_add_3.setVisibility(View.GONE);
                rbtn_callin_add_5.setVisibility(View.GONE);
                rbtn_callin_add_1.setVisibility(View.GONE);

                rbtn_callin_add_2.setChecked(true);
                searchDiaoChuList();
            }else if (rbtn_callout_add_3.isChecked()){
                rbtn_callin_add_2.setEnabled(true);
                rbtn_callin_add_2.setVisibility(View.VISIBLE);
                rbtn_callin_add_3.setVisibility(View.GONE);
                rbtn_callin_add_5.setVisibility(View.GONE);
                rbtn_callin_add_1.setVisibility(View.GONE);

                rbtn_callin_add_2.setChecked(true);
                searchDiaoChuList();

            }
        }else if ("area".equals(mIdentity)){

            // An area user sending from rbtn_callout_add_5 may choose destination button _3 or _5,
            // with _5 pre-checked; from _3 only _5 is offered.
            if (rbtn_callout_add_5.isChecked()){
                rbtn_callin_add_3.setEnabled(true);
                rbtn_callin_add_5.setEnabled(true);

                rbtn_callin_add_2.setVisibility(View.GONE);
                rbtn_callin_add_3.setVisibility(View.VISIBLE);
                rbtn_callin_add_5.setVisibility(View.VISIBLE);
                rbtn_callin_add_1.setVisibility(View.GONE);

                rbtn_callin_add_5.setChecked(true);


                searchDiaoChuList();

            }else if (rbtn_callout_add_3.isChecked()){
                rbtn_callin_add_5.setEnabled(true);
                rbtn_callin_add_5.setVisibility(View.VISIBLE);

                rbtn_callin_add_2.setVisibility(View.GONE);
                rbtn_callin_add_3.setVisibility(View.GONE);
                rbtn_callin_add_1.setVisibility(View.GONE);

                rbtn_callin_add_5.setChecked(true);


                searchDiaoChuList();

            }

        }

    }

    @OnClick({R.id.back_button, R.id.btn_callout_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.btn_callout_next:  //下一步 跳走

                if (!NoDoubleClickUtils.isDoubleClick()){
                    // Both rows need a checked button and both spinner names must be non-empty;
                    // otherwise a dialog asks the user to pick both. A failed list load clears the
                    // matching name, which blocks this step until a later load succeeds and the
                    // spinner sets it again.
                    if ( getFlago()!="0"&&getFlagi()!="0" && outname != null && inname != null && !"".equals(outname)&&!"".equals(inname) ){
                        Call<ResultModel<Object>> listCall;

                        // Area users go to a separate endpoint with the same arguments. The
                        // identity picks the endpoint in the same way in all three server calls
                        // here.
                        if ("area".equals(mIdentity)){
                            listCall = ApiService.newInstance()
                                    .getApiInterface().diaoChuBillnoArea(SharedPreferenceUtil.getInstance().getToken(),
                                            BaseApplication.getId(),outname,inname, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());

                        }else {
                            listCall = ApiService.newInstance()
                                    .getApiInterface().diaoChuBillno(SharedPreferenceUtil.getInstance().getToken(),
                                            BaseApplication.getId(),outname,inname, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
                        }


                        listCall.enqueue(new OnResponseListener<ResultModel<Object>>(this){


                            @Override
                            public void onSuccess(ResultModel<Object> responseBean) {


                                // Started from onSuccess. The next screen receives both names plus
                                // the response's info value, converted to text under "DIAOCHUid".
                                Intent intent = new Intent(AddCallOutActivity.this,CalloutSellingTreasuryActivity.class);
                                intent.putExtra("outname",outname);
                                intent.putExtra("inname",inname);
                                intent.putExtra("DIAOCHUid",responseBean.getInfo().toString());

                                startActivity(intent);

                            }
                        });


                    }else {

                        new CustomDialog.Builder(this)
                                .setTitle("温馨提示！")
                                .setMessage("请选择调出仓库和调入仓库")
                                .setNegativeButton("我知道了",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog, int which) {
                                                dialog.dismiss();

                                            }
                                        }).build().show();
                    }
                }

                break;
        }


    }

    /**
     * Loads source entries for the checked source level (getFlago) and fills the source spinner. A
     * non-empty success selects the first entry, sets outId from it and chains into
     * searchDiaoRuList. An empty success changes nothing, a non-success status shows the server's
     * message, and a missing body or a transport failure takes the failure path.
     */
    private void searchDiaoChuList() {
        Call<ResultModel<List<DiaoChuItemsModel>>> listCall;

        if ("area".equals(mIdentity)){

            listCall = ApiService.newInstance()
                    .getApiInterface().diaoChuItemsArea(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(), ""+getFlago(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        }else {
            listCall = ApiService.newInstance()
                    .getApiInterface().diaoChuItems(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(), ""+getFlago(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        }

        listCall.enqueue(new Callback<ResultModel<List<DiaoChuItemsModel>>>() {
            @Override
            public void onResponse(Call<ResultModel<List<DiaoChuItemsModel>>> call, Response<ResultModel<List<DiaoChuItemsModel>>> response) {

                if (response.body() == null){
                    // A response with no body is handled exactly like a transport failure, with a
                    // null throwable.
                    onFailure(call, null);
                    return;
                }
                if (response.body().getStatus().equals("success")){
                    // An empty info list leaves the spinner, list, outType, outname and outId as
                    // they were, so outId may stay null after a level change.
                    if (response.body().getInfo().size()>0){
                    list = response.body().getInfo();

                        // outType is rebuilt at the new size, so a position from the previous list
                        // can't index past it.
                        outType = new String[response.body().getInfo().size()];
                        for (int i=0;i<response.body().getInfo().size();i++){
                            outType[i] = response.body().getInfo().get(i).getUser_name();
                        }
                        if (null != adapterout){
                            adapterout.clear();
                        }
                        adapterout = new ArrayAdapter<String>(AddCallOutActivity.this, R.layout.dbchuku_txt_spanner);
                        adapterout.addAll(outType);
                        adapterout.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  //第二个参数是用的系统资源，不用修改


                        sp_callout_entrepot.setAdapter(adapterout);

                        // Selects the first entry and sets outId right away rather than waiting
                        // for the spinner callback. The destination list is then reloaded for
                        // this id.
                        sp_callout_entrepot.setSelection(0);

                        // outId already equals the first entry's id when the spinner reports
                        // position 0. The spinner callback's comparison therefore finds no change
                        // and does not start a second destination query.
                        outId = list.get(0).getUser_id();
                        searchDiaoRuList();
                    }
                }else {
                    // A non-success status leaves every field and both spinners untouched and only
                    // shows the server's message.
                    new CustomDialog.Builder(AddCallOutActivity.this)
                            .setTitle("温馨提示！")
                            .setMessage(response.body().getMessage())
                            .setNegativeButton("我知道了",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    }).build().show();
                }


            }

            @Override
            public void onFailure(Call<ResultModel<List<DiaoChuItemsModel>>> call, Throwable t) {
                // On a failure the source spinner is emptied and the chosen name and id are
                // cleared, but outType and list keep their last values.
                outname = null;
                outId = null;
                if (null != adapterout){
                    adapterout.clear();
                }

                adapterout = new ArrayAdapter<String>(AddCallOutActivity.this, R.layout.dbchuku_txt_spanner);
                adapterout.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  //第二个参数是用的系统资源，不用修改

                sp_callout_entrepot.setAdapter(adapterout);
            }
        });
    }


    /**
     * Loads destination entries for the checked destination level, the checked source level and
     * outId, then fills the destination spinner. Example: a city user with both rows on button _2
     * sends getFlagi "3" and getFlago "3" with the current outId. Each caller in this class either
     * checks outId or assigns it from a list entry just before calling.
     */
    private void searchDiaoRuList() {
        Call<ResultModel<List<DiaoChuItemsModel>>> listCall;

        if ("area".equals(mIdentity)){

            listCall = ApiService.newInstance()
                    .getApiInterface().diaoRuItemsArea(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(), ""+getFlagi(), ""+getFlago(),outId,
                            VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        }else {
            listCall = ApiService.newInstance()
                    .getApiInterface().diaoRuItems(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(), ""+getFlagi(), ""+getFlago(),outId,
                            VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        }

        listCall.enqueue(new Callback<ResultModel<List<DiaoChuItemsModel>>>() {
            @Override
            public void onResponse(Call<ResultModel<List<DiaoChuItemsModel>>> call, Response<ResultModel<List<DiaoChuItemsModel>>> response) {

                if (response.body() == null){
                    onFailure(call, null);
                    return;
                }
                if (response.body().getStatus().equals("success")){

                    // An empty result keeps the previous destination entries and the previous
                    // inname.
                    if (response.body().getInfo().size()>0){

                        inType = new String[response.body().getInfo().size()];
                        for (int i=0;i<response.body().getInfo().size();i++){
                            inType[i] = response.body().getInfo().get(i).getUser_name();
                        }
                        if (null != adapterin){
                            adapterin.clear();
                        }
                        adapterin = new ArrayAdapter<String>(AddCallOutActivity.this, R.layout.dbchuku_txt_spanner);
                        adapterin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  //第二个参数是用的系统资源，不用修改
                        // The adapter is fully filled before it is handed to the spinner, so the
                        // first selection already sees every name.
                        adapterin.addAll(inType);
                        sp_callin_entrepot.setAdapter(adapterin);

                        // Selecting position 0 lets the destination spinner callback set inname
                        // from inType[0], which the next button needs.
                        sp_callin_entrepot.setSelection(0);



                    }

                }else {
                    new CustomDialog.Builder(AddCallOutActivity.this)
                            .setTitle("温馨提示！")
                            .setMessage(response.body().getMessage())
                            .setNegativeButton("我知道了",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    }).build().show();

                }


            }

            @Override
            public void onFailure(Call<ResultModel<List<DiaoChuItemsModel>>> call, Throwable t) {
                // On failure the destination spinner is emptied and the chosen name is cleared,
                // while inType keeps its last values.
                inname = null;
                if (null != adapterin){
                    adapterin.clear();
                }

                adapterin = new ArrayAdapter<String>(AddCallOutActivity.this, R.layout.dbchuku_txt_spanner);
                adapterin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  //第二个参数是用的系统资源，不用修改

                sp_callin_entrepot.setAdapter(adapterin);
            }
        });
    }



    /**
     * Maps the checked source button to the level code sent to the server. Buttons are tested in
     * the order _1, _2, _3, _5 and the first checked one wins: _1 gives "2", _2 gives "3", _3
     * gives "5" and _5 gives "4". If none is checked it returns "0", which the next button treats
     * as no choice.
     */
    public String getFlago() {
        String LevState = "0";

        if (rbtn_callout_add_1.isChecked()) {
            LevState = "2";
        }else if (rbtn_callout_add_2.isChecked()){
            LevState = "3";
        }else if (rbtn_callout_add_3.isChecked()){
            LevState = "5";
        }else if (rbtn_callout_add_5.isChecked()){
            LevState = "4";
        }
        return LevState;

    }

    /**
     * Same mapping for the destination buttons; for example, rbtn_callin_add_5 checked gives "4".
     * searchDiaoRuList sends this together with getFlago.
     */
    public String getFlagi() {
        String LevState = "0";

        if (rbtn_callin_add_1.isChecked()) {
            LevState = "2";
        }else if (rbtn_callin_add_2.isChecked()){
            LevState = "3";
        }else if (rbtn_callin_add_3.isChecked()){
            LevState = "5";
        }else if (rbtn_callin_add_5.isChecked()){
            LevState = "4";
        }
        return LevState;

    }


    /**
     * Sets the starting state of both button rows for the identity. Province keeps buttons _1 and
     * _2 with _1 pre-checked, city hides _1 and pre-checks _2, and every other identity hides _1
     * and _2 and pre-checks _5. Each branch ends by loading the source list for the pre-checked
     * source level.
     */
    private void setRedioButton(){
        if ("province".equals(mIdentity)){ //省级
            //调出
            rbtn_callout_add_1.setEnabled(true);
            rbtn_callout_add_2.setEnabled(true);
            rbtn_callout_add_3.setEnabled(false);
            rbtn_callout_add_3.setVisibility(View.GONE);
            rbtn_callout_add_5.setEnabled(false);
            rbtn_callout_add_5.setVisibility(View.GONE);
            //调入
            rbtn_callin_add_1.setEnabled(true);
            rbtn_callin_add_2.setEnabled(true);
            rbtn_callin_add_3.setEnabled(false);
            rbtn_callin_add_3.setVisibility(View.GONE);
            rbtn_callin_add_5.setEnabled(false);
            rbtn_callin_add_5.setVisibility(View.GONE);
            rbtn_callout_add_1.setChecked(true);
            rbtn_callin_add_1.setChecked(true);
            searchDiaoChuList();

        }else if ("city".equals(mIdentity)){

            rbtn_callout_add_1.setEnabled(false);
            rbtn_callout_add_1.setVisibility(View.GONE);
            rbtn_callout_add_2.setEnabled(true);
            rbtn_callout_add_3.setEnabled(true);
            rbtn_callout_add_5.setEnabled(true);

            rbtn_callin_add_1.setEnabled(false);

            rbtn_callin_add_1.setVisibility(View.GONE);
            rbtn_callin_add_2.setEnabled(true);
            rbtn_callin_add_3.setEnabled(true);
            rbtn_callin_add_5.setEnabled(true);

            rbtn_callout_add_2.setChecked(true);
            rbtn_callin_add_2.setChecked(true);

            searchDiaoChuList();

        }else {


            rbtn_callout_add_1.setEnabled(false);
            rbtn_callout_add_1.setVisibility(View.GONE);
            rbtn_callout_add_2.setEnabled(false);
            rbtn_callout_add_2.setVisibility(View.GONE);
            rbtn_callout_add_3.setEnabled(true);
            rbtn_callout_add_5.setEnabled(true);
            rbtn_callin_add_1.setEnabled(false);
            rbtn_callin_add_1.setVisibility(View.GONE);
            rbtn_callin_add_2.setEnabled(false);
            rbtn_callin_add_2.setVisibility(View.GONE);
            rbtn_callin_add_3.setEnabled(true);
            rbtn_callin_add_5.setEnabled(true);
            rbtn_callout_add_5.setChecked(true);
            rbtn_callin_add_5.setChecked(true);

            searchDiaoChuList();

        }
    }



    /**
     * Disables and hides every destination button, and unchecks only rbtn_callin_add_1.
     */
    private void setNoSelect(){

        rbtn_callin_add_1.setEnabled(false);
        rbtn_callin_add_2.setEnabled(false);
        rbtn_callin_add_3.setEnabled(false);
        rbtn_callin_add_5.setEnabled(false);
        rbtn_callin_add_1.setChecked(false);

        rbtn_callin_add_1.setVisibility(View.GONE);
        rbtn_callin_add_2.setVisibility(View.GONE);
        rbtn_callin_add_3.setVisibility(View.GONE);
        rbtn_callin_add_5.setVisibility(View.GONE);
    }



    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected int getRootViewId() {
        return R.layout.add_call_out_activity;
    }



}
