/*
 * Shows a six-digit payment password pad, checks the entered password with the server and, on
 * success, opens the next screen that the caller's flag selects. onInit reads the caller's extras,
 * sets up the title bar and calls setView, which fills tvList with the six digit cells and builds
 * a twelve-key GridView keyboard whose clicks move currentIndex forward or back. A TextWatcher on
 * the sixth cell fires when that cell receives a digit, joins all six cells into strPassword and
 * calls checkPayPassWord. The "forgot password" title text opens the password recovery screen,
 * passing the check mode and id card only when the caller asked for check mode.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.WalletGetBackPwActivity;
import com.android.bsch.lhprojectmanager.activity.WalletSetPassWordActivity2;
import com.android.bsch.lhprojectmanager.adapter.KeyboardAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.BackButton;
import com.android.bsch.lhprojectmanager.ui.UiButton;
import com.android.bsch.lhprojectmanager.utils.MD5;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付密码校验
 */
public class AccountCheckActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back_button)
    BackButton backButton;
    @Bind(R.id.title_tv)
    TextView titleTv;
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
    /************************************************ 自定义键盘 ***********************************************/
    @Bind(R.id.gv_keybord)
    GridView gridView;
    private KeyboardAdapter mAdapter;
    /**
     * Cells are filled in input order, and currentIndex points at the last filled cell, so -1
     * means the pad is empty and 5 means all six cells are filled.
     */
    private TextView[] tvList = new TextView[6];//定义一个密码数字的TextView数组
    private ArrayList<Map<String, String>> valueList = new ArrayList<>();//定义一个存放键盘按键0~9、空白键与删除键的集合
    private int currentIndex = -1;//定义一个密码数字下标,用于密码数字的显示
    /***************************************************************************************************/
    private String strPassword;
    public static final String EXTRA_FLAG = "extra_flag";//标识
    private String isCheck;
    private String trueName = "";
    private String idCard = "";
    private String phone;
    private String isPayPassword;
    /**
     * The "1" default is replaced in onInit by the EXTRA_FLAG extra, and that value decides where
     * a successful check leads.
     */
    private String flag = "1";
    private String isCheckFromModify;
    public static final String EXTRA_ISCHECK = "extra_ischeck";//忘记支付密码的标识
    @Bind(R.id.title_tv1)
    TextView titleTv1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_account_check;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * Must run after view binding because it reads the bound digit cells and gridView, and it must
     * run only once, since each call appends twelve more keys to valueList.
     */
    private void setView() {
        //密码数字TextView数组赋值
        tvList[0] = tvPass1;
        tvList[1] = tvPass2;
        tvList[2] = tvPass3;
        tvList[3] = tvPass4;
        tvList[4] = tvPass5;
        tvList[5] = tvPass6;

        // Builds twelve keys in grid order: i 1..9 become positions 0..8 labelled "1".."9", i 10
        // becomes a blank key at position 9, i 11 becomes "0" at position 10, and i 12 becomes the
        // "<-" delete key at position 11.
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
            valueList.add(map);//把每个item加到集合对象中
        }
        mAdapter = new KeyboardAdapter(this, valueList);
        gridView.setAdapter(mAdapter);
        //gridView点击事件监听
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                // Positions 0..8 and 10 are the digit keys, and the blank key at position 9 is
                // ignored. A digit is written only while currentIndex is below 5: from -1 the
                // first press fills tvList[0] and leaves currentIndex at 0, and a seventh press
                // does nothing.
                if (position < 11 && position != 9) { // 0~9按钮
                    if (currentIndex >= -1 && currentIndex < tvList.length - 1) {
                        tvList[++currentIndex].setText(valueList.get(position).get("name"));
                    }
                } else {
                    if (position == 11) { //删除密码数字
                        // This is the same as currentIndex >= 0. The current cell is cleared
                        // before stepping back, so with three digits entered a delete empties
                        // tvList[2] and leaves currentIndex at 1, while on an empty pad nothing
                        // happens.
                        if (currentIndex - 1 >= -1) {//判断是否删除完毕
                            tvList[currentIndex--].setText("");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onInit() {
        flag = getIntent().getStringExtra(EXTRA_FLAG);
        isCheck = getIntent().getStringExtra("extra_is_check");
        trueName = getIntent().getStringExtra("extra_true_name");
        idCard = getIntent().getStringExtra("extra_id_card");
        phone = getIntent().getStringExtra("extra_phone");
        isCheckFromModify = getIntent().getStringExtra(EXTRA_ISCHECK);//忘记支付密码的标识
        titleTv.setText("身份验证");
        titleTv1.setVisibility(View.VISIBLE);
        titleTv1.setText("忘记密码");
        titleTv1.setTextColor(getResources().getColor(R.color.cc));
        titleTv1.setOnClickListener(this);
        setView();
        // Watching only the last cell is enough because digits fill the cells strictly in order,
        // so tvPass6 gets text only after the other five are set.
        tvPass6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 第六位输入完成后校验密码
                if (s.toString().length() == 1) {
                    strPassword = "";
                    for (int i = 0; i < 6; i++) {
                        strPassword += tvList[i].getText().toString().trim();
                    }
                    checkPayPassWord();
                }
            }
        });
    }

    /**
     * Sends the token, the user id from BaseApplication, MD5.getMd5Value of strPassword and the
     * device details to confirmPayPassword asynchronously. The result is handled in the
     * OnResponseListener, which is given this activity.
     */
    private void checkPayPassWord() {
        ApiService.newInstance().getApiInterface().confirmPayPassword(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId()
                , MD5.getMd5Value(strPassword)
                , VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Object> model) {
                        // Flag "1" opens the set-password screen. Flag "2" opens
                        // AddBankCard1Activity, forwarding the stored extras together with
                        // extra_pay_password "1". Any other flag value leaves this screen open.
                        // Both branches finish this screen, so going back does not return to the
                        // pad.
                        if ("1".equals(flag)) {
                            Intent intent = new Intent(AccountCheckActivity.this, WalletSetPassWordActivity2.class);
                            startActivity(intent);
                            finish();
                        } else if ("2".equals(flag)) {
                            Intent intent = new Intent(AccountCheckActivity.this, AddBankCard1Activity.class);
                            intent.putExtra("extra_is_check", isCheck);
                            intent.putExtra("extra_true_name", trueName);
                            intent.putExtra("extra_id_card", idCard);
                            intent.putExtra("extra_phone", phone);
                            intent.putExtra("extra_pay_password", "1");
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_tv1: //忘记密码
                // Only check mode hands the mode and the id card to the recovery screen; otherwise
                // launch opens it without those extras.
                if ("check".equals(isCheckFromModify)) {
                    Intent intent = new Intent(this, WalletGetBackPwActivity.class);
                    intent.putExtra(EXTRA_ISCHECK, "check");
                    intent.putExtra("extra_id_card", idCard);
                    startActivity(intent);
                } else {
                    launch(WalletGetBackPwActivity.class);
                }

                break;
        }
    }
}
