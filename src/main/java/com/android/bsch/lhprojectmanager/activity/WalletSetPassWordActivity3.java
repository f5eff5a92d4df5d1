/*
 * Final step of setting or resetting the wallet pay password. The user enters six digits on an
 * on-screen keypad, and they are checked against the password passed in EXTRA_PASSWORD. A grid
 * click handler fills or clears the digit boxes through currentIndex. A watcher on the sixth box
 * builds strPassword and closes the screen on a mismatch. The confirm button sends the MD5 value
 * of strPassword to either the add API or the reset API, depending on extra_flag. Success and
 * abandoning both finish this screen and, where they are still alive, the earlier password screens
 * through their static instance fields.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.KeyboardAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.BackButton;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.UiButton;
import com.android.bsch.lhprojectmanager.utils.MD5;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WalletSetPassWordActivity3 extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back_button)
    BackButton backButton;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.make_sure_view)
    TextView makeSureView;
    @Bind(R.id.tv_pass1)
    TextView tvPass1;
    @Bind(R.id.tv_pass2)
    TextView tvPass2;
    @Bind(R.id.tv_pass3)
    TextView tvPass3;
    @Bind(R.id.tv_pass4)
    TextView tvPass4;
    @Bind(R.id.tv_pass5)
    TextView tvPass5;
    @Bind(R.id.tv_pass6)
    TextView tvPass6;
    @Bind(R.id.vehicle_information_bt)
    UiButton vehicleInformationBt;
    @Bind(R.id.gv_keybord)
    GridView gridView;
    /**
     * The six digit boxes are filled in order through currentIndex, which points at the last
     * filled box and is -1 when none is filled.
     */
    private TextView[] tvList = new TextView[6];
    private ArrayList<Map<String, String>> valueList = new ArrayList<>();
    private KeyboardAdapter mAdapter;
    private int currentIndex = -1;
    private String strPassword;
    /**
     * The extra_flag value from the intent: "first" selects adding a new pay password, and
     * anything else selects a reset.
     */
    private String flag;
    public static final String EXTRA_PASSWORD = "extra_password";
    /**
     * Password from EXTRA_PASSWORD that the new entry must equal; when it is empty or missing, the
     * confirm button always refuses.
     */
    private String preStrPassword;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_wallet_set_pass_word_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        flag = getIntent().getStringExtra("extra_flag");
        preStrPassword = getIntent().getStringExtra(EXTRA_PASSWORD);
        titleTv.setText("设置密码");
        makeSureView.setVisibility(View.VISIBLE);
        vehicleInformationBt.setVisibility(View.VISIBLE);
        vehicleInformationBt.setOnClickListener(this);
        backButton.setOnClickListener(this);
        setView();

        tvPass6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only when a character lands in the sixth box. Clearing that box with the
                // delete key gives length 0 and leaves strPassword as it was last built.
                if (s.toString().length() == 1) {
                    strPassword = "";
                    for (int i = 0; i < 6; i++) {
                        strPassword = strPassword + tvList[i].getText().toString().trim();
                    }
                    // A mismatch against a non-empty preStrPassword closes this screen at once
                    // rather than letting the user correct digits.
                    if (!TextUtils.isEmpty(preStrPassword) && !preStrPassword.equals(strPassword)) {
                        ToastUtils.showToastShort(WalletSetPassWordActivity3.this, "2次密码输入不一致，请重新输入");
                        finish();
                    }


                }
            }
        });
    }

    private void setView() {
        tvList[0] = tvPass1;
        tvList[1] = tvPass2;
        tvList[2] = tvPass3;
        tvList[3] = tvPass4;
        tvList[4] = tvPass5;
        tvList[5] = tvPass6;
        // Builds twelve labels by grid position: positions 0 to 8 hold "1" to "9", position 9 is
        // blank, position 10 holds "0", and position 11 holds the delete key "<-".
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 12) {
                map.put("name", "<-");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            }
            valueList.add(map);
        }
        mAdapter = new KeyboardAdapter(WalletSetPassWordActivity3.this, valueList);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Digit keys are positions 0 to 10 except the blank at 9. A digit goes into the
                // box after currentIndex, so from -1 it fills box 0. Once box 5 is filled
                // (currentIndex 5), further digits are ignored.
                if ((position < 11) && (position != 9)) {
                    if ((currentIndex >= -1) && (currentIndex < 5))
                        tvList[++currentIndex].setText(valueList.get(position).get("name"));
                } else {
                    // Delete clears the box at currentIndex and then steps back. With three digits
                    // entered (currentIndex 2), box 2 is emptied and currentIndex becomes 1; at -1
                    // nothing happens.
                    if (position == 11) {
                        if ((currentIndex - 1) >= -1) {
                            tvList[currentIndex--].setText("");
                        }
                    }
                }
            }

        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                showDialog();
                break;
            case R.id.vehicle_information_bt:
                // Confirming needs strPassword, which is built only once all six boxes are filled,
                // to equal a non-empty preStrPassword; otherwise only the mismatch toast is shown.
                if (!TextUtils.isEmpty(preStrPassword) && preStrPassword.equals(strPassword)) {
                    if ("first".equals(flag)) {
                        setPayPassWord();
                    } else {
                        reSetPayPassWord();
                    }
                } else {
                    ToastUtils.showToastShort(WalletSetPassWordActivity3.this, "2次密码输入不一致，请重新输入");
                }

                break;

        }
    }

    /**
     * Sends the MD5 value of the entered password together with the stored token,
     * BaseApplication.getId() and the device details. On success it closes this screen plus any
     * still-open WalletSetPassWordActivity2 and WalletSetPassWordActivity, leaving the whole flow.
     */
    private void setPayPassWord() {
        ApiService.newInstance().getApiInterface().addPayPassword(
                SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), MD5.getMd5Value(strPassword), VersionCode.getsystemtype(),
                VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> response) {
                ToastUtils.showToastShort(WalletSetPassWordActivity3.this, "支付密码设置成功");
                WalletSetPassWordActivity3.this.finish();
                if (WalletSetPassWordActivity2.instance != null) {
                    WalletSetPassWordActivity2.instance.finish();
                }
                if (WalletSetPassWordActivity.instance != null) {
                    WalletSetPassWordActivity.instance.finish();
                }
            }
        });
    }

    /**
     * Uses the same request shape as setPayPassWord but calls the reset endpoint. Success closes
     * only this screen and WalletSetPassWordActivity2, leaving WalletSetPassWordActivity open.
     */
    private void reSetPayPassWord(){
        ApiService.newInstance().getApiInterface().reset(
                SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), MD5.getMd5Value(strPassword), VersionCode.getsystemtype(),
                VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> response) {
                ToastUtils.showToastShort(WalletSetPassWordActivity3.this, "重置成功");
                WalletSetPassWordActivity3.this.finish();
                if (WalletSetPassWordActivity2.instance != null) {
                    WalletSetPassWordActivity2.instance.finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press opens the abandon dialog and consumes the event; repeated key events
        // from a held key fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            showDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showDialog() {
        // The dialog is skipped whenever NoDoubleClickUtils.isDoubleClick() returns true.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            new CustomDialog.Builder(WalletSetPassWordActivity3.this)
                    .setTitle("提示")
                    .setMessage("确认放弃设置支付密码？")
                    .setPositiveButton("继续设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("确定放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            finish();
                            if (WalletSetPassWordActivity2.instance != null) {
                                WalletSetPassWordActivity2.instance.finish();
                            }
                        }
                    })
                    .build().show();
        }
    }
}
