/*
 * Binds the two TextView fields of a RegionContactusDetails by looking up their ids in the source
 * and casting the views. Unbind clears both fields so the activity keeps no view references.
 */
package com.android.bsch.lhprojectmanager.activity.region;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class RegionContactusDetails$$ViewBinder<T extends RegionContactusDetails> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, so the source must contain both ids.
        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = (View) finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");
    }

    @Override
    public void unbind(T target) {
        target.title_tv = null;
        target.text = null;
    }
}
