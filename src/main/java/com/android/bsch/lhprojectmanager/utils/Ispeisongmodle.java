/*
 * Shows a bottom popup with a yes choice, a no choice and a cancel button, and reports the pick
 * through a SexSelect callback. The popup and its text views are built on the first showPopWindow
 * call and reused, but the listeners are set again on every call. Every way of closing runs
 * closepopuwindow, which sets the host window's alpha back to 1.0.
 */
package com.android.bsch.lhprojectmanager.utils;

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

public class Ispeisongmodle {
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private PopupWindow popWindow;
    private Window window;
    private Context context;
    View vPopWindow;
    private int maxNum = 30;
    /**
     * Receiver of the yes and no choices; when null, choosing only closes the popup.
     */
    private SexSelect sexSelect;

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setSexSelect(SexSelect sexSelect) {
        this.sexSelect = sexSelect;
    }

    TextView tv_photo_list;
    TextView tv_photo;
    TextView tv_cancel;

    public Ispeisongmodle(Window window, Context context) {
        this.window = window;
        this.context = context;
    }

    public void setmSelectPath(ArrayList<String> mSelectPath) {
        // Drops the reference without deleting the file, so a file set earlier is no longer
        // reachable by deleteFlie.
        this.mTmpFile = null;
        this.mSelectPath = mSelectPath;
    }

    @SuppressLint("NewApi")
    public void showPopWindow() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Later calls reuse the same view and TextViews, so the labels set here persist.
        if (popWindow == null) {
            vPopWindow = inflater.inflate(R.layout.popowindow_photo, null, false);
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_photo_list = (TextView) vPopWindow.findViewById(R.id.tv_photo_list);
            tv_photo = (TextView) vPopWindow.findViewById(R.id.tv_photo);
            tv_cancel = (TextView) vPopWindow.findViewById(R.id.tv_cancel);
            // Despite their ids, tv_photo_list carries the "否" (no) choice and tv_photo the "是"
            // (yes) choice.
            tv_photo_list.setText("否");
            tv_photo.setText("是");
        }

        View parent = new View(context);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();// 更新状态
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);

        // Cancel sends no callback; dismiss also fires the dismiss listener, so closepopuwindow
        // runs twice, which only sets alpha to 1.0 again.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closepopuwindow();
                popWindow.dismiss();
            }
        });
        tv_photo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closepopuwindow();
                popWindow.dismiss();
                if (sexSelect != null) {
                    // The no choice goes to sexBoys and the yes choice to sexGirl, each passing
                    // its label text.
                    sexSelect.sexBoys("否");
                }
            }
        });
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closepopuwindow();
                popWindow.dismiss();
                if (sexSelect != null) {
                    sexSelect.sexGirl("是");
                }
            }
        });
        // Covers dismissal by an outside touch or the back key, which bypass the button handlers.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow();
            }
        });
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void closepopuwindow() {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1.0f;
        window.setAttributes(attributes);
    }

    public File mTmpFile;

    /**
     * Tries delete() once. If the file is already gone, mTmpFile keeps its reference.
     */
    public void deleteFlie() {
        if (mTmpFile != null && mTmpFile.exists()) {
            // A failed delete also keeps the reference, so a later call can try again.
            if (mTmpFile.delete()) {
                mTmpFile = null;
            }
        }
    }

    public interface SexSelect {
        void sexBoys(String sexText);

        void sexGirl(String sexText);
    }
}
