/*
 * Wires ViewHolder's two TextViews and its LinearLayout for ButterKnife. bind finds each required
 * id in the source, failing with the field named in the message if one is absent, and casts it
 * into the field. unbind sets all three back to null.
 */
package com.android.bsch.lhprojectmanager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;

public class ViewHolder$$ViewBinder<T extends ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view_test_item_person_name_tv, "field 'recyclerViewTestItemPersonNameTv'");
    target.recyclerViewTestItemPersonNameTv = finder.castView(view, R.id.recycler_view_test_item_person_name_tv, "field 'recyclerViewTestItemPersonNameTv'");
    view = finder.findRequiredView(source, R.id.recycler_view_test_item_person_age_tv, "field 'recyclerViewTestItemPersonAgeTv'");
    // This age TextView is the one ItemAdapter fills with each row's string.
    target.recyclerViewTestItemPersonAgeTv = finder.castView(view, R.id.recycler_view_test_item_person_age_tv, "field 'recyclerViewTestItemPersonAgeTv'");
    view = finder.findRequiredView(source, R.id.recycler_view_test_item_person_view, "field 'recyclerViewTestItemPersonView'");
    // castView converts the found view to the field's declared type, which is LinearLayout for
    // this one.
    target.recyclerViewTestItemPersonView = finder.castView(view, R.id.recycler_view_test_item_person_view, "field 'recyclerViewTestItemPersonView'");
  }

  @Override public void unbind(T target) {
    target.recyclerViewTestItemPersonNameTv = null;
    target.recyclerViewTestItemPersonAgeTv = null;
    target.recyclerViewTestItemPersonView = null;
  }
}
