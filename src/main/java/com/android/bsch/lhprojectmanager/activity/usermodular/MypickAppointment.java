/*
 * Searches pickup appointments by examination number, phone and date, under one of two type
 * filters chosen with two buttons. Switching filters restyles the buttons, clears the three inputs
 * and empties the results. Search sends the inputs and the current type array, then refills the
 * shared list and attaches a fresh adapter. The adapter reports taps through the Callback click,
 * which opens the barcode scanner when camera permission is held. Otherwise it asks for that
 * permission and reopens the scanner once it is granted.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.lhprojectmanager.adapter.MyPickAppointmentAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.MypickAppointmentModel;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.presenter.TimePopupWindowImpl;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.MyListView;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MypickAppointment extends BaseActivity implements MyPickAppointmentAdapter.Callback{

    /**
     * Left empty; views are looked up and the adapter is attached in onInit.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    private Button button, button2;
    /**
     * Type codes sent with each search; the default matches the first button, which onInit styles
     * as selected.
     */
    private String[] mType = new String[]{"0", "3"};
    private EditTextContent et_examination_num, et_time, et_phone;

    private MyListView list_view;

    private MyPickAppointmentAdapter mMyPickAppointmentAdapter;
    private TimePopupWindowImpl timePopupWindow;

    /**
     * The one list every adapter here wraps; it is changed in place with clear and addAll so the
     * list view reflects it.
     */
    ArrayList<MypickAppointmentModel> listData = new ArrayList<>();


    @Override
    protected void onInit() {
        button = (Button) findViewById(R.id.button);
        button2 = (Button) findViewById(R.id.button2);
        et_examination_num = (EditTextContent) findViewById(R.id.et_examination_num);//体检单号
        et_phone = (EditTextContent) findViewById(R.id.et_phone);//手机号
        et_time = (EditTextContent) findViewById(R.id.et_time);//日期
       list_view = (MyListView) findViewById(R.id.list_view);

        // Starts with the first filter highlighted, matching the default type codes.
        button.setBackgroundResource(R.drawable.diogbutton);
        button2.setBackgroundResource(R.drawable.white);
        button.setTextColor(getResources().getColor(R.color.white));
        button2.setTextColor(getResources().getColor(R.color.light_blue));

        // The activity is passed both as context and as the Callback, so the adapter's taps reach
        // click.
        mMyPickAppointmentAdapter = new MyPickAppointmentAdapter(this, listData,this);
        list_view.setAdapter(mMyPickAppointmentAdapter);

    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_mypick_appointment;
    }

    @OnClick({R.id.et_time, R.id.button, R.id.button2,R.id.search,R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.et_time://日期
                // The popup is built on the first tap and reused; its listener is set again on
                // every tap.
                if (timePopupWindow == null) {
                    timePopupWindow = new TimePopupWindowImpl(getWindow(), this);
                }
                timePopupWindow.showPopWindow3();
                timePopupWindow.setOnAddressChangeListener(new TimePopupWindowImpl.OnAddressChangeListener() {
                    @Override
                    public void ondistrict(String area) {
                        // Turns a picked date written with 年, 月 and 日 into dash form: Y年M月D日
                        // becomes Y-M-D.
                        String str = area.replace("年", "-");
                        str = str.replace("月", "-");
                        str = str.replace("日", "");
                        et_time.setText(str);
                    }
                });
                break;
            case R.id.button:
                et_examination_num.setText("");
                et_phone.setText("");
                et_time.setText("");
                button.setBackgroundResource(R.drawable.diogbutton);
                button2.setBackgroundResource(R.drawable.white);
                button.setTextColor(getResources().getColor(R.color.white));
                button2.setTextColor(getResources().getColor(R.color.light_blue));
                // Blanks every entry but the last of the old array; the next line then swaps in a
                // fresh array, so only the new codes are sent.
                for (int i = 0; i < mType.length - 1; i++) {
                    mType[i] = "";
                }
                mType=new String[]{"0","3"};
                // Switching the filter empties the results; each search also replaces them.
                listData.clear();
                mMyPickAppointmentAdapter.notifyDataSetChanged();
                break;
            case R.id.button2:
                et_examination_num.setText("");
                et_phone.setText("");
                et_time.setText("");
                button.setBackgroundResource(R.drawable.white);
                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setTextColor(getResources().getColor(R.color.light_blue));
                button2.setTextColor(getResources().getColor(R.color.white));
                for (int i = 0; i < mType.length - 1; i++) {
                    mType[i] = "";
                }
                // The second button filters on type code 1 alone.
                mType=new String[]{"1"};
                listData.clear();
                mMyPickAppointmentAdapter.notifyDataSetChanged();
                break;
            case R.id.search:
                check();
                break;

        }
    }

    /**
     * Passes straight to search with no checks, so empty inputs go out as empty strings.
     */
    private void check() {
        search();
    }
    private void search() {
        ApiService.newInstance().getApiInterface()
                .getPickOrder(SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(), et_examination_num.getText().toString(),
                        et_phone.getText().toString(), et_time.getText().toString(),mType
                        )
                .enqueue(new OnResponseListener<ResultModel<List<MypickAppointmentModel>>>(this) {
                    @Override
                    public void onSuccess(ResultModel<List<MypickAppointmentModel>> model) {
                        // Replaces the contents of listData with the new results. The new adapter
                        // wraps that same list.
                        listData.clear();
                        // getInfo must return a list, because addAll throws on null.
                        listData.addAll(model.getInfo());
                        mMyPickAppointmentAdapter = new MyPickAppointmentAdapter(MypickAppointment.this, listData,MypickAppointment.this);
                        list_view.setAdapter(mMyPickAppointmentAdapter);

                    }
                });
    }
    /**
     * Shared by the permission request and the annotation below, so EasyPermissions calls the
     * granted handler for this request.
     */
    public static final int REQUEST_CAMERA_PERM = 101;
    @Override
    public void click(View v) {
        // Checked on every call, so a permission revoked later leads back to the request branch.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            Intent intent_scan = new Intent(this, ZxingActivity.class);
            intent_scan.putExtra("Flag", "MYPICK_APPOINTMENT");
            // A rapid repeat is dropped so the scanner isn't opened twice; the result comes back
            // to onActivityResult under request code 1001.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                startActivityForResult(intent_scan, 1001);
            }
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
        }

    }

    /**
     * Opens the scanner once camera permission has been granted through the prompt.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    private void onCameraPermissionGranted() {
        // click never reads its view argument, so null is passed.
        click(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            data.getStringExtra("success");
        }
    }
}
