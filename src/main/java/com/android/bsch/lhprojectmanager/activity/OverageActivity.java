/*
 * Shows the stock items passed in the intent as a list and submits them to the endEdit service
 * when the user finishes. onInit reads the "if_show" flag and the "listView" list, fills
 * OverageAdapter, and uses the flag to pick the title and the ids payload. Both the submit button
 * and the confirmed back dialog end in Shoe, which sends isshow and ids. onInit must therefore run
 * before any click can be handled.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.usermodular.StockChecks;
import com.android.bsch.lhprojectmanager.adapter.OverageAdapter;
import com.android.bsch.lhprojectmanager.adapter.SpaceItemDecoration;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.Invents;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.BackButton;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OverageActivity extends BaseActivity{
    @Bind(R.id.reciview)
    RecyclerView reciview;
    private List<Invents> inventsList;
    private OverageAdapter overageAdapter;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.xsck)
    Button xsck;
    @Bind(R.id.backbutton)
    BackButton backbutton;
    /**
     * Stays empty unless the flag is "2", so the request sends an empty ids string in every other
     * case.
     */
    private String ids="";
    /**
     * Holds the raw "if_show" extra. It selects the title and is sent unchanged as a request
     * parameter.
     */
    private String isshow;
    @Override
    protected int getRootViewId() {
        return R.layout.overageactivity_xml;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        inventsList=new ArrayList<>();
        // The intent must supply "if_show", because it is compared with equals further down with
        // no null check.
        isshow=getIntent().getStringExtra("if_show");
        // The "listView" extra must be a serialized List of Invents. Its items are copied into a
        // fresh list that belongs to this screen.
        inventsList.addAll((List<Invents>) getIntent().getSerializableExtra("listView"));
        reciview.setLayoutManager(new LinearLayoutManager(this));
        // Reads the spacing from the space dimension resource, so it scales with screen density.
        int space_dimens=this.getResources().getDimensionPixelSize(R.dimen.space);
        reciview.addItemDecoration(new SpaceItemDecoration(space_dimens));
        overageAdapter=new OverageAdapter();
        reciview.setAdapter(overageAdapter);
        overageAdapter.refresh(inventsList);
        // "3" sends no item data, while "2" sends the whole list as a JSON array built with Gson.
        // For example, two items produce a JSON array with two objects. Any other value keeps the
        // layout's title and an empty ids.
        if(isshow.equals("3")){
            text.setText("盘盈明细列表");
            ids="";
        }else if(isshow.equals("2")){
            text.setText("盘亏明细列表");
            Gson gson=new Gson();
            ids=gson.toJson(inventsList);
        }
    }

    @OnClick({R.id.xsck,R.id.backbutton})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.xsck:
                Shoe();
                break;
            case R.id.backbutton:
               // If NoDoubleClickUtils reports a repeated tap, the back press is ignored and no
               // dialog opens.
               if(NoDoubleClickUtils.isDoubleClick()){
               }else {
                   // The back button does not simply close the screen. The button labelled as
                   // confirm (set as the negative button) runs the same submission as xsck, and
                   // the other button only dismisses the dialog.
                   CustomDialog.Builder builder = new CustomDialog.Builder(this);
                   builder.setMessage("确定退出明细列表").setNegativeButton("确定",
                           new DialogInterface.OnClickListener() {
                               public void onClick(DialogInterface dialog, int which) {
                                   dialog.dismiss();
                                   Shoe();
                               }
                           }).setPositiveButton("取消",
                           new DialogInterface.OnClickListener() {
                               public void onClick(DialogInterface dialog, int which) {
                                   dialog.dismiss();
                               }
                           }).build().show();
               }
                break;
        }
    }

    /**
     * Sends the token, BaseApplication id, isshow, ids and device/version info to endEdit. On
     * success it shows the server message, calls finish on StockChecks.instance, opens
     * KcGlActivity and closes this screen. Errors go only to the base dealError, so the screen
     * stays open.
     */
    private void Shoe() {
        ApiService.newInstance().getApiInterface().endEdit(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),isshow,
                ids, VersionCode.getsystemtype(), VersionCode.getversion(this),VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Object> model) {
                        ToastUtils.showToastShort(OverageActivity.this,model.getMessage());
                        // StockChecks keeps a static instance reference. It is closed only if one
                        // exists, so this screen also works when StockChecks is not on the back
                        // stack.
                        if (StockChecks.instance != null) {
                            StockChecks.instance.finish();
                        }
                        // KcGlActivity is launched before this activity finishes, so the user
                        // lands on it once the stock-check screens are gone.
                        launch(KcGlActivity.class);
                        OverageActivity.this.finish();
                    }
                    @Override
                    protected void dealError(ResultModel<Object> model) {
                        super.dealError(model);
                    }
                });
    }

}
