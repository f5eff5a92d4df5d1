/*
 * Edits a record of the current user: phone, detailed address, province/city/district, and a
 * two-way choice sent as IS_SEND. onInit starts search(), which loads the record through
 * huijiInfo, fills the form and leaves the submit button disabled; text watchers on the three
 * input fields enable it again on any edit. Submitting checks that phone and address are
 * non-empty, then sends the form with saveEditHuiji together with the id from the load, and closes
 * the screen on success. A public static field exposes the live instance.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.HuijiInfoModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CityLinkageView;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.cropimageview.CropImageView;
import com.android.bsch.lhprojectmanager.utils.BitamaPat;
import com.android.bsch.lhprojectmanager.utils.Ispeisongmodle;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class ApplayForMembershiaXiugaiActivity extends BaseActivity {


    @Bind(R.id.user_head_img)
    RoundedImageView userHeadImg;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.user_phone_et)
    EditTextContent user_phone_et;
    @Bind(R.id.city_linkage)
    CityLinkageView cityLinkage;
    @Bind(R.id.user_address_et)
    EditTextContent userAddressEt;
    @Bind(R.id.user_phone_tv)
    TextView userPhoneTv;
    @Bind(R.id.user_address_tv)
    TextView userAddressTv;
    @Bind(R.id.is_sf)
    EditTextContent is_sf;
    @Bind(R.id.submit_bt)
    public Button submit_bt;
    @Bind(R.id.car_num_img)
    CropImageView car_num_img;
    /**
     * Popup created on the first is_sf click and reused on later clicks.
     */
    private Ispeisongmodle sexWindow;
    /**
     * Value sent as the is_send parameter: "0" or "1" from the popup, or else whatever search
     * copied from the server, which may be null.
     */
    private String IS_SEND;
    /**
     * Record id from the load response; it stays null until search succeeds, and submit sends it
     * as it is.
     */
    private String id;
    /**
     * Set to the most recently created instance in onCreateView, and cleared in its onDestroy.
     */
    public static ApplayForMembershiaXiugaiActivity currentInstance;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        currentInstance = this;
        title_tv.setText("公益使者资料修改");
        SpannableStringBuilder Phoneshort = new SpannableStringBuilder(userPhoneTv.getText());
        // The span covers index 0 to 1, so only the label's first character takes the manager
        // color; the label text must be non-empty or setSpan throws.
        Phoneshort.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userPhoneTv.setText(Phoneshort);

        SpannableStringBuilder Addressshort = new SpannableStringBuilder(userAddressTv.getText());
        Addressshort.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAddressTv.setText(Addressshort);

        cityLinkage.initProvinceDatas(getWindow());
    }

    @Override
    protected void onDestroy() {
        // The static is cleared only if it still points here, so an older instance's destruction
        // cannot wipe a newer instance that has already replaced it.
        if (currentInstance == this) {
            currentInstance = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_apply_xgai;
    }

    @Override
    protected void onInit() {
        // car_num_img only ever shows this bundled image read through BitamaPat.readBitMap.
        car_num_img.setImageBitmap(BitamaPat.readBitMap(this, R.mipmap.bg_icon_main));
        // The load request starts before the watchers below are added; its response fills the
        // fields and then disables submit.
        search();
        user_phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit makes submit clickable again and restores the selector background in
                // place of the grey color set in search. The address and is_sf watchers below do
                // the same.
                submit_bt.setClickable(true);
                submit_bt.setBackgroundResource(R.drawable.bt_membership_manager_selector);
            }
        });

        userAddressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submit_bt.setClickable(true);
                submit_bt.setBackgroundResource(R.drawable.bt_membership_manager_selector);
            }
        });

        // is_sf text also changes through the popup callbacks in onClick, so picking a value there
        // enables submit through this watcher.
        is_sf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submit_bt.setClickable(true);
                submit_bt.setBackgroundResource(R.drawable.bt_membership_manager_selector);
            }
        });

    }

    @OnClick({R.id.is_sf, R.id.submit_bt})
    public void onClick(View view) {
        // Both ids reach here from the binder; any other id falls through the switch with no
        // effect.
        switch (view.getId()) {
            case R.id.is_sf:
                if (sexWindow == null)
                    sexWindow = new Ispeisongmodle(this.getWindow(), this);
                sexWindow.showPopWindow();
                // The callback is set again on each click, after showPopWindow. sexBoys maps to
                // IS_SEND "0" and sexGirl to "1", and both copy the chosen label into is_sf.
                sexWindow.setSexSelect(new Ispeisongmodle.SexSelect() {
                    @Override
                    public void sexBoys(String sex) {
                        IS_SEND = "0";
                        is_sf.setText(sex);
                        is_sf.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }

                    @Override
                    public void sexGirl(String sex) {
                        IS_SEND = "1";
                        is_sf.setText(sex);
                        is_sf.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }
                });
                break;
            case R.id.submit_bt:
                // Phone and address are checked only for being empty. Each empty case shows a
                // dialog and returns before the button is disabled, so the button stays clickable.
                if (user_phone_et.getText().length()==0){
                    new CustomDialog.Builder(ApplayForMembershiaXiugaiActivity.this)
                            .setTitle("温馨提示！").setMessage("请输入手机号")
                            .setNegativeButton("我知道了",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).build().show();
                    return;

                }
                if (userAddressEt.getText().length()==0){
                    new CustomDialog.Builder(ApplayForMembershiaXiugaiActivity.this)
                            .setTitle("温馨提示！").setMessage("请输入详细地址")
                            .setNegativeButton("我知道了",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).build().show();
                    return;
                }
                // Disabled before the request so that repeated taps cannot submit twice; onError
                // and dealError enable it again, while success finishes the activity.
                submit_bt.setClickable(false);
                // Province, city and district come from cityLinkage's current selection, which
                // search may have preset from the loaded record. IS_SEND and id are passed as they
                // are, null included.
                ApiService.newInstance().getApiInterface().
                        saveEditHuiji(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(), id,
                                userAddressEt.getText().toString(),
                                user_phone_et.getText().toString(),
                                IS_SEND,cityLinkage.getmCurrentProviceName(),
                                cityLinkage.getmCurrentCityName(),
                                cityLinkage.getmCurrentDistrictName()).
                        enqueue(new OnResponseListener<ResultModel<HuijiInfoModel>>(this) {
                            @Override
                            public void onSuccess(ResultModel<HuijiInfoModel> result) {
                                // On success the server's message is shown and the screen closes
                                // without setting a result.
                                ToastUtils.showToastShort(ApplayForMembershiaXiugaiActivity.this, result.getMessage());
                                finish();

                            }
                            @Override
                            public void onError(Throwable e) {
                                submit_bt.setClickable(true);
                                // After submit is enabled again, the base listener's own failure
                                // handling runs.
                                super.onError(e);
                            }
                            @Override
                            protected void dealError(ResultModel<HuijiInfoModel> result) {
                                // dealError receives a response that the base listener routes here
                                // instead of onSuccess. The server's message is shown in a dialog,
                                // and the form stays open for another try.
                                submit_bt.setClickable(true);
                                new CustomDialog.Builder(ApplayForMembershiaXiugaiActivity.this)
                                        .setTitle("温馨提示！").setMessage(result.getMessage())
                                        .setNegativeButton("我知道了",new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).build().show();
                            }

                        });
                break;
        }
    }

    /**
     * Loads the current record and copies it into the form. Only onSuccess is overridden, so on
     * failure the fields stay empty and id stays null.
     */
    private void search() {

        ApiService.newInstance().getApiInterface().huijiInfo(
                SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),
                VersionCode.getsystemtype(),
                VersionCode.getversion(this),
                VersionCode.getphonetype()).
                enqueue(new OnResponseListener<ResultModel<HuijiInfoModel>>(this) {
                    @Override
                    public void onSuccess(ResultModel<HuijiInfoModel> result) {
                        // IS_SEND takes the server value unchanged. The label shows "是" only for
                        // exactly "1", any other non-null value shows "否", and null leaves is_sf
                        // untouched.
                        IS_SEND = result.getInfo().getIs_send();
                        if (result.getInfo().getIs_send()!=null){
                            if (result.getInfo().getIs_send().equals("1")){
                                is_sf.setText("是");
                            }else {
                                is_sf.setText("否");
                            }
                        }
                        id = result.getInfo().getId();
                        userAddressEt.setText(result.getInfo().getAddr());
                        // The region is applied only when all three parts are non-null, since
                        // setmCurrentProviceName takes them together.
                        if (result.getInfo().getProvince()!=null && result.getInfo().getCity()!=null && result.getInfo().getArea()!=null){
                            cityLinkage.setmCurrentProviceName(result.getInfo().getProvince(), result.getInfo().getCity(), result.getInfo().getArea());

                        }
                        user_phone_et.setText(result.getInfo().getMobile());
                        // Both branches use default_avatar as the placeholder, and a missing
                        // record url or url string is replaced by an empty string rather than
                        // null.
                        if (result.getInfo().getUrl()!=null){
                            Glide.with(ApplayForMembershiaXiugaiActivity.this)
                                    .load(result.getInfo().getUrl().getUrl()!=null ?result.getInfo().getUrl().getUrl() :"")
                                    .asBitmap()
                                    .placeholder(R.mipmap.default_avatar)
                                    .into(userHeadImg);
                        }else {
                            Glide.with(ApplayForMembershiaXiugaiActivity.this)
                                    .load("")
                                    .asBitmap()
                                    .placeholder(R.mipmap.default_avatar)
                                    .into(userHeadImg);
                        }
                        // These lines run after every setText above, and those calls can fire the
                        // text watchers and enable submit. Disabling last leaves the button grey
                        // and unclickable until the user edits a field.
                        submit_bt.setClickable(false);
                        submit_bt.setBackgroundColor(getResources().getColor(R.color.hint_text));
                    }
                }
        );
    }

}
