package com.android.bsch.lhprojectmanager.utils.util;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A NestedScrollView that tells its listener each time it is scrolled to the bottom, or its content
 * has grown but still does not fill it (nothing to scroll, the bottom is in view).
 */
public class NestedScrollViewBottom extends NestedScrollView {

    public interface ScrollBottomListener {
        void scrollBottom();
    }

    private ScrollBottomListener scrollBottomListener;
    private int contentHeight;

    public NestedScrollViewBottom(Context context) {
        super(context);
    }

    public NestedScrollViewBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollBottomListener(ScrollBottomListener scrollBottomListener) {
        this.scrollBottomListener = scrollBottomListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Fires when the scroll reaches the bottom, not again while it stays there.
        if (t > oldt && !canScrollVertically(1) && scrollBottomListener != null) {
            scrollBottomListener.scrollBottom();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int height = getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
        boolean grown = height > contentHeight;
        contentHeight = height;
        if (grown && !canScrollVertically(1) && scrollBottomListener != null) {
            scrollBottomListener.scrollBottom();
        }
    }
}
