/*
 * Connects the views of YuyueActiviyt's layout to its fields and routes clicks to its onClick.
 * bind looks up each required view by id, casts it to the field's type and stores it on the
 * target. Four of these views, button, button2, chaxubutton and et_time, also get a listener that
 * forwards to target.onClick. unbind nulls every field that bind set, so the activity no longer
 * holds its views after unbinding.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

public class YuyueActiviyt$$ViewBinder<T extends YuyueActiviyt> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the layout, and the description string names
   * the field or method in that error, so every id used here must exist in the activity's layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.list_view, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a rapid double tap
    // calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.chaxubutton, "field 'chaxubutton' and method 'onClick'");
    target.chaxubutton = finder.castView(view, R.id.chaxubutton, "field 'chaxubutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_examination_num, "field 'et_examination_num'");
    target.et_examination_num = finder.castView(view, R.id.et_examination_num, "field 'et_examination_num'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'onClick'");
    target.et_time = finder.castView(view, R.id.et_time, "field 'et_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.timelayput, "field 'timelayput'");
    target.timelayput = finder.castView(view, R.id.timelayput, "field 'timelayput'");
  }

  /**
   * Sets to null exactly the nine fields that bind assigned; the click listeners stay attached to
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.list_view = null;
    target.text = null;
    target.button = null;
    target.button2 = null;
    target.chaxubutton = null;
    target.et_examination_num = null;
    target.et_phone = null;
    target.et_time = null;
    target.timelayput = null;
  }
}
