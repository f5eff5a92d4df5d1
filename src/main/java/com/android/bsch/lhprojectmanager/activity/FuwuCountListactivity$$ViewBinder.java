/*
 * Connects an inflated screen to the fields and click handling of FuwuCountListactivity. bind
 * walks a fixed list of view ids. For each id it asks the Finder for the view in source, casts it
 * into the matching target field and, for fourteen of them, installs a DebouncingOnClickListener
 * that passes the click on to target.onClick. unbind sets all thirty fields back to null. bind has
 * to run before the activity reads any of these fields, and they must not be used after unbind.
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
 * Generic in T so the same binder also serves subclasses of the activity; it keeps no fields of
 * its own, so nothing carries over between one bind and the next.
 */
public class FuwuCountListactivity$$ViewBinder<T extends FuwuCountListactivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, so a layout without one of these ids stops
     * binding with an error whose text uses the description string, such as "field
     * 'main_one_scroll'". castView then types the view to the declared class of the receiving
     * field, for example UserDefineScrollView for main_one_scroll.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every id; no listener below refers to it, so reassigning it for
        // the next id does not change listeners already installed.
        View view;
        view = finder.findRequiredView(source, R.id.main_one_scroll, "field 'main_one_scroll'");
        target.main_one_scroll = finder.castView(view, R.id.main_one_scroll, "field 'main_one_scroll'");
        view = finder.findRequiredView(source, R.id.default_select, "field 'default_select'");
        target.default_select = finder.castView(view, R.id.default_select, "field 'default_select'");
        view = finder.findRequiredView(source, R.id.default_select1, "field 'default_select1'");
        target.default_select1 = finder.castView(view, R.id.default_select1, "field 'default_select1'");
        // Ids that also take a click carry a description naming both the field and onClick, so a
        // missing view is reported against both bindings.
        view = finder.findRequiredView(source, R.id.lin, "field 'lin' and method 'onClick'");
        target.lin = finder.castView(view, R.id.lin, "field 'lin'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
        // run its posted re-enable step, so a quick double tap reaches onClick once. Every
        // listener in this method calls the same target.onClick, which chooses its action by the
        // view id passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.lin1, "field 'lin1' and method 'onClick'");
        target.lin1 = finder.castView(view, R.id.lin1, "field 'lin1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_fupp, "field 'et_fupp' and method 'onClick'");
        target.et_fupp = finder.castView(view, R.id.et_fupp, "field 'et_fupp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_examination_num, "field 'et_examination_num' and method 'onClick'");
        target.et_examination_num = finder.castView(view, R.id.et_examination_num, "field 'et_examination_num'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.suoyue_img, "field 'suoyue_img' and method 'onClick'");
        target.suoyue_img = finder.castView(view, R.id.suoyue_img, "field 'suoyue_img'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The text inputs from et_name through et_fwjs1 get no listener here; the activity only
        // reads or writes their text.
        view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
        target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
        view = finder.findRequiredView(source, R.id.et_zbt, "field 'et_zbt'");
        target.et_zbt = finder.castView(view, R.id.et_zbt, "field 'et_zbt'");
        view = finder.findRequiredView(source, R.id.et_fujg, "field 'et_fujg'");
        target.et_fujg = finder.castView(view, R.id.et_fujg, "field 'et_fujg'");
        view = finder.findRequiredView(source, R.id.et_cbjg, "field 'et_cbjg'");
        target.et_cbjg = finder.castView(view, R.id.et_cbjg, "field 'et_cbjg'");
        view = finder.findRequiredView(source, R.id.et_scjg, "field 'et_scjg'");
        target.et_scjg = finder.castView(view, R.id.et_scjg, "field 'et_scjg'");
        view = finder.findRequiredView(source, R.id.et_fwjs, "field 'et_fwjs'");
        target.et_fwjs = finder.castView(view, R.id.et_fwjs, "field 'et_fwjs'");
        view = finder.findRequiredView(source, R.id.et_fwjs1, "field 'et_fwjs1'");
        target.et_fwjs1 = finder.castView(view, R.id.et_fwjs1, "field 'et_fwjs1'");
        view = finder.findRequiredView(source, R.id.photo_grid, "field 'photo_grid'");
        target.photo_grid = finder.castView(view, R.id.photo_grid, "field 'photo_grid'");
        view = finder.findRequiredView(source, R.id.button_tj, "field 'button_tj' and method 'onClick'");
        target.button_tj = finder.castView(view, R.id.button_tj, "field 'button_tj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_dt, "field 'img_dt' and method 'onClick'");
        target.img_dt = finder.castView(view, R.id.img_dt, "field 'img_dt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_fuppw, "field 'et_fuppw' and method 'onClick'");
        target.et_fuppw = finder.castView(view, R.id.et_fuppw, "field 'et_fuppw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // suoyue_img1 is bound without a listener, unlike suoyue_img; the activity only loads the
        // thumbnail into it and resets its image.
        view = finder.findRequiredView(source, R.id.suoyue_img1, "field 'suoyue_img1'");
        target.suoyue_img1 = finder.castView(view, R.id.suoyue_img1, "field 'suoyue_img1'");
        view = finder.findRequiredView(source, R.id.delete_img, "field 'delete_img' and method 'onClick'");
        target.delete_img = finder.castView(view, R.id.delete_img, "field 'delete_img'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_sux, "field 'et_sux' and method 'onClick'");
        target.et_sux = finder.castView(view, R.id.et_sux, "field 'et_sux'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.lin2, "field 'lin2' and method 'onClick'");
        target.lin2 = finder.castView(view, R.id.lin2, "field 'lin2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.lin3, "field 'lin3' and method 'onClick'");
        target.lin3 = finder.castView(view, R.id.lin3, "field 'lin3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The later toggle pairs follow the same split: the LinearLayouts lin2, lin3, linsj and
        // lin3sj take the clicks, while these ImageViews only show which side is selected.
        view = finder.findRequiredView(source, R.id.default_select2, "field 'default_select2'");
        target.default_select2 = finder.castView(view, R.id.default_select2, "field 'default_select2'");
        view = finder.findRequiredView(source, R.id.default_select3, "field 'default_select3'");
        target.default_select3 = finder.castView(view, R.id.default_select3, "field 'default_select3'");
        view = finder.findRequiredView(source, R.id.linsj, "field 'linsj' and method 'onClick'");
        target.linsj = finder.castView(view, R.id.linsj, "field 'linsj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.default_selectsj, "field 'default_selectsj'");
        target.default_selectsj = finder.castView(view, R.id.default_selectsj, "field 'default_selectsj'");
        view = finder.findRequiredView(source, R.id.lin3sj, "field 'lin3sj' and method 'onClick'");
        target.lin3sj = finder.castView(view, R.id.lin3sj, "field 'lin3sj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.default_select3sj, "field 'default_select3sj'");
        target.default_select3sj = finder.castView(view, R.id.default_select3sj, "field 'default_select3sj'");
    }

    /**
     * Clears every field that bind set, in the same order, so the activity no longer holds these
     * views after unbinding; the listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.main_one_scroll = null;
        target.default_select = null;
        target.default_select1 = null;
        target.lin = null;
        target.lin1 = null;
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
        target.suoyue_img1 = null;
        target.delete_img = null;
        target.et_sux = null;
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
