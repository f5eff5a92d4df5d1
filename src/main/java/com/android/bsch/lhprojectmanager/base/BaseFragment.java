/*
 * Base for fragments. onCreateView inflates getRootViewId against the container without attaching
 * it, lets the subclass set up that root in onInitView, and then returns it to the framework,
 * which does the attaching.
 */
package com.android.bsch.lhprojectmanager.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * fragment基类：加载 getRootViewId 的布局，再交给 onInitView 初始化
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getRootViewId();

    protected abstract void onInitView(Bundle savedInstanceState, View rootView);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getRootViewId(), container, false);
        onInitView(savedInstanceState, rootView);
        return rootView;
    }
}
