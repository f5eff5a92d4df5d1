/*
 * Connects WorkspaceListhodle's three text views and its row container to their ids through
 * ButterKnife's Finder, and sets them back to null in unbind.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class WorkspaceListhodle$$ViewBinder<T extends WorkspaceListhodle> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gw_name, "field 'gw_name'");
        target.gw_name = finder.castView(view, R.id.gw_name, "field 'gw_name'");
        view = finder.findRequiredView(source, R.id.gw_time, "field 'gw_time'");
        target.gw_time = finder.castView(view, R.id.gw_time, "field 'gw_time'");
        view = finder.findRequiredView(source, R.id.gw_ms, "field 'gw_ms'");
        target.gw_ms = finder.castView(view, R.id.gw_ms, "field 'gw_ms'");
        view = finder.findRequiredView(source, R.id.gw_relay, "field 'gw_relay'");
        // gw_relay is cast to RelativeLayout, the view WorkspaceListAdapter gives its click
        // listener.
        target.gw_relay = finder.castView(view, R.id.gw_relay, "field 'gw_relay'");
    }

    @Override
    public void unbind(T target) {
        target.gw_name = null;
        target.gw_time = null;
        target.gw_ms = null;
        target.gw_relay = null;
    }
}
