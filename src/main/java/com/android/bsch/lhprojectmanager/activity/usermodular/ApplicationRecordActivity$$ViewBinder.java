/*
 * Butter Knife binder for ApplicationRecordActivity. bind looks up the title text view and the
 * XRecyclerView by id in the source and casts each into the target's field. unbind sets both
 * fields back to null so the activity no longer holds its views.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.view.View;

import com.android.bsch.lhprojectmanager.R;

public class ApplicationRecordActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.usermodular.ApplicationRecordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
   public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
         View view;
        // findRequiredView fails with the quoted field description if the id is missing from the
        // inflated layout, so both views must exist before bind is called.
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.xrecycler_view, "field 'xrecyclerView'");
        target.xrecyclerView = finder.castView(view, R.id.xrecycler_view, "field 'xrecyclerView'");
   }

   public void unbind(T target) {
        target.titleTv = null;
        target.xrecyclerView = null;
   }
}
