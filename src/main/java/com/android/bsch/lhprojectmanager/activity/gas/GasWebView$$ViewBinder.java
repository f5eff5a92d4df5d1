/*
 * Binds the GasWebView title text view and web view from the layout and routes debounced clicks on
 * backbutton to click(). unbind() clears both fields. The click listener stays on the view.
 */
package com.android.bsch.lhprojectmanager.activity.gas;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class GasWebView$$ViewBinder<T extends GasWebView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        // The back button is found only to get a listener. findRequiredView fails at bind time if
        // the layout lacks any of these three ids.
        view = finder.findRequiredView(source, R.id.backbutton, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Runs with the activity's teardown. Afterwards title_tv and webView are null until bind
        // runs again.
        target.title_tv = null;
        target.webView = null;
    }
}
