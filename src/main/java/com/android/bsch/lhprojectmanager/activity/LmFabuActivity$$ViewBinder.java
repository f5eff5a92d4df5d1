/*
 * Connects the fields of an activity to its inflated views and routes their clicks back to it, in
 * the form ButterKnife's annotation processing uses for `LmFabuActivity`. `bind` looks up 28 views
 * by resource id, casts each to its field's declared type and stores it on the target. For 13 of
 * them it also attaches a debounced click listener that calls the target's single `onClick`.
 * `unbind` clears the same fields, so it belongs after `bind` on the same target.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.NoScrollGridView;
import com.android.bsch.lhprojectmanager.utils.MyEditText;
import com.android.bsch.lhprojectmanager.utils.UserDefineScrollView;

/**
 * The type parameter lets the binder also serve subclasses of the activity, because every field it
 * touches is package-visible on that class.
 */
public class LmFabuActivity$$ViewBinder<T extends com.android.bsch.lhprojectmanager.activity.LmFabuActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per target, after the layout is inflated. `source` is what `finder` searches, which
   * for an activity is its window content. Any id missing from the layout makes the required
   * lookup fail, and then the remaining fields stay unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached before the next lookup
    // reassigns it, so every listener lands on the view it was built for.
    View view;
    // The description string only feeds the error message if the view is absent. Casting
    // separately means a view of the wrong class fails naming this field rather than with a bare
    // ClassCastException.
    view = finder.findRequiredView(source, R.id.main_one_scroll, "field 'main_one_scroll'");
    target.main_one_scroll = (UserDefineScrollView) finder.castView(view, R.id.main_one_scroll, "field 'main_one_scroll'");
    view = finder.findRequiredView(source, R.id.default_select, "field 'default_select'");
    target.default_select = (ImageView) finder.castView(view, R.id.default_select, "field 'default_select'");
    view = finder.findRequiredView(source, R.id.default_select1, "field 'default_select1'");
    target.default_select1 = (ImageView) finder.castView(view, R.id.default_select1, "field 'default_select1'");
    // The description mentions both the field and the method because this id serves two bindings;
    // `castView` below uses the field-only wording.
    view = finder.findRequiredView(source, R.id.lin, "field 'lin' and method 'onClick'");
    target.lin = (LinearLayout) finder.castView(view, R.id.lin, "field 'lin'");
    // `DebouncingOnClickListener` swallows clicks that arrive in rapid succession across all such
    // listeners, so a double tap does not trigger `onClick` twice. For example, it stops the
    // submit button from starting two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same method, which tells them apart by `v.getId()`.
        // Adding a clickable id here without a matching case there does nothing.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin1, "field 'lin1' and method 'onClick'");
    target.lin1 = (LinearLayout) finder.castView(view, R.id.lin1, "field 'lin1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This selector-style text field is wired for clicks like a button. Its value is set from a
    // popup rather than typed.
    view = finder.findRequiredView(source, R.id.et_sux, "field 'et_sux' and method 'onClick'");
    target.et_sux = (EditTextContent) finder.castView(view, R.id.et_sux, "field 'et_sux'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_fupp, "field 'et_fupp' and method 'onClick'");
    target.et_fupp = (EditTextContent) finder.castView(view, R.id.et_fupp, "field 'et_fupp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_examination_num, "field 'et_examination_num' and method 'onClick'");
    target.et_examination_num = (EditTextContent) finder.castView(view, R.id.et_examination_num, "field 'et_examination_num'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.suoyue_img, "field 'suoyue_img' and method 'onClick'");
    target.suoyue_img = (ImageView) finder.castView(view, R.id.suoyue_img, "field 'suoyue_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here, plain input fields only get assigned; they have no listener because the activity
    // reads their text only on submit.
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = (EditTextContent) finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_zbt, "field 'et_zbt'");
    target.et_zbt = (EditTextContent) finder.castView(view, R.id.et_zbt, "field 'et_zbt'");
    view = finder.findRequiredView(source, R.id.et_fujg, "field 'et_fujg'");
    target.et_fujg = (EditTextContent) finder.castView(view, R.id.et_fujg, "field 'et_fujg'");
    view = finder.findRequiredView(source, R.id.et_cbjg, "field 'et_cbjg'");
    target.et_cbjg = (EditTextContent) finder.castView(view, R.id.et_cbjg, "field 'et_cbjg'");
    view = finder.findRequiredView(source, R.id.et_scjg, "field 'et_scjg'");
    target.et_scjg = (EditTextContent) finder.castView(view, R.id.et_scjg, "field 'et_scjg'");
    view = finder.findRequiredView(source, R.id.et_fwjs, "field 'et_fwjs'");
    // These two are the custom editor type rather than `EditTextContent`. The second one hosts
    // inline images.
    target.et_fwjs = (MyEditText) finder.castView(view, R.id.et_fwjs, "field 'et_fwjs'");
    view = finder.findRequiredView(source, R.id.et_fwjs1, "field 'et_fwjs1'");
    target.et_fwjs1 = (MyEditText) finder.castView(view, R.id.et_fwjs1, "field 'et_fwjs1'");
    view = finder.findRequiredView(source, R.id.photo_grid, "field 'photo_grid'");
    target.photo_grid = (NoScrollGridView) finder.castView(view, R.id.photo_grid, "field 'photo_grid'");
    // The submit button follows the same forwarding path, and the target does its own in-progress
    // check as well.
    view = finder.findRequiredView(source, R.id.button_tj, "field 'button_tj' and method 'onClick'");
    target.button_tj = (Button) finder.castView(view, R.id.button_tj, "field 'button_tj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_dt, "field 'img_dt' and method 'onClick'");
    target.img_dt = (ImageView) finder.castView(view, R.id.img_dt, "field 'img_dt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_fuppw, "field 'et_fuppw' and method 'onClick'");
    target.et_fuppw = (EditTextContent) finder.castView(view, R.id.et_fuppw, "field 'et_fuppw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin2, "field 'lin2' and method 'onClick'");
    target.lin2 = (LinearLayout) finder.castView(view, R.id.lin2, "field 'lin2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin3, "field 'lin3' and method 'onClick'");
    target.lin3 = (LinearLayout) finder.castView(view, R.id.lin3, "field 'lin3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The toggle indicator images are bound without listeners; the clicks go to their enclosing
    // rows such as `lin2` and `lin3`.
    view = finder.findRequiredView(source, R.id.default_select2, "field 'default_select2'");
    target.default_select2 = (ImageView) finder.castView(view, R.id.default_select2, "field 'default_select2'");
    view = finder.findRequiredView(source, R.id.default_select3, "field 'default_select3'");
    target.default_select3 = (ImageView) finder.castView(view, R.id.default_select3, "field 'default_select3'");
    view = finder.findRequiredView(source, R.id.linsj, "field 'linsj' and method 'onClick'");
    target.linsj = (LinearLayout) finder.castView(view, R.id.linsj, "field 'linsj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.default_selectsj, "field 'default_selectsj'");
    target.default_selectsj = (ImageView) finder.castView(view, R.id.default_selectsj, "field 'default_selectsj'");
    view = finder.findRequiredView(source, R.id.lin3sj, "field 'lin3sj' and method 'onClick'");
    target.lin3sj = (LinearLayout) finder.castView(view, R.id.lin3sj, "field 'lin3sj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.default_select3sj, "field 'default_select3sj'");
    // This is the last assignment. After it, every field that `unbind` clears has been set.
    target.default_select3sj = (ImageView) finder.castView(view, R.id.default_select3sj, "field 'default_select3sj'");
  }

  /**
   * Releases the view references so the target stops holding them after its views are gone. The
   * click listeners set in `bind` stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    // Nulls the fields in the same order `bind` assigned them. Any code reading these fields
    // afterwards must expect null.
    target.main_one_scroll = null;
    target.default_select = null;
    target.default_select1 = null;
    target.lin = null;
    target.lin1 = null;
    target.et_sux = null;
    target.et_fupp = null;
    target.et_examination_num = null;
    target.suoyue_img = null;
    target.et_name = null;
    target.et_zbt = null;
    target.et_fujg = null;
    target.et_cbjg = null;
    target.et_scjg = null;
    target.et_fwjs = null;
    target.et_fwjs1 = null;
    target.photo_grid = null;
    target.button_tj = null;
    target.img_dt = null;
    target.et_fuppw = null;
    target.lin2 = null;
    target.lin3 = null;
    target.default_select2 = null;
    target.default_select3 = null;
    target.linsj = null;
    target.default_selectsj = null;
    target.lin3sj = null;
    target.default_select3sj = null;
  }
}
