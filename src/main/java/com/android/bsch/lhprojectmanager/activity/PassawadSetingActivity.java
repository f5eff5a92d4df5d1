/*
 * Lets a signed-in user change their password. The submit handler checks the three entry boxes in
 * a fixed order, stops at the first broken rule with a dialog, and only then sends the change to
 * the server. On success it blanks the in-memory session and saved preferences, closes the home
 * and settings screens and opens the login screen, so the user has to sign in again. On a server
 * error it shows the server's message in the same dialog style. Two private helpers read and
 * rewrite a list of remembered accounts kept in the file account.obj.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.lhprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.Rememberpassword;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.utils.MD5;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class PassawadSetingActivity extends BaseActivity {
    @Bind(R.id.id_phonenumber_edit)
    EditTextContent id_phonenumber_edit;
    @Bind(R.id.pad_edit)
    EditTextContent pad_edit;
    @Bind(R.id.register_confirm_pasd_edit)
    EditTextContent register_confirm_pasd_edit;
    @Bind(R.id.id_login_bt)
    Button id_login_bt;
    @Bind(R.id.title_tv)
    TextView title_tv;
    /**
     * Remembered accounts: the list starts empty, only init fills it, and Login updates it and
     * writes it back.
     */
    private ArrayList<Rememberpassword> mList = new ArrayList<Rememberpassword>();
    /**
     * Login type sent to the server, set again on each click: 2 when the user name contains "@",
     * otherwise 1.
     */
    private int type;

    @Override
    protected void onInit() {
        title_tv.setText("修改密码");
    }


    @OnClick({R.id.id_login_bt})
    public void OnClick(View v) {
        if (BaseApplication.getUserName().contains("@")) {
            type = 2;
        } else {
            type = 1;
        }
        // Each check that fails returns early after its dialog, so only the first problem is
        // reported and nothing reaches the server until every check passes.
        if (id_phonenumber_edit.getText().toString().trim().isEmpty()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("温馨提示！")
                    .setMessage("请输入旧密码")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .build().show();
            return;
        }
        // The old password must be exactly 6 characters; this length counts the untrimmed text, so
        // spaces count toward the 6.
        if (id_phonenumber_edit.getText().length() < 6 || id_phonenumber_edit.getText().length() > 6) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("温馨提示！")
                    .setMessage("请输入6位旧密码")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .build().show();
            return;
        }
        if (pad_edit.getText().toString().trim().isEmpty()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("温馨提示！")
                    .setMessage("请输入新密码")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .build().show();
            return;
        }
        // The same exact-6 rule applies to the new password, so 5 or 7 characters are both
        // rejected.
        if (pad_edit.getText().length() < 6 || pad_edit.getText().length() > 6) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("温馨提示！")
                    .setMessage("请输入6新位密码")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .build().show();
            return;
        }
        // The confirmation only gets a minimum-length check here; a confirmation that is longer,
        // or differs in any way, is caught by the equality check further down.
        if (register_confirm_pasd_edit.getText().length() < 6) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("温馨提示！")
                    .setMessage("新密码位数输入小于6位")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .build().show();
            return;
        }
        // The typed old password is hashed with MD5 and must equal the stored password value
        // exactly.
        if (!MD5.getMd5Value(id_phonenumber_edit.getText().toString()).equals(BaseApplication.getPassword())) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("温馨提示！")
                    .setMessage("旧密码输入不正确")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .build().show();
            return;
        }
        // Runs only once the old password is known to be correct and compares the raw texts, so
        // reusing the current password is refused.
        if (id_phonenumber_edit.getText().toString().equals(pad_edit.getText().toString())) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("温馨提示！")
                    .setMessage("新密码与旧密码相同请从新输入")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .build().show();
            return;
        }
        // The new password and its confirmation must match character for character.
        if (!pad_edit.getText().toString().equals(register_confirm_pasd_edit.getText().toString())) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("温馨提示！")
                    .setMessage("新密码输入不一致")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .build().show();
            return;
        }


        // Sends the saved token, the user id, the login type, the user name, the stored
        // old-password value rather than the typed text, the MD5 of the new password and device
        // details.
        ApiService.newInstance().getApiInterface().modifyPassword(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),type, BaseApplication.getUserName(),BaseApplication.getPassword(), MD5.getMd5Value(pad_edit.getText().toString()), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(PassawadSetingActivity.this) {
            @Override
            public void onSuccess(ResultModel<Object> model) {
                System.out.println("+++++++++username:"+BaseApplication.getUserName());
                ToastUtils.showToastShort(PassawadSetingActivity.this, model.getMessage());
                // The server has accepted the new password, so the in-memory session fields and
                // every saved profile preference below are blanked, leaving no saved login details
                // behind.
                BaseApplication.id = "";
                BaseApplication.userName = "";
                BaseApplication.password = "";
                SharedPreferenceUtil.getInstance().saveCity("");
                SharedPreferenceUtil.getInstance().saveEmail("");
                SharedPreferenceUtil.getInstance().saveId("");
                SharedPreferenceUtil.getInstance().saveImage("");
                SharedPreferenceUtil.getInstance().savePhone("");
                SharedPreferenceUtil.getInstance().saveHeadImg("");
                SharedPreferenceUtil.getInstance().saveUsername("");
                SharedPreferenceUtil.getInstance().savePassword("");
                SharedPreferenceUtil.getInstance().saveData("status", "");
                SharedPreferenceUtil.getInstance().saveData("is_huiji", "");
                SharedPreferenceUtil.getInstance().saveData("area", "");
                // Closes the screens below this one so the back stack no longer returns to
                // signed-in pages; the settings screen is closed only when its instance is set.
                FacilitatorHome.instance.finish();
                if (SettingActivity.instance != null) {
                    SettingActivity.instance.finish();
                }
                // Opens the login screen with the EXIT extra and the exit_login action, then
                // finishes this screen.
                Intent intent = new Intent(PassawadSetingActivity.this, LoginActivity.class);
                intent.putExtra("EXIT", "exit");
                intent.setAction("exit_login");
                PassawadSetingActivity.this.startActivity(intent);
                PassawadSetingActivity.this.finish();
            }

            @Override
            protected void dealError(ResultModel<Object> model) {
                // Refusals from the server show the server's own message, and the user stays on
                // this screen to try again.
                CustomDialog.Builder builder = new CustomDialog.Builder(PassawadSetingActivity.this);
                builder.setTitle("温馨提示！")
                        .setMessage(model.getMessage())
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .build().show();
            }
        });


    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected int getRootViewId() {
        return R.layout.seting_passward_item;
    }

    /**
     * Loads the remembered-account list by deserializing account.obj from the app's private files;
     * any failure, such as the file not existing yet, is logged and leaves mList unchanged.
     */
    private void init() {
        ObjectInputStream in = null;
        FileInputStream fi = null;
        try {
            fi = openFileInput("account.obj");
            in = new ObjectInputStream(fi);
            // An unchecked cast: if the file holds some other object, the ClassCastException is
            // caught below like any read error.
            mList = (ArrayList<Rememberpassword>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the object stream also closes the file stream under it; the file stream is
            // closed on its own only when the object stream was never created, for example because
            // its header could not be read.
            try {
                if (in != null)
                    in.close();
                else if (fi != null)
                    fi.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * For every remembered account whose name equals the current user name, stores the
     * confirmation text as its password and rewrites the whole list to account.obj; it finds
     * entries only if init loaded the list first.
     */
    private void Login() {
        for (int i = 0; i < mList.size(); i++) {
            if (BaseApplication.getUserName().equals(mList.get(i).getName())) {
                mList.get(i).setPasswad(register_confirm_pasd_edit.getText().toString());
                ObjectOutputStream out = null;
                try {
                    // MODE_PRIVATE replaces the file's old contents, so each write holds the full
                    // current list; with several matching entries the file is rewritten once per
                    // match.
                    FileOutputStream fo = openFileOutput("account.obj", MODE_PRIVATE);
                    out = new ObjectOutputStream(fo);
                    out.writeObject(mList);
                } catch (Exception e) {
                    // a failed write is ignored
                } finally {
                    try {
                        if (out != null)
                            out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }
}
