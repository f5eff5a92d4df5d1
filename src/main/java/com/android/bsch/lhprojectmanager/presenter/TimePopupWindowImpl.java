/*
 * Shows a bottom popup with three wheels for year, month and day, and passes the chosen date to a
 * listener as one string. The start date defaults to today and can be replaced through startTime.
 * The year list is built from that start date. The first call to showPopWindow3 builds the view,
 * and every call wires the listeners again. Scrolling the year wheel rebuilds the month and day
 * lists, and scrolling the month wheel rebuilds the day list. The wheels share the lists, which
 * are refilled in place. With setNowMax(true), confirming a date after today shows a toast
 * instead. Dismissing the popup sets the window alpha back to 1.0.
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
import com.android.bsch.lhprojectmanager.adapter.MyWheelAdapter;
import com.android.bsch.lhprojectmanager.ui.wheelview.widget.WheelView;
import com.android.bsch.lhprojectmanager.utils.DateUtils;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePopupWindowImpl {

	/**
	 * Start date of the pickers, with month 1-based; the lists trim their first year, month and
	 * day to it.
	 */
	private int year;
	private int month;
	private int day;
    private WheelView wheelViewProvince, wheelViewCity,wheelViewDistrict;
    private TextView city_cancle,city_top,city_confrim;
    /**
     * Labels backing the wheels, such as "03月"; each rebuild clears and refills the same list, and
     * list holds day labels such as "05日".
     */
    protected List<String> yearDatas = new ArrayList<>();
    protected List<String> mouthDatas = new ArrayList<>();
    List<String> list = new ArrayList<>();
    private int provicePosition = 0;

	/**
	 * Indexes into yearDatas and mouthDatas, set by the wheel listeners; the day index is not
	 * stored and is read from the day wheel on confirm.
	 */
	private int yearPosition;
	private int mouthPosition;
    private boolean isNowMax;
	/**
	 * Number of years offered, so 80 gives the start year through start+79; maxNowDate and the
	 * confirm check overwrite maxmonth and maxday with today's month and day.
	 */
	private int maxyear = 80;
	private int maxmonth = 1;
	private int maxday = 1;

    protected String mCurrentZipCode = "";

    private PopupWindow popWindow;
    private Context context;
	private Window window;

	public  TimePopupWindowImpl(Window window ,Context context)
	{
		this.window = window;
		this.context=context;
		// Calendar.MONTH is 0-based, hence the +1; building the years here lets the popup show
		// without a call to startTime.
		Calendar c = Calendar.getInstance();
    	c.setTimeInMillis(System.currentTimeMillis());
		year=c.get(Calendar.YEAR);
		month=c.get(Calendar.MONTH)+1;
		day=c.get(Calendar.DAY_OF_MONTH);
    	initYears();
	}

	public void setNowMax(boolean maxThanNow){
        this.isNowMax =maxThanNow;
    }

    /**
     * Replaces the start date and rebuilds the year labels; initMouth and initDay trim the month
     * and day lists to it on the next setup or scroll.
     */
    public void startTime(int year ,int month,int day)
	{
    	this.year=year;
    	this.month=month;
    	this.day=day;
    	initYears();
	}

	public interface OnAddressChangeListener{
		 void ondistrict(String district);
	}

	OnAddressChangeListener onReceiptAddressChangeListener;

	public void setOnAddressChangeListener(OnAddressChangeListener onReceiptAddressChangeListener){
		  this.onReceiptAddressChangeListener = onReceiptAddressChangeListener;
	  }


    
	/**
	 * Builds the view only while popWindow is null, then on every call sets the window options
	 * again and replaces the click and scroll listeners. initMouth must run before initDay because
	 * the day range reads mouthDatas.
	 */
	public void showPopWindow3() {
        if(popWindow==null){
            LayoutInflater inflater= (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.popupwindow_three_time, null, false);

            wheelViewProvince = (WheelView)view.findViewById(R.id.wl_start_province);
            wheelViewCity = (WheelView)view.findViewById(R.id.wl_start_city);
            wheelViewDistrict = (WheelView)view.findViewById(R.id.wl_start_district);
            city_cancle = (TextView) view.findViewById(R.id.city_cancle);
            city_top = (TextView) view.findViewById(R.id.city_top);
            city_confrim = (TextView) view.findViewById(R.id.city_confrim);
           
            wheelViewProvince.setWheelAdapter(new MyWheelAdapter(context));
            wheelViewProvince.setWheelSize(5);
            wheelViewProvince.setSkin(WheelView.Skin.None);
            wheelViewProvince.setWheelData(yearDatas);
            
            wheelViewCity.setWheelAdapter(new MyWheelAdapter(context));
            wheelViewCity.setWheelSize(5);
            wheelViewCity.setSkin(WheelView.Skin.None);
            // Both positions start at 0, which is the start year, so the month and day lists begin
            // at the start month and the start day.
            wheelViewCity.setWheelData(initMouth());

            wheelViewDistrict.setWheelAdapter(new MyWheelAdapter(context));
            wheelViewDistrict.setWheelSize(5);
            wheelViewDistrict.setSkin(WheelView.Skin.None);
            wheelViewDistrict.setWheelData(initDay());
           
            WheelView.WheelViewStyle style = new   WheelView.WheelViewStyle();
            style.backgroundColor = Color.parseColor("#ffffff");
            style.textColor = Color.parseColor("#808184");
            style.selectedTextColor = Color.parseColor("#fff000");
            style.holoBorderColor = Color.parseColor("#ffffff");
            style.selectedTextSize = 20;
            wheelViewProvince.setStyle(style);
            wheelViewCity.setStyle(style);
            wheelViewDistrict.setStyle(style);

            popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
       
        View parent = new View(context);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        // The dismiss listener below sets the window alpha back to 1.0.
        WindowManager.LayoutParams lp=window.getAttributes();
	    lp.alpha=2.0f;
	    window.setAttributes(lp);

        // setOnClickListener replaces any listener from an earlier show, so repeated calls do not
        // stack handlers.
        city_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();

            }
        });
        
        city_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startTime = null;

                // Labels are parsed by dropping their last character, e.g. "03月" to 3. Example: if
                // today is in month 5 of the current year, picking month 6 of that year is
                // rejected. Month 5 passes only when the day is at most today's day. Any later
                // year is rejected.
                if(isNowMax){
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(System.currentTimeMillis());
                    // This local hides the maxyear field, which is a count of years, not a year.
                    int maxyear = c.get(Calendar.YEAR);
                    maxmonth=c.get(Calendar.MONTH)+1;
                    maxday=c.get(Calendar.DAY_OF_MONTH);

                    if (Integer.parseInt(yearDatas.get(yearPosition).substring(0, yearDatas.get(yearPosition).length() - 1)) == maxyear) {
                        if (Integer.parseInt(mouthDatas.get(mouthPosition).substring(0, mouthDatas.get(mouthPosition).length() - 1)) > maxmonth) {
                            ToastUtils.showToastShort(context,context.getString(R.string.select_date_error));
                            return;
                        }else if(Integer.parseInt(mouthDatas.get(mouthPosition).substring(0, mouthDatas.get(mouthPosition).length() - 1)) == maxmonth&&Integer.parseInt(list.get(wheelViewDistrict.getCurrentPosition()).substring(0, list.get(wheelViewDistrict.getCurrentPosition()).length()-1))>maxday) {
                            ToastUtils.showToastShort(context,context.getString(R.string.select_date_error));
                            return;
                        }
                    }else if (Integer.parseInt(yearDatas.get(yearPosition).substring(0, yearDatas.get(yearPosition).length() - 1)) > maxyear) {
                        ToastUtils.showToastShort(context,context.getString(R.string.select_date_error));
                        return;
                    }
                }

                // The result is the three labels joined, such as a year label followed by
                // "03月05日"; with no listener set, confirm only dismisses.
                if(null != onReceiptAddressChangeListener){
                	//时间格式  2013年
                    startTime = yearDatas.get(yearPosition)+mouthDatas.get(mouthPosition)+list.get(wheelViewDistrict.getCurrentPosition()) ;
                      onReceiptAddressChangeListener.ondistrict(startTime);
                }
                popWindow.dismiss();

            }
        });
        
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow(window);
            }

        });

        //竖直循环滚动监听器
        wheelViewProvince.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
            	// Only the start year trims its months, so a new year can change the month list's
            	// length. The month index resets to 0, and both lists are rebuilt before the
            	// wheels return to their first item.
            	yearPosition = position;
            	mouthPosition = 0;
            	wheelViewCity.setWheelData(initMouth());
            	wheelViewDistrict.setWheelData(initDay());
            	wheelViewCity.setSelection(0);
            	wheelViewDistrict.setSelection(0);
            }
        });

        //竖直循环滚动监听器
        wheelViewCity.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
            	// The day range depends on the year and month, so the day list is rebuilt and
            	// moved back to its first entry.
            	mouthPosition = position;
            	wheelViewDistrict.setWheelData(initDay());
            	wheelViewDistrict.setSelection(0);
            }
        });
          
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Runs from the dismiss listener, so cancel, confirm and any other dismissal all set the host
     * window's alpha back to 1.0.
     */
    public void  closepopuwindow(Window window){
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;
        window.setAttributes(wl);
    }



	/**
	 * 以当前日期设置最大年月日
	 */
	public void maxNowDate(){
		// Sets maxyear to the current year minus the start year. It does not rebuild yearDatas, so
		// the new count takes effect at the next initYears. Example: a start ten years back gives
		// ten labels, ending the year before the current one. A start in the current year gives
		// none.
		Calendar c = Calendar.getInstance();
    	c.setTimeInMillis(System.currentTimeMillis());
    	maxyear = c.get(Calendar.YEAR)-year;
    	maxmonth=c.get(Calendar.MONTH)+1;
    	maxday=c.get(Calendar.DAY_OF_MONTH);
	}

    /**
     * 初始化日期
     */
    public void initYears() {

    	yearDatas.clear();
        // Index 0 is always the start year, which initMouth and initDay depend on.
        for(int year = this.year;year<this.year+maxyear;year++)
        {
        	yearDatas.add(year+ "年");
        }
        
     
    }

	/**
	 * 初始化月份数据
	 */
	public List<String> initMouth() {

		int startMonth = 1;
		// Only the start year trims months; e.g. a start month of 3 gives "03月" through "12月", ten
		// items, and any other year gives all twelve.
		if (year == Integer.parseInt(yearDatas.get(yearPosition).replace("年", ""))) {
			startMonth = month;
		}
		mouthDatas.clear();
		for (int mouth = startMonth; mouth < 13; mouth++) {
			if (mouth < 10) {
				mouthDatas.add("0" + mouth + "月");
			} else {
				mouthDatas.add(mouth + "月");
			}
		}

		return mouthDatas;
	}

	/**
	 * 初始化天数据
	 */
	public List<String> initDay() {
		int startDay = 1;
		// Days start at the start day only in the start year and month. The last day is that
		// month's length from DateUtils, so it follows leap years and short months.
		if (year == Integer.parseInt(yearDatas.get(yearPosition).replace("年", "")) && month == Integer.parseInt(mouthDatas.get(mouthPosition).replace("月", ""))) {
			startDay = day;
		}
		int days = DateUtils.calculateDaysInMonth(stringToYearMonthDay(yearDatas.get(yearPosition)), stringToYearMonthDay(mouthDatas.get(mouthPosition)));
		list.clear();
		for (int d = startDay; d <= days; d++) {
			if (d < 10) {
				list.add("0" + d + "日");
			} else {
				list.add(d + "日");
			}
		}

		return list;
	}

	/**
	 * Drops one leading zero and a 年 or 月 suffix, then parses, e.g. "03月" to "3月" to 3; day labels
	 * ending in 日 are not handled.
	 */
	private int stringToYearMonthDay(String  timeDate ) {
		if (timeDate.startsWith("0")) {
			timeDate = timeDate.substring(1);
		}
		if (timeDate.endsWith("年")) {
			timeDate = timeDate.replace("年","");
		}
		if (timeDate.endsWith("月")) {
			timeDate = timeDate.replace("月","");
		}
		return Integer.parseInt(timeDate);
	}



}
