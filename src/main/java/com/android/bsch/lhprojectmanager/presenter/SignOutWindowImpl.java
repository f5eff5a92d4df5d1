/*
 * Shows a bottom popup that confirms logging out, reusing the popowindow_photo layout with its
 * first option hidden and the second relabelled "退出" in red. Confirming sends a logOff request
 * carrying the stored token, the user id, and device and version details. Only when that request
 * succeeds does the code empty the session values held in BaseApplication and
 * SharedPreferenceUtil, finish the role home screens still referenced by static fields, and open
 * LoginActivity. Cancel, outside taps and the back key just close the popup, and every close
 * resets the host window's alpha to 1.
 */
package com.android.bsch.lhprojectmanager.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.activity.VirtualpublicenvoyActivity;
import com.android.bsch.lhprojectmanager.activity.blhshopmaneger.ShopManagerHome;
import com.android.bsch.lhprojectmanager.activity.citycenter.CityCenterActivity;
import com.android.bsch.lhprojectmanager.activity.citycenter.ProvinceCenterActivity;
import com.android.bsch.lhprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.lhprojectmanager.activity.gas.BlhGasManagerCenter;
import com.android.bsch.lhprojectmanager.activity.gas.GasCenter;
import com.android.bsch.lhprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.lhprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;

/**
 * 退出登录弹出框
 */

public class SignOutWindowImpl {
    View vPopWindow;
    /**
     * Null until the first show; it, not vPopWindow, gates the one-time inflation and relabelling.
     */
    private PopupWindow popWindow;
    private Context context;
    private Window window;
    /**
     * tv_photo acts as the logout button and tv_cancel as cancel; tv_photo_list is hidden.
     */
    TextView tv_photo_list, tv_photo, tv_cancel;

    private FinshActivity finshActivity;

    public FinshActivity getFinshActivity() {
        return finshActivity;
    }

    public void setFinshActivity(FinshActivity finshActivity) {
        this.finshActivity = finshActivity;
    }

    /**
     * The window is the host whose alpha is restored; the context inflates views, resolves
     * resources, backs the network listener and starts LoginActivity.
     */
    public SignOutWindowImpl(Window window, Context context) {
        this.window = window;
        this.context = context;
    }


    @SuppressLint("NewApi")
    public void showPopWindow() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // 初始化对象
        if (popWindow == null) {
            vPopWindow = inflater.inflate(R.layout.popowindow_photo, null, false);
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 根据id得到控件
            tv_photo_list = (TextView) vPopWindow.findViewById(R.id.tv_photo_list);
            tv_photo = (TextView) vPopWindow.findViewById(R.id.tv_photo);
            tv_cancel = (TextView) vPopWindow.findViewById(R.id.tv_cancel);
            // The view with id view is hidden together with tv_photo_list, so only tv_photo and
            // tv_cancel remain visible.
            View view = vPopWindow.findViewById(R.id.view);
            tv_photo_list.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            tv_photo.setText("退出");
            tv_photo.setTextColor(context.getResources().getColor(R.color.red));
        }
        View view = new View(context);
        // Unlike the one-time setup above, background, outside touch, focus, touch and animation
        // are set on every show; the transparent background with outside touch lets a tap outside
        // close the popup.
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置popuwindow获得焦点
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        // Listeners are created anew on each show and replace the previous ones, so each view
        // keeps exactly one handler.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
            }
        });
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call is asynchronous: the popup stays open and no local data is touched
                // until onSuccess runs.
                ApiService.newInstance().getApiInterface().logOff(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                        VersionCode.getsystemtype(), VersionCode.getversion(context), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Object>>(context) {
                    @Override
                    public void onSuccess(ResultModel<Object> objectResultModel) {
                        // The popup closes first; then in-memory fields and stored preferences are
                        // overwritten with empty strings rather than removed.
                        closepopuwindow();
                        popWindow.dismiss();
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
                        SharedPreferenceUtil.getInstance().saveData("User_Name", "");
                        // A "business" type finishes FacilitatorHome, and an ident of "province"
                        // or "city" finishes the matching center. These three calls expect the
                        // static instance to be set whenever the stored value matches.
                        String userSharedPre = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
                        if ("business".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("type"))) {
                            //关闭服务商账号
                            FacilitatorHome.instance.finish();
                        }
                        // A null or empty ident finishes neither center.
                        if (userSharedPre != null && !userSharedPre.equals("")) {
                            if ("province".equals(userSharedPre)) {
                                ProvinceCenterActivity.instance.finish();
                            }
                            if ("city".equals(userSharedPre)) {
                                CityCenterActivity.instance.finish();
                            }
                        }
                        // The remaining home screens are finished only when their static reference
                        // is non-null, so any mix of them may be open at logout.
                        if (ManageCenter.currentInstance != null) {
                            ManageCenter.currentInstance.finish();
                        }
                        if (SettingActivity.instance != null) {
                            SettingActivity.instance.finish();
                        }
                        if (VirtualpublicenvoyActivity.currentInstance != null) {
                            VirtualpublicenvoyActivity.currentInstance.finish();
                        }
                        if (GasCenter.mGasCenter != null) {
                            GasCenter.mGasCenter.finish();
                        }
                        if (BlhGasManagerCenter.blhGasManagerCenter != null) {
                            BlhGasManagerCenter.blhGasManagerCenter.finish();
                        }
                        if (RegionCenterActivity.regionCenterActivity != null) {
                            RegionCenterActivity.regionCenterActivity.finish();
                        }

                        if (ShopManagerHome.instance != null) {
                            ShopManagerHome.instance.finish();
                        }
                        // LoginActivity is started last, carrying extra EXIT set to "exit" and
                        // action "exit_login".
                        Intent intent = new Intent(context,LoginActivity.class);
                        intent.putExtra("EXIT","exit");
                        intent.setAction("exit_login");
                        context.startActivity(intent);
                    }
                });


            }
        });
        // Any close, including outside taps and the back key, resets the host window's alpha to 1.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复背景
                closepopuwindow();

            }
        });
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void closepopuwindow() {
        // The attributes must be written back with setAttributes for the new alpha to take effect.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
    }

    /**
     * Declares one no-argument method; an implementation is held in the finshActivity field
     * through its getter and setter.
     */
    public interface FinshActivity {
        void finactivity();

    }
}
