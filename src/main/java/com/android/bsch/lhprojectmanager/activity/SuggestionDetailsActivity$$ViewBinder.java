/*
 * Connects a SuggestionDetailsActivity to its inflated layout. bind looks up each widget by
 * resource id, casts it to the field's declared type and stores it on the target, and unbind
 * clears those same fields. Nine views also get a click listener that forwards each click to the
 * target's single OnClick method, which then switches on the view id: the submit text, the seven
 * category check boxes and the record link. bind must run after the layout is set and before the
 * activity touches any bound field, and after unbind the fields are null again.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.NoScrollGridView;

public class SuggestionDetailsActivity$$ViewBinder<T extends SuggestionDetailsActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout that lacks one of these ids makes binding
     * fail with an error that quotes the description string, instead of leaving that field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup: it holds the raw View until castView narrows it,
        // and the listener is attached to that same object.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tj_text, "field 'tj_text' and method 'OnClick'");
        target.tj_text = (TextView) finder.castView(view, R.id.tj_text, "field 'tj_text'");
        // DebouncingOnClickListener drops a repeat click that arrives before it re-arms, so a
        // quick double tap on submit does not reach OnClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Fields bound without a click listener, such as this grid, get whatever listeners they
        // need in the activity's own setup code.
        view = (View) finder.findRequiredView(source, R.id.photo_grid, "field 'photoGrid'");
        target.photoGrid = (NoScrollGridView) finder.castView(view, R.id.photo_grid, "field 'photoGrid'");
        view = (View) finder.findRequiredView(source, R.id.non_complaint, "field 'non_complaint'");
        target.non_complaint = (LinearLayout) finder.castView(view, R.id.non_complaint, "field 'non_complaint'");
        view = (View) finder.findRequiredView(source, R.id.complaint, "field 'complaint'");
        target.complaint = (LinearLayout) finder.castView(view, R.id.complaint, "field 'complaint'");
        view = (View) finder.findRequiredView(source, R.id.phone_id, "field 'phone_id'");
        target.phone_id = (EditText) finder.castView(view, R.id.phone_id, "field 'phone_id'");
        view = (View) finder.findRequiredView(source, R.id.email_id, "field 'email_id'");
        target.email_id = (EditText) finder.castView(view, R.id.email_id, "field 'email_id'");
        // Each category check box routes to the same OnClick, where the view id picks the response
        // type and which contact panel is shown.
        view = (View) finder.findRequiredView(source, R.id.kf_ts, "field 'kf_ts' and method 'OnClick'");
        target.kf_ts = (CheckBox) finder.castView(view, R.id.kf_ts, "field 'kf_ts'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.gy_ts, "field 'gy_ts' and method 'OnClick'");
        target.gy_ts = (CheckBox) finder.castView(view, R.id.gy_ts, "field 'gy_ts'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fs_ts, "field 'fs_ts' and method 'OnClick'");
        target.fs_ts = (CheckBox) finder.castView(view, R.id.fs_ts, "field 'fs_ts'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bug, "field 'bug' and method 'OnClick'");
        target.bug = (CheckBox) finder.castView(view, R.id.bug, "field 'bug'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.gn_yj, "field 'gn_yj' and method 'OnClick'");
        target.gn_yj = (CheckBox) finder.castView(view, R.id.gn_yj, "field 'gn_yj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sn_yh, "field 'sn_yh' and method 'OnClick'");
        target.sn_yh = (CheckBox) finder.castView(view, R.id.sn_yh, "field 'sn_yh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.qita, "field 'qita' and method 'OnClick'");
        target.qita = (CheckBox) finder.castView(view, R.id.qita, "field 'qita'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.recepic_content_et, "field 'recepic_content_et'");
        target.recepic_content_et = (EditTextContent) finder.castView(view, R.id.recepic_content_et,
                "field 'recepic_content_et'");
        view = (View) finder.findRequiredView(source, R.id.mobile_type, "field 'mobile_type'");
        target.mobile_type = (EditText) finder.castView(view, R.id.mobile_type, "field 'mobile_type'");
        view = (View) finder.findRequiredView(source, R.id.lianxi, "field 'lianxi'");
        target.lianxi = (EditText) finder.castView(view, R.id.lianxi, "field 'lianxi'");
        view = (View) finder.findRequiredView(source, R.id.wenti_id, "field 'wenti_id'");
        target.wenti_id = (TextView) finder.castView(view, R.id.wenti_id, "field 'wenti_id'");
        view = (View) finder.findRequiredView(source, R.id.record, "field 'record' and method 'OnClick'");
        target.record = (TextView) finder.castView(view, R.id.record, "field 'record'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    /**
     * Clears exactly the eighteen fields that bind set, so the activity no longer holds the old
     * views. The click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.tj_text = null;
        target.photoGrid = null;
        target.non_complaint = null;
        target.complaint = null;
        target.phone_id = null;
        target.email_id = null;
        target.kf_ts = null;
        target.gy_ts = null;
        target.fs_ts = null;
        target.bug = null;
        target.gn_yj = null;
        target.sn_yh = null;
        target.qita = null;
        target.recepic_content_et = null;
        target.mobile_type = null;
        target.lianxi = null;
        target.wenti_id = null;
        target.record = null;
    }
}
