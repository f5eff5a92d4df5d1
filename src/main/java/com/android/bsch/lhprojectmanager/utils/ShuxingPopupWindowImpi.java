/*
 * Shows a bottom popup with a single scrolling wheel that lists ButeList items under a title given
 * by type. When the user confirms, it reports the chosen item's name and id to
 * OnTypeChangeListener. The view and wheel are built on the first Showpwon call and reused
 * afterwards. The same list feeds the wheel and is indexed by the wheel position on confirm, so
 * its contents must not change while the popup is shown. Cancel, confirm, or any other dismissal
 * restores the host window's alpha through closepopuwindow.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.ShuxingAdapter;
import com.android.bsch.lhprojectmanager.model.ButeList;
import com.android.bsch.lhprojectmanager.ui.wheelview.widget.WheelView;

import java.util.List;

public class ShuxingPopupWindowImpi {

    private Window window;
    private Context context;
    private PopupWindow popWindow;
    /**
     * The same list instance serves as the wheel's data and as the lookup table on confirm. Wheel
     * position i maps to list.get(i).
     */
    private  List<ButeList> list;

    WheelView wheelViewProvince;
    TextView city_cancle;
    TextView city_confrim;
   TextView city_top;

    private String type;

    OnTypeChangeListener onTypeChangeListener;

    public void setOnTypeChangeListener(
            OnTypeChangeListener onTypeChangeListener) {
        this.onTypeChangeListener = onTypeChangeListener;
    }

    public interface OnTypeChangeListener {
        /**
         * Receives the selected item's name and id, in that order.
         */
        void ondistrict(String name,String id);
    }

    public ShuxingPopupWindowImpi(Window window, Context context, String type, List<ButeList> list) {
        this.type = type;
        this.window = window;
        this.context = context;
        this.list = list;
    }

    public void Showpwon() {
        // The layout, wheel adapter, style and data are set up only once. A later call reshows the
        // wheel with the list it already has.
        if (popWindow == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View vPopWindow = inflater.inflate(R.layout.whell_xml, null, false);
            wheelViewProvince = (WheelView) vPopWindow.findViewById(R.id.wl_start_province);
            city_cancle = (TextView) vPopWindow.findViewById(R.id.city_cancle);
            city_top = (TextView) vPopWindow.findViewById(R.id.city_top);
            city_confrim = (TextView) vPopWindow.findViewById(R.id.city_confrim);
            // The title row shows the type string passed to the constructor.
            city_top.setText(type);

            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.parseColor("#ffffff");// 设置背景颜色
            style.textColor = Color.parseColor("#808184");// 设置字体颜色
            style.selectedTextColor = Color.parseColor("#000000");// 选中的字体颜色
            style.holoBorderColor = Color.parseColor("#ffffff");
            style.selectedTextSize = 18;
            wheelViewProvince.setWheelAdapter(new ShuxingAdapter(context));
            /*
             * Sets the wheel size. 设置选择器中有几个子项
             */
            wheelViewProvince.setWheelSize(5);
            /*
             * Sets the wheel drawable skin. 皮肤
             */
            wheelViewProvince.setSkin(WheelView.Skin.None);
            /*
             * Sets the wheel data. 设置集合
             */
            wheelViewProvince.setWheelData(list);
            /*
             * Sets the wheel view style. 设置选择器样式
             */
            wheelViewProvince.setStyle(style);


            // Full width, with height wrapping the wheel's five visible rows.
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        View rootLayout = new View(context);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 2.0f;
        window.setAttributes(lp);
        // Listeners are assigned again on every show, each replacing the previous one.
        city_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        city_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed first, which restores alpha through onDismiss, and then
                // the selection is read. Example: wheel position 2 reports list.get(2).getName()
                // and list.get(2).getId().
                popWindow.dismiss();
                int i = wheelViewProvince.getCurrentPosition();
                if (onTypeChangeListener != null) {
                    String name = list.get(i).getName();
                    onTypeChangeListener.ondistrict(name,list.get(i).getId());
                }
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                closepopuwindow(window);
            }
        });
        popWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Works on the window passed in, not the field. Setting alpha to 1f makes the host window
     * fully opaque.
     */
    public void closepopuwindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
    }

}
