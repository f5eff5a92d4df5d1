/*
 * Binds FuWuListActivity's xrcivew field to the required XRecyclerView with that id in source,
 * throwing if it is missing or of another type; unbind clears the field.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FuwuListActivity$$ViewBinder<T extends FuwuListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.xrcivew = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.xrcivew, "field 'xrcivew'"), R.id.xrcivew, "field 'xrcivew'");
    }

    @Override public void unbind(T target) {
        target.xrcivew = null;
    }
}
