/*
 * Screen that takes a phone number and a licence plate and submits them as one freeApply request.
 * The generated view binder fills phone and lincence and sends both button clicks to OnClick, and
 * the layout comes from getRootViewId. Input is checked before any network call, and the screen
 * closes itself once the server accepts the request.
 */
package com.android.bsch.lhprojectmanager.activity.facilitator;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

public class AddPhysicalActivity extends BaseActivity {


    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.lincence)
    EditText lincence;

    @OnClick({R.id.back_button,R.id.button})
    public void OnClick(View view){
       switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
          case R.id.button:

              // Only the first empty field is reported: with both fields blank the user sees the
              // phone-number prompt, and the plate prompt appears on the next tap once the phone
              // is filled.
              if (TextUtils.isEmpty(phone.getText().toString())) {
                  new CustomDialog.Builder(this).
                          setTitle("温馨提示！").
                          setMessage("请输入手机号").
                          setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                                  dialog.dismiss();
                              }
                          }).
                          build().show();
              } else if (TextUtils.isEmpty(lincence.getText().toString())) {
                  new CustomDialog.Builder(this).
                          setTitle("温馨提示！").
                          setMessage("请输入车牌号").
                          setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                                  dialog.dismiss();
                              }
                          }).
                          build().show();
              } else {
                  // Sends the session token, the id from BaseApplication, the raw text of both
                  // fields, and the device system type, app version and phone type. The text is
                  // not trimmed, so a field holding only spaces passes the isEmpty checks above.
                  ApiService.newInstance().getApiInterface()
                          .freeApply(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                                   phone.getText().toString(),
                                  lincence.getText().toString(),
                                  VersionCode.getsystemtype(), VersionCode.getversion(this),
                                  VersionCode.getphonetype())
                          .enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                              @Override
                              public void onSuccess(ResultModel<Object> bean) {
                                  // Finishing hands control back to the activity below. When that
                                  // is AddPhysicalListActivity, its onResume reloads page 1 so the
                                  // new entry can appear.
                                  finish();
                              }

                              @Override
                              protected void dealError(ResultModel<Object> model) {
                                  // The server's message is shown as-is, in the same dialog style
                                  // used for the empty-field prompts, and the screen stays open so
                                  // the user can correct the input and resend.
                                  String message = model.getMessage();

                                  new CustomDialog.Builder(AddPhysicalActivity.this).
                                          setTitle("温馨提示！").
                                          setMessage(message).
                                          setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                              @Override
                                              public void onClick(DialogInterface dialog, int which) {
                                                  dialog.dismiss();
                                              }
                                          }).
                                          build().show();
                              }
                          });
              }

              break;
        }
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
    }

    @Override
    protected int getRootViewId() {
        return R.layout.add_physical;
    }
}
