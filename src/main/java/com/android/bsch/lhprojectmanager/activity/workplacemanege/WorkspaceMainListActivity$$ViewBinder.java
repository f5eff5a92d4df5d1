/*
 * Connects the workspace screen's two bound fields to their views: bind finds each id in the given
 * source, casts the view and stores it on the activity, and unbind clears both fields again.
 */
package com.android.bsch.lhprojectmanager.activity.workplacemanege;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WorkspaceMainListActivity$$ViewBinder<T extends WorkspaceMainListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    // The list field takes the view with id rv_frag. A missing view fails the bind, with the
    // quoted field name in the message.
    view = finder.findRequiredView(source, R.id.rv_frag, "field 'workspace_list'");
    target.workspace_list = (XRecyclerView) finder.castView(view, R.id.rv_frag, "field 'workspace_list'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.workspace_list = null;
  }
}
