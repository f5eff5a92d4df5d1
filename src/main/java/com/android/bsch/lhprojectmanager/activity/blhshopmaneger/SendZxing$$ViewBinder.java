/*
 * Connects SendZxing's view fields to the views of its inflated layout and releases them again.
 * bind looks up each id in source, casts it to the field's declared type and stores it on the
 * target, and routes taps on linear1 to target.onClick. unbind nulls the same seven fields so the
 * target no longer holds the views once it is torn down.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class SendZxing$$ViewBinder<T extends SendZxing> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the quoted description in its message, if the layout lacks the
    // id, so every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onClick'");
    target.linear1 = finder.castView(view, R.id.linear1, "field 'linear1'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap toggles the torch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.scanTv = finder.castView(finder.findRequiredView(source, R.id.scan_tv, "field 'scanTv'"), R.id.scan_tv, "field 'scanTv'");
    target.num_diaochu = finder.castView(finder.findRequiredView(source, R.id.num_diaochu, "field 'num_diaochu'"), R.id.num_diaochu, "field 'num_diaochu'");
    target.num_laiyuan = finder.castView(finder.findRequiredView(source, R.id.num_laiyuan, "field 'num_laiyuan'"), R.id.num_laiyuan, "field 'num_laiyuan'");
    target.botton = finder.castView(finder.findRequiredView(source, R.id.botton, "field 'botton'"), R.id.botton, "field 'botton'");
    target.recordly = finder.castView(finder.findRequiredView(source, R.id.recordly, "field 'recordly'"), R.id.recordly, "field 'recordly'");
    target.scanlist = finder.castView(finder.findRequiredView(source, R.id.scanlist, "field 'scanlist'"), R.id.scanlist, "field 'scanlist'");
  }

  @Override public void unbind(T target) {
    target.linear1 = null;
    target.scanTv = null;
    target.num_diaochu = null;
    target.num_laiyuan = null;
    target.botton = null;
    target.recordly = null;
    target.scanlist = null;
  }
}
