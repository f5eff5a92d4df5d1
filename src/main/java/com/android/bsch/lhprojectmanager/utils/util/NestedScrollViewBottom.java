package com.android.bsch.lhprojectmanager.utils.util;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A NestedScrollView that tells its listener each time it is scrolled to the bottom.
 */
public class NestedScrollViewBottom extends NestedScrollView {

    public interface ScrollBottomListener {
        void scrollBottom();
    }

    private ScrollBottomListener scrollBottomListener;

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
}
