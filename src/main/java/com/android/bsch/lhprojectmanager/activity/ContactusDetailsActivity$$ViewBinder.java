/*
 * Binds ContactusDetailsActivity's views with ButterKnife. bind finds the title and text views by
 * id, fails through findRequiredView if either is missing, casts each to TextView and stores it;
 * unbind nulls both fields again.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class ContactusDetailsActivity$$ViewBinder<T extends ContactusDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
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
