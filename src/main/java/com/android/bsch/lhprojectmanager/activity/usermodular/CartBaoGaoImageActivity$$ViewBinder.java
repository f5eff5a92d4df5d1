/*
 * Butter Knife binder for CartBaoGaoImageActivity. bind finds the looping view pager and the
 * circle indicator by id in the source and casts each into the target's field. unbind nulls both
 * fields.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;

import com.android.bsch.lhprojectmanager.R;

public class CartBaoGaoImageActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.usermodular.CartBaoGaoImageActivity> implements butterknife.ButterKnife.ViewBinder<T> {
   public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
         View view;
        // findRequiredView fails with the quoted description if the layout lacks the id, so both
        // views are mandatory.
        view = finder.findRequiredView(source, R.id.ViewFlipper1, "field 'ViewFlipper1'");
        target.ViewFlipper1 = finder.castView(view, R.id.ViewFlipper1, "field 'ViewFlipper1'");
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
   }

   public void unbind(T target) {
        target.ViewFlipper1 = null;
        target.indicator = null;
   }
}
