/*
 * Shows a popup at the bottom of the screen holding a single wheel of brand entries, and reports
 * the chosen entry's name and id to a registered listener. The popup view, wheel style and wheel
 * data are built only on the first Showpwon() call and reused afterwards. Later calls only reapply
 * the popup settings and click listeners before showing it again. While the popup is shown, the
 * host window's alpha is changed, and every way of dismissing it restores the window through
 * closepopuwindow. The constructor's list is both the wheel's data and the list indexed on
 * confirm.
 */
package com.android.bsch.lhprojectmanager.utils.util;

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
import com.android.bsch.lhprojectmanager.adapter.MyWheelAdapter2;
import com.android.bsch.lhprojectmanager.model.BrandList;
import com.android.bsch.lhprojectmanager.ui.wheelview.widget.WheelView;

import java.util.List;

public class LiammengPopupWindowImplf {
    WheelView wheelViewProvince;
    TextView city_cancle, city_top, city_confrim;
    private PopupWindow popWindow;
    private Window window;
    /**
     * Shown as the heading text of the popup.
     */
    private String type;
    private Context context;
    /**
     * Optional; when it is null, confirming only closes the popup and reports nothing.
     */
    OnTypeChangeListener onTypeChangeListener;
    private List<BrandList> list;

    public void setOnTypeChangeListener(OnTypeChangeListener onTypeChangeListener) {
        this.onTypeChangeListener = onTypeChangeListener;
    }

    public interface OnTypeChangeListener {
        void ondistrict(String district, String id);
    }

    public LiammengPopupWindowImplf(Window window, Context context, String type, List<BrandList> list) {
        this.type = type;
        this.window = window;
        this.context = context;
        this.list = list;
    }

    public void Showpwon() {
        // Lazy creation: the view lookups, style and setWheelData(list) run only on the first
        // show, so the same popup and wheel are reused on later calls.
        if (popWindow == null) {
            //自定义布局
            View popView = ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.whell_xml, null, false);

            wheelViewProvince = (WheelView) popView.findViewById(R.id.wl_start_province);
            city_cancle = (TextView) popView.findViewById(R.id.city_cancle);
            city_top = (TextView) popView.findViewById(R.id.city_top);
            city_confrim = (TextView) popView.findViewById(R.id.city_confrim);
            city_top.setText(type);
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            //设置滚轮的样式
            style.backgroundColor = Color.parseColor("#ffffff");
            style.textColor = Color.parseColor("#808184");
            style.selectedTextColor = Color.parseColor("#000000");
            style.holoBorderColor = Color.parseColor("#ffffff");
            style.selectedTextSize = 18;
            //滚轮显示adapter
            wheelViewProvince.setWheelAdapter(new MyWheelAdapter2(context));
            wheelViewProvince.setWheelSize(5);
            wheelViewProvince.setSkin(WheelView.Skin.None);
            //滚轮显示data
            wheelViewProvince.setWheelData(list);
            //滚轮显示style
            wheelViewProvince.setStyle(style);

            popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View v = new View(context);
        //设置透明背景
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        //点击外部 取消设置
        popWindow.setOutsideTouchable(true);
        //刷新
        popWindow.update();
        //获取焦点 并可以点击
        popWindow.setFocusable(true);
        // A background is set, the popup is focusable and it is outside-touchable. Together these
        // let a tap outside or the back key dismiss the popup, which also triggers the dismiss
        // listener registered below.
        popWindow.setTouchable(true);
        //设置动画
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        //设置窗口透明度
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 2f;
        window.setAttributes(params);
        //点击取消 退出popWindow
        city_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        //点击确定 return 选中的内容
        city_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the window alpha is restored before the selection is
                // reported. The wheel position indexes straight into list, so position 2 reports
                // the third entry's name and id, and list must hold an entry at that position.
                popWindow.dismiss();
                int position = wheelViewProvince.getCurrentPosition();
                if (onTypeChangeListener != null) {
                    String name = list.get(position).getName();
                    onTypeChangeListener.ondistrict(name, list.get(position).getId());

                }
            }
        });

        // Restoring the window in the dismiss listener covers every close path: cancel, confirm,
        // an outside tap and the back key.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复窗口透明度
                closepopuwindow(window);
            }
        });
        //show显示位置
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    // 关闭蒙层背景
    public void closepopuwindow(Window window) {
        // Setting alpha to 1f makes the host window fully opaque again. The method is called from
        // the dismiss listener but is public, so callers can also reset a window themselves.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        window.setAttributes(params);
    }
}
