/*
 * Shows a confirmation popup at the bottom of the screen that, on confirm, notifies a ClearSelect
 * callback and then clears Glide's image caches through GlideCatchUtil. It reuses the
 * popowindow_photo layout, hiding tv_photo_list and the divider view and turning tv_photo into a
 * red confirm button. The popup is built on the first showPopWindow and reused, while the
 * listeners and popup settings are applied again on each show. This popup does not dim the host
 * window when shown, yet each close path still sets the window alpha to 1.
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
import com.android.bsch.lhprojectmanager.utils.GlideCatchUtil;

public class ClearWindowImpl {

    private PopupWindow popWindow;
    private Window window;
    View vPopWindow;
    private Context context;

    /**
     * Optional; when null, confirm still closes the popup and clears the caches.
     */
    private ClearSelect clearSelect;

    TextView tv_photo_list;
    TextView tv_photo;
    TextView tv_cancel;

    public interface ClearSelect {
        /**
         * 清理成功 实现回调
         */
        void clearSuccess();

    }


    public ClearWindowImpl(Window window, Context context) {
        this.window = window;
        this.context = context;
    }

    /**
     * 清理成功 回调
     */
    public void setClearSelect(ClearWindowImpl.ClearSelect clearSelect) {
        this.clearSelect = clearSelect;
    }

    @SuppressLint("NewApi")
    public void showPopWindow() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (popWindow == null) {

            vPopWindow = inflater.inflate(R.layout.popowindow_photo, null,
                    false);
            popWindow = new PopupWindow(vPopWindow,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            tv_photo_list = (TextView) vPopWindow
                    .findViewById(R.id.tv_photo_list);

            tv_photo = (TextView) vPopWindow
                    .findViewById(R.id.tv_photo);

            tv_cancel = (TextView) vPopWindow
                    .findViewById(R.id.tv_cancel);
            // The layout is shared, so the unused option and its separator are hidden rather than
            // removed; this runs only on the first build, and the changes stay on the reused view.
            View view = vPopWindow.findViewById(R.id.view);
            tv_photo_list.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            tv_photo.setText("确定");
            tv_photo.setTextColor(context.getResources().getColor(R.color.red));
        }
        final View rootview = new View(context);
        // A background plus outside touches let a tap outside close the popup, which runs the
        // dismiss listener.
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        // 设置软键盘的弹出模式
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);

        // Cancel only closes the popup; no callback runs and the caches are left alone.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();
            }
        });

        // clearSuccess is called before either cache clear starts, so code reacting to it cannot
        // assume the caches are already empty.
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closepopuwindow();
                popWindow.dismiss();

                if (clearSelect != null) {
                    clearSelect.clearSuccess();
                }
                GlideCatchUtil.getInstance().clearImageDiskCache(context);//是清除磁盘缓存的

                GlideCatchUtil.getInstance().clearImageMemoryCache(context);//是清除内存缓存的


            }
        });

        // Covers closes that come from outside taps or Back, which skip the click handlers.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow();
            }
        });
        popWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the host window to full opacity; when the window is not dimmed this changes nothing
     * visible.
     */
    public void closepopuwindow() {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
    }


}
