/*
 * Form screen for creating or editing one workstation record with a name, a number, a type and a
 * description. onInit reads the intent extras: an empty "id" means a new record, "list" feeds the
 * type picker, and "list0" with "modle" prefill the form when editing. Tapping et_fuppw opens a
 * picker whose choice fills the type field and gwid. The button checks that all four fields are
 * non-blank and then calls save(), which posts the form with the token and device details. On
 * success, save() either returns a result or reopens the type-settings screen.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.WorksMole;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.utils.MyEditText;
import com.android.bsch.lhprojectmanager.utils.NewSavegwPwon;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

public class NewSavegwActivity extends BaseActivity {

    @Bind(R.id.et_fupp)
    EditTextContent et_fupp;
    @Bind(R.id.et_fupp_name)
    EditTextContent et_fupp_name;
    @Bind(R.id.et_fuppw)
    EditTextContent et_fuppw;
    @Bind(R.id.et_fwjs)
    MyEditText et_fwjs;
    @Bind(R.id.button)
    TextView button;
    @Bind(R.id.name_tv)
    TextView name_tv;
    /**
     * Record id sent to the server; the caller must pass an "id" extra, and an empty string marks
     * a new record.
     */
    String id;
    private NewSavegwPwon newSavegwPwon;
    /**
     * Id of the chosen type, set either by the prefill in onInit or by the picker callback; if
     * neither runs, save() sends null.
     */
    private String gwid;
    private WorksMole listwork0;
    private WorksMole worksMole;
    private List<WorksMole> listwork;
    /**
     * Not used on this screen; it is only passed on to the Stationtypesetting screen started after
     * a successful edit.
     */
    private String anInt;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        listwork=new ArrayList<>();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.new_save_gw_item;
    }

    @Override
    protected void onInit() {
        anInt = getIntent().getStringExtra("int");
        id=getIntent().getStringExtra("id");
        // Replaces the list created in onCreateView with the caller's list, which becomes the
        // picker's options.
        listwork= (List<WorksMole>) getIntent().getSerializableExtra("list");
        worksMole= (WorksMole) getIntent().getSerializableExtra("modle");
        listwork0= (WorksMole) getIntent().getSerializableExtra("list0");
        if(!id.equals("")){
            name_tv.setText("修改工位");
        }
        // Prefill happens only when "list0" is present, and it then also needs the "modle" extra,
        // because its name and id are read without a null check.
        if(listwork0!=null){
            et_fupp.setText(listwork0.getName());
            et_fupp_name.setText(listwork0.getSn());
            et_fwjs.setText(listwork0.getDescription());
            et_fuppw.setText(worksMole.getName());
            gwid=worksMole.getId();
        }

    }

    @OnClick({R.id.button,R.id.et_fuppw})
    public void onClick(View view) {
         switch (view.getId()){
             case R.id.et_fuppw:
                 // The popup is built on the first tap and reused afterwards, so its list and
                 // listener are set up only once.
                 if(newSavegwPwon==null){
                        newSavegwPwon=new NewSavegwPwon(getWindow(),this,"选择工位类型",listwork);
                     newSavegwPwon.setOnTypeChangeListener(new NewSavegwPwon.OnTypeChangeListener() {
                         @Override
                         public void ondistrict(String item,String id) {
                             et_fuppw.setText(item);
                             gwid=id;
                         }
                     });
                 }
                 newSavegwPwon.Showpwon();
                 break;
             case R.id.button:
                 // Checks run in the order name, type, number, description, and the first blank
                 // one stops the save; e.g. a name of "  " trims to length 0, shows the first
                 // toast and returns.
                 if(et_fupp.getText().toString().trim().length()==0){
                     ToastUtils.showToastShort(NewSavegwActivity.this, "请填写工位名称");
                     return;
                 }else if(et_fuppw.getText().toString().trim().length()==0){
                     ToastUtils.showToastShort(NewSavegwActivity.this, "请选择工位类型");
                     return;
                 }
                 else if(et_fupp_name.getText().toString().trim().length()==0){
                     ToastUtils.showToastShort(NewSavegwActivity.this, "请填写工位编号");
                     return;
                 }
                 else if(et_fwjs.getText().toString().trim().length()==0){
                     ToastUtils.showToastShort(NewSavegwActivity.this, "请输入工位类型描述");
                     return;
                 }
                 save();
                 break;
         }
    }


    /**
     * The untrimmed texts are sent, since trim is used only in the check. Only onSuccess is
     * handled here, so any failure path is left to OnResponseListener.
     */
    private void save() {
        ApiService.newInstance().getApiInterface().savestation(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),id,et_fupp.getText().toString(),et_fwjs.getText().toString(),
                et_fupp_name.getText().toString(),gwid, VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype()).
                enqueue(new OnResponseListener<ResultModel<Object>>(NewSavegwActivity.this) {
                    @Override
                    public void onSuccess(ResultModel<Object> modle) {
                        // The add path hands result code 1001 back to the caller. The edit path
                        // instead finishes the Stationtypesetting screen held in its instance field,
                        // if it is still there. It then starts a new one carrying the "int" extra
                        // received in onInit.
                        if(id.equals("")){
                            ToastUtils.showToastShort(NewSavegwActivity.this,modle.getMessage());
                            Intent intent = new Intent();
                            setResult(1001, intent);
                            finish();
                        }else {
                            if (Stationtypesetting.instance != null) {
                                Stationtypesetting.instance.finish();
                            }
                            ToastUtils.showToastShort(NewSavegwActivity.this,modle.getMessage());
                            Intent intent=new Intent(NewSavegwActivity.this,Stationtypesetting.class);
                            intent.putExtra("int", anInt);
                            startActivity(intent);
                            finish();
                        }

                    }
                });
    }

}
