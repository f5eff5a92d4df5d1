/*
 * Asks for the six-digit payment password and, once all six digits are entered, asks the server to
 * delete the bank card whose number arrived in EXTRA_BANK_NUM, returning RESULT_OK to the caller
 * on success. It uses the same grid keyboard and cell logic as the general check screen: setView
 * wires up tvList and the twelve keys, and a TextWatcher on the last cell builds strPassword and
 * calls unBindCard. The "forgot password" title text always opens the recovery screen in check
 * mode, passing along the id card from EXTRA_ID_CARD.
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
 *  支付密码校验--解绑银行卡
 */
public class AccountCheckForUnBindActivity extends BaseActivity implements View.OnClickListener {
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
    private TextView[] tvList = new TextView[6];//定义一个密码数字的TextView数组
    private ArrayList<Map<String, String>> valueList = new ArrayList<>();//定义一个存放键盘按键0~9、空白键与删除键的集合
    /**
     * The value is -1 while the pad is empty and at most 5 when all cells are filled. It is
     * incremented before a digit is written and decremented after a cell is cleared.
     */
    private int currentIndex = -1;//定义一个密码数字下标,用于密码数字的显示
    /***************************************************************************************************/
    private String strPassword;
    @Bind(R.id.title_tv1)
    TextView titleTv1;
    /**
     * Callers put the card number and id card under these keys, and onInit reads them once into
     * mBankNum and mIdCard.
     */
    public static final String EXTRA_BANK_NUM = "extra_bank_num";//银行卡号
    public static final String EXTRA_ID_CARD = "extra_id_card";
    private String mBankNum;
    private String mIdCard;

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
     * onInit calls this after binding. It must run only once, because each call appends twelve
     * more keys to valueList.
     */
    private void setView() {
        //密码数字TextView数组赋值
        tvList[0] = tvPass1;
        tvList[1] = tvPass2;
        tvList[2] = tvPass3;
        tvList[3] = tvPass4;
        tvList[4] = tvPass5;
        tvList[5] = tvPass6;

        // Key order in the grid is positions 0-8 for "1"-"9", 9 for a blank key, 10 for "0" and 11
        // for the "<-" delete key. The click handler below relies on these positions.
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
                // Only digit keys pass this test; the blank at position 9 and delete at position
                // 11 fall through. With currentIndex at 4, a press fills tvList[5] and sets
                // currentIndex to 5, after which further digits are ignored.
                if (position < 11 && position != 9) { // 0~9按钮
                    if (currentIndex >= -1 && currentIndex < tvList.length - 1) {
                        tvList[++currentIndex].setText(valueList.get(position).get("name"));
                    }
                } else {
                    if (position == 11) { //删除密码数字
                        // True only when currentIndex is 0 or more. At 0, for example, this clears
                        // tvList[0] and returns currentIndex to -1.
                        if (currentIndex - 1 >= -1) { //判断是否删除完毕
                            tvList[currentIndex--].setText("");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onInit() {
        mBankNum = getIntent().getStringExtra(EXTRA_BANK_NUM);
        mIdCard = getIntent().getStringExtra(EXTRA_ID_CARD);

        titleTv.setText("身份验证");
        titleTv1.setVisibility(View.VISIBLE);
        titleTv1.setText("忘记密码");
        titleTv1.setTextColor(getResources().getColor(R.color.cc));
        titleTv1.setOnClickListener(this);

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
                // 第六位输入完成后提交解绑
                if (s.toString().length() == 1) {
                    strPassword = "";
                    for (int i = 0; i < 6;     i++) {
                        strPassword += tvList[i].getText().toString().trim();
                    }
                    unBindCard();
                }
            }
        });
    }


    /**
     * Sends the token, the user id, MD5.getMd5Value of the entered digits, mBankNum and the device
     * details to delBankCard asynchronously.
     */
    protected void unBindCard() {
        ApiService.newInstance().getApiInterface().delBankCard(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId()
                , MD5.getMd5Value(strPassword)
                , mBankNum,
                VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Object> model) {
                        // RESULT_OK tells the calling screen that the card was removed. It is set
                        // before finish so that the caller receives it.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Unlike the general check screen, this always uses check mode and forwards the id
            // card read from EXTRA_ID_CARD.
            case R.id.title_tv1: //忘记密码
                Intent intent = new Intent(this, WalletGetBackPwActivity.class);
                intent.putExtra(AccountCheckActivity.EXTRA_ISCHECK, "check");
                intent.putExtra(EXTRA_ID_CARD, mIdCard);
                startActivity(intent);
                break;
        }
    }
}
