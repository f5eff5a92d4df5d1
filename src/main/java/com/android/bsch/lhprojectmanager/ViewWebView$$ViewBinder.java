/*
 * Binds the four views ViewWebView needs from the source by id, and routes clicks on its back and
 * submit views to the activity's single onClick handler. Each lookup uses findRequiredView, so a
 * layout that lacks any of these ids makes binding fail with a message naming the field. unbind
 * clears the same four fields.
 */
package com.android.bsch.lhprojectmanager;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.ui.BackButton;

public class ViewWebView$$ViewBinder<T extends ViewWebView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'onClick'");
    target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
    // DebouncingOnClickListener drops a click that follows another one too closely, so a double
    // tap runs onClick once. Both listeners call the same handler, which switches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v
          );
        }
      });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.sumbit_tv, "field 'sumbit_tv' and method 'onClick'");
    target.sumbit_tv = finder.castView(view, R.id.sumbit_tv, "field 'sumbit_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v
          );
        }
      });
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.backbutton = null;
    target.titleTv = null;
    target.sumbit_tv = null;
    target.webView = null;
  }
}
