package com.android.bsch.lhprojectmanager.ui.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewPager whose pages go round: after the last page comes the first again, both ways. The
 * given adapter is shown many times over, starting in the middle, so page positions are those
 * of the repeated pages (position % getRealCount() is the given adapter's page).
 */
public class LoopViewPager extends ViewPager {

    private static final int ROUNDS = 1000;

    private PagerAdapter realAdapter;

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(final PagerAdapter adapter) {
        realAdapter = adapter;
        if (adapter != null) {
            // Registered before the LoopAdapter's observer, so it is told after the pager has the new count.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    int count = getRealCount();
                    if (adapter == realAdapter && count > 1 && getCurrentItem() < count) {
                        LoopViewPager.super.setCurrentItem(count * (ROUNDS / 2) + getCurrentItem(), false);
                    }
                }
            });
        }
        super.setAdapter(adapter == null ? null : new LoopAdapter(adapter));
        int count = getRealCount();
        if (count > 1) {
            super.setCurrentItem(count * (ROUNDS / 2), false);
        }
    }

    /** The number of pages of the adapter given to setAdapter. */
    public int getRealCount() {
        return realAdapter == null ? 0 : realAdapter.getCount();
    }

    /** Shows the real adapter's page position % count at every position. */
    private static class LoopAdapter extends PagerAdapter {
        private final PagerAdapter real;

        LoopAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            int count = real.getCount();
            return count > 1 ? count * ROUNDS : count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return real.instantiateItem(container, position % real.getCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            int count = real.getCount();
            real.destroyItem(container, count == 0 ? position : position % count, object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return real.isViewFromObject(view, object);
        }
    }
}
