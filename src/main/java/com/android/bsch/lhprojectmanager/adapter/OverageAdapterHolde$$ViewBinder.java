/*
 * Looks up the three TextViews of an OverageAdapterHolde in the source view by their ids, casts
 * them and assigns them to the holder's fields, then clears those fields in unbind.
 * findRequiredView throws when an id is absent from the layout, naming the field in its message.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class OverageAdapterHolde$$ViewBinder<T extends OverageAdapterHolde> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.is_ps, "field 'is_ps'");
        target.is_ps = finder.castView(view, R.id.is_ps, "field 'is_ps'");
        view = finder.findRequiredView(source, R.id.sctime, "field 'sctime'");
        target.sctime = finder.castView(view, R.id.sctime, "field 'sctime'");
        view = finder.findRequiredView(source, R.id.bztime, "field 'bztime'");
        target.bztime = finder.castView(view, R.id.bztime, "field 'bztime'");
    }

    /**
     * Nulling the fields stops the holder from referencing the row's views after unbinding.
     */
    @Override public void unbind(T target) {
        target.is_ps = null;
        target.sctime = null;
        target.bztime = null;
    }
}
