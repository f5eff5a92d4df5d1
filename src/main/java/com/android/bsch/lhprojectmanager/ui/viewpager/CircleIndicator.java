/*
 * Builds one 6 dp dot per page of a pager and keeps the dot of the current page highlighted.
 * setViewPager clears earlier dots, counts the pages, colours the starting dot and adds a listener
 * that recolours the dots on every page change. Page positions are reduced modulo the dot count.
 */
package com.android.bsch.lhprojectmanager.ui.viewpager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one per page of a ViewPager (the given pages of a LoopViewPager); the dot of the
 * page shown is white, the others are grey.
 */
public class CircleIndicator extends LinearLayout {

    public CircleIndicator(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager pager) {
        removeAllViews();
        // A LoopViewPager's adapter reports its pages many times over, so getRealCount gives one
        // dot per distinct page.
        int count = pager instanceof LoopViewPager ? ((LoopViewPager) pager).getRealCount()
                : (pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
        // Example: 4 looping pages start at position 2000, and 2000 % 4 = 0 lights the first dot.
        // With no pages, there are no dots to light.
        select(count == 0 ? 0 : pager.getCurrentItem() % count);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getChildCount() > 0) {
                    select(position % getChildCount());
                }
            }
        });
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each call gives every dot a new oval drawable: white for the chosen index and
            // translucent grey for the rest.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == index ? Color.WHITE : 0x88aaaaaa);
            getChildAt(i).setBackground(dot);
        }
    }
}
