/*
 * Connects the settings screen's layout to a SettingActivity instance by looking up each view id
 * in the source and storing it in the activity's matching field. Clickable rows also get a
 * listener that forwards to the activity's single onClick, which tells the rows apart by view id.
 * bind must run before the activity touches any of these fields. unbind later nulls the stored
 * fields so the activity stops holding them.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;

/**
 * The type parameter lets the same binder fill any subclass of SettingActivity, since it only
 * writes fields and calls onClick that SettingActivity declares.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step runs in two parts: findRequiredView locates the view in source, then castView
   * narrows it to the field's type. For clickable rows, the same view object then gets a click
   * listener. The string passed with each lookup names the field or method that needed it and is
   * used in the error if the lookup fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null, so a layout missing any of these ids
    // stops binding at that view, and later fields stay unset.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.<TextView>castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.clear_cache_size_tv, "field 'clearCacheSizeTv'");
    target.clearCacheSizeTv = finder.<TextView>castView(view, R.id.clear_cache_size_tv, "field 'clearCacheSizeTv'");
    view = finder.findRequiredView(source, R.id.about_tv, "field 'aboutTv'");
    target.aboutTv = finder.<TextView>castView(view, R.id.about_tv, "field 'aboutTv'");
    view = finder.findRequiredView(source, R.id.help_linear, "field 'help_linear' and method 'onClick'");
    target.help_linear = finder.<LinearLayout>castView(view, R.id.help_linear, "field 'help_linear'");
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap does not call onClick
    // twice. Every listener here forwards the clicked view to the same target.onClick, so adding a
    // row means adding a case there too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.passdward, "field 'passdward' and method 'onClick'");
    target.passdward = finder.<LinearLayout>castView(view, R.id.passdward, "field 'passdward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // passview is stored as a plain View with no cast, because the activity only changes its
    // visibility.
    view = finder.findRequiredView(source, R.id.passview, "field 'passview'");
    target.passview = view;
    view = finder.findRequiredView(source, R.id.bind_email, "field 'mBindEmail' and method 'onClick'");
    target.mBindEmail = finder.<LinearLayout>castView(view, R.id.bind_email, "field 'mBindEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_email, "field 'mEmail'");
    target.mEmail = finder.<TextView>castView(view, R.id.tv_email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.set_navi, "field 'mNaviSetting' and method 'onClick'");
    target.mNaviSetting = finder.<LinearLayout>castView(view, R.id.set_navi, "field 'mNaviSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_change_linear, "field 'clear_change_linear' and method 'onClick'");
    target.clear_change_linear = finder.<LinearLayout>castView(view, R.id.clear_change_linear, "field 'clear_change_linear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.code, "field 'code' and method 'onClick'");
    target.code = finder.<LinearLayout>castView(view, R.id.code, "field 'code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.switch_ly, "field 'switch_ly'");
    target.switch_ly = finder.<LinearLayout>castView(view, R.id.switch_ly, "field 'switch_ly'");
    view = finder.findRequiredView(source, R.id.set_switch, "field 'aSwitch'");
    target.aSwitch = finder.<Switch>castView(view, R.id.set_switch, "field 'aSwitch'");
    // These four rows only get click handlers and store no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.exit_login_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feedback_linear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_cache_linear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.about_linear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields set in bind are nulled. The click listeners stay attached to their views and
   * still point at the target.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.clearCacheSizeTv = null;
    target.aboutTv = null;
    target.help_linear = null;
    target.passdward = null;
    target.passview = null;
    target.mBindEmail = null;
    target.mEmail = null;
    target.mNaviSetting = null;
    target.clear_change_linear = null;
    target.code = null;
    target.switch_ly = null;
    target.aSwitch = null;
  }
}
