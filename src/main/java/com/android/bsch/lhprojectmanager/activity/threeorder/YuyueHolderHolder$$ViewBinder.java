/*
 * Binds nine views of a YuyueHolderHolder row by resource id into the holder's fields and clears
 * them again on unbind. The ids and field types match the first nine entries of
 * YuyueDdHolderHolder$$ViewBinder, so any layout that binds the fourteen-field holder also binds
 * this one.
 */
package com.android.bsch.lhprojectmanager.activity.threeorder;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class YuyueHolderHolder$$ViewBinder<T extends YuyueHolderHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in source, or findRequiredView fails with the quoted description. castView
   * casts the found view to the field's type: ImageView for sp_img, Button for sm_button and
   * TextView for the rest.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
  }

  /**
   * Nulls the same nine fields that bind set, dropping the holder's references to the row views.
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
  }
}
