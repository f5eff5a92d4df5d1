/*
 * Pager adapter that serves Fragments straight from the given list: the page count is the list
 * size, and page i is element i.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 引导页 ViewPager 的页面适配器，每页一个 Fragment
 */
public class MyFragmentPageAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list, used as is; every page index asked for must fall within its size.
     */
    private List<Fragment> fragmentList;

    public MyFragmentPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
