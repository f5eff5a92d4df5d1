/*
 * Butter Knife view binder for Stationtypesettinghodle. bind looks up each bound view in the
 * source by id and assigns it, cast to its field type, to the holder. unbind sets those fields
 * back to null. findRequiredView fails with an error naming the field when the layout lacks an id,
 * and castView fails naming it when the view has another type, so the layout and the holder must
 * stay in step.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.MyListView;

public class Stationtypesettinghodle$$ViewBinder<T extends Stationtypesettinghodle> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup. The field-name strings only feed the error
        // messages.
        View view;
        view = finder.findRequiredView(source, R.id.gw_name, "field 'gw_name'");
        target.gw_name = (TextView) finder.castView(view, R.id.gw_name, "field 'gw_name'");
        view = finder.findRequiredView(source, R.id.gw_time, "field 'gw_time'");
        target.gw_time = (TextView) finder.castView(view, R.id.gw_time, "field 'gw_time'");
        view = finder.findRequiredView(source, R.id.gw_ms, "field 'gw_ms'");
        target.gw_ms = (TextView) finder.castView(view, R.id.gw_ms, "field 'gw_ms'");
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.bj, "field 'bj'");
        target.bj = (LinearLayout) finder.castView(view, R.id.bj, "field 'bj'");
        view = finder.findRequiredView(source, R.id.sc, "field 'sc'");
        target.sc = (LinearLayout) finder.castView(view, R.id.sc, "field 'sc'");
        view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
        // The layout must declare this id as a MyListView; it is the nested list the adapter
        // fills.
        target.list_view = (MyListView) finder.castView(view, R.id.list_view, "field 'list_view'");
        view = finder.findRequiredView(source, R.id.gw_relay, "field 'gw_relay'");
        target.gw_relay = (RelativeLayout) finder.castView(view, R.id.gw_relay, "field 'gw_relay'");
        view = finder.findRequiredView(source, R.id.button_text, "field 'button_text'");
        target.button_text = (TextView) finder.castView(view, R.id.button_text, "field 'button_text'");
        view = finder.findRequiredView(source, R.id.gw_ms1, "field 'gw_ms1'");
        target.gw_ms1 = (TextView) finder.castView(view, R.id.gw_ms1, "field 'gw_ms1'");
    }

    @Override
    public void unbind(T target) {
        target.gw_name = null;
        target.gw_time = null;
        target.gw_ms = null;
        target.img = null;
        target.bj = null;
        target.sc = null;
        target.list_view = null;
        target.gw_relay = null;
        target.button_text = null;
        target.gw_ms1 = null;
    }
}
