/*
 * Generated ButterKnife binder for OverageActivity that injects the list, title, submit button and
 * back button. It attaches click listeners to the last two. Both listeners forward to the target's
 * single OnClick method, which tells them apart by view id. unbind nulls the four fields.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.BackButton;

public class OverageActivity$$ViewBinder<T extends OverageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reciview, "field 'reciview'");
    target.reciview = finder.castView(view, R.id.reciview, "field 'reciview'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    // The description names both the field and the OnClick method, so the error message for a
    // missing view covers both bindings.
    view = finder.findRequiredView(source, R.id.xsck, "field 'xsck' and method 'OnClick'");
    target.xsck = finder.castView(view, R.id.xsck, "field 'xsck'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled.
    // This keeps a fast double tap from starting two submissions.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.OnClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'OnClick'");
    target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.OnClick(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.reciview = null;
    target.text = null;
    target.xsck = null;
    target.backbutton = null;
  }
}
