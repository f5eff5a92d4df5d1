/*
 * Shows the details of one record fetched by id. The id comes from the launching intent, onInit
 * requests the record from the gwinfo endpoint, and a successful response fills the name, serial,
 * creation time and description into the four bound fields. The id is read in onCreateView and
 * used only in onInit, so it depends on onCreateView running first.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.os.Bundle;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.GWmodle;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.utils.MyEditText;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.Time;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

public class  StationdetailsActivity extends BaseActivity  {
    @Bind(R.id.et_fupp)
    EditTextContent et_fupp;
    @Bind(R.id.et_fuppw)
    EditTextContent et_fuppw;
    @Bind(R.id.et_fuptim)
    EditTextContent et_fuptim;
    @Bind(R.id.et_fwjs)
    MyEditText et_fwjs;
    /**
     * Value of the "id" intent extra; if the extra is absent it is null and is sent as null in the
     * request.
     */
    private String id;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onInit() {
        // Only onSuccess is overridden here, so the fields stay empty until a successful response
        // arrives.
        ApiService.newInstance().getApiInterface()
                .gwinfo(SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(),id,VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<GWmodle>>(this) {
                    @Override
                    public void onSuccess(ResultModel<GWmodle> model) {
                        et_fupp.setText(model.getInfo().getName());
                        et_fuppw.setText(model.getInfo().getSn());
                        // The add time is formatted with the pattern "yyyy-MM-dd  HH:mm:ss", which
                        // puts two spaces between date and time.
                        et_fuptim.setText(Time.getDateTimeByMillisecond(model.getInfo().getAdd_time(),"yyyy-MM-dd  HH:mm:ss"));
                        et_fwjs.setText(model.getInfo().getDescription());
                    }
                });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.station_details;
    }
}
