/*
 * Binds and releases the single ImageView of a CommodityHolder for ButterKnife. bind looks up
 * chlid_order_img in the source, failing if it is absent, and casts it into the field; unbind
 * clears the field.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class CommodityHolder$$ViewBinder<T extends CommodityHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chlid_order_img, "field 'chlidOrderImg'");
    target.chlidOrderImg = finder.castView(view, R.id.chlid_order_img, "field 'chlidOrderImg'");
  }

  @Override public void unbind(T target) {
    target.chlidOrderImg = null;
  }
}
