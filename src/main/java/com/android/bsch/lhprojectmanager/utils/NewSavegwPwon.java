/*
 * Shows a bottom popup with a single wheel listing the given items and reports the confirmed
 * item's name and id through OnTypeChangeListener. The constructor only stores the host Window,
 * the Context, a title and the list. Showpwon builds the popup on its first call, reuses it
 * afterwards, and changes the host window's alpha while the popup shows. Any dismissal, by cancel,
 * confirm or an outside touch, runs closepopuwindow, which sets the alpha back to 1.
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
import com.android.bsch.lhprojectmanager.adapter.NewSavegeAdapter;
import com.android.bsch.lhprojectmanager.model.WorksMole;
import com.android.bsch.lhprojectmanager.ui.wheelview.widget.WheelView;

import java.util.List;

public class NewSavegwPwon {
   private PopupWindow popWindow;
    private Context context;
    private Window window;
    WheelView wheelViewProvince;
    private String type;
    TextView city_cancle;
    TextView city_confrim;
    TextView city_top;
    private List<WorksMole> list;

    /**
     * Receives the name and id of the item selected when confirm is pressed; cancel and outside
     * touches report nothing.
     */
    public interface OnTypeChangeListener {
        void ondistrict(String Type,String TypeId);
    }
    OnTypeChangeListener onTypeChangeListener;
    public void setOnTypeChangeListener
            (OnTypeChangeListener onTypeChangeListener) {
        this.onTypeChangeListener = onTypeChangeListener;
    }
    /**
     * type becomes the popup's title text, and list is both the wheel's data and the source of the
     * confirmed name and id, so position i on the wheel means list.get(i).
     */
    public NewSavegwPwon(Window window , Context context , String type, List<WorksMole> list){
        this.type = type;
        this.window = window;
        this.context = context;
        this.list = list;
    }
    public  void Showpwon(){
        // The view, wheel and popup are created only once; later calls reuse them, so the wheel
        // keeps the data set on the first call and its last position.
        if(null == popWindow) {
            LayoutInflater  mLayoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View  view = mLayoutInflater.inflate(R.layout.whell_xml, null, false);
            wheelViewProvince = (WheelView)view. findViewById(R.id.wl_start_province);
            city_cancle = (TextView)view.findViewById(R.id.city_cancle);
            city_top = (TextView)view.findViewById(R.id.city_top);
            city_confrim = (TextView)view.findViewById(R.id.city_confrim);
            city_top.setText(type);
            //样式
            WheelView.WheelViewStyle style = new WheelView .WheelViewStyle();
            style.backgroundColor = Color.parseColor("#ffffff");
            style.textColor = Color.parseColor("#808184");
            style.selectedTextColor = Color.parseColor("#000000");
            style .holoBorderColor = Color.parseColor("#ffffff");
            style .selectedTextSize = 18;
            NewSavegeAdapter mAdapter = new NewSavegeAdapter(context);
            wheelViewProvince.setWheelAdapter(mAdapter);
            wheelViewProvince.setWheelSize(5);
            wheelViewProvince.setSkin(WheelView .Skin.None);
            wheelViewProvince.setWheelData(list );
            wheelViewProvince.setStyle(style );
            popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        View  view = new View(context);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent ));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        WindowManager.LayoutParams lp= window.getAttributes();
        lp.alpha = 2.0f;
        window.setAttributes(lp);
        // Listeners are set again on each call, replacing the previous ones on the same reused
        // views.
        city_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        } );
        city_confrim.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0) {
                // The popup is dismissed before the wheel is read; the position is held by the
                // wheel view, so it is still available. The position indexes list directly, e.g.
                // position 2 reports list.get(2)'s name and id.
                popWindow.dismiss();
                int ProvincePos = wheelViewProvince.getCurrentPosition();
                if (onTypeChangeListener != null)
                {
                    String name = list.get(ProvincePos ).getName();
                    onTypeChangeListener.ondistrict(name,list.get(ProvincePos ).getId());

                }
            }});
        // Restoring the alpha in the dismiss listener covers every way the popup closes, not just
        // the two buttons.
        popWindow.setOnDismissListener(new PopupWindow .OnDismissListener() {
            @Override
            public void onDismiss() { closepopuwindow(window );
            }} );
        popWindow.showAtLocation(view, Gravity .BOTTOM, 0, 0);
    }

    /**
     * Sets the given window's alpha back to 1; it is public and can be called without a popup
     * showing.
     */
    public void closepopuwindow(Window window ){
        WindowManager.LayoutParams lp= window .getAttributes();
        lp.alpha = 1f;
        window .setAttributes (lp);
    }

}
