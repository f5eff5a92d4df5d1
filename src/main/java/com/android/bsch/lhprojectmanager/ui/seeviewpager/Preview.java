/*
 * Full-screen viewer that pages through picture addresses, labels the page as position plus one
 * over the total, and forwards taps on any picture to the item callback. setData must come first:
 * it copies the addresses, builds a fresh adapter of Glide-filled ImageViews, jumps to the start
 * page and stores the thumbnail rectangle. startScaleUpAnimation relies on that stored rectangle.
 */
package com.android.bsch.lhprojectmanager.ui.seeviewpager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer: swipes through the pictures of a list of addresses, shows "n/total"
 * and calls item.fh() when a picture is tapped.
 */
public class Preview extends FrameLayout {

    public interface item {
        void fh();
    }

    private final ViewPager pager;
    private final TextView indexText;
    private final List<String> urls = new ArrayList<>();
    private Rect rect;
    /**
     * Read at tap time, so it may be set before or after setData. While it is null, taps do
     * nothing.
     */
    private item mItem;

    public Preview(Context context) {
        this(context, null);
    }

    public Preview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexText = new TextView(context);
        indexText.setTextColor(Color.WHITE);
        indexText.setPadding(0, 0, 0, 40);
        addView(indexText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    public void setItemk(item item) {
        this.mItem = item;
    }

    /** rect: where the tapped thumbnail was on screen; the opening animation grows from it. */
    public void setData(List<String> urls, int position, Rect rect) {
        this.urls.clear();
        // A null list gives an empty pager with an empty label.
        if (urls != null) {
            this.urls.addAll(urls);
        }
        this.rect = rect;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Preview.this.urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(getContext()).load(Preview.this.urls.get(position)).into(image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItem != null) {
                            mItem.fh();
                        }
                    }
                });
                // The ImageView itself is the page key: isViewFromObject compares by identity, and
                // destroyItem removes this same view.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Jumps without sliding. The label is then set directly, so it is correct even if no
        // page-selected callback follows.
        pager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        // Example: position 2 of 5 addresses shows 3/5.
        indexText.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }

    /** Grows the viewer from the thumbnail's place and size to the full screen. */
    public void startScaleUpAnimation() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // A zero display size would divide by zero in the starting scale.
        if (rect == null || rect.isEmpty() || width == 0 || height == 0) {
            return;
        }
        // Starts at the thumbnail's share of the display on each axis (200 of 1000 pixels wide
        // gives 0.2) and grows to full size over 300 ms. The view is treated as covering the
        // display from its top-left corner.
        ScaleAnimation animation = new ScaleAnimation(
                (float) rect.width() / width, 1f, (float) rect.height() / height, 1f,
                ScaleAnimation.ABSOLUTE, pivot(rect.left, rect.width(), width),
                ScaleAnimation.ABSOLUTE, pivot(rect.top, rect.height(), height));
        animation.setDuration(300);
        startAnimation(animation);
    }

    /** Pivot for which the scaled full-size view starts exactly over [start, start + size). */
    private static float pivot(int start, int size, int full) {
        // ScaleAnimation maps x to p + s(x - p). Requiring 0 to map to start, with s = size/full,
        // gives p = start*full/(full - size). Example: full 1000, size 200 and start 100 give p =
        // 125, so the left edge lands on 100 and the right edge on 300. If the thumbnail is at
        // least as large as the display, the formula would divide by zero or flip sign, so start
        // is used instead.
        return size >= full ? start : (float) start * full / (full - size);
    }
}
