/*
 * Connects the views of the province centre screen to the activity's fields and routes their
 * clicks, as ButterKnife's generated binder. bind looks up each view by id in the given source,
 * casts it to its field's type and stores it on the target. Six of the ids also get a debounced
 * listener that forwards the click to the single target.onClick(View), which tells the ids apart.
 * unbind later clears only the field references.
 */
package com.android.bsch.lhprojectmanager.activity.citycenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class ProvinceCenterActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.citycenter.ProvinceCenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, so the layout must contain every listed id. A
   * missing one makes ButterKnife throw, with the quoted description naming the field or method
   * that needed it. castView throws in the same way when a view's class does not match its field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'title'");
    target.title = finder.castView(view, R.id.title_text, "field 'title'");
    view = finder.findRequiredView(source, R.id.back_button, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back_button, "field 'back'");
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a quick
    // double tap on the back button reaches onClick once rather than twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.city_text, "field 'city'");
    target.city = finder.castView(view, R.id.city_text, "field 'city'");
    view = finder.findRequiredView(source, R.id.look_order_text, "field 'lookOeder'");
    target.lookOeder = finder.castView(view, R.id.look_order_text, "field 'lookOeder'");
    view = finder.findRequiredView(source, R.id.look_stock_text, "field 'lookStock'");
    target.lookStock = finder.castView(view, R.id.look_stock_text, "field 'lookStock'");
    view = finder.findRequiredView(source, R.id.setting, "field 'setting'");
    target.setting = finder.castView(view, R.id.setting, "field 'setting'");
    view = finder.findRequiredView(source, R.id.main_circle_layout, "field 'main_circle_layout'");
    target.main_circle_layout = finder.castView(view, R.id.main_circle_layout, "field 'main_circle_layout'");
    view = finder.findRequiredView(source, R.id.layout_kucun, "field 'mKucun'");
    target.mKucun = finder.castView(view, R.id.layout_kucun, "field 'mKucun'");
    // The order view is both stored in mOeder and given a click listener. Its listener must be
    // attached right after the lookup, before the shared view variable is reused for the next id.
    view = finder.findRequiredView(source, R.id.layout_order, "field 'mOeder' and method 'onClick'");
    target.mOeder = finder.castView(view, R.id.layout_order, "field 'mOeder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_setting, "field 'mSetting' and method 'onClick'");
    target.mSetting = finder.castView(view, R.id.layout_setting, "field 'mSetting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.diaoru_rly, "field 'diaoru_rly'");
    target.diaoru_rly = finder.castView(view, R.id.diaoru_rly, "field 'diaoru_rly'");
    view = finder.findRequiredView(source, R.id.diaochu, "field 'diaochu'");
    target.diaochu = finder.castView(view, R.id.diaochu, "field 'diaochu'");
    view = finder.findRequiredView(source, R.id.tianchong, "field 'tianchong'");
    target.tianchong = finder.castView(view, R.id.tianchong, "field 'tianchong'");
    view = finder.findRequiredView(source, R.id.yqhan, "field 'yqhan'");
    target.yqhan = finder.castView(view, R.id.yqhan, "field 'yqhan'");
    // These last three ids have no field; they are looked up only to attach click forwarding. That
    // is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_massess_img, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.service_img, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lay_gl, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the fourteen view fields so the activity no longer references them after unbinding.
   * Listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.back = null;
    target.city = null;
    target.lookOeder = null;
    target.lookStock = null;
    target.setting = null;
    target.main_circle_layout = null;
    target.mKucun = null;
    target.mOeder = null;
    target.mSetting = null;
    target.diaoru_rly = null;
    target.diaochu = null;
    target.tianchong = null;
    target.yqhan = null;
  }
}
