/*
 * Wires SendOperateActivity to its views: bind stores the receiver name, phone, receiver address,
 * sender address, logistics selector and tracking-number field in the activity. It also points the
 * selector, search and scan views at the same onClick. unbind nulls only the six stored fields.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class SendOperateActivity$$ViewBinder<T extends SendOperateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.recive_name = finder.castView(finder.findRequiredView(source, R.id.recive_name, "field 'recive_name'"), R.id.recive_name, "field 'recive_name'");
    target.tel = finder.castView(finder.findRequiredView(source, R.id.tel, "field 'tel'"), R.id.tel, "field 'tel'");
    target.recive_addr = finder.castView(finder.findRequiredView(source, R.id.recive_addr, "field 'recive_addr'"), R.id.recive_addr, "field 'recive_addr'");
    target.send_addr = finder.castView(finder.findRequiredView(source, R.id.send_addr, "field 'send_addr'"), R.id.send_addr, "field 'send_addr'");
    // findRequiredView fails with the given description if the id is not in the bound view
    // hierarchy, so every view listed here must be present there.
    view = finder.findRequiredView(source, R.id.selece_goods, "field 'selece_goods' and method 'onClick'");
    target.selece_goods = finder.castView(view, R.id.selece_goods, "field 'selece_goods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edcode = finder.castView(finder.findRequiredView(source, R.id.edcode, "field 'edcode'"), R.id.edcode, "field 'edcode'");
    // search_btn and scan are looked up only so a click listener can be attached; the activity has
    // no field for either.
    view = finder.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recive_name = null;
    target.tel = null;
    target.recive_addr = null;
    target.send_addr = null;
    target.selece_goods = null;
    target.edcode = null;
  }
}
