/*
 * Butter Knife binder for CityDevelepActivity. bind finds the title text view and the image view
 * by id in the source and casts each into the target's field. unbind sets both fields to null.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;

import com.android.bsch.lhprojectmanager.R;

public class CityDevelepActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.usermodular.CityDevelepActivity> implements butterknife.ButterKnife.ViewBinder<T> {
   public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
         View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        // findRequiredView fails with the quoted description if the id is missing, so the layout
        // must contain both views.
        view = finder.findRequiredView(source, R.id.erwm_img, "field 'erwm_img'");
        target.erwm_img = finder.castView(view, R.id.erwm_img, "field 'erwm_img'");
   }

   public void unbind(T target) {
        target.titleTv = null;
        target.erwm_img = null;
   }
}
