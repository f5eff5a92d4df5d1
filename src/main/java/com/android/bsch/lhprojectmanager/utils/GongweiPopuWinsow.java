/*
 * Shows a bottom popup with a wheel picker over a list of strings, titled with the given type, and
 * reports the confirmed choice to a listener. The first call to Showpwon inflates the layout and
 * caches the views in fields; later calls reuse them. Each call rebinds the buttons and the
 * dismiss handler, then shows the popup. Every way of dismissing ends in closepopuwindow, which
 * resets the host window's alpha to 1.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.GonweiAdapter;
import com.android.bsch.lhprojectmanager.ui.wheelview.widget.WheelView;

import java.util.List;

public class GongweiPopuWinsow {
    /**
     * Text shown as the popup title.
     */
    private String type;
    /**
     * Host window whose alpha Showpwon changes and closepopuwindow resets.
     */
    private Window window;
    private PopupWindow popWindow;
    private Context context;
    /**
     * Backs the wheel, and is indexed by the wheel's current position on confirm, so both must
     * stay in step.
     */
    private List<String> list;
    OnTypeChangeListener onTypeChangeListener;
    TextView city_confrim;
    TextView city_cancle;
    TextView city_top;
    WheelView wheelViewProvince;

    public void setOnTypeChangeListener(OnTypeChangeListener onTypeChangeListener) {
        this.onTypeChangeListener = onTypeChangeListener;
    }

    public GongweiPopuWinsow(Window window, Context context, String type, List<String> list) {
        this.type = type;
        this.window = window;
        this.context = context;
        this.list = list;
    }

    public void Showpwon() {
        // Views are built once; type and list are read only on this first build, so later calls
        // show the same data.
        if (popWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.whell_xml, null, false);

            wheelViewProvince = (WheelView) view.findViewById(R.id.wl_start_province);
            city_cancle = (TextView) view.findViewById(R.id.city_cancle);
            city_top = (TextView) view.findViewById(R.id.city_top);
            city_confrim = (TextView) view.findViewById(R.id.city_confrim);
            city_top.setText(type);

            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.parseColor("#ffffff");
            style.textColor = Color.parseColor("#808184");
            style.selectedTextColor = Color.parseColor("#000000");
            style.holoBorderColor = Color.parseColor("#ffffff");
            style.selectedTextSize = 18;

            wheelViewProvince.setWheelAdapter(new GonweiAdapter(context));
            // Five rows are visible at once.
            wheelViewProvince.setWheelSize(5);
            wheelViewProvince.setSkin(WheelView.Skin.None);
            wheelViewProvince.setWheelData(list);
            wheelViewProvince.setStyle(style);

            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            popWindow = new PopupWindow(view, -1, -2);
        }

        final View view = new View(context);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        // Together with the background drawable set above, this lets a tap outside dismiss the
        // popup.
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 2f;
        window.setAttributes(params);
        // Listeners are set again on each call and replace the previous ones.
        city_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        city_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first runs the dismiss listener, which restores alpha, before the
                // selection is read and passed on.
                popWindow.dismiss();
                int currentPosition = wheelViewProvince.getCurrentPosition();
                if (null != onTypeChangeListener) {
                    String city = list.get(currentPosition);
                    onTypeChangeListener.ondistrict(city);
                }
            }
        });
        // Cancel, confirm and outside taps all pass through here.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow(window);
            }
        });
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void closepopuwindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        window.setAttributes(params);
    }

    /**
     * Receives the string at the wheel's selected position.
     */
    public interface OnTypeChangeListener {
        void ondistrict(String province);
    }
}
