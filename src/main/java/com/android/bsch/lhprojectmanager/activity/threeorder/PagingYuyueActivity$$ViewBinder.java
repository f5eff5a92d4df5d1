/*
 * Connects PagingYuyueActivity's fields to its views. bind looks up each id in source, casts the
 * view to the field's type and stores it on the target. The four clickable views (button, button2,
 * chaxubutton, et_time) also get a listener that forwards to target.onClick, where a switch on the
 * view id picks the action. unbind nulls the same eight fields. The activity's fields are usable
 * only after bind has run.
 */
package com.android.bsch.lhprojectmanager.activity.threeorder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;

public class PagingYuyueActivity$$ViewBinder<T extends PagingYuyueActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description if the id is absent from the layout,
        // so a missing view shows up at bind time rather than at first use.
        target.text = finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
        // One local is reused for every view that needs both a field and a click listener, so the
        // same view object is cast into the field and given the listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
        target.button = finder.castView(view, R.id.button, "field 'button'");
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled on the main thread, so a double tap triggers one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
        target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.chaxubutton, "field 'chaxubutton' and method 'onClick'");
        target.chaxubutton = finder.castView(view, R.id.chaxubutton, "field 'chaxubutton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // et_examination_num and et_phone get no listener; only the four ids in the activity's
        // @OnClick list are wired to onClick.
        target.et_examination_num = finder.castView((View) finder.findRequiredView(source, R.id.et_examination_num, "field 'et_examination_num'"),
                R.id.et_examination_num, "field 'et_examination_num'");
        target.et_phone = finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"),
                R.id.et_phone, "field 'et_phone'");
        view = (View) finder.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'onClick'");
        target.et_time = finder.castView(view, R.id.et_time, "field 'et_time'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // timelayput is bound without a listener here; the activity sets its own in onInit.
        target.timelayput = finder.castView((View) finder.findRequiredView(source, R.id.timelayput, "field 'timelayput'"),
                R.id.timelayput, "field 'timelayput'");
    }

    /**
     * Nulls the same eight fields that bind filled; the listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.text = null;
        target.button = null;
        target.button2 = null;
        target.chaxubutton = null;
        target.et_examination_num = null;
        target.et_phone = null;
        target.et_time = null;
        target.timelayput = null;
    }
}
