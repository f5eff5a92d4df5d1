/*
 * Binds the two views that Stationtypesetting needs from its inflated layout, rv_frag and img, and
 * sends clicks on img to the activity's onClick; unbind clears both fields so the activity stops
 * holding the views.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class Stationtypesetting$$ViewBinder<T extends Stationtypesetting> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rv_frag, "field 'rv_frag'");
    target.rv_frag = (XRecyclerView) finder.castView(view, R.id.rv_frag, "field 'rv_frag'");
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rv_frag = null;
    target.img = null;
  }
}
