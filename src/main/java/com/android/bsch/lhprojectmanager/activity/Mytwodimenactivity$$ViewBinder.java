/*
 * Copies the four views the activity marks with @Bind out of the inflated layout into its fields,
 * and clears them again on unbind; bind must run once the layout is set and before the fields are
 * used.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.BackButton;

public class Mytwodimenactivity$$ViewBinder<T extends Mytwodimenactivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each field goes through findRequiredView and then castView, so a missing id or a view of
        // the wrong class fails with the quoted field description instead of leaving the field
        // null.
        target.webView = ((WebView)finder.castView((View)finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'"));
        target.backbutton = ((BackButton)finder.castView((View)finder.findRequiredView(source, R.id.backbutton, "field 'backbutton'"), R.id.backbutton, "field 'backbutton'"));
        target.title_tv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'"));
        target.pb = ((ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.pb, "field 'pb'"), R.id.pb, "field 'pb'"));
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
        target.backbutton = null;
        target.title_tv = null;
        target.pb = null;
    }
}
