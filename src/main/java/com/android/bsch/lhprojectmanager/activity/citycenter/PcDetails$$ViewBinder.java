/*
 * Binds PcDetails' title_tv and text with ButterKnife and nulls both on unbind. bind throws if
 * either id is missing or its view is not a TextView, so the layout must provide both.
 */
package com.android.bsch.lhprojectmanager.activity.citycenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class PcDetails$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.citycenter.PcDetails> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");
    }

    @Override public void unbind(T target) {
        target.title_tv = null;
        target.text = null;
    }
}
