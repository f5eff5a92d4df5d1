/*
 * Shows the same bottom share sheet as the other share window, but builds it from the
 * popupwindows_share2 layout. Here only the WeChat, Moments and cancel views are looked up and
 * given the shared click listener. The first showPopWindow call inflates and wires everything, and
 * later calls reuse it. Each tap on a platform dismisses the sheet, restores the host window's
 * alpha to 1, clears Config.dialogSwitch and passes the SHARE_MEDIA value to OnShareOnClick when
 * one is set.
 */
package com.android.bsch.lhprojectmanager.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.umeng.socialize.Config;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享弹出框
 */

public class ShareWindowImpl2 {
    /**
     * Null until the first show; it gates the one-time inflation and wiring.
     */
    private View vPopWindow;
    private PopupWindow popWindow;
    private LinearLayout share_weibo_linear, share_weixin_linear, share_qq_linear;
    private TextView share_cancle_bt;
    private Context context;
    private Window window;
    /**
     * Read at click time, so it can be set before or after the sheet is shown.
     */
    private OnShareOnClick onShareOnClick;

    // 实例化对象
    private LinearLayout share_weixin_pengyou;

    public void setOnShareOnClick(OnShareOnClick onShareOnClick) {
        this.onShareOnClick = onShareOnClick;
    }

    public ShareWindowImpl2(Window window, Context context) {
        this.window = window;
        this.context = context;
    }

    /**
     * Receives one SHARE_MEDIA value per platform tap, after dismiss has already been called on
     * the sheet.
     */
    public interface OnShareOnClick {
        /**
         * 分享事件点击
         */
        void OnShare(SHARE_MEDIA share_media);
    }

    @SuppressLint("NewApi")
    public void showPopWindow() {
        // 初始化对象
        if (vPopWindow == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            vPopWindow = inflater.inflate(R.layout.popupwindows_share2, null, false);
            // The sheet spans the full width and wraps its height; only three views are then
            // looked up and wired.
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 根据id得到控件
            share_weixin_linear = (LinearLayout) vPopWindow.findViewById(R.id.share_weixin_linear);
            share_cancle_bt = (TextView) vPopWindow.findViewById(R.id.share_cancle_bt);
            share_weixin_pengyou = (LinearLayout) vPopWindow.findViewById(R.id.share_weixin_pengyou);

            // 注册点击事件
            share_weixin_pengyou.setOnClickListener(onClickListener);
            share_weixin_linear.setOnClickListener(onClickListener);
            share_cancle_bt.setOnClickListener(onClickListener);

            // Set once at creation: the transparent background plus outside touch lets a tap
            // outside the sheet close it.
            popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
            popWindow.setOutsideTouchable(true);
            popWindow.update();
        }
        View views = new View(context);
        // 设置popuwindow获得焦点
        popWindow.setFocusable(true);
        // Together with the focus set just above, these settings are reapplied on every show; a
        // focusable popup takes key events, so the back key can dismiss it.
        popWindow.setTouchable(true);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setAnimationStyle(R.style.PopupAnimation);

        // 设置监听
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Any dismissal, including outside taps and the back key, restores the host window's
            // alpha.
            @Override
            public void onDismiss() {
                // 恢复背景
                closepopuwindow();
            }
        });
        // Placed at the bottom with zero x and y offsets.
        popWindow.showAtLocation(views, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 关闭窗体
     */
    public void closepopuwindow() {
        // Forces the host window fully opaque; the attributes must be written back with
        // setAttributes for the change to apply.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.share_weibo_linear: // 微博
                    popWindow.dismiss();
                    closepopuwindow();// 关闭背景
                    Config.dialogSwitch = false;
                    if (onShareOnClick != null) {
                        onShareOnClick.OnShare(SHARE_MEDIA.SINA);
                    }
                    break;
                // WeChat taps map to SHARE_MEDIA.WEIXIN; the Moments row further down maps to
                // WEIXIN_CIRCLE.
                case R.id.share_weixin_linear: // 微信
                    popWindow.dismiss();
                    closepopuwindow();// 关闭背景
                    Config.dialogSwitch = false;
                    if (onShareOnClick != null) {
                        onShareOnClick.OnShare(SHARE_MEDIA.WEIXIN);
                    }
                    break;
                case R.id.share_qq_linear: // QQ
                    popWindow.dismiss();
                    closepopuwindow();// 关闭背景
                    Config.dialogSwitch = false;
                    if (onShareOnClick != null) {
                        onShareOnClick.OnShare(SHARE_MEDIA.QQ);
                    }
                    break;
                case R.id.share_weixin_pengyou: //朋友圈
                    popWindow.dismiss();
                    closepopuwindow();// 关闭背景
                    Config.dialogSwitch = false;
                    if (onShareOnClick != null) {
                        onShareOnClick.OnShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                    break;
                // Cancel skips both the flag and the callback.
                case R.id.share_cancle_bt:// 取消
                    popWindow.dismiss();
                    closepopuwindow();// 关闭背景
                    break;


            }
        }
    };
}
