/*
 * Fills the eleven view fields of a ShopHolderHolder from a row view and clears them again. bind
 * finds each id in source, casts it to the field's type and assigns it; unbind nulls the same
 * fields in the same order. No listeners are attached here, because the adapter sets up row clicks
 * itself.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class ShopHolderHolder$$ViewBinder<T extends ShopHolderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if an id is absent from the row layout, so each listed id must be
    // present there. castView fails if a view does not have the field's type; for example,
    // wuliu_id must be a RelativeLayout and itemly a LinearLayout.
    target.cp_number = finder.castView(finder.findRequiredView(source, R.id.cp_number, "field 'cp_number'"), R.id.cp_number, "field 'cp_number'");
    target.cp_lince = finder.castView(finder.findRequiredView(source, R.id.cp_lince, "field 'cp_lince'"), R.id.cp_lince, "field 'cp_lince'");
    target.lq_xm = finder.castView(finder.findRequiredView(source, R.id.lq_xm, "field 'lq_xm'"), R.id.lq_xm, "field 'lq_xm'");
    target.lq_number = finder.castView(finder.findRequiredView(source, R.id.lq_number, "field 'lq_number'"), R.id.lq_number, "field 'lq_number'");
    target.lq_time = finder.castView(finder.findRequiredView(source, R.id.lq_time, "field 'lq_time'"), R.id.lq_time, "field 'lq_time'");
    target.wuliu_id = finder.castView(finder.findRequiredView(source, R.id.wuliu_id, "field 'wuliu_id'"), R.id.wuliu_id, "field 'wuliu_id'");
    target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.wuliu_num = finder.castView(finder.findRequiredView(source, R.id.wuliu_num, "field 'wuliu_num'"), R.id.wuliu_num, "field 'wuliu_num'");
    target.shop_num = finder.castView(finder.findRequiredView(source, R.id.shop_num, "field 'shop_num'"), R.id.shop_num, "field 'shop_num'");
    target.shopp_lince = finder.castView(finder.findRequiredView(source, R.id.shopp_lince, "field 'shopp_lince'"), R.id.shopp_lince, "field 'shopp_lince'");
    target.itemly = finder.castView(finder.findRequiredView(source, R.id.itemly, "field 'itemly'"), R.id.itemly, "field 'itemly'");
  }

  /**
   * Unbinding drops the references, so a discarded holder no longer points at its row's views, and
   * the fields must not be used afterwards.
   */
  @Override public void unbind(T target) {
    target.cp_number = null;
    target.cp_lince = null;
    target.lq_xm = null;
    target.lq_number = null;
    target.lq_time = null;
    target.wuliu_id = null;
    target.time = null;
    target.wuliu_num = null;
    target.shop_num = null;
    target.shopp_lince = null;
    target.itemly = null;
  }
}
