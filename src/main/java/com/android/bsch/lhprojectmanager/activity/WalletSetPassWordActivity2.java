/*
 * First of the steps for setting a payment password: the user enters six digits on a custom
 * on-screen keypad, one per display box. When the sixth box is filled, the six digits are joined
 * and sent to WalletSetPassWordActivity3 for confirmation, along with the incoming flag. `setView`
 * must run before any key press because it fills `tvList` and the key list. `currentIndex` is the
 * shared cursor between the keypad and the boxes, and `onRestart` resets it whenever this screen
 * is shown again.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.KeyboardAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.ui.UiButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 设置支付密码第二步：输入6位密码，输满后进入第三步再次确认。
 * 与第三步共用布局 activity_wallet_set_pass_word_2，这里不显示确认提示和按钮
 */
public class WalletSetPassWordActivity2 extends BaseActivity {
    TextView titleTv;
    TextView makeSureView;
    TextView tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6;
    UiButton vehicleInformationBt;
    GridView gridView;
    /**
     * Display boxes in entry order, filled from tvPass1..tvPass6 in `setView`. The keypad writes
     * to them by index, and the joined password reads them in this order.
     */
    private TextView[] tvList = new TextView[6];
    private ArrayList<Map<String, String>> valueList = new ArrayList<>();
    /**
     * Index of the last filled box: -1 when none are filled, 5 when all six are. A digit press
     * moves it up before writing, and a delete moves it down after clearing.
     */
    private int currentIndex = -1;
    /**
     * "first" 首次设置，"reset" 找回后重置，没有则为修改
     */
    private String flag;
    /**
     * Static handle to the most recently created instance. It is set in `onCreateView`.
     */
    public static WalletSetPassWordActivity2 instance;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_wallet_set_pass_word_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        instance = this;
        titleTv = (TextView) findViewById(R.id.title_tv);
        makeSureView = (TextView) findViewById(R.id.make_sure_view);
        tvPass1 = (TextView) findViewById(R.id.tv_pass1);
        tvPass2 = (TextView) findViewById(R.id.tv_pass2);
        tvPass3 = (TextView) findViewById(R.id.tv_pass3);
        tvPass4 = (TextView) findViewById(R.id.tv_pass4);
        tvPass5 = (TextView) findViewById(R.id.tv_pass5);
        tvPass6 = (TextView) findViewById(R.id.tv_pass6);
        vehicleInformationBt = (UiButton) findViewById(R.id.vehicle_information_bt);
        gridView = (GridView) findViewById(R.id.gv_keybord);
    }

    @Override
    protected void onDestroy() {
        // Clear the handle only if it still points to this instance, so that destroying an older
        // copy does not null a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onInit() {
        // Passed through unchanged to step three. It is null when the intent has no extra.
        flag = getIntent().getStringExtra("extra_flag");
        titleTv.setText("设置密码");
        makeSureView.setVisibility(View.GONE);
        vehicleInformationBt.setVisibility(View.GONE);
        setView();
        //输满6位进入确认
        tvPass6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher fires when the keypad writes the sixth digit (length 1). When a
                // delete clears that box, the length is 0 and nothing happens. Because the digits
                // are read from every box at that moment, pressing 1,2,3,4,5,6 sends "123456".
                if (s.toString().length() == 1) {
                    String strPassword = "";
                    for (int i = 0; i < 6; i++) {
                        strPassword = strPassword + tvList[i].getText().toString().trim();
                    }
                    Intent intent = new Intent(WalletSetPassWordActivity2.this, WalletSetPassWordActivity3.class);
                    intent.putExtra("extra_flag", flag);
                    intent.putExtra(WalletSetPassWordActivity3.EXTRA_PASSWORD, strPassword);
                    startActivity(intent);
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
        //1-9，空，0，删除
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            // Key positions map to labels: positions 0–8 are digits 1–9, position 9 is blank,
            // position 10 is 0, and position 11 is the delete key "<-". The click handler relies
            // on this layout.
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else {
                map.put("name", "<-");
            }
            valueList.add(map);
        }
        gridView.setAdapter(new KeyboardAdapter(WalletSetPassWordActivity2.this, valueList));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only digit keys pass this check; the blank key (position 9) is ignored. The
                // index bound stops input once six digits are present. For example, with
                // `currentIndex` at 2, pressing "7" moves it to 3 and shows 7 in the fourth box.
                if (position < 11 && position != 9) {
                    if (currentIndex >= -1 && currentIndex < 5) {
                        tvList[++currentIndex].setText(valueList.get(position).get("name"));
                    }
                } else if (position == 11) {
                    // Delete works only when at least one box is filled (`currentIndex` ≥ 0). It
                    // clears the current box, then steps back. From 2, it clears the third box and
                    // leaves 1.
                    if (currentIndex - 1 >= -1) {
                        tvList[currentIndex--].setText("");
                    }
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //从确认页返回（两次不一致）时清空重新输入
        for (TextView tv : tvList) {
            tv.setText("");
        }
        // Resetting the cursor together with the boxes keeps the next digit going into the first
        // box. This happens on every return after the activity was stopped, not only on a return
        // from confirmation.
        currentIndex = -1;
    }
}
