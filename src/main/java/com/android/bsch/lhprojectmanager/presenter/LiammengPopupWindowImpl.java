/*
 * Shows a popup at the bottom of the screen with two linked wheel pickers over a list of
 * GoodsCate: the left wheel lists the categories and the right wheel lists the getGoodsCateDeta
 * entries of the chosen category. Choosing a left item sets the right wheel's adapter, size, skin,
 * data and style again for that category. On confirm the popup closes and, if a listener is set,
 * passes the left item's name, a name from the right wheel's list and the left item's parent_id to
 * OnTypeChangeListener.ondistrict. The views are built on the first Showpwon and reused, and the
 * title comes from the type given to the constructor.
 */
package com.android.bsch.lhprojectmanager.presenter;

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
import com.android.bsch.lhprojectmanager.adapter.MyWheelAdapter1;
import com.android.bsch.lhprojectmanager.adapter.Wlstartprovince1Adapter;
import com.android.bsch.lhprojectmanager.model.GoodsCate;
import com.android.bsch.lhprojectmanager.ui.wheelview.widget.WheelView;

import java.util.List;

public class LiammengPopupWindowImpl {

    private Window window;
    private PopupWindow popWindow;
    private Context context;
    WheelView wheelViewProvince;
    WheelView wl_start_province1;

    TextView city_cancle;
    TextView city_top;
    TextView city_confrim;
    /**
     * Written into the title only when the popup is first built, so later shows keep that first
     * title.
     */
    private String type;
    /**
     * Must hold at least one entry when Showpwon first runs, since the first right-wheel data is
     * read with list.get at the left wheel's selection.
     */
    private List<GoodsCate> list;

    public void setOnTypeChangeListener(LiammengPopupWindowImpl.OnTypeChangeListener onTypeChangeListener) {
        this.onTypeChangeListener = onTypeChangeListener;
    }

    public LiammengPopupWindowImpl(Window window, Context context, String type, List<GoodsCate> list) {
        this.type = type;
        this.window = window;
        this.context = context;
        this.list = list;
    }

    public void Showpwon() {

        // Everything inside runs once; later calls only reapply the popup settings and listeners.
        if (popWindow == null) {
            LayoutInflater inflaters = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dilogcity = inflaters.inflate(R.layout.whell2_xml, null, false);
            wheelViewProvince = ((WheelView) dilogcity
                    .findViewById(R.id.wl_start_province));
            wl_start_province1 = ((WheelView) dilogcity
                    .findViewById(R.id.wl_start_province1));
            city_cancle = (TextView) dilogcity.findViewById(R.id.city_cancle);
            city_top = (TextView) dilogcity.findViewById(R.id.city_top);
            city_confrim = (TextView) dilogcity.findViewById(R.id.city_confrim);
            city_top.setText(type);
            // White background and border, grey text and black 18-size selected text; the
            // selection listener builds the same values again, so a change here has to be made
            // there too.
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.parseColor("#ffffff");
            style.textColor = Color.parseColor("#808184");
            style.selectedTextColor = Color.parseColor("#000000");
            style.holoBorderColor = Color.parseColor("#ffffff");
            style.selectedTextSize = 18;
            wheelViewProvince.setWheelAdapter(new MyWheelAdapter1(context));
            wheelViewProvince.setWheelSize(5);
            wheelViewProvince.setSkin(WheelView.Skin.None);
            wheelViewProvince.setWheelData(list);
            wl_start_province1.setWheelAdapter(new Wlstartprovince1Adapter(context)); // 文本数据源
            wl_start_province1.setWheelSize(5);
            wl_start_province1.setSkin(WheelView.Skin.None);
            // Fills the right wheel from whatever the left wheel reports as selected right after
            // its data is set; the selection listener replaces this data when the user picks
            // another category.
            wl_start_province1.setWheelData(list.get(wheelViewProvince.getSelection()).getGoodsCateDeta());
            wheelViewProvince.setStyle(style);
            wl_start_province1.setStyle(style);
            popWindow = new PopupWindow(dilogcity,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        final View rootview = new View(context);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 2.0f;
        window.setAttributes(lp);


        // Cancel only dismisses; the dismiss listener restores the window alpha and no callback
        // runs.
        city_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        city_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // selection indexes the category name and parent_id, while the right name is read
                // through yearPosition and ziposion; for example, with yearPosition 2 and the
                // right wheel at 0, name1 is list[2].getGoodsCateDeta()[0].getName().
                int selection = wheelViewProvince.getCurrentPosition();

                if (onTypeChangeListener != null) {
                    String name = list.get(selection).getName();
                    ziposion = wl_start_province1.getCurrentPosition();
                    String name1 = list.get(yearPosition).getGoodsCateDeta().get(ziposion).getName();
                    String parent_id = list.get(selection).getParent_id();
                    onTypeChangeListener.ondistrict(name, name1, parent_id);
                }
            }
        });
        // Each left selection stores the position and replaces the right wheel's adapter and data
        // with that category's entries, so the right list follows the last chosen category.
        wheelViewProvince.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                yearPosition = position;

                WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
                style.backgroundColor = Color.parseColor("#ffffff");
                style.textColor = Color.parseColor("#808184");
                style.selectedTextColor = Color.parseColor("#000000");
                style.holoBorderColor = Color.parseColor("#ffffff");
                style.selectedTextSize = 18;
                wl_start_province1.setWheelAdapter(new Wlstartprovince1Adapter(context)); // 文本数据源
                wl_start_province1.setWheelSize(5);
                wl_start_province1.setSkin(WheelView.Skin.None);
                wl_start_province1.setWheelData(list.get(yearPosition).getGoodsCateDeta());
                wl_start_province1.setStyle(style);
            }
        });
        // Every close path, including outside taps, ends here and sets the window back to full
        // opacity.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow(window);
            }
        });
        popWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Acts on the window passed in rather than the field; the dismiss listener passes the field.
     */
    public void closepopuwindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
    }

    /**
     * When null, confirm only closes the popup.
     */
    OnTypeChangeListener onTypeChangeListener;

    /**
     * Only names and the parent_id are passed, so the caller does not learn which wheel positions
     * were chosen.
     */
    public interface OnTypeChangeListener {
        void ondistrict(String district, String street, String parent_id);
    }


    /**
     * Both fields start at 0. yearPosition changes only in the left wheel's selection listener,
     * and ziposion is taken from the right wheel's current position on confirm.
     */
    private int ziposion;
    private int yearPosition;

}
