/*
 * Connects VirtualpublicenvoyActivity's annotated fields to views in its inflated layout and sends
 * taps on text_tuic to the activity's OnClick method. unbind clears the same three fields, so the
 * activity no longer holds the views.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class VirtualpublicenvoyActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.VirtualpublicenvoyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    // The description names both the field and the click method, so a missing view reports
    // everything that depended on it.
    view = finder.findRequiredView(source, R.id.text_tuic, "field 'text_tuic' and method 'OnClick'");
    target.text_tuic = finder.castView(view, R.id.text_tuic, "field 'text_tuic'");
    // The debouncing listener ignores a second tap that arrives before it re-enables itself, so a
    // quick double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title_tv = null;
    target.img = null;
    target.text_tuic = null;
  }
}
