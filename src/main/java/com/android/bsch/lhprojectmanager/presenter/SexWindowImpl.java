/*
 * Shows a bottom popup for choosing a sex, reusing the photo popup layout with its option rows
 * relabelled. Is_zhanshi fixes the labels when the popup is first built. True gives male and
 * female buttons; false gives one save button and hides the other. A tap restores the window
 * alpha, dismisses the popup and, if a SexSelect listener is set, reports the choice as a
 * localized string.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 性别选择弹窗
 */

public class SexWindowImpl {

    private ArrayList<String> mSelectPath = new ArrayList<>();

    public File mTmpFile;

    /**
     * 性别pop
     */
    private PopupWindow popWindow;
    private Window window;
    private Context context;
    private int maxNum = 30;
    View vPopWindow;
    TextView tv_photo_list, tv_photo, tv_cancel;
    private SexSelect sexSelect;
    /**
     * 是否要显示为是修改模式，yes为修改模式，no为保存模式
     */
    private boolean Is_zhanshi = true;

    public SexWindowImpl(Window window, Context context) {
        this.window = window;
        this.context = context;
    }

    public boolean is_zhanshi() {
        return Is_zhanshi;
    }

    public void setIs_zhanshi(boolean is_zhanshi) {
        Is_zhanshi = is_zhanshi;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;

    }

    public void setSexSelect(SexSelect sexSelect) {
        this.sexSelect = sexSelect;
    }

    public void setmSelectPath(ArrayList<String> arrImg) {
        mTmpFile = null;
        mSelectPath = arrImg;
    }


    @SuppressLint("NewApi")
    public void showPopWindow() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 初始化更多popupWindow
        if (popWindow == null) {
            // Guarded on popWindow, so the view and labels are made once per instance.
            vPopWindow = layoutInflater.inflate(R.layout.popowindow_photo, null);
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_photo_list = (TextView) vPopWindow.findViewById(R.id.tv_photo_list);
            tv_photo = (TextView) vPopWindow.findViewById(R.id.tv_photo);
            tv_cancel = (TextView) vPopWindow.findViewById(R.id.tv_cancel);
            // True shows 男 and 女; false shows only 保存, with the second row removed from layout.
            if (is_zhanshi()) {
                tv_photo_list.setText("男");
                tv_photo.setText("女");
                tv_photo.setVisibility(View.VISIBLE);
            } else {
                tv_photo_list.setText("保存");
                tv_photo.setVisibility(View.GONE);
            }

        }

        // Used as the parent for showAtLocation; placement comes from Gravity.BOTTOM with zero
        // offsets.
        View vRightTopMenuAction = new View(context);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        // A background drawable plus outside-touchable lets an outside tap dismiss the popup.
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);


        // Each call replaces the earlier listeners, and every handler restores alpha before
        // dismissing.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
            }
        });
        // In save mode this is the only visible button, and it still reports through sexBoys with
        // the sex_man string.
        tv_photo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
                // With no listener set, the tap only closes the popup.
                if (sexSelect != null) {
                    sexSelect.sexBoys(context.getString(R.string.sex_man));
                }

            }
        });
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
                if (sexSelect != null) {
                    sexSelect.sexGirl(context.getString(R.string.sex_woman));
                }

            }
        });
        // Covers outside taps and back presses, which bypass the button handlers.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow();
            }
        });
        popWindow.showAtLocation(vRightTopMenuAction, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 关闭pupowindow，屏幕恢复明亮
     */
    public void closepopuwindow() {
        // Returns the host window to full opacity once written back with setAttributes.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        window.setAttributes(params);
    }

    public void deleteFlie() {
        // Tries the delete once and clears the field only on success, so after a failed delete the
        // field still holds the file; a null or missing file returns at once.
        if (mTmpFile != null && mTmpFile.exists()) {
            boolean success = mTmpFile.delete();
            if (success) {
                mTmpFile = null;
            }
        }
    }


    /**
     * Listener for the two choices; each method receives the label string read from resources.
     */
    public interface SexSelect {
        void sexBoys(String sexName);

        void sexGirl(String sexName);
    }
}
