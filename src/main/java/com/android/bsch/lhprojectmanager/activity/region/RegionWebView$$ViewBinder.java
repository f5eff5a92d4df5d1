/*
 * Wires RegionWebView's annotated fields and its click handler to views in the layout held by
 * source. bind looks up each id as a required view and casts it to the field's type. For four ids
 * it also attaches a listener that forwards the click to target.onClick. unbind clears the seven
 * view fields, but the listeners stay on their views.
 */
package com.android.bsch.lhprojectmanager.activity.region;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class RegionWebView$$ViewBinder<T extends RegionWebView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the description text, when the id is absent, so every id
    // listed here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.eram_butn, "field 'eram_butn' and method 'onClick'");
    target.eram_butn = finder.castView(view, R.id.eram_butn, "field 'eram_butn'");
    // The debouncing listener suppresses rapid repeat taps before handing the view to onClick,
    // where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.details, "field 'details' and method 'onClick'");
    target.details = finder.castView(view, R.id.details, "field 'details'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.eram_urls, "field 'eram_urls'");
    target.eram_urls = finder.castView(view, R.id.eram_urls, "field 'eram_urls'");
    view = finder.findRequiredView(source, R.id.errors, "field 'errors' and method 'onClick'");
    target.errors = finder.castView(view, R.id.errors, "field 'errors'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.url_img, "field 'url_img'");
    target.url_img = finder.castView(view, R.id.url_img, "field 'url_img'");
    // The back button gets only a click binding and no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.backbutton, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only references are dropped here; the target must not touch these fields after unbind.
    target.titleTv = null;
    target.eram_butn = null;
    target.details = null;
    target.webView = null;
    target.eram_urls = null;
    target.errors = null;
    target.url_img = null;
  }
}
