/*
 * Connects a YuyueDdHolderHolder to its row view. bind looks up fourteen views by resource id and
 * stores each one in the holder's matching field, and unbind sets those same fields back to null.
 * The holder's fields are package-private, which lets this class assign them directly.
 */
package com.android.bsch.lhprojectmanager.activity.threeorder;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class YuyueDdHolderHolder$$ViewBinder<T extends YuyueDdHolderHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView fails with the quoted field description if source
   * has no view with that id, so binding stops at that entry and the later fields stay unset.
   * castView then casts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one local is reused for every lookup and only carries the found view into the cast that
    // follows it.
    View view;
    view = finder.findRequiredView(source, R.id.cp_number, "field 'cp_number'");
    target.cp_number = finder.castView(view, R.id.cp_number, "field 'cp_number'");
    view = finder.findRequiredView(source, R.id.lq_xm, "field 'lq_xm'");
    target.lq_xm = finder.castView(view, R.id.lq_xm, "field 'lq_xm'");
    view = finder.findRequiredView(source, R.id.lq_number, "field 'lq_number'");
    target.lq_number = finder.castView(view, R.id.lq_number, "field 'lq_number'");
    view = finder.findRequiredView(source, R.id.lq_time, "field 'lq_time'");
    target.lq_time = finder.castView(view, R.id.lq_time, "field 'lq_time'");
    view = finder.findRequiredView(source, R.id.text_l, "field 'text_l'");
    target.text_l = finder.castView(view, R.id.text_l, "field 'text_l'");
    view = finder.findRequiredView(source, R.id.sp_id, "field 'sp_id'");
    target.sp_id = finder.castView(view, R.id.sp_id, "field 'sp_id'");
    view = finder.findRequiredView(source, R.id.sp_img, "field 'sp_img'");
    target.sp_img = finder.castView(view, R.id.sp_img, "field 'sp_img'");
    view = finder.findRequiredView(source, R.id.sm_button, "field 'sm_button'");
    target.sm_button = finder.castView(view, R.id.sm_button, "field 'sm_button'");
    view = finder.findRequiredView(source, R.id.sp_numbew, "field 'sp_numbew'");
    target.sp_numbew = finder.castView(view, R.id.sp_numbew, "field 'sp_numbew'");
    view = finder.findRequiredView(source, R.id.yuyue, "field 'yuyue'");
    target.yuyue = finder.castView(view, R.id.yuyue, "field 'yuyue'");
    view = finder.findRequiredView(source, R.id.cp_lince, "field 'cp_lince'");
    target.cp_lince = finder.castView(view, R.id.cp_lince, "field 'cp_lince'");
    view = finder.findRequiredView(source, R.id.lb_type, "field 'lb_type'");
    target.lb_type = finder.castView(view, R.id.lb_type, "field 'lb_type'");
    // lbtype_ly and bottom are cast to RelativeLayout, not TextView, so these two ids must name
    // views of that type.
    view = finder.findRequiredView(source, R.id.lbtype_ly, "field 'lbtype_ly'");
    target.lbtype_ly = finder.castView(view, R.id.lbtype_ly, "field 'lbtype_ly'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
  }

  /**
   * Clears all fourteen fields so the holder drops its references to the row's views; the views
   * themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.cp_number = null;
    target.lq_xm = null;
    target.lq_number = null;
    target.lq_time = null;
    target.text_l = null;
    target.sp_id = null;
    target.sp_img = null;
    target.sm_button = null;
    target.sp_numbew = null;
    target.yuyue = null;
    target.cp_lince = null;
    target.lb_type = null;
    target.lbtype_ly = null;
    target.bottom = null;
  }
}
