/*
 * Turns a ListView into a picker exactly wheelSize rows tall whose middle row is the current item.
 * Scrolling restyles rows through refreshRows, and when motion stops settle snaps to whole rows
 * and makes the middle row current; taps, setSelection and setWheelData go through moveTo and
 * setCurrent instead. setCurrent alone changes mCurrentPosition, then refills the joined wheel,
 * calls onCurrentChanged and notifies the listener, in that order.
 */
package com.android.bsch.lhprojectmanager.ui.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.ui.wheelview.adapter.BaseWheelAdapter;
import com.android.bsch.lhprojectmanager.ui.wheelview.graphics.DrawableFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the in-project copy of the WheelView library (wheel picker on a ListView).
 * It shows wheelSize rows of its data; the middle row is the current item. A scroll settles on the
 * nearest row and a tapped row becomes current; each change of the current item is reported to
 * the OnWheelItemSelectedListener and refills a joined wheel from the joined data.
 */
public class WheelView extends ListView {

    public enum Skin {
        Common, Holo, None
    }

    public interface OnWheelItemSelectedListener {
        void onItemSelected(int position, Object t);
    }

    /** Colours of the wheel; selectedTextSize (sp) enlarges the middle row's text. */
    public static class WheelViewStyle {
        public int backgroundColor = 0xfff5f5f5;
        public int holoBorderColor = 0xff83cde6;
        public int textColor = 0xff808080;
        public int selectedTextColor = 0xff000000;
        public int selectedTextSize = -1;
    }

    private BaseWheelAdapter mAdapter;
    private List mList = new ArrayList();
    /**
     * Always odd and at least 1; wheelSize / 2 is the number of rows above and below the middle.
     */
    private int mWheelSize = 3;
    private boolean mLoop;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private int mSelection;
    private int mCurrentPosition;
    /**
     * Pixel height of one row; 0 means not yet measured.
     */
    private int mItemH;
    private boolean mSnapping;
    private WheelView mJoinWheel;
    private Map<String, ? extends List<?>> mJoinMap;
    private OnWheelItemSelectedListener mListener;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setDivider(null);
        setDividerHeight(0);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshRows();
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int row, long id) {
                // Rows whose data index is negative are ignored; otherwise the tapped item is
                // scrolled to the middle and made current.
                int index = mAdapter.getDataIndex(row);
                if (index >= 0) {
                    moveTo(index);
                    setCurrent(index);
                }
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter adapter) {
        mAdapter = adapter;
        adapter.setWheelSize(mWheelSize);
        adapter.setLoop(mLoop);
        adapter.setData(mList);
        // Reset so the next onMeasure measures a row from this adapter.
        mItemH = 0;
        super.setAdapter(adapter);
        moveTo(mCurrentPosition);
    }

    /** The number of rows shown; odd, so that one row is in the middle. */
    public void setWheelSize(int wheelSize) {
        // Rejects zero, negatives and even sizes such as 4.
        if (wheelSize < 1 || wheelSize % 2 == 0) {
            throw new IllegalArgumentException("wheel size must be an odd number");
        }
        mWheelSize = wheelSize;
        if (mAdapter != null) {
            mAdapter.setWheelSize(wheelSize);
        }
        requestLayout();
        moveTo(mCurrentPosition);
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        refreshBackground();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        refreshBackground();
        refreshRows();
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        if (mAdapter != null) {
            mAdapter.setLoop(loop);
        }
        moveTo(mCurrentPosition);
    }

    /** New data; the current index stays where it was, within the new data. */
    public void setWheelData(List<?> list) {
        mList = list != null ? list : new ArrayList();
        if (mAdapter != null) {
            mAdapter.setData(mList);
        }
        // With 2 items and old index 5 this gives 1; with an empty list it gives 0.
        int index = clamp(mCurrentPosition);
        moveTo(index);
        // setCurrent would return early for an unchanged index, so the joined wheel is refilled
        // directly here to match the new items.
        if (index != mCurrentPosition) {
            setCurrent(index);
        } else {
            updateJoin();
        }
    }

    /** Makes item selection current (shown in the middle). */
    @Override
    public void setSelection(int selection) {
        // mSelection keeps the raw argument; only the clamped index is shown.
        mSelection = selection;
        int index = clamp(selection);
        moveTo(index);
        setCurrent(index);
    }

    /** The index last given to setSelection. */
    public int getSelection() {
        return mSelection;
    }

    /** The index of the item in the middle row. */
    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /** When this wheel's current item changes, wheel shows datas.get(item) from its first item. */
    public void join(WheelView wheel) {
        mJoinWheel = wheel;
    }

    public void joinDatas(Map<String, ? extends List<?>> datas) {
        mJoinMap = datas;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        mListener = listener;
    }

    /** Called when the current item changes from oldIndex to newIndex. */
    protected void onCurrentChanged(int oldIndex, int newIndex) {
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, mList.size() - 1));
    }

    private void setCurrent(int index) {
        // A repeated index notifies neither the joined wheel nor the listener.
        if (index == mCurrentPosition) {
            return;
        }
        int old = mCurrentPosition;
        mCurrentPosition = index;
        updateJoin();
        onCurrentChanged(old, index);
        if (mListener != null) {
            mListener.onItemSelected(index, index < mList.size() ? mList.get(index) : null);
        }
    }

    private void updateJoin() {
        // A key missing from the map yields null, which setWheelData turns into an empty list;
        // setSelection(0) then makes the joined wheel's first item current, which can cascade
        // through its own join.
        if (mJoinWheel != null && mJoinMap != null && mCurrentPosition < mList.size()) {
            mJoinWheel.setWheelData(mJoinMap.get(String.valueOf(mList.get(mCurrentPosition))));
            mJoinWheel.setSelection(0);
        }
    }

    /** Scrolls so that item index is in the middle row. */
    private void moveTo(int index) {
        // Nothing to scroll yet; setWheelAdapter and setWheelData call this again later.
        if (mAdapter == null || mList.isEmpty()) {
            return;
        }
        int row = index;
        if (mLoop) {
            int half = mAdapter.getCount() / 2;
            // half - half % size is a multiple of the data size near the adapter's midpoint, and
            // wheelSize / 2 is subtracted because super.setSelection puts the row at the top.
            // Example: count 1000, size 7, wheelSize 3, index 2 gives 500 - 3 + 2 - 1 = 498, so
            // row 499 = 497 + 2 sits in the middle.
            row = half - half % mList.size() + index - mWheelSize / 2;
        }
        super.setSelection(row);
    }

    /** After a scroll: moves the nearest row to the middle and makes it current. */
    private void settle() {
        View first = getChildAt(0);
        if (first == null || mAdapter == null) {
            return;
        }
        int top = first.getTop();
        int h = first.getHeight();
        // next is true when over half the top row has scrolled off, making the row below nearer to
        // the top edge.
        boolean next = h > 0 && -top > h / 2;
        if (!mSnapping && top != 0) {
            mSnapping = true;
            // Example with h 60: top -40 scrolls by 20 to bring the next row to the top, top -20
            // scrolls by -20 back; the snap ends in another idle event, where mSnapping makes this
            // branch clear the flag instead of scrolling again.
            smoothScrollBy(next ? h + top : top, 100);
        } else {
            mSnapping = false;
        }
        // The middle row lies wheelSize / 2 below the row being snapped to the top.
        int index = mAdapter.getDataIndex(getFirstVisiblePosition() + (next ? 1 : 0) + mWheelSize / 2);
        if (index >= 0) {
            setCurrent(index);
        }
    }

    private void refreshBackground() {
        // View size and mItemH are 0 before the first layout; onSizeChanged rebuilds the
        // background once they exist.
        setBackground(DrawableFactory.createDrawable(mSkin, getWidth(), getHeight(), mStyle, mWheelSize, mItemH));
    }

    /** The middle row gets the selected colour and size, the others the plain colour. */
    private void refreshRows() {
        int middle = getHeight() / 2;
        float selectedSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mStyle.selectedTextSize,
                getResources().getDisplayMetrics());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            TextView text = findText(child);
            if (text == null) {
                continue;
            }
            // A row is selected when it spans the list's vertical centre.
            boolean selected = child.getTop() <= middle && child.getBottom() > middle;
            text.setTextColor(selected ? mStyle.selectedTextColor : mStyle.textColor);
            // Scaling keeps every row equally tall.
            float scale = selected && mStyle.selectedTextSize > 0 && text.getTextSize() > 0
                    ? selectedSize / text.getTextSize() : 1f;
            // Example: selectedTextSize 20sp at density 2 is 40 px; with a 28 px text size the
            // scale is about 1.43, and unselected rows go back to 1.
            text.setScaleX(scale);
            text.setScaleY(scale);
        }
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures one adapter row once, no wider than the list, and caches its natural height.
        if (mItemH == 0 && mAdapter != null && mAdapter.getCount() > 0) {
            View row = mAdapter.getView(mAdapter.getPaddingRows(), null, this);
            row.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mItemH = row.getMeasuredHeight();
        }
        int itemH = mItemH > 0 ? mItemH
                : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        // Forces exactly wheelSize rows, e.g. 5 rows of 80 px give 400 px; an unmeasured row
        // counts as 40 dp.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemH * mWheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refreshBackground();
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Restyles after each layout too, so new data and setSelection get highlighted without a
        // scroll.
        refreshRows();
    }
}
