/*
 * Shows a confirmation popup at the bottom of the screen for deleting a bank card and reports a
 * confirm through a deleteBankSelect callback. The owner passes its Window so the popup can dim it
 * to half opacity while shown, and closepopuwindow restores full opacity. The popup view is
 * inflated on the first showPopWindow and reused afterwards, while the listeners and popup
 * settings are applied again on every show. setDeleteBankSelect can be called before or after
 * showing, because the click handler reads the field only when the click happens.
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

public class BankDeleteWindowImpl {

    /**
     * Null until the first showPopWindow; once set, vPopWindow and both TextViews are set as well.
     */
    private PopupWindow popWindow;
    private Window window;
    View vPopWindow;
    private Context context;

    private deleteBankSelect deleteBankSelect;

    TextView tv_photo_list;
    TextView tv_cancel;

    public interface deleteBankSelect {
        /**
         * 点击删除 实现回调
         */
        void deleteBank();

    }


    /**
     * window must be the host's Window, whose attributes are changed to dim and undim the screen.
     */
    public BankDeleteWindowImpl(Window window, Context context) {
        this.window = window;
        this.context = context;
    }

    /**
     * 设置删除回调
     */
    public void setDeleteBankSelect(BankDeleteWindowImpl.deleteBankSelect deleteBankSelect) {
        this.deleteBankSelect = deleteBankSelect;
    }

    @SuppressLint("NewApi")
    public void showPopWindow() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (popWindow == null) {

            vPopWindow = inflater.inflate(R.layout.popowindow_delete_bank, null,
                    false);
            popWindow = new PopupWindow(vPopWindow,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            tv_photo_list = (TextView) vPopWindow
                    .findViewById(R.id.tv_photo_list);

            tv_cancel = (TextView) vPopWindow
                    .findViewById(R.id.tv_cancel);
        }
        final View rootview = new View(context);
        // With a background set and outside touches enabled, a tap outside the popup dismisses it,
        // which runs the dismiss listener below.
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        // 设置软键盘的弹出模式
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);

        // Drops the host window's alpha to 0.5 so the screen behind dims; every path that closes
        // the popup sets it back to 1.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5f;
        window.setAttributes(lp);

        // Cancel restores alpha and dismisses; the dismiss also fires onDismiss, so
        // closepopuwindow runs twice with the same result of alpha 1.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
            }
        });

        // The popup is closed before the callback runs, so deleteBank is called with the screen
        // already undimmed; with no callback set, confirm just closes.
        tv_photo_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
                if (deleteBankSelect != null) {
                    deleteBankSelect.deleteBank();
                }
            }
        });

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow();
            }
        });
        popWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Public so the host can undim the window itself; it only resets alpha and does not dismiss
     * the popup.
     */
    public void closepopuwindow() {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
    }


}
