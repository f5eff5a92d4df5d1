/*
 * Wires MyVipList's layout to its fields and click handler. bind looks up each id in the source
 * and casts it into the matching target field. For clickable ids it also installs a listener that
 * forwards to target.onClick, which then switches on the view id. unbind clears the same five
 * fields, and bind must run before any of them is read.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class MyVipList$$ViewBinder<T extends MyVipList> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source, and the quoted text names
        // what needed it; castView likewise reports a view of the wrong type.
        view = (View) finder.findRequiredView(source, R.id.text1, "field 'text1' and method 'onClick'");
        target.text1 = (TextView) finder.castView(view, R.id.text1, "field 'text1'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);

            }
        });
        view = (View) finder.findRequiredView(source, R.id.text2, "field 'text2' and method 'onClick'");
        target.text2 = (TextView) finder.castView(view, R.id.text2, "field 'text2'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);

            }
        });
        // text3 only gets a field and no click listener, so taps on it reach no handler.
        target.text3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text3, "field 'text3'"), R.id.text3, "field 'text3'");
        view = (View) finder.findRequiredView(source, R.id.lintext, "field 'lintext' and method 'onClick'");
        target.lintext = (LinearLayout) finder.castView(view, R.id.lintext, "field 'lintext'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);

            }
        });
        view = (View) finder.findRequiredView(source, R.id.tjimgh, "field 'tjimgh' and method 'onClick'");
        target.tjimgh = (ImageView) finder.castView(view, R.id.tjimgh, "field 'tjimgh'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);

            }
        });
        // back gets a listener but no field, so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);

            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the click listeners stay attached to the views.
        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        target.lintext = null;
        target.tjimgh = null;
    }
}
