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
import com.android.bsch.lhprojectmanager.adapter.MyWheelAdapter;
import com.android.bsch.lhprojectmanager.ui.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// 年月日三级滚轮日期选择弹窗，默认起始日期为六天前
public class Defaultsixdaysago {

    /**
     * year, month and day hold the earliest selectable date, with month counted 1 to 12; the year,
     * month and day lists below all start from it.
     */
    private int year;
    private int month;
    private int day;
    private int provicePosition = 0;
    private int yearPosition;
    private int mouthPosition;
    private PopupWindow popWindow;
    private Context context;
    private Window window;
    private TextView city_cancle, city_confrim, city_top;
    private WheelView wheelViewProvince, wheelViewCity, wheelViewDistrict;
    protected String mCurrentZipCode = "";
    protected List<String> yearDatas = new ArrayList<>();
    protected List<String> mouthDatas = new ArrayList<>();
    List<String> list = new ArrayList<>();
    /**
     * maxyear is the number of years initYears offers, not a year; with the default of 80 the list
     * has 80 entries.
     */
    private int maxyear = 80;
    private int maxmonth = 1;
    private int maxday = 1;
    /**
     * When true, confirming a date later than today shows an error toast and keeps the popup open.
     */
    private boolean isNowMax;

    public void setNowMax(boolean nowMax) {
        isNowMax = nowMax;
    }

    public Defaultsixdaysago(Window window, Context context) {
        this.window = window;
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The start is six days before now; Calendar rolls back across month and year ends, so the
        // 3rd moves into the previous month. MONTH is zero-based, hence the +1.
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        initYears();
    }

    /**
     * Month is 1 to 12. Only the year list is rebuilt here; yearPosition and mouthPosition keep
     * their old values.
     */
    public void startTime(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        initYears();
    }

    OnAddressChangeListener onReceiptAddressChangeListener;

    public void setOnAddressChangeListener(OnAddressChangeListener onReceiptAddressChangeListener) {
        this.onReceiptAddressChangeListener = onReceiptAddressChangeListener;
    }

    public interface OnAddressChangeListener {
        void ondistrict(String time);
    }

    public void showPopWindow3() {
        // The view and wheels are built only on the first call; later calls reuse them and just
        // re-register listeners and show again.
        if (popWindow == null) {
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.popupwindow_three_time, null, false);
            wheelViewProvince = view.findViewById(R.id.wl_start_province);
            wheelViewCity = view.findViewById(R.id.wl_start_city);
            wheelViewDistrict = view.findViewById(R.id.wl_start_district);
            city_cancle = (TextView) view.findViewById(R.id.city_cancle);
            city_top = (TextView) view.findViewById(R.id.city_top);
            city_confrim = (TextView) view.findViewById(R.id.city_confrim);
            wheelViewProvince.setWheelAdapter(new MyWheelAdapter(context)); // 文本数据源
            wheelViewProvince.setWheelSize(5); // 显示数据个数
            wheelViewProvince.setSkin(WheelView.Skin.None); // 无皮肤
            wheelViewProvince.setWheelData(yearDatas); // 数据集合

            wheelViewCity.setWheelAdapter(new MyWheelAdapter(context)); // 文本数据源
            wheelViewCity.setWheelSize(5); // 显示数据个数
            wheelViewCity.setSkin(WheelView.Skin.None); // 无皮肤
            wheelViewCity.setWheelData(initMouth());

            wheelViewDistrict.setWheelAdapter(new MyWheelAdapter(context)); // 文本数据源
            wheelViewDistrict.setWheelSize(5); // 显示数据个数
            wheelViewDistrict.setSkin(WheelView.Skin.None); // 无皮肤
            wheelViewDistrict.setWheelData(initDay());

            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.parseColor("#ffffff");
            style.textColor = Color.parseColor("#808184");
            style.selectedTextColor = Color.parseColor("#fff000");
            style.holoBorderColor = Color.parseColor("#ffffff");
            style.selectedTextSize = 20;
            wheelViewProvince.setStyle(style);
            wheelViewCity.setStyle(style);
            wheelViewDistrict.setStyle(style);

            popWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View rootView = new View(context);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation); // 动画效果

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 2f;
        window.setAttributes(lp);
        city_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        city_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Today is read again on every confirm. Its month and day overwrite the max
                // fields; its year stays local, so the maxyear count is kept.
                if (isNowMax) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    int maxyear = calendar.get(Calendar.YEAR);
                    maxmonth = calendar.get(Calendar.MONTH) + 1;
                    maxday = calendar.get(Calendar.DAY_OF_MONTH);
                    // Labels are parsed by dropping their one-character suffix, so "09月" gives 9.
                    if (Integer.parseInt(yearDatas.get(yearPosition).substring(0, yearDatas.get(yearPosition).length() - 1)) == maxyear) {
                        // In the current year, a later month, or the same month with a later day,
                        // is rejected.
                        if (Integer.parseInt(mouthDatas.get(mouthPosition).substring(0, mouthDatas.get(mouthPosition).length() - 1)) > maxmonth || Integer.parseInt(mouthDatas.get(mouthPosition).substring(0, mouthDatas.get(mouthPosition).length() - 1)) == maxmonth && Integer.parseInt(list.get(wheelViewDistrict.getCurrentPosition()).substring(0, list.get(wheelViewDistrict.getCurrentPosition()).length() - 1)) > maxday) {
                            ToastUtils.showToastShort(context, context.getString(R.string.select_date_error));
                            return;
                        }
                    } else {
                        if (Integer.parseInt(yearDatas.get(yearPosition).substring(0, yearDatas.get(yearPosition).length() - 1)) > maxyear) {
                            ToastUtils.showToastShort(context, context.getString(R.string.select_date_error));
                            return;
                        }
                    }
                }
                if (onReceiptAddressChangeListener != null) {
                    // The three labels are joined as shown, for example the year label + "03月" +
                    // "07日".
                    onReceiptAddressChangeListener.ondistrict(yearDatas.get(yearPosition) + mouthDatas.get(mouthPosition) + list.get(wheelViewDistrict.getCurrentPosition()));
                }
                popWindow.dismiss();
            }
        });
        // Every way of dismissing, whether cancel, confirm or an outside touch, restores the
        // window alpha to 1.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow(window);
            }
        });
        wheelViewProvince.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                yearPosition = position;
                // The month index is reset before rebuilding because initDay reads mouthPosition
                // against the new month list, which is shorter in the start year.
                mouthPosition = 0;
                // Months must be rebuilt before days, since initDay reads mouthDatas.
                wheelViewCity.setWheelData(initMouth());
                wheelViewDistrict.setWheelData(initDay());
                wheelViewCity.setSelection(0);
                wheelViewDistrict.setSelection(0);
            }
        });
        wheelViewCity.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                mouthPosition = position;
                // The day range depends on the chosen month, so days are rebuilt and the day wheel
                // returns to its first entry.
                wheelViewDistrict.setWheelData(initDay());
                wheelViewDistrict.setSelection(0);
            }
        });
        popWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    public void closepopuwindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
    }

    /**
     * maxyear becomes the count of years from the start year to now, so start Y and current Y+3
     * give 3. It only takes effect at the next initYears.
     */
    public void maxNowDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        maxyear = calendar.get(Calendar.YEAR) - year;
        maxmonth = calendar.get(Calendar.MONTH) + 1;
        maxday = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 设置可以选择的年
     */
    public void initYears() {
        yearDatas.clear();
        // This lists year through year+maxyear-1. If maxyear is 0 or less, the list is empty and
        // initMouth then throws.
        for (int index = year; index < year + maxyear; index++) {
            yearDatas.add(index + "年");
        }
    }

    /**
     * 设置可以选择的月
     */
    public List<String> initMouth() {
        int mouths = 1;
        // Only the start year begins at the start month; month 9 gives 09月 to 12月, four entries,
        // and any other year gives 01月 to 12月.
        if (year == Integer.parseInt(yearDatas.get(yearPosition).replace("年", ""))) {
            mouths = month;
        } else {
            mouths = 1;
        }
        mouthDatas.clear();
        for (int index = mouths; index < 13; index++) {
            if (index < 10) {
                mouthDatas.add("0" + index + "月");
            } else {
                mouthDatas.add(index + "月");
            }
        }
        // This returns the field itself, cleared and refilled on each call, so the wheel and the
        // confirm handler read the same entries.
        return mouthDatas;
    }

    /**
     * 设置可以选择的day
     */
    public List<String> initDay() {
        int days = 1;
        // Days begin at the start day only when both the start year and the start month are
        // selected.
        if (year == Integer.parseInt(yearDatas.get(yearPosition).replace("年", "")) && month == Integer.parseInt(mouthDatas.get(mouthPosition).replace("月", ""))) {
            days = day;
        } else {
            days = 1;
        }
        // The month length comes from DateUtils, using the year and month parsed from the selected
        // labels.
        int nums = DateUtils.calculateDaysInMonth(stringToYearMonthDay(yearDatas.get(yearPosition)), stringToYearMonthDay(mouthDatas.get(mouthPosition)));
        list.clear();
        for (int index = days; index <= nums; index++) {
            if (index < 10) {
                list.add("0" + index + "日");
            } else {
                list.add(index + "日");
            }
        }
        // As with the months, this returns the shared field, so list.get in the confirm handler
        // matches the day wheel.
        return list;
    }

    private int stringToYearMonthDay(String data) {
        // This strips one leading zero and a 年 or 月 suffix, so "09月" gives 9 and "Y年" gives Y.
        if (data.startsWith("0")) {
            data = data.substring(1);
        }
        if (data.endsWith("年")) {
            data = data.replace("年", "");
        }
        if (data.endsWith("月")) {
            data = data.replace("月", "");
        }
        return Integer.parseInt(data);
    }
}
