/*
 * Pages through a list of CartImages in a ViewPager, one inflated image view per page, with Glide
 * loading each image URL. A tap on a page opens IntentUtils.startPhoneDetails with a one-item list
 * holding that page's URL. instantiateItem returns the page view itself, which is why destroyItem
 * can remove it directly and isViewFromObject can compare by identity.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.model.CartImages;
import com.android.bsch.lhprojectmanager.utils.IntentUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CartImageAdapter extends PagerAdapter{
    private String url;
    private List<CartImages> list = new ArrayList<>();
    private int mSize;
    private Activity mActivity;



    /**
     * Leaves mActivity null and list empty, so getCount is 0 and instantiateItem is never reached
     * through the pager.
     */
    public CartImageAdapter(int mSize) {
        this.mSize = mSize;
    }

    public CartImageAdapter( Activity activity,List<CartImages> list) {
        this.mActivity = activity;
        this.list = list;
        // mSize is the list size at construction time. getCount reads the live list size instead.
        mSize = list.size();
    }

    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mActivity.getApplicationContext())
                .inflate(R.layout.item_recommend_page, container, false);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        image.setClickable(true);
        // A null image URL becomes an empty string before loading, so the placeholder drawable
        // shows for that page.
        Glide.with(mActivity).load(list.get(position).getImgurl() != null ? list.get(position).getImgurl() : "").asBitmap().placeholder(R.drawable.forum_default_img).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list1 = new ArrayList<String>();
                // Builds a one-element list, so index 0 passed below always points to this page's
                // image.
                list1.add(list.get(position).getImgurl() != null ? list.get(position).getImgurl() : "");
                IntentUtils.startPhoneDetails(mActivity, list1, 0, v);
            }
        });




        // The view must be added here and returned as the key object, because destroyItem removes
        // exactly that object from the container.
        container.addView(view);
        return view;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
