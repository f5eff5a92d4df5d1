/*
 * Builds a vertical sign-in calendar: a row of seven weekday labels above a seven-column GridView.
 * setDate turns a SignListModel into one cell per grid slot, with trailing days of the previous
 * month, every day of the current month, and leading days of the next month. Each cell gets a
 * state code: "0" for outside the month, "1" for unsigned, "2" for signed, "3" for today unsigned
 * and "4" for today signed. Taps go to the SignClick listener, and setSign forwards to the adapter
 * once the server confirms today.
 */
package com.android.bsch.lhprojectmanager.ui.signcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.SignListModel;
import com.android.bsch.lhprojectmanager.utils.DateUtils;
import com.android.bsch.lhprojectmanager.utils.TimeUtils;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignView extends LinearLayout {
    private GridView gridView;
    private Context mContext;
    /**
     * Cursor into the sorted list of signed days; setDate resets it to 0 and moves it forward on
     * each match.
     */
    private int isPostion = 0;
    private SignAdapter signAdapter;
    /**
     * Must be set before setDate, or the same-day callback fired while building the cells is
     * skipped.
     */
    private SignClick signClick;

    public interface SignClick {
        void onSign();

        void onSameDaySign();
    }

    public void setSignClick(SignClick signClick) {
        this.signClick = signClick;
    }

    public SignView(Context context) {
        super(context);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Header is added before the grid so the weekday labels sit above the day cells.
        setOrientation(LinearLayout.VERTICAL);
        initWeekdays();
        initDate();
    }

    /**
     * signAdapter exists only after setDate has run.
     */
    public void setSign() {
        signAdapter.setSign();
    }

    public void initDate() {
        gridView = new GridView(mContext);//创建一个GridView
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = (int) mContext.getResources().getDimension(R.dimen.cal_weekdays_h_margin);
        // Seven columns match the seven header labels, with Sunday first because the padding below
        // uses DAY_OF_WEEK where Sunday is 1.
        gridView.setNumColumns(7);//设置GridView的列数
        gridView.setLayoutParams(params);
        addView(gridView);
    }

    public void setDate(SignListModel model) {

        Calendar calendar = Calendar.getInstance();

        String todayMillis;
        // today_time is in seconds; appending "000" turns it into milliseconds, e.g. "1700000000"
        // becomes 1700000000000.
        if (model.getToday_time() != null && !"".equals(model.getToday_time())) {
            todayMillis = model.getToday_time() + "000";
        } else {
            todayMillis = System.currentTimeMillis() + "";
        }
        calendar.setTimeInMillis(Long.parseLong(todayMillis));

        List<Integer> qiandao_list = new ArrayList<>();
        isPostion = 0;

        // Each second-based sign timestamp becomes its day of month ("dd"). The loop below matches
        // them with one forward cursor, so they must be ascending and unique, or later days go
        // unmatched.
        if (model.getSign_time() != null) {
            for (String str : model.getSign_time()) {
                qiandao_list.add(Integer.parseInt(TimeUtils.timeStamp2Date(str + "000", "dd")));
            }
        }


        List<SignModel> list = new ArrayList<>();
        int previousMonthLastDay = 31;
        // 得到当前年
        int year = calendar.get(Calendar.YEAR);
        // 得到当前月
        int month = calendar.get(Calendar.MONTH) + 1;
        // 得到当前日期
        int day = calendar.get(Calendar.DATE);
        // 将当前日期设置为本月的第一天，获取当前日期所在星期
        calendar.set(Calendar.DATE, 1);
        // Day of week of the 1st, from 1 (Sunday) to 7 (Saturday).
        int fdw = calendar.get(Calendar.DAY_OF_WEEK);
        // 获取这个月有多少天
        int dim = DateUtils.calculateDaysInMonth(year, month);
        calendar.get(Calendar.DAY_OF_WEEK);
        //将这个月的每一天展示到GridView中
        for (int i = 1; i <= dim; i++) {
            String sign = "1";
            // Compares only the next unmatched signed day with i and advances the cursor on a hit.
            if (isPostion < qiandao_list.size()) {
                if (i == qiandao_list.get(isPostion)) {
                    isPostion++;
                    sign = "2";
                }
            }
            // Today splits into state "4" (already signed, which also fires onSameDaySign) or
            // state "3" (tappable to sign).
            if (i == day && "2".equals(sign)) {
                SignModel taday = new SignModel("4", String.valueOf(i));
                taday.setSign(!"1".equals(sign));
                list.add(taday);
                if (!"1".equals(sign) && signClick != null)
                    signClick.onSameDaySign();
            } else if (i == day) {
                SignModel taday = new SignModel("3", String.valueOf(i));
                list.add(taday);
            } else {
                SignModel sign1 = new SignModel(sign, String.valueOf(i));
                sign1.setSign(!"1".equals(sign));
                list.add(sign1);
            }
        }
        /**
         * 上一个月的一部分，填充到另外一部分的前面
         */
        int startWeek = fdw - 1;
        // January keeps the default 31, since December has 31 days.
        if (month != 1) {
            previousMonthLastDay = DateUtils.calculateDaysInMonth(year, month - 1);
        }
        // Inserting at index 0 with descending numbers leaves them ascending, e.g. fdw 4 and a
        // 30-day previous month give 28, 29, 30.
        for (int i = 0; i < startWeek; i++) {
            list.add(0, new SignModel("0", String.valueOf(previousMonthLastDay - i)));
        }
        //得到当前月的后一个月填充到当前天数
        int endWeek = (fdw + dim - 1) % 7;
        // Fills the last week, e.g. fdw 4 and dim 30 give 33 % 7 = 5, so 2 next-month cells and 35
        // cells in all.
        if (endWeek > 0) {
            int delta = 7 - endWeek;
            for (int i = 1; i <= delta; i++) {
                list.add(new SignModel("0", String.valueOf(i)));
            }
        }


        signAdapter = new SignAdapter(mContext, list);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SignModel signModel = (SignModel) signAdapter.getItem(i);
                // Only an unsigned today cell asks the listener to sign; a cell still in state "3"
                // after setSign does nothing, and only state "4" shows the already-signed toast.
                if ("3".equals(signModel.getState()) && !signModel.isSign()) {
                    if (signClick != null)
                        signClick.onSign();
                } else if ("4".equals(list.get(i).getState())) {
                    ToastUtils.showToastShort(mContext, "今天已签到！");
                }
            }
        });

        gridView.setAdapter(signAdapter);
    }

    /**
     * 初始化星期的布局
     */
    private void initWeekdays() {
        LinearLayout weekdaysLayout = new LinearLayout(getContext());
        weekdaysLayout.setOrientation(LinearLayout.HORIZONTAL);
        weekdaysLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.height = (int) mContext.getResources().getDimension(R.dimen.cal_weekdays_height);
        weekdaysLayout.setLayoutParams(params);
        String[] weekdays = getResources().getStringArray(R.array.cal_weekdays);
        // The weekday string array needs at least seven entries; each label gets equal weight so
        // the columns line up with the grid.
        for (int i = 0; i < 7; i++) {
            TextView iv = new TextView(getContext());
            iv.setGravity(Gravity.CENTER);
            iv.setText(weekdays[i]);
            iv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.cal_weekdays_text_size));
            iv.setTextColor(mContext.getResources().getColor(R.color.user_tv_color));
            LayoutParams paramsIv = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            iv.setLayoutParams(paramsIv);
            weekdaysLayout.addView(iv);

        }
        addView(weekdaysLayout);
    }
}
