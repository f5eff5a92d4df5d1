/*
 * Form screen for creating or editing a workstation type with a name, an estimated time and a
 * description. onInit reads the "gwtypeid" model and the "id" extra, prefills the form when a
 * model is given, and builds a fixed list of time choices. It then wires two click handlers: one
 * opens a time picker, and the button validates the form and calls save(). save() posts the fields
 * with the token and device details. On success it shows the server message and returns result
 * code 1001 to the caller.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.WorksMole;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.utils.GongweiPopuWinsow;
import com.android.bsch.lhprojectmanager.utils.MyEditText;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 介绍：改变配置预估工位类型的核心界面
 */

public class NewstationtypeActivity extends BaseActivity {

    @Bind(R.id.et_fuppw)
    EditTextContent et_fuppw;
    @Bind(R.id.et_fupp)
    EditTextContent et_fupp;
    @Bind(R.id.lin1)
    RelativeLayout lin1;
    @Bind(R.id.et_fwjs)
    MyEditText et_fwjs;
    @Bind(R.id.button)
    TextView button;
    @Bind(R.id.name_tv)
    TextView name_tv;
    /**
     * The six fixed time choices, from 0.5h to 3h, each ending in "h", which save() relies on when
     * it strips the unit.
     */
    private List<String> list;
    private WorksMole worksMole;
    private String id;
    private GongweiPopuWinsow gongweiPopuWinsow;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected int getRootViewId() {
        return R.layout.new_type_item;
    }

    @Override
    protected void onInit() {
        worksMole= (WorksMole) getIntent().getSerializableExtra("gwtypeid");
        id=getIntent().getStringExtra("id");
        // The caller must pass an "id" extra; an empty string means a new type, and anything else
        // switches the title to edit mode.
        if(!id.equals("")){
            name_tv.setText("修改工位类型");
        }
        if(worksMole!=null){
            et_fupp.setText(worksMole.getName());
            // Appends "h" so the prefilled text matches the picker format that save() strips; e.g.
            // a work_time of 1.5 shows as "1.5h".
            et_fuppw.setText(worksMole.getWork_time()+"h");
            et_fwjs.setText(worksMole.getDescription());
        }
        list=new ArrayList<String>();
        list.add("0.5h");list.add("1h");list.add("1.5h");
        list.add("2h");list.add("2.5h");list.add("3h");
        et_fuppw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created on the first tap and reused, so the list and listener are
                // attached once.
                if(gongweiPopuWinsow==null){
                    gongweiPopuWinsow=new GongweiPopuWinsow(getWindow(),NewstationtypeActivity.this,"选择时间",list);
                    gongweiPopuWinsow.setOnTypeChangeListener(new GongweiPopuWinsow.OnTypeChangeListener() {
                        @Override
                        public void ondistrict(String item) {
                            et_fuppw.setText(item);
                        }
                    });
                }
                gongweiPopuWinsow.Showpwon();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order name, time, description, and only the first blank field
                // is reported before returning.
                if(et_fupp.getText().toString().trim().length()==0){
                    ToastUtils.showToastShort(NewstationtypeActivity.this, "请填写工位类型名称");
                    return;
                }else if(et_fuppw.getText().toString().trim().length()==0){
                    ToastUtils.showToastShort(NewstationtypeActivity.this, "请选择预计时间段");
                    return;
                }else if(et_fwjs.getText().toString().trim().length()==0){
                    ToastUtils.showToastShort(NewstationtypeActivity.this, "请输入工位类型描述");
                    return;
                }
                save();
            }
        });
    }

    /**
     * The time is sent as the text before the first "h"; e.g. "2.5h" gives indexOf 3 and
     * substring(0, 3) = "2.5".
     */
    private void save() {
        ApiService.newInstance().getApiInterface().
                saveType(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), et_fupp.getText().toString(),
                et_fwjs.getText().toString(), et_fuppw.getText().toString().substring(0, et_fuppw.getText().toString().indexOf("h")),
                id, VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Object>>(NewstationtypeActivity.this) {
            @Override
            public void onSuccess(ResultModel<Object> modle) {
                ToastUtils.showToastShort(NewstationtypeActivity.this,modle.getMessage());
                Intent intent = new Intent();
                // Uses the same 1001 result code as the add path of NewSavegwActivity, so a caller
                // can treat both saves alike.
                setResult(1001, intent);
                finish();
            }
        });
    }
}
